/*
 * Builds one floating tile from a notification's icon, title and text, and adds it to the window
 * manager as an overlay. Callers set style and clearExisting, call setContent, then call show.
 * Clicking the tile fires the content intent, or launches the sending package, and then removes
 * the tile. Every tile that is shown is recorded in NotificationStyle.tiles so that reset can
 * remove it later.
 */
package app.tile.settings.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lingc.nfloatingtile.R;

/**
 * 构建悬浮磁贴并显示在悬浮窗中
 */
public class NotificationBuilder {
    public NotificationStyle style;
    public boolean clearExisting;
    private Bitmap icon;
    private String title;
    private String text;
    private String packageName;
    private PendingIntent intent;

    /**
     * intent may be null; in that case a click on the tile opens packageName's launch activity
     * instead.
     */
    public void setContent(Bitmap icon, String title, String text, String packageName, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.packageName = packageName;
        this.intent = intent;
    }

    public void show(Context context) {
        // With clearExisting set, every tile already on screen is removed first, so only the new
        // tile stays.
        if (clearExisting) {
            NotificationStyle.reset();
        }
        // The application context keeps the tile on screen after the activity that asked for it.
        Context app = context.getApplicationContext();
        // style must be set before show is called; a null style throws here.
        View tile = LayoutInflater.from(app).inflate(style.layout, null);
        ((ImageView) tile.findViewById(R.id.icon)).setImageBitmap(icon);
        ((TextView) tile.findViewById(R.id.title)).setText(title);
        ((TextView) tile.findViewById(R.id.text)).setText(text);
        tile.setOnClickListener(view -> {
            try {
                if (intent != null) {
                    intent.send();
                } else {
                    // FLAG_ACTIVITY_NEW_TASK is required because the application context is not an
                    // activity.
                    app.startActivity(app.getPackageManager().getLaunchIntentForPackage(packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } catch (PendingIntent.CanceledException e) {
                Log.w("NotificationBuilder", "Content intent cancelled", e);
            }
            // The tile removes itself after either branch, including when the pending intent was
            // cancelled.
            NotificationStyle.remove(tile);
        });
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath, and
        // TYPE_APPLICATION_OVERLAY needs the overlay permission.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        app.getSystemService(WindowManager.class).addView(tile, params);
        NotificationStyle.tiles.add(tile);
    }
}
