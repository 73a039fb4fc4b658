/*
 * Callback with one method that receives a single boolean value.
 */
package hu.selvira.swisscare.binding;

public interface BooleanCallback {
    void accept(boolean value);
}
