/*
 * Each click resets NotificationStyle straight away, with no confirmation step. The fragment
 * argument is accepted but not kept.
 */
package app.settings;

import android.support.v7.preference.Preference;

import com.lingc.nfloatingtile.MainFragment;

import app.tile.settings.notification.NotificationStyle;

/**
 * 重置磁贴监听器
 *
 */
public class ResetTilesListener implements Preference.OnPreferenceClickListener {
    public ResetTilesListener(MainFragment fragment) {

    }

    @Override public boolean onPreferenceClick(Preference preference) {
        NotificationStyle.reset();
        return false;
    }
}
