/*
 * Dialog button listener that ignores which button was pressed and passes every click on to its
 * ActionCallback's showTestNotification.
 */
package app.tile.settings.clear;

import android.content.DialogInterface;

/**
 * 确认清除后执行回调
 */
public class ClearConfirmListener implements DialogInterface.OnClickListener {
    public final ActionCallback callback;

    public ClearConfirmListener(ActionCallback callback) {
        this.callback = callback;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        callback.showTestNotification();
    }
}
