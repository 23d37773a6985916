/*
 * Click handler for the notification-access preference. MainFragment registers it under the
 * "notification" key, and each click opens the system notification listener settings through the
 * fragment.
 */
package app.settings;

import android.support.v7.preference.Preference;

import com.lingc.nfloatingtile.MainFragment;

public class NotificationAccessListener implements Preference.OnPreferenceClickListener {
    public final MainFragment fragment;

    public NotificationAccessListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the click to the fragment's static handler and always returns false.
     */
    @Override public boolean onPreferenceClick(Preference preference) {
        MainFragment.openNotificationAccessSettings(this.fragment);
        return false;
    }
}
