// Stand-in for the support library's Preference under the names this app calls: a framework
// Preference whose click listener is c_2 and whose context is b().
package android.support.v7.preference;

import android.content.Context;
import android.util.AttributeSet;

public class Preference extends android.preference.Preference {
    public interface c_2 {
        boolean a(Preference preference);
    }

    public Preference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Context b() {
        return getContext();
    }
}
