/*
 * Holds the title, subtitle and icon views of one claim list item, passed in by a subclass
 * constructor, and leaves applying an InsuranceItemViewModel to the subclass's setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.insurance.adapter.InsuranceItemViewModel;

public abstract class ClaimItemBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    protected InsuranceItemViewModel viewModel;

    protected ClaimItemBinding(Object bindingComponent, View localRoot, int localFieldCount
            , TextView title
            , TextView subtitle
            , ImageView icon
    ) {
        super(bindingComponent, localRoot, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    /**
     * ClaimItemBindingImpl stores the model in viewModel, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(InsuranceItemViewModel viewModel);
}
