package app.settings;

import android.support.v7.app.AlertController;
import android.support.v7.preference.Preference;

import com.lingc.nfloatingtile.MainFragment;
import com.lingc.nfloatingtile.R;

import compat.lib.ui.app.AppDialog;

/**
 * 显示有关app的相关信息
 *
 */
public class AboutDialogListener implements Preference.OnPreferenceClickListener {
    public final MainFragment fragment;

    public AboutDialogListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override public boolean onPreferenceClick(Preference preference) {
        AppDialog.Builder builder = new AppDialog.Builder(preference.getContext());
        // The title is a fixed prefix followed by the app name resource.
        String name = fragment.getString(R.string.app_name);
        StringBuilder msg = new StringBuilder()
                .append("关于 - ")
                .append(name);
        String param = msg.toString();
        AlertController.a_2 P = builder.params;
        P.f = param;
        // The message is a fixed multi-line string; nothing in it is read from the package at
        // runtime.
        String param1 = "版本：1.1.190808 (2)\n" +
                "开发者：Haoyue\n"
                + "编译日期：2019-08-08 19:08:47";
        P.h = param1;
        String b = "关闭";
        AlertController.a_2 p = builder.params;
        p.i = b;
        // k is set to null together with the close label.
        p.k = null;
        builder.show();
        return false;
    }
}
