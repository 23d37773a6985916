// Stand-in for the compat library's utilities: the cached Drawable.setLayoutDirection method that
// AppSeekBar reflects on.
package compat.lib.base.util;

import java.lang.reflect.Method;

public class CompatUtils {
    public static boolean layoutDirectionMethodFetched;
    public static Method layoutDirectionMethod;
}
