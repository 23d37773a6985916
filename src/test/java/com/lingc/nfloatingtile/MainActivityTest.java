package com.lingc.nfloatingtile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import compat.lib.base.util.CompatUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private MainFragment fragment = (MainFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);

    @Test public void startShowsSixPreferences() {
        PreferenceScreen screen = fragment.getPreferenceScreen();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            titles.append(screen.getPreference(i).getTitle()).append(' ');
        }
        assertEquals("悬浮窗权限 通知使用权 发送测试通知 清除悬浮磁贴 重置磁贴 关于 ", titles.toString());
    }

    @Test public void firstBootDialogShowsOnce() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("欢迎使用", Shadows.shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CompatUtils.getDefaultSharedPreferences(activity).getBoolean("isFirstBoot", true));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
