/*
 * Shows an about dialog when its preference is clicked. The title joins a fixed prefix with the
 * app name, read through the fragment. The message and the single close button use fixed text.
 */
package app.settings;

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
        String name = fragment.getString(R.string.app_name);
        builder.params.mTitle = "关于 - " + name;
        builder.params.mMessage = "版本：1.1.190808 (2)\n" +
                "开发者：Haoyue\n"
                + "编译日期：2019-08-08 19:08:47";
        builder.params.mPositiveButtonText = "关闭";
        // The close button has no listener; the dialog only closes.
        builder.params.mPositiveButtonListener = null;
        builder.show();
        // Returning false reports the click as unhandled, so the preference goes on with its usual
        // click handling.
        return false;
    }
}
