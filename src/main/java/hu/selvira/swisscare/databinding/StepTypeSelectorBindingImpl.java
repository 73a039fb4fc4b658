/*
 * Binds a ClaimTypeSelectorViewModel to the claim type selector screen. The action button's
 * enabled state follows the view model's enabled LiveData, and its clicks call advanceToNextStep
 * on the view model. Dirty bit 0x1 marks a change of that LiveData, 0x2 a new view model and 0x4 a
 * full rebind. executeBindings copies and clears these bits under the lock, then updates the
 * button. The stepper and list are mapped only by id and receive no values here.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.di.base.ActionViewModel;
import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.story.claims.step_type_selector.ClaimTypeSelectorViewModel;

public class StepTypeSelectorBindingImpl extends StepTypeSelectorBinding implements IndexedClickListener.IndexedClickCallback {

private static final ViewDataBinding.IncludedLayouts sIncludes = null;
private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
// These two views have ids but no expressions. mapBindings places them at indices 2 and 3 of a
// four-slot array, with the root at 0 and the button at 1.
sViewsWithIds.put(R.id.claimStepper, 2);
sViewsWithIds.put(R.id.claimTypeList, 3);
}
// views
private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
// variables
private final android.view.View.OnClickListener mCallback70;
private long mDirtyFlags = -1L;

public StepTypeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
private StepTypeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the single LiveData watched at index 0.
    super(bindingComponent, root, 1
        , (hu.selvira.swisscare.ui.button.RoundedPrimaryButton) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (hu.selvira.swisscare.story.claims.stepper.ClaimStepperView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback70 = new IndexedClickListener(this, 1);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 rather than ORing it in is enough, because 0x4 lies inside both masks used
        // in executeBindings.
        mDirtyFlags = 0x4L;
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
public void setViewModel(ClaimTypeSelectorViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Case 0 must match the index passed to updateLiveDataRegistration. A changed value with
        // property id 0 sets bit 0x1.
        case 0 :
            return onChangeEnabledLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
}
private boolean onChangeEnabledLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledLiveData, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Assigning the field to an ActionViewModel compiles only while ClaimTypeSelectorViewModel is
    // an ActionViewModel.
    ActionViewModel viewModel = this.viewModel;
    java.lang.Boolean viewModelEnabledLiveDataGetValue = null;
    LiveData viewModelEnabledLiveData = null;
    boolean viewModelEnabledLiveDataCastGetValue = false;

    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.enabledLiveData
                viewModelEnabledLiveData = viewModel.getEnabled();
            }
            // Registering at index 0 observes the LiveData, so a later value change reaches
            // onFieldChange. Passing null drops the old observer when there is no view model.
            // LiveData updates reach the binding only after a lifecycle owner has been set on it.
            updateLiveDataRegistration(0, viewModelEnabledLiveData);


            if (viewModelEnabledLiveData != null) {
                // read viewModel.enabledLiveData.getValue()
                viewModelEnabledLiveDataGetValue = (java.lang.Boolean) viewModelEnabledLiveData.getValue();
            }


            // A null model, LiveData or value unboxes to false, so the button stays disabled until
            // the LiveData holds true.
            viewModelEnabledLiveDataCastGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledLiveDataGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

            this.actionButton.setEnabled(viewModelEnabledLiveDataCastGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind. It reads the view model at click
            // time, so a new model needs no new listener.
            this.actionButton.setOnClickListener(mCallback70);
    }
}
// callback impls
@Override
public final void onItemClicked(int index, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    ActionViewModel viewModel = this.viewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click with no view model set is ignored.
    if (viewModelJavaLangObjectNull) {


        viewModel.advanceToNextStep();
    }
}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the id notified in setViewModel. A non-null value of another type fails
        // the cast.
        if (2 != variableId) return false;
        setViewModel((hu.selvira.swisscare.story.claims.step_type_selector.ClaimTypeSelectorViewModel) variable);
        return true;
    }
}
