/*
 * Maps a Date to epoch milliseconds and back, with null passing through unchanged both ways.
 */
package hu.selvira.swisscare.data.database;

import java.util.Date;

public final class DateConverter {

    public final Long toTimestamp(Date value) {
        return value == null ? null : value.getTime();
    }

    public final Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }
}
