/*
 * Abstract ViewDataBinding base that holds the RecyclerView of a payments list and an
 * InsurancePaymentsViewModel. The view reference is fixed in the constructor, and a subclass binds
 * the model through setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.selvira.swisscare.story.insurance.payment.InsurancePaymentsViewModel;

public abstract class PaymentListBaseBinding extends ViewDataBinding {

    // fields
    public final RecyclerView recyclerView;
    // variables
    protected InsurancePaymentsViewModel mViewModel;

    protected PaymentListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel (InsurancePaymentsViewModel ViewModel);
}
