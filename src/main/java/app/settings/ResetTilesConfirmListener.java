/*
 * Each preference click calls NotificationStyle.reset() with no prompt. The fragment passed in is
 * ignored, and false leaves the click unhandled.
 */
package app.settings;

import android.support.v7.preference.Preference;

import com.lingc.nfloatingtile.MainFragment;

import app.tile.settings.notification.NotificationStyle;

public class ResetTilesConfirmListener implements Preference.OnPreferenceClickListener {
    public ResetTilesConfirmListener(MainFragment fragment) {
    }

    @Override public boolean onPreferenceClick(Preference preference) {
        NotificationStyle.reset();
        return false;
    }
}
