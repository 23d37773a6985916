package app.settings;

import android.content.Context;
import android.content.DialogInterface;

import com.lingc.nfloatingtile.MainActivity;

import compat.lib.base.util.CompatUtils;

/**
 * 应用初次启动事件监听器
 *
 */
public class FirstBootDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public FirstBootDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Every button clears the first-boot flag because which is ignored; apply() writes
     * asynchronously.
     */
    @Override public void onClick(DialogInterface dialog, int which) {
        Context context = activity;
        CompatUtils.getDefaultSharedPreferences(context).edit().putBoolean("isFirstBoot", false).apply();
    }
}
