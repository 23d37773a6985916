// Stand-in for the compat library's dialog: its Builder collects AlertController.AlertParams and
// hands them on to the framework's AlertDialog.
package compat.lib.ui.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertController;

/**
 * Wraps the framework AlertDialog.Builder; show() passes only the title, message and positive
 * button from params, then builds and shows the dialog.
 */
public class AppDialog {
    public static class Builder {
        public final AlertController.AlertParams params = new AlertController.AlertParams();
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public AlertDialog show() {
            return builder.setTitle(params.mTitle).setMessage(params.mMessage).setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener).show();
        }
    }
}
