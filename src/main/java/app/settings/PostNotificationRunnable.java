/*
 * Reposts a captured status bar notification in the standard style. When run, it builds content
 * from the stored icon and title, text from the service, and the source notification's package
 * name and content intent. It then shows the result through the service.
 */
package app.settings;

import android.graphics.Bitmap;
import android.service.notification.StatusBarNotification;

import com.lingc.nfloatingtile.NotificationService;

import app.tile.settings.notification.NotificationBuilder;
import app.tile.settings.notification.NotificationStyle;

/**
 * 用状态栏通知的内容构建并显示通知
 *
 */
public class PostNotificationRunnable implements Runnable {
    public final NotificationService service;
    public final Bitmap icon;
    public final String title;
    public final StatusBarNotification sbn;

    public PostNotificationRunnable(NotificationService service, Bitmap icon, String title, StatusBarNotification sbn) {
        this.service = service;
        this.icon = icon;
        this.title = title;
        this.sbn = sbn;
    }

    @Override public void run() {
        NotificationBuilder builder = new NotificationBuilder();
        // The text is fetched from the service when run() executes, not when the runnable is
        // built, so it reflects the service's state at that moment.
        builder.setContent(icon, title, NotificationService.getNotificationText(service), sbn.getPackageName(), sbn.getNotification().contentIntent);
        builder.style = NotificationStyle.STANDARD;
        builder.show(service);
    }
}
