/*
 * Adapts a BooleanCallback into an IndexedBooleanCallback by adding the position fixed at
 * construction, so one handler can tell which of several items changed.
 */
package hu.selvira.swisscare.listener;

import hu.selvira.swisscare.binding.BooleanCallback;

public final class BooleanValueListener implements BooleanCallback {

    final IndexedBooleanCallback callback;
    final int index;

    public interface IndexedBooleanCallback {
        void onItemToggled(int index, boolean checkedState);
    }

    public BooleanValueListener(IndexedBooleanCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void accept(boolean b) {
        callback.onItemToggled(index, b);
    }
}
