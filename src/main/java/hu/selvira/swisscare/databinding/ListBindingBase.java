/*
 * Gives an insurance listing screen's data-binding subclass typed access to its recycler view and
 * empty-state layout, plus a slot for the listing view model.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.selvira.swisscare.insurance.listing.InsuranceListingViewModel;

/**
 * recyclerView and emptyView are fixed at construction. Only mViewModel changes, through the
 * subclass's setViewModel.
 */
public abstract class ListBindingBase extends ViewDataBinding {

	public final RecyclerView recyclerView;
	public final LinearLayout emptyView;

	/**
	 * Null until the subclass's setViewModel stores a model; the constructor leaves it unset.
	 */
	protected InsuranceListingViewModel mViewModel;

	protected ListBindingBase(Object bindingComponent, View root, int localFieldCount,
	                          RecyclerView recyclerView,
	                          LinearLayout emptyView) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.emptyView = emptyView;
	}

	/**
	 * Implemented by the subclass, which decides how storing a model triggers a rebind.
	 */
	public abstract void setViewModel(InsuranceListingViewModel viewModel);

}
