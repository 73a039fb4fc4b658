/*
 * Keeps typed references to an address form's views, ten included text-input bindings and one
 * consent check box, together with the form's view model, for a concrete data-binding subclass.
 * The subclass finds the views, passes them to the constructor in a fixed order and implements
 * setViewModel. This base class only forwards the root and the observable slot count to
 * ViewDataBinding and stores the rest.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.edit.address.AddressFormViewModel;

/**
 * All view fields are final and set once in the constructor. Only mViewModel changes, through the
 * subclass's setViewModel.
 */
public abstract class AddressBindingBase extends ViewDataBinding {

	public final EditTextBaseBinding addressLine1Input;
	public final EditTextBaseBinding addressLine2Input;
	public final EditTextBaseBinding cityInput;
	public final CheckBox consentCheckBox;
	public final EditTextBaseBinding firstNameInput;
	public final EditTextBaseBinding countryCodeInput;
	public final EditTextBaseBinding countryInput;
	public final EditTextBaseBinding lastNameInput;
	public final EditTextBaseBinding companyInput;
	public final EditTextBaseBinding phoneInput;
	public final EditTextBaseBinding zipInput;

	/**
	 * Stays null until the subclass's setViewModel assigns it, since the constructor never touches
	 * it.
	 */
	protected AddressFormViewModel mViewModel;

	/**
	 * Arguments are matched by position, and all but the check box share one type, so swapping two
	 * input bindings in a subclass call still compiles but wires each field to the wrong view.
	 */
	protected AddressBindingBase(Object bindingComponent, View root,
	                             int localFieldCount,
	                             EditTextBaseBinding addressLine1Input,
	                             EditTextBaseBinding addressLine2Input,
	                             EditTextBaseBinding cityInput,
	                             CheckBox consentCheckBox,
	                             EditTextBaseBinding firstNameInput,
	                             EditTextBaseBinding countryCodeInput,
	                             EditTextBaseBinding countryInput,
	                             EditTextBaseBinding lastNameInput,
	                             EditTextBaseBinding companyInput,
	                             EditTextBaseBinding phoneInput,
	                             EditTextBaseBinding zipInput) {
		super(bindingComponent, root, localFieldCount);
		this.addressLine1Input = addressLine1Input;
		this.addressLine2Input = addressLine2Input;
		this.cityInput = cityInput;
		this.consentCheckBox = consentCheckBox;
		this.firstNameInput = firstNameInput;
		this.countryCodeInput = countryCodeInput;
		this.countryInput = countryInput;
		this.lastNameInput = lastNameInput;
		this.companyInput = companyInput;
		this.phoneInput = phoneInput;
		this.zipInput = zipInput;
	}

	public abstract void setViewModel(AddressFormViewModel viewModel);

}
