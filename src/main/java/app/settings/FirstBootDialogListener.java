/*
 * Marks the first launch as done: any button on the dialog stores false under isFirstBoot in the
 * activity's default shared preferences.
 */
package app.settings;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import com.lingc.nfloatingtile.MainActivity;

/**
 * 应用初次启动事件监听器
 *
 */
public class FirstBootDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public FirstBootDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // apply() writes in the background, so the click does not wait for storage.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("isFirstBoot", false).apply();
    }
}
