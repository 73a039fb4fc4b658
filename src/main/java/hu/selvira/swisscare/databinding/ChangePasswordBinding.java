/*
 * Binds a ChangePasswordViewModel to a password-change screen made of three included input_general
 * layouts and a save button. The view model's four LiveData values (current, new and confirm
 * password InputInformation, plus the button-enabled flag) are observed in local field slots. Each
 * change sets one bit in mDirtyFlags, and requestRebind later runs executeBindings, which re-reads
 * only the values whose bits are set and pushes them into the child bindings and the button. The
 * bits are 0x1, 0x2 and 0x20 for child binding changes, 0x4 new, 0x8 enabled, 0x10 current, 0x40
 * confirm, 0x80 view model replaced and 0x100 full invalidation. A save-button click calls
 * changePassword when a view model is set.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.story.profile.change_password.ChangePasswordViewModel;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;
import hu.selvira.swisscare.ui.edittext.model.InputInformation;

public class ChangePasswordBinding extends ChangePasswordContentBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * The root at index 0 includes three input_general layouts whose child bindings land at
     * indices 2, 3 and 4 of the mapped array; mapBindings needs this table to create those child
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // IDs for views that have IDs in the layout.
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"input_general", "input_general", "input_general"}
            , new int[] {2, 3, 4}
            , new int[] {R.layout.input_general, R.layout.input_general, R.layout.input_general});
        // Views located by id rather than by tag: the two guidelines go to indices 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuide, 5);
        sViewsWithIds.put(R.id.endGuide, 6);
    }
    private final ConstraintLayout mRoot;
    /**
     * A single listener instance, attached to saveButton only in a full bind (bit 0x100), so it is
     * set after construction or invalidateAll, not on every rebind.
     */
    private final View.OnClickListener mCallback;
    // dirty flag
    private  long mDirtyFlags = -1;

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View inflatedRoot) {
        // mapBindings walks the inflated tree once and returns 7 entries (root, tagged views,
        // included child bindings and id-mapped guidelines), which the private constructor casts
        // into fields.
        this(bindingComponent, inflatedRoot, mapBindings(bindingComponent, inflatedRoot, 7, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View inflatedRoot, Object[] bindings) {
        // A local field count of 7 reserves observation slots 0 to 6, which onFieldChange switches
        // on.
        super(bindingComponent, inflatedRoot, 7
            , (EditTextBaseBinding) bindings[4]
            , (Guideline) bindings[6]
            , (RoundedPrimaryButton) bindings[1]
            , (EditTextBaseBinding) bindings[2]
            , (EditTextBaseBinding) bindings[3]
            , (Guideline) bindings[5]
        );
        // Each included binding becomes a contained binding of this one, so it rebinds through
        // this binding rather than on its own.
        setContainedBinding(this.currentPasswordField);
        this.mRoot = (ConstraintLayout) bindings[0];
        // mapBindings found these views by their tags; the tags are cleared once the references
        // are held.
        this.mRoot.setTag(null);
        this.saveButton.setTag(null);
        setContainedBinding(this.newPasswordField);
        setContainedBinding(this.confirmPasswordField);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(inflatedRoot);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel (ChangePasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 alone makes executeBindings fetch all four LiveData from the new model, because
            // every per-value mask includes 0x80.
            mDirtyFlags |= 0x80L;
        }
        // Property id 2 is the same id that setVariable accepts for this variable.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x100 is in every mask in executeBindings, so the next pass
            // rebinds everything, including the click listener.
            mDirtyFlags = 0x100L;
        }
        // The children are invalidated too, so a full rebind reaches their views in the same pass
        // through executeBindingsOn.
        this.newPasswordField.invalidateAll();
        this.confirmPasswordField.invalidateAll();
        this.currentPasswordField.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding or any of its three children still holds
            // unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newPasswordField.hasPendingBindings()) {
            return true;
        }
        if (confirmPasswordField.hasPendingBindings()) {
            return true;
        }
        if (currentPasswordField.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings (2 new, 3
        // enabled, 4 current, 6 confirm); slots 0, 1 and 5 carry child binding changes. Returning
        // true causes a rebind request.
        switch (localFieldId) {
            case 0 : {
                return onChangeOldPasswordInput((EditTextBaseBinding) object, fieldId);
            }
            case 1 : {
                return onChangeNewPasswordInput((EditTextBaseBinding) object, fieldId);
            }
            case 2 : {
                return onChangeNewPasswordModel((androidx.lifecycle.MutableLiveData<InputInformation>) object, fieldId);
            }
            case 3 : {
                return onChangeSaveButtonEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            case 4 : {
                return onChangeCurrentPasswordModel((androidx.lifecycle.MutableLiveData<InputInformation>) object, fieldId);
            }
            case 5 : {
                return onChangeConfirmPasswordInput((EditTextBaseBinding) object, fieldId);
            }
            case 6 : {
                return onChangeConfirmPasswordModel((androidx.lifecycle.MutableLiveData<InputInformation>) object, fieldId);
            }
        }
        return false;  // unhandled
    }
    // In the change handlers a fieldId of 0 stands for a change of the whole observed object
    private boolean onChangeOldPasswordInput(EditTextBaseBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only the dirty bit is marked. Bits 0x1, 0x2 and 0x20 fall in no mask in
                    // executeBindings, so no setter runs for them, though executeBindingsOn still
                    // refreshes the children.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any field id other than 0 is ignored and reports no change.
        return false;
    }
    private boolean onChangeNewPasswordInput(EditTextBaseBinding binding, int fieldId) {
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
    private boolean onChangeConfirmPasswordInput(EditTextBaseBinding binding, int fieldId) {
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
    private boolean onChangeNewPasswordModel(androidx.lifecycle.MutableLiveData<InputInformation> data, int fieldId) {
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
    private boolean onChangeConfirmPasswordModel(androidx.lifecycle.MutableLiveData<InputInformation> data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCurrentPasswordModel(androidx.lifecycle.MutableLiveData<InputInformation> data, int fieldId) {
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
    private boolean onChangeSaveButtonEnabled(androidx.lifecycle.MutableLiveData<Boolean> data, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets a fresh
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never applied unless the matching branch ran, because each setter
        // below is guarded by the same mask as its read.
        boolean saveButtonEnabled = false;
        ChangePasswordViewModel ViewModel = viewModel;
        InputInformation confirmPasswordModelValue = null;
        InputInformation newPasswordModelValue = null;
        InputInformation currentPasswordModelValue = null;

        // 0x1dc is the union of 0x100, 0x80 and the four LiveData bits; the child-only bits 0x1,
        // 0x2 and 0x20 skip all reads.
        if ((dirtyFlags & 0x1dcL) != 0) {

            if ((dirtyFlags & 0x184L) != 0) {
                LiveData newPasswordModel = null;
                if (ViewModel != null) {
                    newPasswordModel = ViewModel.getNewPasswordField();
                }
                // Re-points slot 2 at the current LiveData, or stops observing when it is null, so
                // later values arrive as onFieldChange(2, ...).
                this.updateLiveDataRegistration(2, newPasswordModel);

                if (newPasswordModel != null) {
                    newPasswordModelValue = (InputInformation) newPasswordModel.getValue();
                }
            }
            // Example: a new value on getButtonEnabled sets only 0x8, so only this branch matches
            // among the reads, and only saveButton.setEnabled runs below.
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData saveButtonEnabledData = null;
                if (ViewModel != null) {
                    saveButtonEnabledData = ViewModel.getButtonEnabled();
                }
                this.updateLiveDataRegistration(3, saveButtonEnabledData);

                // safeUnbox turns a missing LiveData or a null value into false, which disables
                // the button.
                saveButtonEnabled = safeUnbox(saveButtonEnabledData != null ? (Boolean) saveButtonEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData currentPasswordModel = null;
                if (ViewModel != null) {
                    currentPasswordModel = ViewModel.getOldPasswordField();
                }
                this.updateLiveDataRegistration(4, currentPasswordModel);

                if (currentPasswordModel != null) {
                    currentPasswordModelValue = (InputInformation) currentPasswordModel.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData confirmPasswordModel = null;
                if (ViewModel != null) {
                    confirmPasswordModel = ViewModel.getConfirmPasswordField();
                }
                this.updateLiveDataRegistration(6, confirmPasswordModel);

                if (confirmPasswordModel != null) {
                    confirmPasswordModelValue = (InputInformation) confirmPasswordModel.getValue();
                }
            }
        }

        // With no view model, the null value is passed on, so the child binding receives null
        // InputInformation.
        if ((dirtyFlags & 0x190L) != 0) {

            this.currentPasswordField.setViewModel(currentPasswordModelValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.saveButton.setEnabled(saveButtonEnabled);
        }
        // The listener is attached only on a full bind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.saveButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.newPasswordField.setViewModel(newPasswordModelValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.confirmPasswordField.setViewModel(confirmPasswordModelValue);
        }

        // Runs each child's pending bindings in this same pass, so their views are current when
        // this call returns.
        executeBindingsOn(this.newPasswordField);
        executeBindingsOn(this.confirmPasswordField);
        executeBindingsOn(this.currentPasswordField);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner; LiveData changes reach onFieldChange only once an owner
        // is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.newPasswordField.setLifecycleOwner(lifecycleOwner);
        this.confirmPasswordField.setLifecycleOwner(lifecycleOwner);
        this.currentPasswordField.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void onItemClicked(int viewId, View view) {
        // viewId is ignored, and a click with no view model does nothing.
        ChangePasswordViewModel ViewModel = viewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ViewModel.changePassword();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is handled; any other id returns false and changes nothing.
        if (2 != variableId) return false;
        setViewModel((ChangePasswordViewModel) variable);
        return true;
    }
}
