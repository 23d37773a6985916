/*
 * Launcher screen. It shows MainFragment's settings list and, while the isFirstBoot preference is
 * missing or true, a welcome dialog asking for overlay and notification access. Clearing
 * isFirstBoot is left to the button's FirstBootDialogListener.
 */
package com.lingc.nfloatingtile;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.settings.FirstBootDialogListener;
import compat.lib.ui.app.AppDialog;

/**
 * 设置界面，首次启动时显示欢迎对话框
 */
public class MainActivity extends Activity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation, the fragment manager restores the fragment, and
        // adding it again would duplicate it.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new MainFragment()).commit();
        }
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("isFirstBoot", true)) {
            AppDialog.Builder builder = new AppDialog.Builder(this);
            builder.params.mTitle = "欢迎使用";
            builder.params.mMessage = "请先授予悬浮窗权限和通知使用权，其他应用的通知将以悬浮磁贴显示";
            builder.params.mPositiveButtonText = "知道了";
            builder.params.mPositiveButtonListener = new FirstBootDialogListener(this);
            builder.show();
        }
    }
}
