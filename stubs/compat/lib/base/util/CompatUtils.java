// Stand-in for the compat library's utilities: the default preferences and the cached
// Drawable.setLayoutDirection method that AppSeekBar reflects on.
package compat.lib.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.reflect.Method;

public class CompatUtils {
    public static boolean layoutDirectionMethodFetched;
    public static Method layoutDirectionMethod;

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
