/*
 * Shows a placeholder test notification on click, but only after refreshing the fragment and
 * confirming the overlay permission. Without that permission a short toast appears and nothing is
 * posted. The notification uses the launcher icon, the app's own package, fixed text, no content
 * intent and the standard style.
 */
package app.settings;

import android.app.PendingIntent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.preference.Preference;
import android.widget.Toast;

import com.lingc.nfloatingtile.MainFragment;
import com.lingc.nfloatingtile.R;

import app.tile.settings.notification.NotificationBuilder;
import app.tile.settings.notification.NotificationStyle;

/**
 * 显示一条测试通知
 *
 */
public class ShowNotificationListener implements Preference.OnPreferenceClickListener {
    public final MainFragment fragment;

    public ShowNotificationListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override public boolean onPreferenceClick(Preference preference) {
        // Refresh runs before the permission check, and the check reads the same fragment.
        fragment.refresh();
        if (!MainFragment.hasOverlayPermission(fragment)) {
            Toast.makeText(preference.getContext(), "无悬浮窗权限", Toast.LENGTH_SHORT).show();
            // Both paths return false, so the click is never reported as handled.
            return false;
        }
        NotificationBuilder builder = new NotificationBuilder();
        Resources res = fragment.getResources();
        int id = R.mipmap.ic_launcher;
        Bitmap icon = BitmapFactory.decodeResource(res, id);
        String pkg = fragment.getActivity().getPackageName();
        String title = "Title";
        String text = "Message";
        PendingIntent intent = null;
        builder.setContent(icon, title, text, pkg, intent);
        builder.style = NotificationStyle.STANDARD;
        // Shown through the activity; getActivity() is null once the fragment is detached, so this
        // needs an attached fragment.
        builder.show(this.fragment.getActivity());
        return false;
    }
}
