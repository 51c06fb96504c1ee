/* Stand-in for the Smack StringUtils bundled with Udesk (not served): isEmpty is true for null or "". */
package udesk.org.jivesoftware.smack.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
