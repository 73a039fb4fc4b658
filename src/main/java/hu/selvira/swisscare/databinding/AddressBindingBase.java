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

	public final EditTextBaseBinding addressLayout;
	public final EditTextBaseBinding emailLayout;
	public final EditTextBaseBinding phoneLayout;
	public final CheckBox checkBox;
	public final EditTextBaseBinding cityLayout;
	public final EditTextBaseBinding zipLayout;
	public final EditTextBaseBinding streetLayout;
	public final EditTextBaseBinding countryLayout;
	public final EditTextBaseBinding stateLayout;
	public final EditTextBaseBinding extraLayout;
	public final EditTextBaseBinding nameLayout;

	protected AddressFormViewModel mViewModel;

	/**
	 * Ten parameters share the type EditTextBaseBinding. A call that swaps two of them still
	 * compiles but wires each field to the wrong included layout, so the argument order must match
	 * this list.
	 */
	protected AddressBindingBase(Object bindingComponent, View root,
	                             int localFieldCount,
	                             EditTextBaseBinding addressLayout,
	                             EditTextBaseBinding emailLayout,
	                             EditTextBaseBinding phoneLayout,
	                             CheckBox checkBox,
	                             EditTextBaseBinding cityLayout,
	                             EditTextBaseBinding zipLayout,
	                             EditTextBaseBinding streetLayout,
	                             EditTextBaseBinding countryLayout,
	                             EditTextBaseBinding stateLayout,
	                             EditTextBaseBinding extraLayout,
	                             EditTextBaseBinding nameLayout) {
		super(bindingComponent, root, localFieldCount);
		this.addressLayout = addressLayout;
		this.emailLayout = emailLayout;
		this.phoneLayout = phoneLayout;
		this.checkBox = checkBox;
		this.cityLayout = cityLayout;
		this.zipLayout = zipLayout;
		this.streetLayout = streetLayout;
		this.countryLayout = countryLayout;
		this.stateLayout = stateLayout;
		this.extraLayout = extraLayout;
		this.nameLayout = nameLayout;
	}

	public abstract void setViewModel(AddressFormViewModel viewModel);

}
