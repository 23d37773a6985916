/*
 * Robolectric test of the whole notification path. A notification with an icon, title, text and
 * content intent is posted to a created NotificationService. The test then checks the resulting
 * tile's text, that clicking the tile fires the intent, and that the tile removes itself
 * afterwards.
 */
package com.lingc.nfloatingtile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    @Test public void postedNotificationBecomesTileThatOpensItsIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent("other.app.OPEN");
        // Only a small icon is set, so the service falls back to it for the tile bitmap.
        Notification notification = new Notification.Builder(app, "chat")
                .setSmallIcon(Icon.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
                .setContentTitle("Alice").setContentText("Hello")
                .setContentIntent(PendingIntent.getActivity(app, 0, open, PendingIntent.FLAG_IMMUTABLE)).build();
        // onNotificationPosted is called directly, so no system binding to the listener is needed.
        Robolectric.buildService(NotificationService.class).create().get().onNotificationPosted(
                new StatusBarNotification("other.app", "other.app", 1, null, 1000, 0, notification, Process.myUserHandle(), null, 0));
        View tile = MainActivityTest.tiles().get(0);
        assertEquals("Alice Hello", MainActivityTest.text(tile));
        tile.performClick();
        // The pending intent starts its activity from the application context, so the
        // application's shadow records it with the original action.
        assertEquals("other.app.OPEN", Shadows.shadowOf(app).getNextStartedActivity().getAction());
        // tiles drains the main looper first, so removal after the click is already done.
        assertEquals(0, MainActivityTest.tiles().size());
    }
}
