/*
 * Wraps a TypedArray together with the Context it was obtained from, so that attribute reads go
 * through one object. obtain builds one from an attribute set and default styles. Each getter
 * reads the array at an index into the attrs array that was passed to obtain. The context is kept
 * so that getDrawableIfKnown can load a drawable by resource id.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * 包装TypedArray
 */
public class StyledAttributes {
    public final Context context;
    public final TypedArray array;

    public StyledAttributes(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public Drawable getDrawable(int index) {
        return array.getDrawable(index);
    }

    /**
     * Only a value that names a drawable resource gives a drawable; anything else gives null.
     */
    public Drawable getDrawableIfKnown(int index) {
        int id = array.getResourceId(index, 0);
        // 0 is the fallback given to getResourceId when the value is not a resource reference, so
        // a plain color or a missing value maps to null here.
        return id == 0 ? null : context.getDrawable(id);
    }

    public boolean hasValue(int index) {
        return array.hasValue(index);
    }

    public int getInt(int index, int defValue) {
        return array.getInt(index, defValue);
    }

    public ColorStateList getColorStateList(int index) {
        return array.getColorStateList(index);
    }
}
