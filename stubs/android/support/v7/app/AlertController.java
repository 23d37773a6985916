// Stand-in for the support library's AlertController: only its dialog parameters a_2, which
// compat.lib.ui.app.AppDialog.Builder hands on to the framework's AlertDialog.
package android.support.v7.app;

import android.content.DialogInterface;

public class AlertController {
    public static class a_2 {
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
    }
}
