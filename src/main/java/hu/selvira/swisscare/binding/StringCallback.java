/*
 * Callback with one method that receives a single String value.
 */
package hu.selvira.swisscare.binding;

public interface StringCallback {
    void accept(String value);
}
