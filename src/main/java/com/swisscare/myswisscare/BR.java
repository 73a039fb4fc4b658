/*
 * Holds data binding field ids; _all, id 0, stands for a change to every property of an observable
 * at once.
 */
package com.swisscare.myswisscare;

/** What the data binding compiler would generate: the ids of the bindable names the code uses. */
public class BR {
    public static final int _all = 0;
}
