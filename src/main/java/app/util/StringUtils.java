package app.util;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {
    /**
     * Writes into the caller's builder and returns its whole contents, not just the appended part.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder msg, String typeText) {
        msg.append(parser.getPositionDescription());
        msg.append(typeText);
        return msg.toString();
    }

    public static String appendRecyclerInfo(RecyclerView child, StringBuilder msg) {
        msg.append(child.exceptionLabel());
        return msg.toString();
    }

    public static String concat(String head, Object name) {
        return head + name;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * The message is statistics followed by head, logged under tag.
     */
    public static void logVerbose(String statistics, Object head, String tag) {
        Log.v(tag, concat(statistics, head));
    }
}
