/*
 * Notification listener that turns each posted notification into a tile. It reads the title and
 * text from the extras and renders the large icon, or else the small one, into a bitmap. It then
 * posts a PostNotificationRunnable to the main looper with these values and the original
 * StatusBarNotification. The text is not passed along; it is stored in a field that is read back
 * through getNotificationText.
 */
package com.lingc.nfloatingtile;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.settings.PostNotificationRunnable;

/**
 * 把其他应用的通知显示为悬浮磁贴
 */
public class NotificationService extends NotificationListenerService {
    private String text;

    public static String getNotificationText(NotificationService service) {
        return service.text;
    }

    @Override public void onNotificationPosted(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        this.text = text == null ? null : text.toString();
        CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        Icon icon = notification.getLargeIcon() != null ? notification.getLargeIcon() : notification.getSmallIcon();
        Drawable drawable = icon == null ? null : icon.loadDrawable(this);
        Bitmap bitmap = null;
        if (drawable != null) {
            // Math.max keeps the bitmap at least 1x1. Drawables without an intrinsic size report
            // -1, and createBitmap rejects sizes below 1.
            bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        new Handler(Looper.getMainLooper()).post(new PostNotificationRunnable(this, bitmap, title == null ? null : title.toString(), sbn));
    }
}
