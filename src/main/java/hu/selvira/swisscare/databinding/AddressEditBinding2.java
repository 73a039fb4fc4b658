/*
 * Keeps an address form layout in step with an AddressFormViewModel. Ten included input_general
 * bindings each receive one InputInformation value, a consent check box mirrors the view model's
 * consent flag, and two SelectedButtons show and set the gender choice. Each observed view-model
 * field owns one bit of mDirtyFlags. Observer callbacks, setViewModel and invalidateAll only set
 * bits and request a rebind; executeBindings later snapshots and clears the bits and updates just
 * the views whose bits are set. User input flows back through the inverse check listener and the
 * indexed click and check callbacks, which write into the view model and so raise the bits again.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.binding.BindingAdaptersKt;
import hu.selvira.swisscare.listener.IndexedCheckListener;
import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.story.edit.address.AddressFormViewModel;
import hu.selvira.swisscare.ui.button.SelectedButton;
import hu.selvira.swisscare.ui.button.SelectedButtonExtensionsKt;
import hu.selvira.swisscare.ui.edittext.model.InputInformation;

/**
 * Implements both indexed callback interfaces so the three listener objects built in the
 * constructor can route events back here by number: 1 is the consent check box, and 2 and 3 are
 * the two gender buttons.
 */
public class AddressEditBinding2 extends AddressBindingBase implements IndexedCheckListener.IndexedCheckCallback, IndexedClickListener.IndexedClickCallback {

    /**
     * Describes which binding slots are filled from included layouts; it is built once in the
     * static block and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because no slot is filled by view id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout at slot 0, which also hosts five of the included input bindings.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Gender button at slot 2: its selected state follows getFemaleSelected(), and a click calls
     * setGenderSelected(false).
     */
    @NonNull
    private final SelectedButton mboundView2;
    /**
     * Gender button at slot 3: its selected state follows getMaleSelected(), and a click calls
     * setGenderSelected(true).
     */
    @NonNull
    private final SelectedButton mboundView3;
    /**
     * Frame at slot 4 that hosts one included input; it gets the negated consent flag through
     * setVisibleOrGone.
     */
    @NonNull
    private final FrameLayout mboundView4;
    /**
     * Frame at slot 5 that hosts one included input; like slot 4, it gets the negated consent
     * flag.
     */
    @NonNull
    private final FrameLayout mboundView5;
    /**
     * Frame at slot 6 that hosts one included input; unlike slots 4 and 5, it gets the plain
     * consent flag.
     */
    @NonNull
    private final FrameLayout mboundView6;
    /**
     * LinearLayout at slot 7 that hosts two included inputs and has no expression of its own.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Check listener with index 1; every change of the consent box arrives in onItemChecked.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback1;
    /**
     * Click listener with index 2, attached to mboundView2.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Click listener with index 3, attached to mboundView3.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    // Writes the check box state back into viewModel.getConsentFlag()
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current state, which is the value to store. If the view model or its
            // consent LiveData is null, the change is dropped and the model keeps its old value.
            boolean callbackArg_0 = consentCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getConsentFlag()
            MutableLiveData<Boolean> viewModelConsentFlag = null;
            // viewModel
            AddressFormViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The consent LiveData is fetched from the current view model on every change, so
                // after a model swap the write goes to the new model.
                viewModelConsentFlag = viewModel.getConsentFlag();
                if (viewModelConsentFlag != null) {

                    // LiveData.setValue must run on the main thread, which holds because view
                    // callbacks arrive there. The new value reaches the observer registered under
                    // id 11, which sets bit 0x800 and leads to
                    // CompoundButtonBindingAdapter.setChecked. That call does nothing when the box
                    // already matches, so the write-back does not loop.
                    viewModelConsentFlag.setValue(((Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll replaces the value with the full-rebind bit 0x1000000.
     */
    private long mDirtyFlags = -1L;

    static {
        // 18 is the number of binding slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 0, the root, includes five input_general layouts whose bindings land in slots 11 to
        // 15.
        sIncludes.setIncludes(0, new String[]{"input_general", "input_general", "input_general", "input_general", "input_general"},
                new int[]{11, 12, 13, 14, 15},
                new int[]{R.layout.input_general, R.layout.input_general,
                        R.layout.input_general, R.layout.input_general, R.layout.input_general});
        // Each of the frames at slots 4, 5 and 6 includes one input_general, whose bindings land
        // in slots 8, 9 and 10.
        sIncludes.setIncludes(4, new String[]{"input_general"}, new int[]{8},
                new int[]{R.layout.input_general});
        sIncludes.setIncludes(5, new String[]{"input_general"}, new int[]{9},
                new int[]{R.layout.input_general});
        sIncludes.setIncludes(6, new String[]{"input_general"}, new int[]{10},
                new int[]{R.layout.input_general});
        // Slot 7 includes two, landing in slots 16 and 17. Slots 8 to 17 therefore hold the ten
        // EditTextBaseBinding children, and slots 1 to 7 hold the tagged views.
        sIncludes.setIncludes(7, new String[]{"input_general", "input_general"}, new int[]{16, 17},
                new int[]{R.layout.input_general, R.layout.input_general});
        sViewsWithIds = null;
    }

    /**
     * Takes an already inflated root; the private constructor receives the slots that mapBindings
     * found in it.
     */
    public AddressEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 18-element array of tagged views and
        // included bindings, indexed as the static block describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AddressEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of local field ids, 0 to 22, that onFieldChange can receive. Slot 1 is
        // cast to the consent CheckBox, and the other ten casts are the included input bindings.
        super(bindingComponent, root, 23
                , (EditTextBaseBinding) bindings[11]
                , (EditTextBaseBinding) bindings[12]
                , (EditTextBaseBinding) bindings[14]
                , (CheckBox) bindings[1]
                , (EditTextBaseBinding) bindings[8]
                , (EditTextBaseBinding) bindings[16]
                , (EditTextBaseBinding) bindings[15]
                , (EditTextBaseBinding) bindings[9]
                , (EditTextBaseBinding) bindings[10]
                , (EditTextBaseBinding) bindings[17]
                , (EditTextBaseBinding) bindings[13]
        );
        // Marking each child as contained makes the child forward its own rebind requests to this
        // binding, so children refresh within this binding's pass.
        setContainedBinding(this.addressLine1Input);
        setContainedBinding(this.addressLine2Input);
        setContainedBinding(this.cityInput);
        // Clears the binding tag left from inflation now that the view is held in a field; the
        // same is done for each tagged view below.
        this.consentCheckBox.setTag(null);
        setContainedBinding(this.firstNameInput);
        setContainedBinding(this.countryCodeInput);
        setContainedBinding(this.countryInput);
        setContainedBinding(this.lastNameInput);
        setContainedBinding(this.companyInput);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (SelectedButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SelectedButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.phoneInput);
        setContainedBinding(this.zipInput);
        // Stores this binding as the root's tag so it can be fetched back from the root view.
        setRootTag(root);
        // These numbers are the sourceId values that onItemChecked and onItemClicked receive.
        this.mCallback1 = new IndexedCheckListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback3 = new IndexedClickListener(this, 3);
        // Schedules the first full pass, which is also the one that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment rather than OR because every field mask in executeBindings includes
            // 0x1000000, so this bit alone makes every block run.
            mDirtyFlags = 0x1000000L;
        }
        // Children are invalidated before requestRebind so the pass this schedules also refreshes
        // their own bindings through executeBindingsOn.
        firstNameInput.invalidateAll();
        lastNameInput.invalidateAll();
        companyInput.invalidateAll();
        addressLine1Input.invalidateAll();
        addressLine2Input.invalidateAll();
        zipInput.invalidateAll();
        cityInput.invalidateAll();
        countryInput.invalidateAll();
        countryCodeInput.invalidateAll();
        phoneInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the same lock the writers use, then asks each child in turn
        // and stops at the first one with pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstNameInput.hasPendingBindings()) {
            return true;
        }
        if (lastNameInput.hasPendingBindings()) {
            return true;
        }
        if (companyInput.hasPendingBindings()) {
            return true;
        }
        if (addressLine1Input.hasPendingBindings()) {
            return true;
        }
        if (addressLine2Input.hasPendingBindings()) {
            return true;
        }
        if (zipInput.hasPendingBindings()) {
            return true;
        }
        if (cityInput.hasPendingBindings()) {
            return true;
        }
        if (countryInput.hasPendingBindings()) {
            return true;
        }
        if (countryCodeInput.hasPendingBindings()) {
            return true;
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration, and
        // each handler sets bit 1 << localFieldId. For example, id 11 (consent flag) sets 0x800
        // and id 19 (country code) sets 0x80000.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedInput0((EditTextBaseBinding) object, fieldId);
            case 1:
                return onChangeViewModelMaleSelected((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelAddressLine1((MutableLiveData<InputInformation>) object, fieldId);
            case 3:
                return onChangeIncludedInput3((EditTextBaseBinding) object, fieldId);
            case 4:
                return onChangeViewModelPhone((MutableLiveData<InputInformation>) object, fieldId);
            case 5:
                return onChangeIncludedInput5((EditTextBaseBinding) object, fieldId);
            case 6:
                return onChangeViewModelFemaleSelected((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeIncludedInput7((EditTextBaseBinding) object, fieldId);
            case 8:
                return onChangeViewModelZip((MutableLiveData<InputInformation>) object, fieldId);
            case 9:
                return onChangeIncludedInput9((EditTextBaseBinding) object, fieldId);
            case 10:
                return onChangeViewModelLastName((MutableLiveData<InputInformation>) object, fieldId);
            case 11:
                return onChangeViewModelConsentFlag((MutableLiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelAddressLine2((MutableLiveData<InputInformation>) object, fieldId);
            case 13:
                return onChangeIncludedInput13((EditTextBaseBinding) object, fieldId);
            case 14:
                return onChangeViewModelFirstName((MutableLiveData<InputInformation>) object, fieldId);
            case 15:
                return onChangeViewModelCountry((MutableLiveData<InputInformation>) object, fieldId);
            case 16:
                return onChangeIncludedInput16((EditTextBaseBinding) object, fieldId);
            case 17:
                return onChangeIncludedInput17((EditTextBaseBinding) object, fieldId);
            case 18:
                return onChangeViewModelCompany((MutableLiveData<InputInformation>) object, fieldId);
            case 19:
                return onChangeViewModelCountryCode((MutableLiveData<InputInformation>) object, fieldId);
            case 20:
                return onChangeViewModelCity((MutableLiveData<InputInformation>) object, fieldId);
            case 21:
                return onChangeIncludedInput21((EditTextBaseBinding) object, fieldId);
            case 22:
                return onChangeIncludedInput22((EditTextBaseBinding) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is requested.
        return false;
    }

    /**
     * Handlers react only to fieldId 0, the whole-value change that LiveData and ObservableBoolean
     * observers report. A true return makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelAddressLine1(MutableLiveData<InputInformation> viewModelAddressLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressLine2(MutableLiveData<InputInformation> viewModelAddressLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedInput0(EditTextBaseBinding includedInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The gender flags are ObservableBoolean rather than LiveData, so they are registered with
     * updateRegistration instead of updateLiveDataRegistration.
     */
    private boolean onChangeViewModelMaleSelected(ObservableBoolean viewModelMaleSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedInput3(EditTextBaseBinding includedInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(MutableLiveData<InputInformation> viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelZip(MutableLiveData<InputInformation> viewModelZip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedInput5(EditTextBaseBinding includedInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFemaleSelected(ObservableBoolean viewModelFemaleSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedInput7(EditTextBaseBinding includedInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedInput9(EditTextBaseBinding includedInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastName(MutableLiveData<InputInformation> viewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Raised both by updates from the view model and by the inverse listener's own write-back from
     * the check box.
     */
    private boolean onChangeViewModelConsentFlag(MutableLiveData<Boolean> viewModelConsentFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedInput13(EditTextBaseBinding includedInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstName(MutableLiveData<InputInformation> viewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountry(MutableLiveData<InputInformation> viewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedInput16(EditTextBaseBinding includedInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedInput17(EditTextBaseBinding includedInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCompany(MutableLiveData<InputInformation> viewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountryCode(MutableLiveData<InputInformation> viewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCity(MutableLiveData<InputInformation> viewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedInput21(EditTextBaseBinding includedInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedInput22(EditTextBaseBinding includedInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData bindings observe only once a lifecycle owner is set, so the owner is also
        // passed to all ten children, whose inputs use LiveData-backed values of their own.
        super.setLifecycleOwner(lifecycleOwner);
        firstNameInput.setLifecycleOwner(lifecycleOwner);
        lastNameInput.setLifecycleOwner(lifecycleOwner);
        companyInput.setLifecycleOwner(lifecycleOwner);
        addressLine1Input.setLifecycleOwner(lifecycleOwner);
        addressLine2Input.setLifecycleOwner(lifecycleOwner);
        zipInput.setLifecycleOwner(lifecycleOwner);
        cityInput.setLifecycleOwner(lifecycleOwner);
        countryInput.setLifecycleOwner(lifecycleOwner);
        countryCodeInput.setLifecycleOwner(lifecycleOwner);
        phoneInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. Bits set by observers while the views are
        // being updated land in the cleared field and trigger another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModelConsentFlagGet)
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConsentFlagGet = false;
        // viewModel.getMaleSelected().get()
        boolean viewModelMaleSelectedGet = false;
        // viewModel.getFemaleSelected().get()
        boolean viewModelFemaleSelectedGet = false;
        // viewModel.getAddressLine1()
        MutableLiveData<InputInformation> viewModelAddressLine1 = null;
        // Each LiveData has a matching value local. It stays null unless its block runs, and it is
        // applied below only when the same mask passes again.
        InputInformation viewModelAddressLine1GetValue = null;
        // viewModel.getAddressLine2()
        MutableLiveData<InputInformation> viewModelAddressLine2 = null;
        InputInformation viewModelAddressLine2GetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelConsentFlagGet)
        boolean androidxDatabindingViewDataBindingSafeUnboxNotViewModelConsentFlagGet = false;
        // viewModel.getMaleSelected()
        ObservableBoolean viewModelMaleSelected = null;
        // viewModel.getCity()
        MutableLiveData<InputInformation> viewModelCity = null;
        InputInformation viewModelCityGetValue = null;
        // viewModel.getCompany()
        MutableLiveData<InputInformation> viewModelCompany = null;
        InputInformation viewModelCompanyGetValue = null;
        // viewModel.getConsentFlag()
        MutableLiveData<Boolean> viewModelConsentFlag = null;
        // viewModel.getFemaleSelected()
        ObservableBoolean viewModelFemaleSelected = null;
        // viewModel.getCountry()
        MutableLiveData<InputInformation> viewModelCountry = null;
        InputInformation viewModelCountryGetValue = null;
        // viewModel
        AddressFormViewModel viewModel = mViewModel;
        // viewModel.getCountryCode()
        MutableLiveData<InputInformation> viewModelCountryCode = null;
        InputInformation viewModelCountryCodeGetValue = null;
        // viewModel.getLastName()
        MutableLiveData<InputInformation> viewModelLastName = null;
        InputInformation viewModelLastNameGetValue = null;
        // viewModel.getFirstName()
        MutableLiveData<InputInformation> viewModelFirstName = null;
        InputInformation viewModelFirstNameGetValue = null;
        // viewModel.getPhone()
        MutableLiveData<InputInformation> viewModelPhone = null;
        InputInformation viewModelPhoneGetValue = null;
        // viewModel.getZip()
        MutableLiveData<InputInformation> viewModelZip = null;
        InputInformation viewModelZipGetValue = null;
        // viewModel.getConsentFlag().getValue()
        Boolean viewModelConsentFlagGet = null;

        // 0x19cdd56 is the union of the fourteen view-model field bits plus 0x800000 (new view
        // model) and 0x1000000 (full rebind).
        if ((dirtyFlags & 0x19cdd56L) != 0) {

            // Each block's mask is 0x1800000 plus its own bit, so a new view model or a full
            // rebind re-reads every field. For example, a male flag change alone gives 0x2, which
            // passes only this block and the matching block that updates mboundView3.
            if ((dirtyFlags & 0x1800002L) != 0) {

                    // With no view model the field stays null. Passing null to the registration
                    // drops the old observer, so the view is reset instead of staying tied to the
                    // old model.
                    if (viewModel != null) {
                        // read viewModel.getMaleSelected()
                        viewModelMaleSelected = viewModel.getMaleSelected();
                    }
                    // Registering under id 1 replaces any earlier observer with that id, so a
                    // view-model swap moves the subscription to the new ObservableBoolean.
                    updateRegistration(1, viewModelMaleSelected);

                    if (viewModelMaleSelected != null) {
                        // read viewModel.getMaleSelected().get()
                        viewModelMaleSelectedGet = viewModelMaleSelected.get();
                    }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAddressLine1()
                        viewModelAddressLine1 = viewModel.getAddressLine1();
                    }
                    updateLiveDataRegistration(2, viewModelAddressLine1);

                    if (viewModelAddressLine1 != null) {
                        // Reads the LiveData's current value directly. A LiveData holding no value
                        // yet gives null, which is handed to the child as is.
                        viewModelAddressLine1GetValue = viewModelAddressLine1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhone()
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(4, viewModelPhone);

                    if (viewModelPhone != null) {
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFemaleSelected()
                        viewModelFemaleSelected = viewModel.getFemaleSelected();
                    }
                    updateRegistration(6, viewModelFemaleSelected);

                    if (viewModelFemaleSelected != null) {
                        // read viewModel.getFemaleSelected().get()
                        viewModelFemaleSelectedGet = viewModelFemaleSelected.get();
                    }
            }
            if ((dirtyFlags & 0x1800100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getZip()
                        viewModelZip = viewModel.getZip();
                    }
                    updateLiveDataRegistration(8, viewModelZip);

                    if (viewModelZip != null) {
                        viewModelZipGetValue = viewModelZip.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLastName()
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(10, viewModelLastName);

                    if (viewModelLastName != null) {
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getConsentFlag()
                        viewModelConsentFlag = viewModel.getConsentFlag();
                    }
                    updateLiveDataRegistration(11, viewModelConsentFlag);

                    if (viewModelConsentFlag != null) {
                        // read viewModel.getConsentFlag().getValue()
                        viewModelConsentFlagGet = viewModelConsentFlag.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getConsentFlag().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConsentFlagGet = ViewDataBinding.safeUnbox(viewModelConsentFlagGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelConsentFlagGet)
                    androidxDatabindingViewDataBindingSafeUnboxNotViewModelConsentFlagGet = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelConsentFlagGet);
            }
            if ((dirtyFlags & 0x1801000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAddressLine2()
                        viewModelAddressLine2 = viewModel.getAddressLine2();
                    }
                    updateLiveDataRegistration(12, viewModelAddressLine2);

                    if (viewModelAddressLine2 != null) {
                        viewModelAddressLine2GetValue = viewModelAddressLine2.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFirstName()
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(14, viewModelFirstName);

                    if (viewModelFirstName != null) {
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountry()
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateLiveDataRegistration(15, viewModelCountry);

                    if (viewModelCountry != null) {
                        viewModelCountryGetValue = viewModelCountry.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCompany()
                        viewModelCompany = viewModel.getCompany();
                    }
                    updateLiveDataRegistration(18, viewModelCompany);

                    if (viewModelCompany != null) {
                        viewModelCompanyGetValue = viewModelCompany.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountryCode()
                        viewModelCountryCode = viewModel.getCountryCode();
                    }
                    updateLiveDataRegistration(19, viewModelCountryCode);

                    if (viewModelCountryCode != null) {
                        viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCity()
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(20, viewModelCity);

                    if (viewModelCity != null) {
                        viewModelCityGetValue = viewModelCity.getValue();
                    }
            }
        }
        // A child gets its value only when its own bit, the view-model bit or the full-rebind bit
        // is set, and the value may be null.
        if ((dirtyFlags & 0x1800004L) != 0) {

            this.addressLine1Input.setViewModel(viewModelAddressLine1GetValue);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {

            this.addressLine2Input.setViewModel(viewModelAddressLine2GetValue);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {

            this.cityInput.setViewModel(viewModelCityGetValue);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {

            // The box and the five dependent views are all updated from one read of the flag, so
            // within a pass they cannot disagree. For example, flag false leaves the box
            // unchecked, passes true to mboundView2 to mboundView5 and passes false to
            // mboundView6.
            CompoundButtonBindingAdapter.setChecked(this.consentCheckBox, androidxDatabindingViewDataBindingSafeUnboxViewModelConsentFlagGet);
            BindingAdaptersKt.setVisibleOrInvisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxNotViewModelConsentFlagGet);
            BindingAdaptersKt.setVisibleOrInvisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxNotViewModelConsentFlagGet);
            BindingAdaptersKt.setVisibleOrGone(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxNotViewModelConsentFlagGet);
            BindingAdaptersKt.setVisibleOrGone(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxNotViewModelConsentFlagGet);
            BindingAdaptersKt.setVisibleOrGone(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelConsentFlagGet);
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            // listeners are attached on the full rebind requested by invalidateAll()

            this.consentCheckBox.setOnCheckedChangeListener(this.mCallback1);
            // setListeners installs one OnCheckedChangeListener that calls mCallback1 first and
            // then checkBoxandroidCheckedAttrChanged.
            CompoundButtonBindingAdapter.setListeners(this.consentCheckBox, this.mCallback1, checkBoxandroidCheckedAttrChanged);
            this.mboundView2.setOnClickListener(this.mCallback2);
            this.mboundView3.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {

            this.firstNameInput.setViewModel(viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {

            this.countryCodeInput.setViewModel(viewModelCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {

            this.countryInput.setViewModel(viewModelCountryGetValue);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {

            this.lastNameInput.setViewModel(viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {

            this.companyInput.setViewModel(viewModelCompanyGetValue);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {

            // mboundView2 follows the female flag and mboundView3 the male flag. Each is driven by
            // its own bit, so a change to one flag leaves the other button untouched.
            SelectedButtonExtensionsKt.setSelectedState(this.mboundView2, viewModelFemaleSelectedGet);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {

            SelectedButtonExtensionsKt.setSelectedState(this.mboundView3, viewModelMaleSelectedGet);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {

            this.phoneInput.setViewModel(viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {

            this.zipInput.setViewModel(viewModelZipGetValue);
        }
        // Children run after all the setViewModel calls above, so each binds the InputInformation
        // it was just given within this same pass.
        executeBindingsOn(this.firstNameInput);
        executeBindingsOn(this.lastNameInput);
        executeBindingsOn(this.companyInput);
        executeBindingsOn(this.addressLine1Input);
        executeBindingsOn(this.addressLine2Input);
        executeBindingsOn(this.zipInput);
        executeBindingsOn(this.cityInput);
        executeBindingsOn(this.countryInput);
        executeBindingsOn(this.countryCodeInput);
        executeBindingsOn(this.phoneInput);
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // sourceId is the index given to the IndexedClickListener: 3 is mboundView3 and 2 is
        // mboundView2. Any other id does nothing.
        switch (sourceId) {
            case 3: {
                // viewModel
                AddressFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // true for the button whose selected state follows getMaleSelected(). Clicks
                    // before a view model is set are ignored.
                    viewModel.setGenderSelected(true);
                }
                break;
            }
            case 2: {
                // viewModel
                AddressFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // false for the button whose selected state follows getFemaleSelected().
                    viewModel.setGenderSelected(false);
                }
                break;
            }
        }
    }

    /**
     * Reached through mCallback1 on every check change. Index 1 is the only check listener, so
     * sourceId needs no switch.
     */
    @Override
    public final void onItemChecked(int sourceId, CompoundButton buttonView, boolean isChecked) {
        // viewModel
        AddressFormViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null view model the event is dropped and the new state is not stored.
        if (viewModelJavaLangObjectNull) {

            // setListeners calls this before the box's state is written back, so the new state is
            // stored first and validity sees it.
            viewModel.getConsentFlag().setValue(isChecked);
            viewModel.refreshValidity();
        }
    }

    @Override
    public void setViewModel(@Nullable AddressFormViewModel ViewModel) {
        // Only the reference and bit 0x800000 change here. The old model's observers are swapped
        // for the new model's during the next executeBindings, when each block re-registers its
        // id.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        // 2 is the variable id that setVariable accepts, so listeners on this binding's own
        // properties hear of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (2 != variableId) return false;
        setViewModel((AddressFormViewModel) variable);
        return true;
    }
}
