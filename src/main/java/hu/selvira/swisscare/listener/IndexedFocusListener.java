/*
 * Relays focus changes on a View to an IndexedFocusCallback, prefixing them with the index
 * captured at construction so one handler can serve several fields.
 */
package hu.selvira.swisscare.listener;

import android.view.View;

public final class IndexedFocusListener implements View.OnFocusChangeListener {

    final IndexedFocusCallback callback;
    final int index;

    public interface IndexedFocusCallback {
        void onItemFocusChanged(int index, View v, boolean hasFocus);
    }

    public IndexedFocusListener(IndexedFocusCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        callback.onItemFocusChanged(index, view, b);
    }
}
