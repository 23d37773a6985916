/*
 * Prepares progress drawables and keeps a seek bar's tick-mark drawable and tint settings. A
 * caller fills tickMarkDrawable, the tint list and mode, and the has-flags, then calls
 * applyTickMarkTint. drawTickMarks paints onto whatever canvas it is given. prepareDrawable uses
 * none of this state.
 */
package app.widget;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.SeekBar;

/**
 * ProgressBar着色，SeekBar刻度
 */
public class TintHelper {
    public final ProgressBar progressBar;
    public final SeekBar seekBar;
    public Drawable tickMarkDrawable;
    public ColorStateList tickMarkTintList;
    public PorterDuff.Mode tickMarkTintMode;
    public boolean hasTickMarkTint;
    public boolean hasTickMarkTintMode;

    public TintHelper(SeekBar seekBar) {
        this.progressBar = seekBar;
        this.seekBar = seekBar;
    }

    /**
     * Repeats a bitmap across the bar, clipped to the level when clip is set; in a layer drawable
     * the progress layers are clipped.
     */
    public Drawable prepareDrawable(Drawable drawable, boolean clip) {
        // Layers are prepared recursively. Only layers with the progress or secondaryProgress id
        // are clipped, so a background layer tiles across the full width.
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                int id = layers.getId(i);
                boolean progress = id == android.R.id.progress || id == android.R.id.secondaryProgress;
                layers.setDrawable(i, prepareDrawable(layers.getDrawable(i), progress));
            }
            return layers;
        }
        // A bitmap becomes a rectangle filled by a shader that repeats the bitmap horizontally and
        // stretches its edge pixels vertically.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            ShapeDrawable tiled = new ShapeDrawable(new RectShape());
            tiled.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            // ClipDrawable shows only the part from the start edge up to its level, which is how
            // progress is shown.
            return clip ? new ClipDrawable(tiled, Gravity.START, ClipDrawable.HORIZONTAL) : tiled;
        }
        // Any other drawable is returned unchanged.
        return drawable;
    }

    public void applyTickMarkTint() {
        // Nothing changes unless there is a drawable and at least one of the two tint values was
        // set.
        if (tickMarkDrawable != null && (hasTickMarkTint || hasTickMarkTintMode)) {
            // mutate gives the drawable its own state, so the tint does not reach other drawables
            // loaded from the same resource.
            tickMarkDrawable = tickMarkDrawable.mutate();
            if (hasTickMarkTint) {
                tickMarkDrawable.setTintList(tickMarkTintList);
            }
            if (hasTickMarkTintMode) {
                tickMarkDrawable.setTintMode(tickMarkTintMode);
            }
            // A stateful drawable needs the bar's current state to pick its color.
            if (tickMarkDrawable.isStateful()) {
                tickMarkDrawable.setState(seekBar.getDrawableState());
            }
        }
    }

    /**
     * Draws the tick mark at each of the max + 1 steps across the track.
     */
    public void drawTickMarks(Canvas canvas) {
        int max = seekBar.getMax();
        // With max at 0 or below there are no steps to space out, so nothing is drawn.
        if (tickMarkDrawable == null || max <= 0) {
            return;
        }
        // Bounds are centred on the origin. Math.max keeps them at least 2 pixels wide and high,
        // which also covers an intrinsic size of -1.
        int halfWidth = Math.max(1, tickMarkDrawable.getIntrinsicWidth() / 2);
        int halfHeight = Math.max(1, tickMarkDrawable.getIntrinsicHeight() / 2);
        tickMarkDrawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        // Example: a 100-pixel-wide bar with no padding and max 4 gives a spacing of 25, so ticks
        // are drawn at x = 0, 25, 50, 75 and 100 (five ticks) on the vertical centre.
        float spacing = (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / (float) max;
        // save and restoreToCount undo all the translations, leaving the canvas as the caller
        // passed it.
        int saveCount = canvas.save();
        canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2f);
        for (int i = 0; i <= max; i++) {
            tickMarkDrawable.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
    }
}
