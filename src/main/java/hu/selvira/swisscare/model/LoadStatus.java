package hu.selvira.swisscare.model;

/**
 * Status of a request: loading, success or error.
 */
public enum LoadStatus {
    /**
     * Declaration order sets ordinal(): SUCCESS 0, ERROR 1, LOADING 2.
     */
    SUCCESS,
    ERROR,
    LOADING
}
