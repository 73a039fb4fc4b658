/*
 * Holds the title and subtitle views handed in by StepDocumentsBinding, together with the
 * ItemState that its binding pass reads.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.claims.step_documents.adapter.ItemState;

public abstract class StepDocumentsBindingBase extends ViewDataBinding {
    public final TextView subtitleView;
    public final TextView titleView;
    protected ItemState mViewModel;

    /**
     * The constructor takes the title before the subtitle, so callers must pass the views in
     * parameter order, not in field order.
     */
    protected StepDocumentsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(ItemState viewModel);
}
