/*
 * Acts as the callback a clear confirmation calls to show a test notification. It takes the
 * launcher icon, package name and activity from the host listener's fragment. It then shows a
 * placeholder notification in the standard style, with clearExisting set.
 */
package app.settings;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lingc.nfloatingtile.R;

import app.tile.settings.clear.ActionCallback;
import app.tile.settings.notification.NotificationBuilder;
import app.tile.settings.notification.NotificationStyle;

public class SendTestNotificationTask implements ActionCallback {
    public final ClearTilesConfirmListener host;

    public SendTestNotificationTask(ClearTilesConfirmListener host) {
        this.host = host;
    }

    /**
     * 发送新的测试通知
     */
    @Override public void showTestNotification() {
        NotificationBuilder builder = new NotificationBuilder();
        // The host's fragment must still be attached, since its resources are read and
        // getActivity() is dereferenced twice.
        Bitmap iconBitmap = BitmapFactory.decodeResource(host.fragment.getResources(), R.mipmap.ic_launcher);
        String packageName = host.fragment.getActivity().getPackageName();
        String title = "Title";
        String text = "Messgae";
        PendingIntent intent = null;
        builder.setContent(iconBitmap, title, text, packageName, intent);
        builder.style = NotificationStyle.STANDARD;
        // This flag is the only setting that differs from the test notification built by
        // ShowNotificationListener.
        builder.clearExisting = true;
        builder.show(host.fragment.getActivity());
    }
}
