package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.selvira.swisscare.insurance.listing.InsuranceListingViewModel;

/**
 * recyclerView and emptyLayout are fixed at construction. Only viewModel changes, through the
 * subclass's setViewModel.
 */
public abstract class ListBindingBase extends ViewDataBinding {

	public final RecyclerView recyclerView;
	public final LinearLayout emptyLayout;

	protected InsuranceListingViewModel viewModel;

	protected ListBindingBase(Object bindingComponent, View root, int localFieldCount,
	                          RecyclerView recyclerView,
	                          LinearLayout emptyLayout) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.emptyLayout = emptyLayout;
	}

	public abstract void setViewModel(InsuranceListingViewModel viewModel);

}
