/*
 * Abstract base for the claim confirmation binding that holds its final-confirmation view model
 * and leaves setViewModel to a subclass; ClaimConfirmationBinding stores the model there and
 * schedules a rebind.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.claims.step_final_confirmation.ClaimFinalConfirmationViewModel;

public abstract class ClaimConfirmationBindingBase extends ViewDataBinding {

	protected ClaimFinalConfirmationViewModel viewModel;

	protected ClaimConfirmationBindingBase(Object bindingComponent, View root,
	                                       int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	public abstract void setViewModel(ClaimFinalConfirmationViewModel viewModel);

}
