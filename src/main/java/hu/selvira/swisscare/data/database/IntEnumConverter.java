/*
 * Stores NotificationType as its integer value. A null column is looked up as -1, and a null type
 * stores null.
 */
package hu.selvira.swisscare.data.database;

import hu.selvira.swisscare.insurance2.NotificationType;

public final class IntEnumConverter {

    public final NotificationType toNotificationType(Integer value) {
        return NotificationType.lookup.fromValue(value == null ? -1 : value);
    }

    public final Integer fromNotificationType(NotificationType value) {
        return value == null ? null : value.getValue();
    }
}
