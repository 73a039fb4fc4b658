/*
 * Converts PaymentStatus to its text code and back; a null stored value is looked up as the empty
 * string.
 */
package hu.selvira.swisscare.data.database;

import hu.selvira.swisscare.payment.model.PaymentStatus;

public final class StatusConverter {

    public final PaymentStatus fromText(String value) {
        return PaymentStatus.lookup.findByCode(value == null ? "" : value);
    }

    public final String toText(PaymentStatus value) {
        return value == null ? null : value.getCode();
    }
}
