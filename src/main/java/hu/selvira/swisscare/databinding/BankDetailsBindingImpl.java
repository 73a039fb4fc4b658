/*
 * Binds a bank-details form to a ClaimBankDetailsViewModel: seventeen included input rows, two
 * check boxes and a continue button. A single long dirty mask with bits 0–37 records what changed.
 * setViewModel, invalidateAll and every LiveData observer set bits and then request a rebind.
 * executeBindings snapshots and clears the mask, re-reads only the LiveData whose bits are set,
 * pushes each InputInformation into its row binding and runs the rows' own bindings. The two check
 * boxes are two-way: each follows a Boolean LiveData, writes user toggles back through an inverse
 * listener and calls checkChanged. Each box also decides which group of rows is visible, and the
 * continue button calls advanceToNextStep.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.binding.BindingAdaptersKt;
import hu.selvira.swisscare.di.base.ActionViewModel;
import hu.selvira.swisscare.listener.IndexedCheckListener;
import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.story.claims.step_bank_details.ClaimBankDetailsViewModel;
import hu.selvira.swisscare.story.claims.stepper.ClaimStepperView;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;
import hu.selvira.swisscare.ui.edittext.model.InputInformation;

/**
 * This object is the binding and also the callback target of its indexed listeners. The
 * IndexedClickListener and IndexedCheckListener objects are built with this object and a fixed
 * index. The onItemClicked and onItemChecked methods below receive that index as id.
 */
public class BankDetailsBindingImpl extends StepBankDetailsBaseBinding implements IndexedClickListener.IndexedClickCallback, IndexedCheckListener.IndexedCheckCallback {

    /**
     * Table of included layouts, one entry per container slot. Each entry names the input_general
     * layouts inflated into that container and the bindings-array slots that receive their
     * bindings. Its size, 28, must match the array size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, each mapped to its fixed slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the rows in slots 21–25, slot 3 holds 9, slot 4 holds 10–17, slot 6 holds
        // 18 and slot 7 holds 19 and 20. That makes seventeen rows, the same seventeen that
        // invalidateAll, hasPendingBindings and executeBindings walk.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1,
                new String[] {"input_general", "input_general", "input_general", "input_general", "input_general"},
                new int[] {21, 22, 23, 24, 25},
                new int[] {R.layout.input_general, R.layout.input_general, R.layout.input_general, R.layout.input_general, R.layout.input_general});
        sIncludes.setIncludes(3,
                new String[] {"input_general"},
                new int[] {9},
                new int[] {R.layout.input_general});
        sIncludes.setIncludes(4,
                new String[] {"input_general", "input_general", "input_general", "input_general", "input_general", "input_general", "input_general", "input_general"},
                new int[] {10, 11, 12, 13, 14, 15, 16, 17},
                new int[] {R.layout.input_general, R.layout.input_general, R.layout.input_general, R.layout.input_general, R.layout.input_general, R.layout.input_general, R.layout.input_general, R.layout.input_general});
        // Slot 6 is frameTwo, so the row in slot 18 is shown or hidden together with it.
        sIncludes.setIncludes(6,
                new String[] {"input_general"},
                new int[] {18},
                new int[] {R.layout.input_general});
        // Slot 7 is layoutSwitchRow, so rows 19 and 20 follow the opposite of the flag that drives
        // frameTwo.
        sIncludes.setIncludes(7,
                new String[] {"input_general", "input_general"},
                new int[] {19, 20},
                new int[] {R.layout.input_general, R.layout.input_general});
        sViewsWithIds = new SparseIntArray();
        // The stepper in slot 26 reaches the base class as a ClaimStepperView. This class never
        // binds a value to it.
        sViewsWithIds.put(R.id.stepper, 26);
        // The title in slot 27 is a plain TextView with no bound value.
        sViewsWithIds.put(R.id.bankHolderTitle, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 1: a LinearLayout around the rows in slots 21–25. No expression in this class changes
     * it.
     */
    @NonNull
    private final LinearLayout includeLayoutOne;
    /**
     * Slot 3: wraps the row in slot 9. It is passed to setVisibleOrGone with the private-holder
     * flag.
     */
    @NonNull
    private final FrameLayout frameOne;
    /**
     * Slot 4: wraps the eight rows in slots 10–17. It is passed to setVisibleOrGone with the
     * negated private-holder flag, so it toggles opposite to frameOne.
     */
    @NonNull
    private final LinearLayout includeLayoutTwo;
    /**
     * Slot 6: wraps the row in slot 18. It is passed to setVisibleOrGone with the company-holder
     * flag.
     */
    @NonNull
    private final FrameLayout frameTwo;
    /**
     * The row in slot 18, inside frameTwo. This class holds it itself rather than the base
     * binding. It receives holderCompany's value and is invalidated, checked and executed like the
     * other sixteen rows.
     */
    @NonNull
    private final EditTextBaseBinding includeInputLast;
    /**
     * Slot 7: wraps rows 19 and 20. It is passed to setVisibleOrGone with the negated
     * company-holder flag, so it toggles opposite to frameTwo.
     */
    @NonNull
    private final LinearLayout layoutSwitchRow;
    // callbacks
    private final View.OnClickListener mCallback2;
    /**
     * Index 1 check listener, attached to saveCheckBox. The click listener mCallback2 (index 3)
     * goes to the continue button.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback3;
    /**
     * Index 2 check listener, attached to termsCheckBox. onItemChecked treats indexes 1 and 2 the
     * same way.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener bankSwitchListener = new InverseBindingListener() {
        // CompoundButtonBindingAdapter runs this after every checked change of termsCheckBox,
        // whether the user or setChecked caused it. It copies the new state into isCompanyHolder.
        // That LiveData is observed under id 9, so the write sets bit 0x200, and the next pass
        // calls setChecked with the value the box already has. The adapter skips that call, so the
        // round trip ends.
        @Override
        public void onChange() {
            // Inverse of mViewModel.getCompanyHolder().getValue()
            boolean bankSwitchVal = termsCheckBox.isChecked();
            // The field is read once into a local, so a setViewModel on another thread cannot swap
            // it between the null check and the call. With no view model, or with a null LiveData,
            // the toggle is not stored anywhere.
            ClaimBankDetailsViewModel viewModel = BankDetailsBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> companyHolder = viewModel.isCompanyHolder();
                if (companyHolder != null) {
                    // LiveData.setValue must run on the main thread. That holds here because
                    // checked-change callbacks arrive on the UI thread.
                    companyHolder.setValue(bankSwitchVal);
                }
            }
        }
    };
    private InverseBindingListener bankSwitchListener2 = new InverseBindingListener() {
        // Same round trip for saveCheckBox, writing to isPrivateHolder. That LiveData is observed
        // under id 25, so its bit is 0x2000000.
        @Override
        public void onChange() {
            // Inverse of mViewModel.isPrivateHolderValue().getValue()
            boolean bankSwitchVal = saveCheckBox.isChecked();
            // The view model is copied to a local for the same reason as in the listener above. A
            // missing view model or LiveData drops the toggle.
            ClaimBankDetailsViewModel viewModel = BankDetailsBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> privateHolder = viewModel.isPrivateHolder();
                if (privateHolder != null) {
                    privateHolder.setValue(bankSwitchVal);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree once and fills a 28-slot array using sIncludes and
     * sViewsWithIds. The private constructor then takes typed views out by index.
     */
    public BankDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Every index below must agree with the two static tables. A wrong index gives a
     * ClassCastException, or a null field that later fails in invalidateAll.
     */
    private BankDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 36 is the number of local observer ids reserved in the base class. It must cover every
        // id handled in onFieldChange (0–35), including the ids passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 36
            , (EditTextBaseBinding) bindings[22]
            , (EditTextBaseBinding) bindings[21]
            , (EditTextBaseBinding) bindings[10]
            , (EditTextBaseBinding) bindings[15]
            , (EditTextBaseBinding) bindings[16]
            , (EditTextBaseBinding) bindings[17]
            , (EditTextBaseBinding) bindings[12]
            , (EditTextBaseBinding) bindings[11]
            , (EditTextBaseBinding) bindings[13]
            , (EditTextBaseBinding) bindings[14]
            , (EditTextBaseBinding) bindings[24]
            , (EditTextBaseBinding) bindings[25]
            , (CheckBox) bindings[5]
            , (TextView) bindings[27]
            , (EditTextBaseBinding) bindings[23]
            , (EditTextBaseBinding) bindings[19]
            , (CheckBox) bindings[2]
            , (EditTextBaseBinding) bindings[9]
            , (EditTextBaseBinding) bindings[20]
            , (RoundedPrimaryButton) bindings[8]
            , (ClaimStepperView) bindings[26]
            );
        // setContainedBinding makes each row's rebind requests go to this parent. The row's
        // pending work then runs inside this binding's pass, through executeBindingsOn, instead of
        // separately.
        setContainedBinding(this.accountHolderRow);
        setContainedBinding(this.ibanRow);
        setContainedBinding(this.swiftRow);
        setContainedBinding(this.bankNameRow);
        setContainedBinding(this.bankAddressRow);
        setContainedBinding(this.countryRow);
        setContainedBinding(this.currencyRow);
        setContainedBinding(this.accountNumberRow);
        setContainedBinding(this.routingRow);
        setContainedBinding(this.branchRow);
        setContainedBinding(this.emailRow);
        setContainedBinding(this.phoneRow);
        // Clears the tag mapBindings used to find this view. The stored reference replaces it from
        // here on.
        this.termsCheckBox.setTag(null);
        setContainedBinding(this.addressRow);
        setContainedBinding(this.postalRow);
        this.saveCheckBox.setTag(null);
        setContainedBinding(this.cityRow);
        setContainedBinding(this.notesRow);
        // Slot 0 is the root of the layout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeLayoutOne = (LinearLayout) bindings[1];
        this.includeLayoutOne.setTag(null);
        this.frameOne = (FrameLayout) bindings[3];
        this.frameOne.setTag(null);
        this.includeLayoutTwo = (LinearLayout) bindings[4];
        this.includeLayoutTwo.setTag(null);
        this.frameTwo = (FrameLayout) bindings[6];
        this.frameTwo.setTag(null);
        this.includeInputLast = (EditTextBaseBinding) bindings[18];
        // The slot-18 row is linked like the others, so its rebinds also go through this parent.
        setContainedBinding(this.includeInputLast);
        this.layoutSwitchRow = (LinearLayout) bindings[7];
        this.layoutSwitchRow.setTag(null);
        this.continueButton.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 3);
        // The indexes only choose the branch in onItemChecked. Indexes 1 and 2 both end in
        // checkChanged, and onItemClicked ignores its index.
        mCallback3 = new IndexedCheckListener(this, 1);
        mCallback4 = new IndexedCheckListener(this, 2);
        // Must stay last. invalidateAll calls every row field assigned above, and the first pass
        // attaches the three listeners, so they must already exist.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 37 (0x2000000000) instead of OR-ing into it. Every mask in
     * executeBindings includes bit 37, so one bit re-reads everything and reattaches the
     * listeners. For example, 0x2000000000 & 0x3000000002 is non-zero, so holderCompany is fetched
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting pending bits loses nothing, because bit 37 alone makes every branch
                // of the next pass run.
                mDirtyFlags = 0x2000000000L;
        }
        // Each row is invalidated too, so its own bindings redo all their work when
        // executeBindingsOn reaches it.
        cityRow.invalidateAll();
        swiftRow.invalidateAll();
        accountNumberRow.invalidateAll();
        currencyRow.invalidateAll();
        routingRow.invalidateAll();
        branchRow.invalidateAll();
        bankNameRow.invalidateAll();
        bankAddressRow.invalidateAll();
        countryRow.invalidateAll();
        includeInputLast.invalidateAll();
        postalRow.invalidateAll();
        notesRow.invalidateAll();
        ibanRow.invalidateAll();
        accountHolderRow.invalidateAll();
        addressRow.invalidateAll();
        emailRow.invalidateAll();
        phoneRow.invalidateAll();
        // Only schedules the pass through the base class; the update itself happens in
        // executeBindings.
        requestRebind();
    }

    /**
     * Answers true as soon as anything is pending. It checks this binding's mask first, then each
     * row in a fixed order, and stops at the first row that has work.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock matches every other access to mDirtyFlags. Observers, setViewModel and
        // executeBindings all write the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cityRow.hasPendingBindings()) {
            return true;
        }
        if (swiftRow.hasPendingBindings()) {
            return true;
        }
        if (accountNumberRow.hasPendingBindings()) {
            return true;
        }
        if (currencyRow.hasPendingBindings()) {
            return true;
        }
        if (routingRow.hasPendingBindings()) {
            return true;
        }
        if (branchRow.hasPendingBindings()) {
            return true;
        }
        if (bankNameRow.hasPendingBindings()) {
            return true;
        }
        if (bankAddressRow.hasPendingBindings()) {
            return true;
        }
        if (countryRow.hasPendingBindings()) {
            return true;
        }
        if (includeInputLast.hasPendingBindings()) {
            return true;
        }
        if (postalRow.hasPendingBindings()) {
            return true;
        }
        if (notesRow.hasPendingBindings()) {
            return true;
        }
        if (ibanRow.hasPendingBindings()) {
            return true;
        }
        if (accountHolderRow.hasPendingBindings()) {
            return true;
        }
        if (addressRow.hasPendingBindings()) {
            return true;
        }
        if (emailRow.hasPendingBindings()) {
            return true;
        }
        if (phoneRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 36 (0x1000000000). Every LiveData mask in executeBindings contains that bit, so a
     * new view model re-fetches all seventeen input LiveData and the three Boolean LiveData and
     * re-registers their observers. The listener block runs only on bit 37. The listeners read
     * mViewModel at the moment they fire, so they use the new one without being reattached.
     */
    @Override
    public void setViewModel(@Nullable ClaimBankDetailsViewModel ViewModel) {
        // Assigned before the bit is set, so the pass requested below reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        // 2 is the variable id that setVariable accepts. Observers of this binding are told that
        // this variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * LiveData registrations observe only while a lifecycle owner is set. The owner is forwarded
     * to every row so that the rows' own LiveData bindings observe as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class is updated first, so this binding's registrations move to the new owner
        // before the rows' registrations do.
        super.setLifecycleOwner(lifecycleOwner);
        cityRow.setLifecycleOwner(lifecycleOwner);
        swiftRow.setLifecycleOwner(lifecycleOwner);
        accountNumberRow.setLifecycleOwner(lifecycleOwner);
        currencyRow.setLifecycleOwner(lifecycleOwner);
        routingRow.setLifecycleOwner(lifecycleOwner);
        branchRow.setLifecycleOwner(lifecycleOwner);
        bankNameRow.setLifecycleOwner(lifecycleOwner);
        bankAddressRow.setLifecycleOwner(lifecycleOwner);
        countryRow.setLifecycleOwner(lifecycleOwner);
        includeInputLast.setLifecycleOwner(lifecycleOwner);
        postalRow.setLifecycleOwner(lifecycleOwner);
        notesRow.setLifecycleOwner(lifecycleOwner);
        ibanRow.setLifecycleOwner(lifecycleOwner);
        accountHolderRow.setLifecycleOwner(lifecycleOwner);
        addressRow.setLifecycleOwner(lifecycleOwner);
        emailRow.setLifecycleOwner(lifecycleOwner);
        phoneRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base observers call this with the local id given at registration. Returning true tells
     * the base class the binding is dirty and triggers a rebind. Each id is cast to the type
     * expected at that id. An object of another type would throw ClassCastException.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is typed as a row binding. Its handler sets bit 0x1, which none of the
                // view-model read masks in executeBindings contain.
                return onChangeInputZeroFlag(((EditTextBaseBinding) object), fieldId);
            case 1 :
                // Id 1 is holderCompany's registration. Its bit 0x2 is tested together with bits
                // 36 and 37 through the mask 0x3000000002.
                return onChangeLiveDataOne(((MutableLiveData<InputInformation>) object), fieldId);
            case 2 :
                return onChangeLiveDataTwo(((MutableLiveData<InputInformation>) object), fieldId);
            case 3 :
                return onChangeInputThreeFlag(((EditTextBaseBinding) object), fieldId);
            case 4 :
                return onChangeLiveDataFour(((MutableLiveData<InputInformation>) object), fieldId);
            case 5 :
                return onChangeLiveDataFive(((MutableLiveData<InputInformation>) object), fieldId);
            case 6 :
                return onChangeLiveDataSix(((MutableLiveData<InputInformation>) object), fieldId);
            case 7 :
                return onChangeInputSevenFlag(((EditTextBaseBinding) object), fieldId);
            case 8 :
                return onChangeLiveDataEight(((MutableLiveData<InputInformation>) object), fieldId);
            case 9 :
                return onChangeLiveDataNine(((MutableLiveData<Boolean>) object), fieldId);
            case 10 :
                return onChangeInputTenFlag(((EditTextBaseBinding) object), fieldId);
            case 11 :
                return onChangeInputElevenFlag(((EditTextBaseBinding) object), fieldId);
            case 12 :
                return onChangeLiveDataTwelve(((MutableLiveData<InputInformation>) object), fieldId);
            case 13 :
                return onChangeInputThirteenFlag(((EditTextBaseBinding) object), fieldId);
            case 14 :
                return onChangeInputFourteenFlag(((EditTextBaseBinding) object), fieldId);
            case 15 :
                return onChangeInputFifteenFlag(((EditTextBaseBinding) object), fieldId);
            case 16 :
                return onChangeInputSixteenFlag(((EditTextBaseBinding) object), fieldId);
            case 17 :
                return onChangeLiveDataSeventeen(((MutableLiveData<InputInformation>) object), fieldId);
            case 18 :
                return onChangeInputEighteenFlag(((EditTextBaseBinding) object), fieldId);
            case 19 :
                return onChangeInputLastFlag(((EditTextBaseBinding) object), fieldId);
            case 20 :
                return onChangeLiveDataTwenty(((MutableLiveData<InputInformation>) object), fieldId);
            case 21 :
                return onChangeLiveDataTwentyOne(((MutableLiveData<InputInformation>) object), fieldId);
            case 22 :
                return onChangeLiveDataTwentyTwo(((MutableLiveData<InputInformation>) object), fieldId);
            case 23 :
                return onChangeLiveDataTwentyThree(((MutableLiveData<InputInformation>) object), fieldId);
            case 24 :
                return onChangeLiveDataTwentyFour(((MutableLiveData<InputInformation>) object), fieldId);
            case 25 :
                return onChangeLiveDataTwentyFive(((MutableLiveData<Boolean>) object), fieldId);
            case 26 :
                return onChangeLiveDataTwentySix(((MutableLiveData<InputInformation>) object), fieldId);
            case 27 :
                return onChangeLiveDataTwentySeven(((MutableLiveData<InputInformation>) object), fieldId);
            case 28 :
                return onChangeLiveDataTwentyEight(((MutableLiveData<InputInformation>) object), fieldId);
            case 29 :
                return onChangeLiveDataTwentyNine(((MutableLiveData<Boolean>) object), fieldId);
            case 30 :
                return onChangeInputThirtyFlag(((EditTextBaseBinding) object), fieldId);
            case 31 :
                return onChangeInputThirtyOneFlag(((EditTextBaseBinding) object), fieldId);
            case 32 :
                return onChangeLiveDataThirtyTwo(((MutableLiveData<InputInformation>) object), fieldId);
            case 33 :
                return onChangeInputThirtyThreeFlag(((EditTextBaseBinding) object), fieldId);
            case 34 :
                return onChangeInputThirtyFourFlag(((EditTextBaseBinding) object), fieldId);
            case 35 :
                return onChangeInputThirtyFiveFlag(((EditTextBaseBinding) object), fieldId);
        }
        // Ids outside 0–35 return false, so they cause no rebind.
        return false;
    }
    // fieldId 0 means "all properties changed"
    private boolean onChangeInputZeroFlag(EditTextBaseBinding InputZeroFlag, int fieldId) {
        // Each handler sets bit 1 << localFieldId; id 0 gives 0x1, id 9 gives 0x200 and id 32
        // gives 0x100000000. Only fieldId 0 marks anything. Any other fieldId returns false and
        // leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for id 1, the holderCompany LiveData.
     */
    private boolean onChangeLiveDataOne(MutableLiveData<InputInformation> LiveDataOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for id 2, the bankAddress1 LiveData.
     */
    private boolean onChangeLiveDataTwo(MutableLiveData<InputInformation> LiveDataTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputThreeFlag(EditTextBaseBinding InputThreeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for id 4, the holderCity LiveData.
     */
    private boolean onChangeLiveDataFour(MutableLiveData<InputInformation> LiveDataFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataFive(MutableLiveData<InputInformation> LiveDataFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataSix(MutableLiveData<InputInformation> LiveDataSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputSevenFlag(EditTextBaseBinding InputSevenFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataEight(MutableLiveData<InputInformation> LiveDataEight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for id 9, the isCompanyHolder LiveData. It drives termsCheckBox and the visibility
     * of frameTwo and layoutSwitchRow.
     */
    private boolean onChangeLiveDataNine(MutableLiveData<Boolean> LiveDataNine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputTenFlag(EditTextBaseBinding InputTenFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputElevenFlag(EditTextBaseBinding InputElevenFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataTwelve(MutableLiveData<InputInformation> LiveDataTwelve, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputThirteenFlag(EditTextBaseBinding InputThirteenFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputFourteenFlag(EditTextBaseBinding InputFourteenFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputFifteenFlag(EditTextBaseBinding InputFifteenFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputSixteenFlag(EditTextBaseBinding InputSixteenFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataSeventeen(MutableLiveData<InputInformation> LiveDataSeventeen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputEighteenFlag(EditTextBaseBinding InputEighteenFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputLastFlag(EditTextBaseBinding InputLastFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataTwenty(MutableLiveData<InputInformation> LiveDataTwenty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataTwentyOne(MutableLiveData<InputInformation> LiveDataTwentyOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataTwentyTwo(MutableLiveData<InputInformation> LiveDataTwentyTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataTwentyThree(MutableLiveData<InputInformation> LiveDataTwentyThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataTwentyFour(MutableLiveData<InputInformation> LiveDataTwentyFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 for id 25, the isPrivateHolder LiveData. It drives saveCheckBox and the
     * visibility of frameOne and includeLayoutTwo.
     */
    private boolean onChangeLiveDataTwentyFive(MutableLiveData<Boolean> LiveDataTwentyFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataTwentySix(MutableLiveData<InputInformation> LiveDataTwentySix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataTwentySeven(MutableLiveData<InputInformation> LiveDataTwentySeven, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataTwentyEight(MutableLiveData<InputInformation> LiveDataTwentyEight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000 for id 29, the getEnabled LiveData. It decides whether the continue button is
     * enabled.
     */
    private boolean onChangeLiveDataTwentyNine(MutableLiveData<Boolean> LiveDataTwentyNine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputThirtyFlag(EditTextBaseBinding InputThirtyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputThirtyOneFlag(EditTextBaseBinding InputThirtyOneFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000000 for id 32, the swift LiveData. This bit and every bit above it need long
     * literals; int arithmetic would overflow at bit 31.
     */
    private boolean onChangeLiveDataThirtyTwo(MutableLiveData<InputInformation> LiveDataThirtyTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputThirtyThreeFlag(EditTextBaseBinding InputThirtyThreeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputThirtyFourFlag(EditTextBaseBinding InputThirtyFourFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputThirtyFiveFlag(EditTextBaseBinding InputThirtyFiveFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x800000000 is bit 35, the highest observer bit. Bits 36 and 37 are reserved
                    // for setViewModel and invalidateAll.
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A bit set while this pass runs, for
        // example by a setValue from a checked listener, stays set for the next pass instead of
        // being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the view model serves the whole pass, so every LiveData comes from the
        // same instance.
        ClaimBankDetailsViewModel viewModel = mViewModel;
        // The defaults are safe to leave unset. Each local is used only under the same mask that
        // assigns it, so a default never reaches a view.
        boolean continueEnabled = false;
        InputInformation holderCompanyValue = null;
        InputInformation bankAddress1Value = null;
        InputInformation holderCityValue = null;
        InputInformation bankNameValue = null;
        InputInformation holderLastNameValue = null;
        InputInformation bankCountryValue = null;
        boolean companyHolderChecked = false;
        boolean companyHolderUnchecked = false;
        InputInformation bankAddress2Value = null;
        InputInformation bankBranchValue = null;
        InputInformation bankCityValue = null;
        InputInformation bankZipValue = null;
        InputInformation holderCountryValue = null;
        InputInformation accountNumberValue = null;
        InputInformation holderZipValue = null;
        boolean privateHolderChecked = false;
        boolean privateHolderUnchecked = false;
        InputInformation holderAddress2Value = null;
        InputInformation holderFirstNameValue = null;
        InputInformation ibanValue = null;
        InputInformation swiftValue = null;

        // The outer mask is the union of the inner read masks: bits 1, 2, 4, 5, 6, 8, 9, 12, 17,
        // 20–29, 32, 36 and 37. A pass triggered only by a row-binding bit such as 0x1 skips the
        // whole read block.
        if ((dirtyFlags & 0x313ff21376L) != 0) {
            // Every read block follows one pattern. It fires on its own bit, on bit 36 or on bit
            // 37, fetches the LiveData, registers it under the matching id and reads its current
            // value. For example, with dirtyFlags = 0x10, the test 0x10 & 0x3000000002 is zero, so
            // this block is skipped. The test 0x10 & 0x3000000010 is non-zero, so holderCity is
            // read.
            if ((dirtyFlags & 0x3000000002L) != 0) {
                LiveData<InputInformation> holderCompany = null;
                if (viewModel != null) {
                    holderCompany = viewModel.getHolderCompany();
                }
                // The registration uses the same id that onFieldChange maps back to this bit. With
                // no view model, null is registered, which unregisters the previous LiveData.
                updateLiveDataRegistration(1, holderCompany);
                if (holderCompany != null) {
                    holderCompanyValue = holderCompany.getValue();
                }
            }
            if ((dirtyFlags & 0x3000000004L) != 0) {
                LiveData<InputInformation> bankAddress1 = null;
                if (viewModel != null) {
                    bankAddress1 = viewModel.getBankAddress1();
                }
                updateLiveDataRegistration(2, bankAddress1);
                if (bankAddress1 != null) {
                    bankAddress1Value = bankAddress1.getValue();
                }
            }
            if ((dirtyFlags & 0x3000000010L) != 0) {
                LiveData<InputInformation> holderCity = null;
                if (viewModel != null) {
                    holderCity = viewModel.getHolderCity();
                }
                updateLiveDataRegistration(4, holderCity);
                if (holderCity != null) {
                    holderCityValue = holderCity.getValue();
                }
            }
            if ((dirtyFlags & 0x3000000020L) != 0) {
                LiveData<InputInformation> bankName = null;
                if (viewModel != null) {
                    bankName = viewModel.getBankName();
                }
                updateLiveDataRegistration(5, bankName);
                if (bankName != null) {
                    bankNameValue = bankName.getValue();
                }
            }
            if ((dirtyFlags & 0x3000000040L) != 0) {
                LiveData<InputInformation> holderLastName = null;
                if (viewModel != null) {
                    holderLastName = viewModel.getHolderLastName();
                }
                updateLiveDataRegistration(6, holderLastName);
                if (holderLastName != null) {
                    holderLastNameValue = holderLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x3000000100L) != 0) {
                LiveData<InputInformation> bankCountry = null;
                if (viewModel != null) {
                    bankCountry = viewModel.getBankCountry();
                }
                updateLiveDataRegistration(8, bankCountry);
                if (bankCountry != null) {
                    bankCountryValue = bankCountry.getValue();
                }
            }
            if ((dirtyFlags & 0x3000000200L) != 0) {
                LiveData<Boolean> companyHolder = null;
                if (viewModel != null) {
                    companyHolder = viewModel.isCompanyHolder();
                }
                updateLiveDataRegistration(9, companyHolder);
                // safeUnbox turns a null LiveData or a null value into false. With no view model,
                // frameTwo is therefore hidden and layoutSwitchRow is shown.
                companyHolderChecked = safeUnbox(companyHolder != null ? companyHolder.getValue() : null);
                // The negation is computed here, under the same mask, so the two groups always
                // receive opposite flags within one pass.
                companyHolderUnchecked = safeUnbox(!companyHolderChecked);
            }
            if ((dirtyFlags & 0x3000001000L) != 0) {
                LiveData<InputInformation> bankAddress2 = null;
                if (viewModel != null) {
                    bankAddress2 = viewModel.getBankAddress2();
                }
                updateLiveDataRegistration(12, bankAddress2);
                if (bankAddress2 != null) {
                    bankAddress2Value = bankAddress2.getValue();
                }
            }
            if ((dirtyFlags & 0x3000020000L) != 0) {
                LiveData<InputInformation> bankBranch = null;
                if (viewModel != null) {
                    bankBranch = viewModel.getHolderAddress1();
                }
                updateLiveDataRegistration(17, bankBranch);
                if (bankBranch != null) {
                    bankBranchValue = bankBranch.getValue();
                }
            }
            if ((dirtyFlags & 0x3000100000L) != 0) {
                LiveData<InputInformation> bankCity = null;
                if (viewModel != null) {
                    bankCity = viewModel.getBankCity();
                }
                updateLiveDataRegistration(20, bankCity);
                if (bankCity != null) {
                    bankCityValue = bankCity.getValue();
                }
            }
            if ((dirtyFlags & 0x3000200000L) != 0) {
                LiveData<InputInformation> bankZip = null;
                if (viewModel != null) {
                    bankZip = viewModel.getBankZip();
                }
                updateLiveDataRegistration(21, bankZip);
                if (bankZip != null) {
                    bankZipValue = bankZip.getValue();
                }
            }
            if ((dirtyFlags & 0x3000400000L) != 0) {
                LiveData<InputInformation> holderCountry = null;
                if (viewModel != null) {
                    holderCountry = viewModel.getHolderCountry();
                }
                updateLiveDataRegistration(22, holderCountry);
                if (holderCountry != null) {
                    holderCountryValue = holderCountry.getValue();
                }
            }
            if ((dirtyFlags & 0x3000800000L) != 0) {
                LiveData<InputInformation> accountNumber = null;
                if (viewModel != null) {
                    accountNumber = viewModel.getAccountNumber();
                }
                updateLiveDataRegistration(23, accountNumber);
                if (accountNumber != null) {
                    accountNumberValue = accountNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x3001000000L) != 0) {
                LiveData<InputInformation> holderZip = null;
                if (viewModel != null) {
                    holderZip = viewModel.getHolderZip();
                }
                updateLiveDataRegistration(24, holderZip);
                if (holderZip != null) {
                    holderZipValue = holderZip.getValue();
                }
            }
            if ((dirtyFlags & 0x3002000000L) != 0) {
                LiveData<Boolean> privateHolder = null;
                if (viewModel != null) {
                    privateHolder = viewModel.isPrivateHolder();
                }
                updateLiveDataRegistration(25, privateHolder);
                // The same null-to-false rule applies, so with no view model frameOne is hidden
                // and includeLayoutTwo is shown.
                privateHolderChecked = safeUnbox(privateHolder != null ? privateHolder.getValue() : null);
                privateHolderUnchecked = safeUnbox(!privateHolderChecked);
            }
            if ((dirtyFlags & 0x3004000000L) != 0) {
                LiveData<InputInformation> holderAddress2 = null;
                if (viewModel != null) {
                    holderAddress2 = viewModel.getHolderAddress2();
                }
                updateLiveDataRegistration(26, holderAddress2);
                if (holderAddress2 != null) {
                    holderAddress2Value = holderAddress2.getValue();
                }
            }
            if ((dirtyFlags & 0x3008000000L) != 0) {
                LiveData<InputInformation> holderFirstName = null;
                if (viewModel != null) {
                    holderFirstName = viewModel.getHolderFirstName();
                }
                updateLiveDataRegistration(27, holderFirstName);
                if (holderFirstName != null) {
                    holderFirstNameValue = holderFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x3010000000L) != 0) {
                LiveData<InputInformation> iban = null;
                if (viewModel != null) {
                    iban = viewModel.getIban();
                }
                updateLiveDataRegistration(28, iban);
                if (iban != null) {
                    ibanValue = iban.getValue();
                }
            }
            if ((dirtyFlags & 0x3020000000L) != 0) {
                LiveData<Boolean> continueEnabledData = null;
                if (viewModel != null) {
                    continueEnabledData = viewModel.getEnabled();
                }
                updateLiveDataRegistration(29, continueEnabledData);
                // A null LiveData or a null value gives false, which leaves the continue button
                // disabled.
                continueEnabled = safeUnbox(continueEnabledData != null ? continueEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0x3100000000L) != 0) {
                LiveData<InputInformation> swift = null;
                if (viewModel != null) {
                    swift = viewModel.getSwift();
                }
                updateLiveDataRegistration(32, swift);
                if (swift != null) {
                    swiftValue = swift.getValue();
                }
            }
        }

        // Rows are paired with view-model values by dirty bit, not by name. For example,
        // accountHolderRow receives holderAddress2 and ibanRow receives holderAddress1. Keep each
        // mask, its read above and this call on the same bit.
        if ((dirtyFlags & 0x3004000000L) != 0) {
            // setViewModel only stores the row's variable and marks the row dirty. The row's views
            // change when executeBindingsOn runs on it at the end of this pass.
            this.accountHolderRow.setViewModel(holderAddress2Value);
        }
        if ((dirtyFlags & 0x3000001000L) != 0) {
            this.branchRow.setViewModel(bankAddress2Value);
        }
        if ((dirtyFlags & 0x3000800000L) != 0) {
            this.swiftRow.setViewModel(accountNumberValue);
        }
        if ((dirtyFlags & 0x3000200000L) != 0) {
            this.bankNameRow.setViewModel(bankZipValue);
        }
        if ((dirtyFlags & 0x3000100000L) != 0) {
            this.bankAddressRow.setViewModel(bankCityValue);
        }
        if ((dirtyFlags & 0x3000000100L) != 0) {
            this.countryRow.setViewModel(bankCountryValue);
        }
        if ((dirtyFlags & 0x3000000020L) != 0) {
            this.currencyRow.setViewModel(bankNameValue);
        }
        if ((dirtyFlags & 0x3100000000L) != 0) {
            this.accountNumberRow.setViewModel(swiftValue);
        }
        if ((dirtyFlags & 0x3000000004L) != 0) {
            this.routingRow.setViewModel(bankAddress1Value);
        }
        if ((dirtyFlags & 0x3000020000L) != 0) {
            this.ibanRow.setViewModel(bankBranchValue);
        }
        if ((dirtyFlags & 0x3000000010L) != 0) {
            this.emailRow.setViewModel(holderCityValue);
        }
        if ((dirtyFlags & 0x3000400000L) != 0) {
            this.phoneRow.setViewModel(holderCountryValue);
        }
        if ((dirtyFlags & 0x3000000200L) != 0) {
            // setChecked here also fires the box's checked listener when the state actually
            // changes. That calls checkChanged and writes the same value back to the LiveData. The
            // resulting pass finds the box already matching, and the adapter skips the change, so
            // the round trip stops.
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, companyHolderChecked);
            // frameTwo gets the flag and layoutSwitchRow gets its negation, so only one of them is
            // shown. When the flag is true, frameTwo and the row in slot 18 are shown. When it is
            // false, layoutSwitchRow and rows 19 and 20 are shown.
            BindingAdaptersKt.setVisibleOrGone(this.frameTwo, companyHolderChecked);
            BindingAdaptersKt.setVisibleOrGone(this.layoutSwitchRow, companyHolderUnchecked);
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            // This block runs only on bit 37, that is after an invalidateAll such as the
            // constructor's, and not after setViewModel. setListeners installs one change listener
            // that calls the indexed listener first and the inverse listener after it.
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, mCallback4, bankSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.saveCheckBox, mCallback3, bankSwitchListener2);
            // The click listener is attached once in the same block. It resolves the view model
            // each time it fires.
            this.continueButton.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x3001000000L) != 0) {
            this.addressRow.setViewModel(holderZipValue);
        }
        if ((dirtyFlags & 0x3008000000L) != 0) {
            this.postalRow.setViewModel(holderFirstNameValue);
        }
        if ((dirtyFlags & 0x3002000000L) != 0) {
            // Same pairing for the private-holder flag. When it is true, frameOne and the row in
            // slot 9 are shown. When it is false, includeLayoutTwo and rows 10–17 are shown.
            CompoundButtonBindingAdapter.setChecked(this.saveCheckBox, privateHolderChecked);
            BindingAdaptersKt.setVisibleOrGone(this.frameOne, privateHolderChecked);
            BindingAdaptersKt.setVisibleOrGone(this.includeLayoutTwo, privateHolderUnchecked);
        }
        if ((dirtyFlags & 0x3010000000L) != 0) {
            this.cityRow.setViewModel(ibanValue);
        }
        if ((dirtyFlags & 0x3000000040L) != 0) {
            this.notesRow.setViewModel(holderLastNameValue);
        }
        if ((dirtyFlags & 0x3000000002L) != 0) {
            this.includeInputLast.setViewModel(holderCompanyValue);
        }
        if ((dirtyFlags & 0x3020000000L) != 0) {
            // Only getEnabled decides the button state. The visibility flags and the input values
            // have no effect on it here.
            this.continueButton.setEnabled(continueEnabled);
        }
        // The rows run their pending bindings here, after their values were set above, so they
        // show the new values in the same pass. A row with nothing pending does no work.
        executeBindingsOn(cityRow);
        executeBindingsOn(swiftRow);
        executeBindingsOn(accountNumberRow);
        executeBindingsOn(currencyRow);
        executeBindingsOn(routingRow);
        executeBindingsOn(branchRow);
        executeBindingsOn(bankNameRow);
        executeBindingsOn(bankAddressRow);
        executeBindingsOn(countryRow);
        executeBindingsOn(includeInputLast);
        executeBindingsOn(postalRow);
        executeBindingsOn(notesRow);
        executeBindingsOn(ibanRow);
        executeBindingsOn(accountHolderRow);
        executeBindingsOn(addressRow);
        executeBindingsOn(emailRow);
        executeBindingsOn(phoneRow);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClicked(int id, View callbackArg_0) {
        // localize variables for thread safety
        ActionViewModel viewModel = mViewModel;
        // The index is ignored. The view model is read once, and without one the click does
        // nothing.
        if (viewModel != null) {
            viewModel.advanceToNextStep();
        }
    }
    @Override
    public final void onItemChecked(int id, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Indexes 1 (saveCheckBox) and 2 (termsCheckBox) both call checkChanged and pass on
        // neither the button nor the new state. Because setListeners calls this before the inverse
        // listener, the holder LiveData still holds its previous value when checkChanged runs. Any
        // other index is ignored.
        switch(id) {
            case 1: {
                // localize variables for thread safety
                ClaimBankDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.checkChanged();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ClaimBankDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.checkChanged();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only variable id 2 is accepted, and it is routed through setViewModel so the dirty bit and
     * the rebind follow. Any other id returns false. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) return false;
        setViewModel((hu.selvira.swisscare.story.claims.step_bank_details.ClaimBankDetailsViewModel) variable);
        return true;
    }
}
