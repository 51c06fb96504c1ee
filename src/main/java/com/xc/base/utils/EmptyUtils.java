/*
 * Null-or-empty check: null, empty text, empty collections and empty maps are empty, and any other
 * object, arrays included, counts as non-empty.
 */
package com.xc.base.utils;

import java.util.Collection;
import java.util.Map;

public class EmptyUtils {
    public static boolean isNotEmpty(Object obj) {
        if (obj == null) return false;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() > 0;
        if (obj instanceof Collection) return !((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return !((Map<?, ?>) obj).isEmpty();
        return true;
    }
}
