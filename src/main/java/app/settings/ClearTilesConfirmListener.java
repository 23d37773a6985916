package app.settings;

import android.content.Context;
import android.support.v7.app.AlertController;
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

    /**
     * Shows a confirmation dialog and hands the notification task to ClearConfirmListener.
     */
    @Override public boolean onPreferenceClick(Preference preference) {
        Context context = preference.getContext();
        SendTestNotificationTask task = new SendTestNotificationTask(this);
        AppDialog.Builder builder = new AppDialog.Builder(context);
        AlertController.a_2 P = builder.params;
        String title = "在此之前";
        P.f = title;
        P.h = "修改应用配置前，我需要清除您的所有悬浮磁贴（包括显示中和待显示的磁贴）\n点击“确定“后我们可以随时开始";
        String text = "确定";
        AlertController.a_2 p = builder.params;
        p.i = text;
        // The task runs only through this listener; nothing here calls it directly.
        ClearConfirmListener listener = new ClearConfirmListener(task);
        p.k = listener;
        String cancel = "取消";
        // The negative button has a null listener, so this code runs nothing on cancel.
        builder.setNegativeButton(cancel, null);
        builder.show();
        return false;
    }
}
