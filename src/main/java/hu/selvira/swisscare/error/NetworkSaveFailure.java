/*
 * Failure wrapping a NetworkException with the message "Network data can't be saved" and code 500.
 */
package hu.selvira.swisscare.error;

import hu.selvira.swisscare.auth.NetworkException;

public final class NetworkSaveFailure extends FailureException {

    public NetworkSaveFailure() {
        super(new NetworkException("Network data can't be saved", 500));
    }
}
