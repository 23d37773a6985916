/*
 * Robolectric tests that drive the settings screen through its preferences and check the resulting
 * dialogs, started intents, toasts and overlay tiles. Each test gets a freshly set-up MainActivity
 * and its MainFragment. click performs a preference click and drains the main looper, and tiles
 * collects the overlay windows from the shadow window manager. The method marked @After clears
 * NotificationStyle's static tile list, which would otherwise carry tiles into the next test.
 */
package com.lingc.nfloatingtile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import app.tile.settings.notification.NotificationStyle;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * MainActivity puts the fragment under android.R.id.content on a fresh start.
     */
    private MainFragment fragment = (MainFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);

    @Test public void startShowsSixPreferences() {
        PreferenceScreen screen = fragment.getPreferenceScreen();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            titles.append(screen.getPreference(i).getTitle()).append(' ');
        }
        // Titles appear in XML order, each followed by a space, including the last one.
        assertEquals("悬浮窗权限 通知使用权 发送测试通知 清除悬浮磁贴 重置磁贴 关于 ", titles.toString());
    }

    @Test public void firstBootDialogShowsOnce() {
        // The welcome dialog was already shown by setup in the field initializer, because
        // isFirstBoot starts unset.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("欢迎使用", Shadows.shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Drains the main looper before the preference is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isFirstBoot", true));
        Robolectric.buildActivity(MainActivity.class).setup();
        // The second launch must not show another dialog, so the count stays at the first one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test public void overlayPermissionOpensSettingsAndRefreshesOnReturn() {
        click("overlay");
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.intent.getAction());
        // The overlay request targets this app's own package.
        assertEquals(Uri.parse("package:com.lingc.nfloatingtile"), started.intent.getData());
        assertEquals(1, started.requestCode);
        ShadowSettings.setCanDrawOverlays(true);
        // With the permission granted in the shadow, delivering a result for the request triggers
        // the fragment's refresh.
        Shadows.shadowOf(activity).receiveResult(started.intent, 0, null);
        assertTrue(MainFragment.hasOverlayPermission(fragment));
        assertEquals("已授权", fragment.findPreference("overlay").getSummary());
    }

    @Test public void notificationAccessOpensListenerSettings() {
        click("notification");
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test public void testTileNeedsOverlayPermission() {
        click("test");
        // Without the overlay permission, the test preference only shows a toast and adds no tile.
        assertEquals("无悬浮窗权限", ShadowToast.getTextOfLatestToast());
        assertEquals(0, tiles().size());
        ShadowSettings.setCanDrawOverlays(true);
        click("test");
        assertEquals("Title Message", text(tiles().get(0)));
        assertTrue(((ImageView) tiles().get(0).findViewById(R.id.icon)).getDrawable() != null);
    }

    @Test public void clearTilesAsksFirstThenShowsTestTile() {
        ShadowSettings.setCanDrawOverlays(true);
        click("test");
        click("test");
        click("clear");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("在此之前", Shadows.shadowOf(dialog).getTitle());
        // Cancelling leaves both tiles in place.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(2, tiles().size());
        click("clear");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming removes both earlier tiles, and the callback then shows a single new test
        // tile.
        assertEquals(1, tiles().size());
        assertEquals("Title Messgae", text(tiles().get(0)));
    }

    @Test public void resetRemovesEveryTile() {
        ShadowSettings.setCanDrawOverlays(true);
        click("test");
        click("test");
        click("reset");
        assertEquals(0, tiles().size());
    }

    @Test public void aboutShowsVersion() {
        click("about");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("关于 - 悬浮通知", Shadows.shadowOf(dialog).getTitle());
        // Only the start of the message is fixed by this check.
        assertTrue(Shadows.shadowOf(dialog).getMessage().toString().startsWith("版本：1.1.190808 (2)"));
        assertEquals("关闭", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }

    @After public void removeTiles() {
        // NotificationStyle.tiles is static and survives between tests, so every tile is removed
        // after each one.
        NotificationStyle.reset();
    }

    private void click(String key) {
        fragment.findPreference(key).performClick(fragment.getPreferenceScreen());
        // Clicks can post work to the main looper. Idling runs that work so the results can be
        // checked straight away.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only TYPE_APPLICATION_OVERLAY windows count as tiles, which leaves out activity and dialog
     * windows. NotificationServiceTest reuses this helper.
     */
    static List<View> tiles() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<View> tiles = new ArrayList<>();
        WindowManager windowManager = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
            if (((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                tiles.add(view);
            }
        }
        return tiles;
    }

    static String text(View tile) {
        // Joins the title and the text with one space, as the assertions expect.
        return ((TextView) tile.findViewById(R.id.title)).getText() + " " + ((TextView) tile.findViewById(R.id.text)).getText();
    }
}
