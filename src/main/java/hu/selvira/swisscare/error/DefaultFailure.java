/*
 * BaseFailure subclass that passes null to its superclass constructor.
 */
package hu.selvira.swisscare.error;

public final class DefaultFailure extends BaseFailure {

    public DefaultFailure() {
        super(null);
    }
}
