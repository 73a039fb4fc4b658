/*
 * Declares the abstract binding for the claim details step: it holds a ClaimDetailsViewModel in
 * mViewModel, and a concrete binding supplies setViewModel to store it.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.claims.step_details.ClaimDetailsViewModel;

public abstract class ClaimStepDetailsBaseBinding extends ViewDataBinding {
    protected ClaimDetailsViewModel mViewModel;

    protected ClaimStepDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(ClaimDetailsViewModel viewModel);
}
