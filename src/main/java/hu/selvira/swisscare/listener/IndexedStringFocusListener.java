/*
 * Adapts a TextCallback into an IndexedStringFocusCallback: each accepted string is passed on
 * unchanged with the index given at construction, so one handler can tell which of several text
 * inputs it came from.
 */
package hu.selvira.swisscare.listener;

import hu.selvira.swisscare.binding.TextCallback;

public final class IndexedStringFocusListener implements TextCallback {

    final IndexedStringFocusCallback callback;
    final int index;

    public interface IndexedStringFocusCallback {
        void onItemStringChanged(int index, String text);
    }

    public IndexedStringFocusListener(IndexedStringFocusCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void accept(String str) {
        callback.onItemStringChanged(index, str);
    }
}
