/*
 * Forwards a RadioGroup selection change, with the group and the checked id, to an
 * IndexedRadioCallback along with the index fixed at construction, so one handler can serve many
 * groups.
 */
package hu.selvira.swisscare.listener;

import android.widget.RadioGroup;

public final class IndexedRadioListener implements RadioGroup.OnCheckedChangeListener {

    final IndexedRadioCallback callback;
    final int index;

    public interface IndexedRadioCallback {
        void onItemRadioChanged(int index, RadioGroup v, int checkedId);
    }

    public IndexedRadioListener(IndexedRadioCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(RadioGroup view, int checkedId) {
        callback.onItemRadioChanged(index, view, checkedId);
    }

}
