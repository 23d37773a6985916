/*
 * One-method callback that ClearConfirmListener calls whenever its dialog button is clicked.
 */
package app.tile.settings.clear;

public interface ActionCallback {
    void showTestNotification();
}
