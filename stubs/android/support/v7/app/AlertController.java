// Stand-in for the support library's AlertController, whose own class is not public: only its
// dialog parameters, which compat.lib.ui.app.AppDialog.Builder hands on to the framework's AlertDialog.
package android.support.v7.app;

import android.content.DialogInterface;

public class AlertController {
    /**
     * Built without a Context here, unlike the support library's AlertParams.
     */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
    }
}
