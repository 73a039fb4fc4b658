/*
 * Binds an address-editing view model to a screen with two included address forms, two text views
 * and a save button, and sends save-button clicks to the model's save method. LiveData change
 * callbacks record what changed as bits in mDirtyFlags. executeBindings later takes and clears
 * those bits and rewrites only the views whose masks they hit. The hasInsurance, insuranceNumber,
 * insuranceHolderName and canSave LiveData are watched through registration slots 1, 3, 4 and 5.
 * The two form view models are handed to the included bindings, which are invalidated, given the
 * lifecycle owner and executed along with this binding.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.listener.IndexedClickListener;

/**
 * Implements IndexedClickCallback so that the one click listener it builds can call back into
 * onItemClicked; the address model is kept in the inherited mAddress field.
 */
public class EditAddressBindingImpl extends EditAddressContentBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Records that view index 1 holds two copies of edit_address_holder_layout, whose bindings
     * land at indexes 5 and 6 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but no expressions: bankHolderTitle is mapped to index 7 only so
     * that it can be passed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the binding slots 0 to 7 that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"edit_address_holder_layout", "edit_address_holder_layout"},
            new int[] {5, 6},
            new int[] {R.layout.edit_address_holder_layout,
                R.layout.edit_address_holder_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bankHolderTitle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout at index 1 is the parent of both included address forms.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Its text comes from insuranceNumber and its visibility from hasInsurance.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Its text comes from insuranceHolderName and it shares the hasInsurance visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public EditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an Object[8] indexed as in the static
        // tables; the private constructor casts each slot to the type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0 to 5, that onFieldChange dispatches.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[7]
            , (hu.selvira.swisscare.databinding.AddressBindingBase) bindings[6]
            , (hu.selvira.swisscare.ui.button.RoundedPrimaryButton) bindings[4]
            , (hu.selvira.swisscare.databinding.AddressBindingBase) bindings[5]
            );
        // Once contained, the included form routes its rebind requests through this binding.
        setContainedBinding(this.firstInputLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.saveButton.setTag(null);
        setContainedBinding(this.secondInputLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new hu.selvira.swisscare.listener.IndexedClickListener(this, 1);
        // Every mask in executeBindings includes 0x80, so the first pass reads every LiveData and
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than ORing it in, because the full-refresh bit already covers every
     * other bit; both forms are invalidated before the pass is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        secondInputLayout.invalidateAll();
        firstInputLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or either included form still holds dirty bits, so anyone
     * waiting on this binding also waits for the forms.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondInputLayout.hasPendingBindings()) {
            return true;
        }
        if (firstInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2, the address, is known here; any other id returns false and changes
     * nothing, and a non-null object of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAddress((hu.selvira.swisscare.story.edit.address.EditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every read mask, so a new address makes the next pass re-read all of its
     * LiveData and move each registration to the new instances.
     */
    @Override
    public void setAddress(@Nullable hu.selvira.swisscare.story.edit.address.EditAddressViewModel Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passing the owner down lets the forms' LiveData bindings observe with the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        secondInputLayout.setLifecycleOwner(lifecycleOwner);
        firstInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers are the ones given to updateLiveDataRegistration, not what the handler names
     * suggest: 1 is hasInsurance, 3 insuranceNumber, 4 insuranceHolderName and 5 canSave, while 0
     * and 2 take the included forms.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBankHolder((hu.selvira.swisscare.databinding.AddressBindingBase) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeContentHolder((hu.selvira.swisscare.databinding.AddressBindingBase) object, fieldId);
            case 3 :
                return onChangeViewModelValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for fieldId 0 and returns false for any other id, which
     * schedules nothing. Bits 0x1 and 0x4 fall outside the 0xfa mask, so they only cause the
     * closing executeBindingsOn calls to run.
     */
    private boolean onChangeBankHolder(hu.selvira.swisscare.databinding.AddressBindingBase BankHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentHolder(hu.selvira.swisscare.databinding.AddressBindingBase ContentHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.LiveData<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives mid-pass sets fresh
     * bits for a later pass instead of being lost. For example, when only hasInsurance fires,
     * dirtyFlags is 0x2, 0x2 & 0xc2 is non-zero, and only the two visibility calls run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValueGetValue = null;
        boolean viewModelEnabledGetValue = false;
        hu.selvira.swisscare.story.edit.address.EditAddressViewModel address = mAddress;
        java.lang.String viewModelTextGetValue = null;
        boolean viewModelFlagGetValue = false;
        hu.selvira.swisscare.story.edit.address.AddressFormViewModel contentHolderVm = null;
        hu.selvira.swisscare.story.edit.address.AddressFormViewModel bankHolderVm = null;

        // 0xfa joins the LiveData bits 0x2, 0x8, 0x10 and 0x20 with 0x40 and 0x80.
        if ((dirtyFlags & 0xfaL) != 0) {


                if ((dirtyFlags & 0xc2L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> addressHasInsurance = null;
                        if (address != null) {
                            // read address.hasInsurance
                            addressHasInsurance = address.getHasInsurance();
                        }
                        // Registering on each read keeps a replaced LiveData observed; when the
                        // address is null, null is passed and the slot is cleared.
                        updateLiveDataRegistration(1, addressHasInsurance);
                        // safeUnbox turns a missing address, a null LiveData or a null value into
                        // false.
                        viewModelEnabledGetValue = safeUnbox(addressHasInsurance != null ? addressHasInsurance.getValue() : null);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> addressInsuranceNumber = null;
                        if (address != null) {
                            // read address.insuranceNumber
                            addressInsuranceNumber = address.getInsuranceNumber();
                        }
                        updateLiveDataRegistration(3, addressInsuranceNumber);
                        if (addressInsuranceNumber != null) {
                            // A null LiveData leaves the text null.
                            viewModelValueGetValue = addressInsuranceNumber.getValue();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> addressWithdrawalFlag = null;
                        if (address != null) {
                            // read address.withdrawalFlag
                            addressWithdrawalFlag = address.getCanSave();
                        }
                        // Slot 5 watches getCanSave, which decides whether saveButton is enabled.
                        updateLiveDataRegistration(5, addressWithdrawalFlag);
                        viewModelFlagGetValue = safeUnbox(addressWithdrawalFlag != null ? addressWithdrawalFlag.getValue() : null);
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> addressInsuranceHolderName = null;
                        if (address != null) {
                            // read address.insuranceHolderName
                            addressInsuranceHolderName = address.getInsuranceHolderName();
                        }
                        updateLiveDataRegistration(4, addressInsuranceHolderName);
                        if (addressInsuranceHolderName != null) {
                            viewModelTextGetValue = addressInsuranceHolderName.getValue();
                        }
                }
                // The two form view models come from plain getters, not LiveData, so they are read
                // only when the address changes or on a full refresh.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (address != null) {
                            // read address.policyholderForm
                            contentHolderVm = address.getPolicyholderForm();
                            // read address.correspondenceForm
                            bankHolderVm = address.getCorrespondenceForm();
                        }
                }
        }
        // batch finished
                if ((dirtyFlags & 0xc0L) != 0) {

                        // firstInputLayout receives the correspondence form and secondInputLayout
                        // the policyholder form; both receive null when the address is null.
                        this.firstInputLayout.setViewModel(bankHolderVm);
                        this.secondInputLayout.setViewModel(contentHolderVm);
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelValueGetValue);
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        // Both text views take their visibility from the same hasInsurance value,
                        // while each has its own text bit.
                        hu.selvira.swisscare.binding.BindingAdaptersKt.setVisibleOrGone(this.mboundView2, viewModelEnabledGetValue);
                        hu.selvira.swisscare.binding.BindingAdaptersKt.setVisibleOrGone(this.mboundView3, viewModelEnabledGetValue);
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTextGetValue);
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        // With no address the flag stays at its default of false, so the button is
                        // disabled.
                        this.saveButton.setEnabled(viewModelFlagGetValue);
                }
                if ((dirtyFlags & 0x80L) != 0) {

                        // mCallback1 never changes, so it is attached only on the full-refresh
                        // bit.
                        this.saveButton.setOnClickListener(mCallback1);
                }
        // The included bindings run after their view models were set above, so they show the new
        // forms in this same pass.
        executeBindingsOn(secondInputLayout);
        executeBindingsOn(firstInputLayout);
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // address
        hu.selvira.swisscare.story.edit.address.EditAddressViewModel address = mAddress;
        // address != null
        boolean addressJavaLangObjectNull = false;


        // mAddress is read into a local first so that a concurrent setAddress cannot change it
        // between the null check and the call. A click with no address does nothing, and sourceId
        // and the view are ignored.
        addressJavaLangObjectNull = (address) != (null);
        if (addressJavaLangObjectNull) {



            address.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
