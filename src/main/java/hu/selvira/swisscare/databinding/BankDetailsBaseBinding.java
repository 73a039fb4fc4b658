/*
 * Abstract ViewDataBinding base that holds a ClaimBankDetailsViewModel in mViewModel and exposes
 * no view references. A subclass stores and binds the model by implementing setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.claims.step_bank_details.ClaimBankDetailsViewModel;

public abstract class BankDetailsBaseBinding extends ViewDataBinding {

    // variables
    protected ClaimBankDetailsViewModel mViewModel;

    protected BankDetailsBaseBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel (ClaimBankDetailsViewModel ViewModel);
}
