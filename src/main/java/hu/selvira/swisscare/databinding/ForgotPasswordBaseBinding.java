/*
 * Declares the abstract binding for the forgot-password screen, which keeps a
 * ForgotPasswordViewModel in mViewModel for concrete bindings to assign through setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.auth.forgot.ForgotPasswordViewModel;

public abstract class ForgotPasswordBaseBinding extends ViewDataBinding {
    protected ForgotPasswordViewModel mViewModel;

    protected ForgotPasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(ForgotPasswordViewModel viewModel);
}
