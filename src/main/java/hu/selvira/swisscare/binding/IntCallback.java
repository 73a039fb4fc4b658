/*
 * Callback with one method that receives a single int value.
 */
package hu.selvira.swisscare.binding;

public interface IntCallback {
    void accept(int value);
}
