/*
 * Packs a list of strings into one column value and unpacks it again. Both a null list and an
 * empty list are stored as null, and a null column reads back as a new empty list, so either one
 * round-trips to an empty list.
 */
package hu.selvira.swisscare.data.database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Stores a list of strings as a single "#"-separated string.
 */
public final class StringListConverter {

    private final static String LIST_SEPARATOR = "#";

    public final String join(List<String> value) {
        if (value != null && value.isEmpty()) {
            return null;
        }
        else {
            if (value == null) {
                return null;
            }
            Iterator<String> iterator = value.iterator();
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            String joined = iterator.next();
            while (iterator.hasNext()) {
                String item = iterator.next();
                // For example, ["a", "b", "c"] becomes "a#b#c".
                joined = joined + LIST_SEPARATOR + item;
            }
            return joined;
        }
    }

    public final List<String> split(String value) {
        if (value != null) {
            List<String> result;
            // A limit of 0 places no limit on the number of parts, so "a#b#c" reads back as ["a",
            // "b", "c"]. A single item that itself contains "#" reads back as two items.
            List<String> items = StringsKt.split(value, new String[]{LIST_SEPARATOR}, false, 0);
            if (items != null) {
                result = CollectionsKt.toMutableList(items);
            }
            else {
                result = null;
            }
            return result != null ? result : new ArrayList();
        }
        else {
            return new ArrayList();
        }
    }
}
