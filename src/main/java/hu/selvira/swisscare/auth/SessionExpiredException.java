package hu.selvira.swisscare.auth;

/**
 * Exception indicating that re-authentication is needed (status 403).
 */
public final class SessionExpiredException extends NetworkException {

    /**
     * The status is always 403 and the message always the same.
     */
    public SessionExpiredException() {
        super("Re authentication needed", 403);
    }
}
