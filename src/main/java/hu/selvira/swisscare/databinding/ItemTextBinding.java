/*
 * Abstract data-binding holder exposing a single TextView and the InsuranceStatusViewModel that
 * subclasses set through setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.insurance.adapter.InsuranceStatusViewModel;

public abstract class ItemTextBinding extends ViewDataBinding {
    public final TextView textView;
    protected InsuranceStatusViewModel viewModel;

    public abstract void setViewModel(InsuranceStatusViewModel insuranceStatusViewModel);

    protected ItemTextBinding(Object bindingComponent, View view, int localFieldCount, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView2;
    }
}
