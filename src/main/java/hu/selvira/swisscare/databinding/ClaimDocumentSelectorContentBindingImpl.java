/*
 * Binds the claim-documents content layout. The next button's enabled state follows a
 * LiveData<Boolean> taken from the step-documents model, and a button press asks that model to
 * advance to the next step. Setting the model, a change in the observed LiveData and a full
 * invalidation each set their own dirty bit. executeBindings takes and clears those bits under the
 * lock, then re-reads the LiveData, re-registers its observer and updates the button. The listener
 * is attached only on a full invalidation.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.story.claims.stepper.ClaimStepperView;
import hu.selvira.swisscare.story.claims.step_documents.StepDocumentsViewModel;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;
import hu.selvira.swisscare.di.base.ActionViewModel;

public class ClaimDocumentSelectorContentBindingImpl extends ClaimDocumentSelectorContentBinding implements IndexedClickListener.IndexedClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two view ids to slots 2 and 3 of the four-slot bindings array. Slots 0 and 1
        // hold the root and the next button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepperView, 2);
        sViewsWithIds.put(R.id.documentList, 3);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;
    // runtime
    private long mDirtyFlags = -1L;

    public ClaimDocumentSelectorContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClaimDocumentSelectorContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which is used for the enabled
        // LiveData.
        super(bindingComponent, root, 1
            , (RoundedPrimaryButton) bindings[1]
            , (RecyclerView) bindings[3]
            , (ClaimStepperView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setStepDocuments(StepDocumentsViewModel StepDocuments) {
        this.mStepDocuments = StepDocuments;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) sets bit 0x1 and returns true, which makes the base
     * class request a rebind. Any other field id is ignored.
     */
    private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<Boolean> stepDocumentsEnabled, int fieldId) {
        // field id 0 is BR._all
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
        ActionViewModel stepDocuments = mStepDocuments;
        boolean stepDocumentsEnabledGetValue = false;
        // All three bits feed this mask. After setStepDocuments alone the flags are 0x2, and 0x2 &
        // 0x7 is nonzero, so the enabled value is read again. The listener check below (0x4) stays
        // false in that case.
        long enabledDirtyFlags = dirtyFlags & 0x7L;

        if (enabledDirtyFlags != 0) {
                LiveData<Boolean> stepDocumentsEnabled;
                if (stepDocuments != null) {
                    // read stepDocuments.enabled
                    stepDocumentsEnabled = stepDocuments.getEnabled();
                } else {
                    stepDocumentsEnabled = null;
                }
                // Re-registering on each pass moves observer slot 0 from a previous model's
                // LiveData to the current one. Passing null when there is no model drops the
                // observer.
                updateLiveDataRegistration(0, stepDocumentsEnabled);


                // read androidx.databinding.ViewDataBinding.safeUnbox(stepDocuments.enabled.getValue())
                stepDocumentsEnabledGetValue = ViewDataBinding.safeUnbox(stepDocumentsEnabled != null ? stepDocumentsEnabled.getValue() : null);
        }
        if (enabledDirtyFlags != 0) {
            this.nextButton.setEnabled(stepDocumentsEnabledGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.nextButton.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int position, View view) {
        // Reads the field once into a local so the null check and the call use the same reference,
        // even if the model is replaced meanwhile. With no model the press does nothing, and
        // position and view are not used.
        ActionViewModel stepDocuments = mStepDocuments;
        if (stepDocuments != null) {
            stepDocuments.advanceToNextStep();
        }
    }
    /* flag mapping
        flag 0 (0x1L): stepDocuments.enabled
        flag 1 (0x2L): stepDocuments
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) return false;
        setStepDocuments((hu.selvira.swisscare.story.claims.step_documents.StepDocumentsViewModel) variable);
        return true;
    }
}
