/*
 * Holds the views of the address-editing content layout: a header, a save button and two nested
 * AddressBindingBase input bindings, plus the address model variable. The subclass binds mAddress
 * through setAddress, which the outer screen binding calls while executing its bindings.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.edit.address.EditAddressViewModel;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;

public abstract class EditAddressContentBinding extends ViewDataBinding {
    // views
    public final TextView headerText;
    public final AddressBindingBase firstInputLayout;
    public final RoundedPrimaryButton saveButton;
    public final AddressBindingBase secondInputLayout;
    // variables
    protected EditAddressViewModel mAddress;

    /**
     * Both AddressBindingBase arguments share a type, so their order decides which field gets
     * which nested binding.
     */
    protected EditAddressContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerText
        , AddressBindingBase firstInputLayout
        , RoundedPrimaryButton saveButton
        , AddressBindingBase secondInputLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.firstInputLayout = firstInputLayout;
        this.saveButton = saveButton;
        this.secondInputLayout = secondInputLayout;
    }
    public abstract void setAddress(EditAddressViewModel Address);
}
