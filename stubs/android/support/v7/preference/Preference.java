// Stand-in for the support library's Preference: a framework Preference with the support
// library's click listener type, which this app's listeners implement.
package android.support.v7.preference;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends the framework Preference, which the support library's Preference does not.
 */
public class Preference extends android.preference.Preference {
    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public Preference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
