/*
 * Forwards a CompoundButton check change to an IndexedCheckCallback together with the index fixed
 * at construction, so a single handler can serve many list items and tell them apart.
 */
package hu.selvira.swisscare.listener;

import android.widget.CompoundButton;

public final class IndexedCheckListener implements CompoundButton.OnCheckedChangeListener {

    final IndexedCheckCallback callback;
    final int index;

    public interface IndexedCheckCallback {
        void onItemChecked(int index, CompoundButton v, boolean isChecked);
    }

    public IndexedCheckListener(IndexedCheckCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean b) {
        callback.onItemChecked(index, view, b);
    }
}
