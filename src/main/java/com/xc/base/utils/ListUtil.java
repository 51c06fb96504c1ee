/*
 * Null-tolerant list helpers: one tests for a null or empty list, the other compares two lists
 * element by element in order.
 */
package com.xc.base.utils;

import java.util.Iterator;
import java.util.List;

public class ListUtil {


    public static boolean isListNull(List list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        return false;
    }

    public static <T> boolean compareList(List<T> ls, List<T> ls2) {
        if (ls == ls2) {
            return true;
        }
        if (ls == null || ls2 == null) {
            return false;
        }
        // Different sizes can never match, so this skips walking the elements.
        if (ls.size() != ls2.size()) {
            return false;
        }

        Iterator<T> it1 = ls.iterator();
        Iterator<T> it2 = ls2.iterator();
        while (it1.hasNext() && it2.hasNext()) {
            T obj1 = it1.next();
            T obj2 = it2.next();
            // A null element only matches a null; any other element is compared with its own
            // equals.
            if (obj1 == null ? obj2 != null : !obj1.equals(obj2)) {
                return false;
            }
        }
        // True only when both iterators ran out together, so every pair was checked.
        return !(it1.hasNext() || it2.hasNext());
    }
}
