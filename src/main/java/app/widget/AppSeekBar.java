/*
 * A SeekBar that reads tint-related attributes at construction and keeps a tick mark drawable in a
 * TintHelper. The constructor first reads the progress bar attributes, passing the indeterminate
 * and progress drawables through prepareDrawable. It then reads the seek bar attributes: thumb,
 * tick mark, tick mark tint and tint mode, recycling each attribute array after use. The overrides
 * keep the tick mark in step with the view by forwarding drawable state changes and jumps, and by
 * drawing tick marks after normal drawing.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.appcompat.R;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import java.lang.reflect.Method;

import compat.lib.base.util.CompatUtils;

/**
 * 继承SeekBar 并添加ProgressBar着色功能
 *
 */
public class AppSeekBar extends SeekBar {
    /**
     * Holds the views, tick mark drawable and tint state shared by the constructor and overrides.
     * It is set right after the superclass constructor returns, before the rest of this
     * constructor runs.
     */
    public final TintHelper tintHelper = new TintHelper(this);

    public AppSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        // Entry 0 of the result is used as the indeterminate drawable and entry 1 as the progress
        // drawable.
        StyledAttributes progressAttributes = StyledAttributes.obtain(tintHelper.progressBar.getContext(), attrs, ProgressBarHelper.TINT_ATTRS, R.attr.seekBarStyle, 0);
        Drawable drawable = progressAttributes.getDrawable(0);
        if (drawable != null) {
            // An animated drawable is rebuilt frame by frame so each frame can pass through
            // prepareDrawable. The copy keeps the one-shot flag and each frame's duration.
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) drawable;
                int numberOfFrames = animation.getNumberOfFrames();
                AnimationDrawable preparedAnimation = new AnimationDrawable();
                preparedAnimation.setOneShot(animation.isOneShot());
                for (int i = 0; i < numberOfFrames; i++) {
                    Drawable frame = tintHelper.prepareDrawable(animation.getFrame(i), true);
                    // 10000 is the top of the Drawable level range, so each frame is shown in
                    // full.
                    frame.setLevel(10000);
                    preparedAnimation.addFrame(frame, animation.getDuration(i));
                }
                preparedAnimation.setLevel(10000);
                drawable = preparedAnimation;
            }
            tintHelper.progressBar.setIndeterminateDrawable(drawable);
        }
        Drawable progressDrawable = progressAttributes.getDrawable(1);
        if (progressDrawable != null) {
            tintHelper.progressBar.setProgressDrawable(tintHelper.prepareDrawable(progressDrawable, false));
        }
        // Recycled before the second attribute set is obtained; progressAttributes must not be
        // read after this.
        progressAttributes.array.recycle();
        StyledAttributes seekBarAttributes = StyledAttributes.obtain(tintHelper.seekBar.getContext(), attrs, R.styleable.AppCompatSeekBar, R.attr.seekBarStyle, 0);
        Drawable thumb = seekBarAttributes.getDrawable(R.styleable.AppCompatSeekBar_android_thumb);
        if (thumb != null) {
            tintHelper.seekBar.setThumb(thumb);
        }
        Drawable tickMark = seekBarAttributes.getDrawableIfKnown(R.styleable.AppCompatSeekBar_tickMark);
        Drawable oldTickMark = tintHelper.tickMarkDrawable;
        // Clearing the old tick mark's callback stops a replaced drawable from invalidating this
        // view.
        if (oldTickMark != null) {
            oldTickMark.setCallback(null);
        }
        tintHelper.tickMarkDrawable = tickMark;
        if (tickMark != null) {
            // With the view as callback, the drawable's own invalidations redraw the seek bar.
            tickMark.setCallback(tintHelper.seekBar);
            int layoutDirection = ViewCompat.getLayoutDirection(tintHelper.seekBar);
            // Drawable.setLayoutDirection is public from API 23. Below that, the method is looked
            // up once by reflection and cached in CompatUtils.
            if (Build.VERSION.SDK_INT >= 23) {
                tickMark.setLayoutDirection(layoutDirection);
            } else {
                // 旧系统通过反射调用setLayoutDirection
                if (!CompatUtils.layoutDirectionMethodFetched) {
                    try {
                        CompatUtils.layoutDirectionMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", int.class);
                        CompatUtils.layoutDirectionMethod.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e);
                    }
                    // Set even when the lookup fails, so a missing method is never searched for
                    // again.
                    CompatUtils.layoutDirectionMethodFetched = true;
                }
                Method method = CompatUtils.layoutDirectionMethod;
                if (method != null) {
                    try {
                        method.invoke(tickMark, layoutDirection);
                    } catch (Exception e) {
                        Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e);
                        // A failed call clears the cached method; since the fetched flag stays
                        // true, later tick marks skip reflection for good.
                        CompatUtils.layoutDirectionMethod = null;
                    }
                }
            }
            // Copying the view's current state, such as pressed or focused, makes the tick mark
            // match before its first draw.
            if (tickMark.isStateful()) {
                tickMark.setState(tintHelper.seekBar.getDrawableState());
            }
            // Tints with whatever state is set so far; tinting runs again at the end once the tint
            // attributes are read.
            tintHelper.applyTickMarkTint();
        }
        tintHelper.seekBar.invalidate();
        if (seekBarAttributes.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            // TintModes.parse is given the current mode as its second argument; the -1 default
            // only matters if no int can be read.
            tintHelper.tickMarkTintMode = TintModes.parse(seekBarAttributes.getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), tintHelper.tickMarkTintMode);
            tintHelper.hasTickMarkTintMode = true;
        }
        if (seekBarAttributes.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            tintHelper.tickMarkTintList = seekBarAttributes.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
            tintHelper.hasTickMarkTint = true;
        }
        seekBarAttributes.array.recycle();
        // Final tint pass, now using any tickMarkTint and tickMarkTintMode from the layout.
        tintHelper.applyTickMarkTint();
    }

    @Override public void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable tickMarkDrawable = tintHelper.tickMarkDrawable;
        if (tickMarkDrawable != null && tickMarkDrawable.isStateful()) {
            View view = tintHelper.seekBar;
            int[] drawableState = view.getDrawableState();
            // setState returns true only when the drawable's look changed, so the view redraws
            // only then.
            if (tickMarkDrawable.setState(drawableState)) view.invalidateDrawable(tickMarkDrawable);
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable tickMarkDrawable = tintHelper.tickMarkDrawable;
        // Ends any running state transition so the tick mark shows its final state at once.
        if (tickMarkDrawable != null) tickMarkDrawable.jumpToCurrentState();
    }

    /**
     * Tick marks are drawn after super.onDraw, so they paint over whatever the base seek bar drew.
     */
    @Override public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        tintHelper.drawTickMarks(canvas);
    }
}
