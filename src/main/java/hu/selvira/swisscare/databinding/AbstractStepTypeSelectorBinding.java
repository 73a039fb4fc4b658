/*
 * Base binding for the claim type selector layout. It holds no views of its own, keeps a
 * ClaimTypeSelectorViewModel in mViewModel and leaves setViewModel abstract for
 * ClaimTypeSelectorBinding to implement.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.claims.step_type_selector.ClaimTypeSelectorViewModel;

public abstract class AbstractStepTypeSelectorBinding extends ViewDataBinding {

    protected AbstractStepTypeSelectorBinding(Object bindingComponent,
                                              View root,
                                              int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected ClaimTypeSelectorViewModel mViewModel;

    public abstract void setViewModel(ClaimTypeSelectorViewModel viewModel);
}
