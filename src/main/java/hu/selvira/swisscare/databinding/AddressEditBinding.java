/*
 * Abstract data-binding base for the address edit layout: it holds an EditAddressViewModel field
 * and leaves setting it to a concrete subclass through setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.edit.address.EditAddressViewModel;

public abstract class AddressEditBinding extends ViewDataBinding {

    protected EditAddressViewModel viewModel;

    protected AddressEditBinding(final Object bindingComponent, final View root, final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(EditAddressViewModel ViewModel);
}
