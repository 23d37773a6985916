/*
 * Renders the app without a device. It prints the activity title and each preference title, with
 * its summary when present, and writes the decor view's pixels to a PNG. A dialog that is still
 * showing is printed and saved the same way. Native graphics mode is what makes the drawn pixels
 * real.
 */
package com.lingc.nfloatingtile;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceScreen;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The start: launches MainActivity as Android does, prints what is on screen and saves
 * target/screen.png (and target/dialog.png for a dialog).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PreferenceScreen screen = ((MainFragment) activity.getFragmentManager().findFragmentById(android.R.id.content)).getPreferenceScreen();
        System.out.println("== " + activity.getTitle());
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            // A summary is printed in parentheses only when it is set.
            System.out.println("- " + screen.getPreference(i).getTitle() + (screen.getPreference(i).getSummary() == null ? "" : " (" + screen.getPreference(i).getSummary() + ")"));
        }
        save(activity.getWindow().getDecorView(), "target/screen.png");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // getLatestDialog gives null when no dialog was ever shown, and a dismissed dialog is
        // skipped.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog: " + Shadows.shadowOf(dialog).getTitle() + "\n" + Shadows.shadowOf(dialog).getMessage());
            System.out.println("[" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
            save(dialog.getWindow().getDecorView(), "target/dialog.png");
        }
    }

    private static void save(View view, String path) throws Exception {
        // The view must already be laid out, because createBitmap throws for a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target folder must already exist for FileOutputStream, and quality 100 has no effect
        // on lossless PNG.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
