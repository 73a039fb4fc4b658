/*
 * Adapts a StringCallback to an IndexedStringCallback, forwarding each accepted string with the
 * fixed index given at construction so that a single handler can serve several text inputs.
 */
package hu.selvira.swisscare.listener;

import hu.selvira.swisscare.binding.StringCallback;

public final class IndexedStringListener implements StringCallback {

    final IndexedStringCallback callback;
    final int index;

    public interface IndexedStringCallback {
        void onItemTextChanged(int index, String text);
    }

    public IndexedStringListener(IndexedStringCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void accept(String str) {
        callback.onItemTextChanged(index, str);
    }
}
