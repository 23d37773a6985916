/*
 * Asks for confirmation before all floating tiles are cleared. Confirming hands the positive
 * button to a ClearConfirmListener that wraps a SendTestNotificationTask. Cancelling only
 * dismisses the dialog.
 */
package app.settings;

import android.support.v7.preference.Preference;

import com.lingc.nfloatingtile.MainFragment;

import app.tile.settings.clear.ClearConfirmListener;
import compat.lib.ui.app.AppDialog;

/**
 * 清除悬浮磁贴对话框监听器
 *
 */
public class ClearTilesConfirmListener implements Preference.OnPreferenceClickListener {
    public final MainFragment fragment;

    public ClearTilesConfirmListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override public boolean onPreferenceClick(Preference preference) {
        AppDialog.Builder builder = new AppDialog.Builder(preference.getContext());
        builder.params.mTitle = "在此之前";
        builder.params.mMessage = "修改应用配置前，我需要清除您的所有悬浮磁贴（包括显示中和待显示的磁贴）\n点击“确定“后我们可以随时开始";
        builder.params.mPositiveButtonText = "确定";
        // The task keeps this listener as its host so it can reach fragment for resources, the
        // activity and the package name.
        builder.params.mPositiveButtonListener = new ClearConfirmListener(new SendTestNotificationTask(this));
        builder.setNegativeButton("取消", null);
        builder.show();
        return false;
    }
}
