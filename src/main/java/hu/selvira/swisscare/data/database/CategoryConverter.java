/*
 * Converts PaymentProvider to its text code and back; a null stored value is looked up as the
 * empty string.
 */
package hu.selvira.swisscare.data.database;

import hu.selvira.swisscare.payment.model.PaymentProvider;

public final class CategoryConverter {

    public final PaymentProvider fromText(String value) {
        return PaymentProvider.lookup.findByCode(value == null ? "" : value);
    }

    public final String toText(PaymentProvider value) {
        return value == null ? null : value.getCode();
    }
}
