/*
 * Wraps an IndexedIntCallback as an IntCallback: each accepted int is forwarded along with the
 * fixed index supplied at construction, so one handler can serve many items.
 */
package hu.selvira.swisscare.listener;

import hu.selvira.swisscare.binding.IntCallback;

public final class IndexedIntListener implements IntCallback {

    final IndexedIntCallback callback;
    final int index;

    public interface IndexedIntCallback {
        void onItemValueChanged(int index, int i);
    }

    public IndexedIntListener(IndexedIntCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void accept(int i) {
        callback.onItemValueChanged(index, i);
    }
}
