/*
 * Opens the system screen where the user grants this app permission to draw over other apps. The
 * activity is started for a result, so the outcome comes back to the fragment's onActivityResult
 * under request code 1.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.preference.Preference;

import com.lingc.nfloatingtile.MainFragment;

import app.util.StringUtils;

public class OverlayPermissionIntentListener implements Preference.OnPreferenceClickListener {
    public final MainFragment fragment;

    public OverlayPermissionIntentListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override public boolean onPreferenceClick(Preference preference) {
        // The URI names this app, for example package a.b gives package:a.b.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(StringUtils.newBuilder("package:").append(fragment.getActivity().getPackageName()).toString()));
        fragment.startActivityForResult(intent, 1);
        return false;
    }
}
