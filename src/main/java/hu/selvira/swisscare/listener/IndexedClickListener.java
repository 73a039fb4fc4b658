/*
 * Turns a View click into an onItemClicked call carrying the index given at construction, letting
 * one IndexedClickCallback handle clicks from many rows.
 */
package hu.selvira.swisscare.listener;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    final IndexedClickCallback callback;
    final int index;

    public interface IndexedClickCallback {
        void onItemClicked(int index, View v);
    }

    public IndexedClickListener(IndexedClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClicked(index, view);
    }
}
