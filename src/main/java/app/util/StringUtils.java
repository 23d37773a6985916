/*
 * Small helpers for building log and error messages. The append methods change the caller's
 * builder in place and return its whole contents, including any text it held before.
 */
package app.util;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {
    public static String appendParserPosition(XmlPullParser parser, StringBuilder msg, String typeText) {
        msg.append(parser.getPositionDescription());
        msg.append(typeText);
        return msg.toString();
    }

    public static String appendRecyclerInfo(RecyclerView child, StringBuilder msg) {
        msg.append(child.exceptionLabel());
        return msg.toString();
    }

    public static String concat(String head, Object tail) {
        // Java concatenation turns a null tail into the text "null" instead of failing.
        return head + tail;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * The message is head followed by tail, logged under tag.
     */
    public static void logVerbose(String head, Object tail, String tag) {
        Log.v(tag, concat(head, tail));
    }
}
