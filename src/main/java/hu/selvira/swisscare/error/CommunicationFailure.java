/*
 * Failure wrapping a NetworkException with the message "Communication error" and code 500.
 */
package hu.selvira.swisscare.error;

import hu.selvira.swisscare.auth.NetworkException;

public final class CommunicationFailure extends FailureException {

    public CommunicationFailure() {
        super(new NetworkException("Communication error", 500));
    }
}
