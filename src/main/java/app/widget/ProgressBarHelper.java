/*
 * Holds the attribute array used to read a progress bar's two drawables.
 */
package app.widget;

public class ProgressBarHelper {
    /**
     * Index 0 is the indeterminate drawable, index 1 the progress drawable.
     */
    public static final int[] TINT_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
}
