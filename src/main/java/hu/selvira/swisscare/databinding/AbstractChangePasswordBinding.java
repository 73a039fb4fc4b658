/*
 * Declares the base binding for the change-password layout. It keeps a ChangePasswordViewModel in
 * mViewModel and leaves setViewModel abstract, and its constructor only forwards the binding
 * component, root view and observable slot count to ViewDataBinding.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.profile.change_password.ChangePasswordViewModel;

public abstract class AbstractChangePasswordBinding extends ViewDataBinding {

    protected AbstractChangePasswordBinding(Object bindingComponent,
                                              View root,
                                              int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected ChangePasswordViewModel mViewModel;

    public abstract void setViewModel(ChangePasswordViewModel viewModel);
}
