/*
 * Binds the insurance details layout to a CustomerViewModel that exposes six LiveData strings.
 * Each string has its own local field id (0 to 5) and its own dirty bit; setViewModel raises bit
 * 0x40 and invalidateAll raises 0x80. executeBindings takes and clears the flags under the lock.
 * Then, for each string whose own bit, the view-model bit or the full bit is set, it re-registers
 * the LiveData, reads its value and writes it into the matching TextView. A single value change
 * therefore refreshes only its own view.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.swisscare.myswisscare.R;

public class InsuranceDetailsBinding extends InsuranceDetailsBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 7 to 13 map the key labels and the guideline, which are found by id and never written by
     * this binding. The root and the six bound text views fill slots 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideDetailInformationContentStart, 7);
        sViewsWithIds.put(R.id.nameKeyTxt, 8);
        sViewsWithIds.put(R.id.addressKeyTxt, 9);
        sViewsWithIds.put(R.id.zipKeyTxt, 10);
        sViewsWithIds.put(R.id.cityKeyTxt, 11);
        sViewsWithIds.put(R.id.countryKeyTxt, 12);
        sViewsWithIds.put(R.id.phoneKeyTxt, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InsuranceDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 14 slots: slots 0 to 6 come from binding tags, and slots 7 to 13 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InsuranceDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local field slots match the six LiveData registrations, ids 0 to 5, made in
        // executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.addressText.setTag(null);
        this.cityText.setTag(null);
        this.countryText.setTag(null);
        // Slot 0 is the root ConstraintLayout. This binding keeps it only so its tag can be
        // cleared; nothing else uses it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.zipText.setTag(null);
        setRootTag(root);
        // Leaves only 0x80 set, so the first pass runs every block once. It registers all six
        // LiveData fields (as null if there is no view model yet) and writes each view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask tested in executeBindings (0xff and 0xc1 to 0xe0), so
                // this bit alone forces a full pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(hu.selvira.swisscare.story.insurance.details.CustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also in every mask. A new view model therefore re-reads all six strings and
            // moves each registration to its own LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one handler and one dirty bit: 0 zip 0x1, 1 country 0x2, 2
        // phone 0x4, 3 city 0x8, 4 address 0x10, 5 name 0x20. These are the same ids passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLiveData1Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onLiveData2Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onLiveData3Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onLiveData4Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onLiveData5Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true, which lets the base class schedule a rebind.
     * Other ids are ignored, and the five handlers below follow the same rule.
     */
    private boolean onLiveData0Changed(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveData1Changed(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveData2Changed(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveData3Changed(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveData4Changed(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveData5Changed(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during binding sets
            // a bit for the next pass.
            mDirtyFlags = 0;
        }
        hu.selvira.swisscare.story.insurance.details.CustomerViewModel viewModel = mViewModel;
        java.lang.String viewModelZipGetValue = null;
        java.lang.String viewModelCountryGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelCityGetValue = null;
        java.lang.String viewModelAddressGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelZip = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountry = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCity = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;

            // Each block's mask is its own bit plus 0xc0 (view model and full rebind). Example:
            // when only the city LiveData fires, dirtyFlags is 0x8. 0x8 & 0xc1 is 0, so zip is
            // skipped, while 0x8 & 0xc8 is 0x8, so only city is read and only cityText is set.
            if ((dirtyFlags & 0xffL) != 0) {
                if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zip
                        viewModelZip = viewModel.getZip();
                    }
                    // Registering null when there is no view model drops any earlier observer on
                    // slot 0. An old view model's zip then no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelZip);

                    // A missing LiveData, or one with no value, leaves the string null, and
                    // setText then receives null.
                    if (viewModelZip != null) {
                        // read viewModel.zip.getValue()
                        viewModelZipGetValue = viewModelZip.getValue();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateLiveDataRegistration(1, viewModelCountry);

                    if (viewModelCountry != null) {
                        // read viewModel.country.getValue()
                        viewModelCountryGetValue = viewModelCountry.getValue();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(3, viewModelCity);

                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityGetValue = viewModelCity.getValue();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(4, viewModelAddress);

                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                    // The name text is read from getDisplayName(), under local field id 5 and bit
                    // 0x20.
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getDisplayName();
                    }
                    updateLiveDataRegistration(5, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
                }
            }
        // The view writes reuse the read masks, so each TextView is set only in passes that also
        // read its string. A view whose block was skipped keeps its current text instead of being
        // set to the still-null local.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, viewModelCityGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, viewModelCountryGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipText, viewModelZipGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.zip
        flag 1 (0x2L): viewModel.country
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.city
        flag 4 (0x10L): viewModel.address
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Other ids return false.
        if (2 != variableId) return false;
        setViewModel((hu.selvira.swisscare.story.insurance.details.CustomerViewModel) variable);
        return true;
    }
}
