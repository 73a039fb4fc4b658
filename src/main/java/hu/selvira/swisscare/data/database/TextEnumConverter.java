/*
 * Converts InsuranceStatus to its text code and back; a null stored value is looked up as the
 * empty string.
 */
package hu.selvira.swisscare.data.database;

import hu.selvira.swisscare.insurance.InsuranceStatus;

public final class TextEnumConverter {

    public final InsuranceStatus fromText(String value) {
        return InsuranceStatus.lookup.fromCode(value == null ? "" : value);
    }

    public final String toText(InsuranceStatus value) {
        return value == null ? null : value.getCode();
    }
}
