/*
 * Binds a three-step claim details screen to a ClaimDetailsViewModel. Three included input_general
 * layouts receive InputInformation values, a radio group reports working-hour choices, and a
 * button advances the step. Setting the view model, or a change in an observed LiveData, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits and
 * reapplies only the views whose masks overlap them. Observer registration happens inside
 * executeBindings, so a LiveData is watched only after a pass has read it. Lifecycle owner,
 * invalidation and pending checks are passed on to all three included bindings.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.swisscare.myswisscare.R;

public class ClaimStepDetailsBinding extends ClaimDetailsContentBinding implements hu.selvira.swisscare.listener.IndexedClickListener.IndexedClickCallback, hu.selvira.swisscare.listener.IndexedIntListener.IndexedIntCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has fourteen slots. Slot 0, the root, includes three input_general
        // layouts at slots 5, 6 and 7, and the constructor hands these to the base class in the
        // order 7, 6, 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"input_general","input_general","input_general"},
            new int[] {5,6,7},
            new int[] {R.layout.input_general,R.layout.input_general,R.layout.input_general});
        // These views are only looked up by id and mapped to slots 8 to 13; no values are bound to
        // them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepper, 8);
        sViewsWithIds.put(R.id.startGuide, 9);
        sViewsWithIds.put(R.id.endGuide, 10);
        sViewsWithIds.put(R.id.dateTitleLabel, 11);
        sViewsWithIds.put(R.id.totalAmountLabel, 12);
        sViewsWithIds.put(R.id.workingLabel, 13);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    private final hu.selvira.swisscare.binding.IntCallback mCallback1;

    public ClaimStepDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 14-slot array, which the private
        // constructor then distributes to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ClaimStepDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable fields, matching the localFieldId cases 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (hu.selvira.swisscare.databinding.EditTextBaseBinding) bindings[7]
            , (hu.selvira.swisscare.databinding.EditTextBaseBinding) bindings[6]
            , (hu.selvira.swisscare.databinding.EditTextBaseBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (hu.selvira.swisscare.ui.button.RoundedPrimaryButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (hu.selvira.swisscare.story.claims.stepper.ClaimStepperView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Registers each included binding as contained by this one.
        setContainedBinding(this.stepOneContent);
        setContainedBinding(this.stepTwoContent);
        setContainedBinding(this.stepThreeContent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located these views, so their tags are cleared.
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.choiceGroup.setTag(null);
        this.yesButton.setTag(null);
        this.noButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new hu.selvira.swisscare.listener.IndexedClickListener(this, 2);
        mCallback1 = new hu.selvira.swisscare.listener.IndexedIntListener(this, 1);
        // Schedules the first full bind; until this runs, mDirtyFlags still holds its all-ones
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit. It is part of every mask in executeBindings, and
                // it is the only bit that attaches the click and radio listeners.
                mDirtyFlags = 0x200L;
        }
        // Each included binding is invalidated too, so a full rebind also redraws the three step
        // inputs.
        stepThreeContent.invalidateAll();
        stepTwoContent.invalidateAll();
        stepOneContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including bits set by the included bindings' change
            // handlers that no rebind mask uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked in the order one, two, three, and the check stops at
        // the first one with pending work.
        if (stepOneContent.hasPendingBindings()) {
            return true;
        }
        if (stepTwoContent.hasPendingBindings()) {
            return true;
        }
        if (stepThreeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id this layout accepts; any other id changes nothing and
        // returns false.
        if (2 == variableId) {
            setViewModel((hu.selvira.swisscare.story.claims.step_details.ClaimDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.selvira.swisscare.story.claims.step_details.ClaimDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every value mask but not in the listener-only 0x200 check. A new view
            // model therefore re-reads and re-registers all five LiveData fields without setting
            // the listeners again.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding hear that property 2 changed before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down to each included binding.
        stepThreeContent.setLifecycleOwner(lifecycleOwner);
        stepTwoContent.setLifecycleOwner(lifecycleOwner);
        stepOneContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration; slots 2 to 6 are the LiveData registered
        // in executeBindings. Each handler turns its slot into one dirty bit, and only when
        // fieldId is 0, meaning the whole value changed.
        switch (localFieldId) {
            case 0 :
                return onChangeInputTitle((hu.selvira.swisscare.databinding.EditTextBaseBinding) object, fieldId);
            case 1 :
                return onChangeInputNumber((hu.selvira.swisscare.databinding.EditTextBaseBinding) object, fieldId);
            case 2 :
                return onChangeInputValue((androidx.lifecycle.MutableLiveData<hu.selvira.swisscare.ui.edittext.model.InputInformation>) object, fieldId);
            case 3 :
                return onChangeInputDate((androidx.lifecycle.MutableLiveData<hu.selvira.swisscare.ui.edittext.model.InputInformation>) object, fieldId);
            case 4 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeWorkingState((androidx.lifecycle.MutableLiveData<hu.selvira.swisscare.story.claims.step_details.model.WorkingHourType>) object, fieldId);
            case 6 :
                return onChangeAmount((androidx.lifecycle.MutableLiveData<hu.selvira.swisscare.ui.edittext.model.InputInformation>) object, fieldId);
            case 7 :
                return onChangeInputHint((hu.selvira.swisscare.databinding.EditTextBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slots 0, 1 and 7 set bits 0x1, 0x2 and 0x80, which no mask in executeBindings tests. Such a
     * change only leads to a pass that runs the included bindings.
     */
    private boolean onChangeInputTitle(hu.selvira.swisscare.databinding.EditTextBaseBinding InputTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputNumber(hu.selvira.swisscare.databinding.EditTextBaseBinding InputNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the LiveData from getCurrencyField and sets 0x4, which the 0x304 mask routes to
     * stepOneContent.
     */
    private boolean onChangeInputValue(androidx.lifecycle.MutableLiveData<hu.selvira.swisscare.ui.edittext.model.InputInformation> viewModelInputValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputDate(androidx.lifecycle.MutableLiveData<hu.selvira.swisscare.ui.edittext.model.InputInformation> viewModelInputDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the working-hours LiveData and sets 0x20, which redoes only the radio button
     * check states.
     */
    private boolean onChangeWorkingState(androidx.lifecycle.MutableLiveData<hu.selvira.swisscare.story.claims.step_details.model.WorkingHourType> viewModelWorkingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(androidx.lifecycle.MutableLiveData<hu.selvira.swisscare.ui.edittext.model.InputInformation> viewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputHint(hu.selvira.swisscare.databinding.EditTextBaseBinding InputHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.selvira.swisscare.ui.edittext.model.InputInformation androidxDatabindingViewDataBindingNullableViewModelInputValueGetValue = null;
        hu.selvira.swisscare.story.claims.step_details.ClaimDetailsViewModel viewModel = this.viewModel;
        java.lang.Boolean androidxDatabindingViewDataBindingNullableViewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<hu.selvira.swisscare.story.claims.step_details.model.WorkingHourType> viewModelWorkingState = null;
        androidx.lifecycle.LiveData<hu.selvira.swisscare.ui.edittext.model.InputInformation> viewModelInputValue = null;
        androidx.lifecycle.LiveData<hu.selvira.swisscare.ui.edittext.model.InputInformation> viewModelAmount = null;
        hu.selvira.swisscare.story.claims.step_details.model.WorkingHourType androidxDatabindingViewDataBindingNullableViewModelWorkingStateGetValue = null;
        androidx.lifecycle.LiveData<hu.selvira.swisscare.ui.edittext.model.InputInformation> viewModelInputDate = null;
        hu.selvira.swisscare.ui.edittext.model.InputInformation androidxDatabindingViewDataBindingNullableViewModelInputDateGetValue = null;
        boolean isWorkingNo = false;
        boolean isWorking8Hours = false;
        hu.selvira.swisscare.ui.edittext.model.InputInformation androidxDatabindingViewDataBindingNullableViewModelAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingNullableViewModelLoadingGetValue = false;

        // 0x37c is the union of the five value masks; a pass caused only by 0x1, 0x2 or 0x80 skips
        // every read.
        if ((dirtyFlags & 0x37cL) != 0) {


            // Example: a new view model sets 0x100, so 0x304 matches. With a null view model the
            // field is null, registration slot 2 is updated to null, and stepOneContent receives
            // null.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.inputValue
                    viewModelInputValue = (viewModel != null) ? viewModel.getCurrencyField() : null;

                    // This points slot 2 at the current LiveData, so after the view model is
                    // replaced, changes are tracked on the new field.
                    updateLiveDataRegistration(2, viewModelInputValue);


                    if (viewModelInputValue != null) {
                        // read viewModel.inputValue.getValue()
                        androidxDatabindingViewDataBindingNullableViewModelInputValueGetValue = viewModelInputValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workingState
                        viewModelWorkingState = viewModel.getWorkingHoursLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelWorkingState);


                    if (viewModelWorkingState != null) {
                        // read viewModel.workingState.getValue()
                        androidxDatabindingViewDataBindingNullableViewModelWorkingStateGetValue = viewModelWorkingState.getValue();
                    }


                    // A null working state leaves both flags false, so both radio buttons end up
                    // unchecked. Any value other than the two compared constants does the same.
                    if (androidxDatabindingViewDataBindingNullableViewModelWorkingStateGetValue != null) {
                        // read viewModel.workingState.getValue().equals(WORKING_NO)
                        isWorkingNo = androidxDatabindingViewDataBindingNullableViewModelWorkingStateGetValue.equals(hu.selvira.swisscare.story.claims.step_details.model.WorkingHourType.WORKING_NO);
                        // read viewModel.workingState.getValue().equals(WORKING_8_HOURS)
                        isWorking8Hours = androidxDatabindingViewDataBindingNullableViewModelWorkingStateGetValue.equals(hu.selvira.swisscare.story.claims.step_details.model.WorkingHourType.WORKING_8_HOURS);
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmountField();
                    }
                    updateLiveDataRegistration(6, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        androidxDatabindingViewDataBindingNullableViewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputDate
                        viewModelInputDate = viewModel.getDateField();
                    }
                    updateLiveDataRegistration(3, viewModelInputDate);


                    if (viewModelInputDate != null) {
                        // read viewModel.inputDate.getValue()
                        androidxDatabindingViewDataBindingNullableViewModelInputDateGetValue = viewModelInputDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        androidxDatabindingViewDataBindingNullableViewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingNullableViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingNullableViewModelLoadingGetValue);
            }
        }
        // stepOneContent gets the currency field value, stepTwoContent the amount field value, and
        // stepThreeContent the date field value.
        if ((dirtyFlags & 0x304L) != 0) {

            this.stepOneContent.setViewModel(androidxDatabindingViewDataBindingNullableViewModelInputValueGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.stepTwoContent.setViewModel(androidxDatabindingViewDataBindingNullableViewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.stepThreeContent.setViewModel(androidxDatabindingViewDataBindingNullableViewModelInputDateGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.nextButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingNullableViewModelLoadingGetValue);
        }
        // Listeners are attached only on a full rebind (0x200), which only invalidateAll sets. The
        // listener objects are final, so attaching them once is enough.
        if ((dirtyFlags & 0x200L) != 0) {

            this.nextButton.setOnClickListener(mCallback2);
            hu.selvira.swisscare.binding.BindingAdaptersKt.setOnRadioCheckedChange(this.choiceGroup, mCallback1);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // yesButton is checked only for WORKING_8_HOURS and noButton only for WORKING_NO.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yesButton, isWorking8Hours);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noButton, isWorkingNo);
        }
        // The included bindings run last, after their view models were set above, and they run
        // whichever bits were dirty.
        executeBindingsOn(stepThreeContent);
        executeBindingsOn(stepTwoContent);
        executeBindingsOn(stepOneContent);
    }

    @Override
    public final void onItemClicked(int id, @Nullable View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        hu.selvira.swisscare.story.claims.step_details.ClaimDetailsViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.advanceToNextStep();
        }
    }
    @Override
    public final void onItemValueChanged(int id, int value) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        hu.selvira.swisscare.story.claims.step_details.ClaimDetailsViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onWorkingHoursSelected(value);
        }
    }
    // dirty flag: one bit per binding that has to be re-evaluated, all set initially
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
