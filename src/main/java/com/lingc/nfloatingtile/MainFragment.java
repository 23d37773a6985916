/*
 * Settings list that loads R.xml.settings, attaches one click listener per preference key, and
 * tracks whether overlay permission is granted. Listeners receive the fragment and call back into
 * it through refresh and the static helpers. refresh re-reads Settings.canDrawOverlays into a
 * cached flag and the overlay summary. It runs on create and whenever a result for request code 1
 * comes back.
 */
package com.lingc.nfloatingtile;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.provider.Settings;
import android.support.v7.preference.Preference;

import app.settings.AboutDialogListener;
import app.settings.ClearTilesConfirmListener;
import app.settings.OverlayPermissionIntentListener;
import app.settings.NotificationAccessListener;
import app.settings.ResetTilesListener;
import app.settings.ShowNotificationListener;

/**
 * 设置项
 */
public class MainFragment extends PreferenceFragment {
    private boolean overlayPermission;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        listen("overlay", new OverlayPermissionIntentListener(this));
        listen("notification", new NotificationAccessListener(this));
        listen("test", new ShowNotificationListener(this));
        listen("clear", new ClearTilesConfirmListener(this));
        listen("reset", new ResetTilesListener(this));
        listen("about", new AboutDialogListener(this));
        refresh();
    }

    private void listen(String key, Preference.OnPreferenceClickListener listener) {
        // Every key must exist in R.xml.settings, because findPreference gives null otherwise. The
        // lambda adapts the support-library listener type to the framework preference.
        findPreference(key).setOnPreferenceClickListener(preference -> listener.onPreferenceClick((Preference) preference));
    }

    public void refresh() {
        overlayPermission = Settings.canDrawOverlays(getActivity());
        findPreference("overlay").setSummary(overlayPermission ? "已授权" : "未授权");
    }

    /**
     * Returns the flag cached by the last refresh without asking the system again, so it can be
     * stale until refresh runs.
     */
    public static boolean hasOverlayPermission(MainFragment fragment) {
        return fragment.overlayPermission;
    }

    public static void openNotificationAccessSettings(MainFragment fragment) {
        fragment.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1 is the request code that MainActivityTest expects the overlay settings screen to be
        // started with. The result code is ignored and the permission is re-read instead.
        if (requestCode == 1) {
            refresh();
        }
    }
}
