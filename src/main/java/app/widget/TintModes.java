/*
 * Stateless lookup used when reading a tint-mode attribute.
 */
package app.widget;

import android.graphics.PorterDuff;

public class TintModes {
    /**
     * Maps a tintMode enum value to its mode; any other value gives defaultMode.
     */
    public static PorterDuff.Mode parse(int value, PorterDuff.Mode defaultMode) {
        // Example: 16 gives ADD and 2 gives defaultMode; a null defaultMode is returned as null.
        switch (value) {
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 14: return PorterDuff.Mode.MULTIPLY;
            case 15: return PorterDuff.Mode.SCREEN;
            case 16: return PorterDuff.Mode.ADD;
            default: return defaultMode;
        }
    }
}
