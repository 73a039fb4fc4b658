/*
 * Keeps the next button of a claim stepper layout in step with a ClaimChooserViewModel: the button
 * is enabled while the model's hasSelection LiveData holds true, and a click calls
 * submitSelection. setViewModel, invalidateAll and LiveData callbacks record changes as bits in
 * dirtyFlags and each asks for a rebind. executeBindings later reads and clears those bits and
 * applies only the updates they call for. The model's LiveData is observed through local field
 * slot 0.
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
import hu.selvira.swisscare.claim.root.ClaimChooserViewModel;
import hu.selvira.swisscare.story.claims.stepper.ClaimStepperView;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;

public class ClaimStepperBindingImpl extends ClaimStepperBinding implements IndexedClickListener.IndexedClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the hasSelection LiveData changed, bit 2 means the view model was replaced, and
     * bit 4 means a full refresh. Every read and write happens under this object's lock.
     */
    private long dirtyFlags;
    private final View.OnClickListener nextClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id go into binding slots 2 and 3. Slots 0 and 1, the root and the next
        // button, come from layout tags, which the constructor then clears.
        sparseIntArray.put(R.id.stepper, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    public ClaimStepperBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ClaimStepperBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[0], (RoundedPrimaryButton) bindings[1],
                (RecyclerView) bindings[3], (ClaimStepperView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(view);
        // Callback id 1 sends next-button clicks to onItemClicked. The listener is created once
        // here and attached in executeBindings.
        this.nextClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelHasSelection((LiveData) object, fieldId);
    }

    /**
     * Only a whole-value change (fieldId 0) sets bit 1. Returning true tells the base class to
     * schedule a rebind.
     */
    private boolean onChangeViewModelHasSelection(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        boolean hasSelection;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        ClaimChooserViewModel claimChooserViewModel = this.viewModel;
        // Any of the three bits makes this pass read hasSelection again. For example, flags 2
        // after setViewModel give 2 & 7 = 2, which refreshes the button state but not its
        // listener; only bit 4 reattaches the listener.
        long dirtyFlags3 = dirtyFlags2 & 7;
        if (dirtyFlags3 != 0) {
            LiveData<Boolean> hasSelection2 = claimChooserViewModel != null ? claimChooserViewModel.getHasSelection() : null;
            // Moves the slot 0 observation to the current model's LiveData, so a replaced model no
            // longer drives the button.
            updateLiveDataRegistration(0, hasSelection2);
            // A null model, LiveData or value unboxes to false, which leaves the button disabled.
            hasSelection = ViewDataBinding.safeUnbox(hasSelection2 != null ? (Boolean) hasSelection2.getValue() : null);
        } else {
            hasSelection = false;
        }
        if (dirtyFlags3 != 0) {
            this.nextButton.setEnabled(hasSelection);
        }
        if ((dirtyFlags2 & 4) != 0) {
            this.nextButton.setOnClickListener(this.nextClickListener);
        }
    }

    @Override
    public final void onItemClicked(int position, View view) {
        // Position and view are ignored, and a click before a model is set does nothing.
        ClaimChooserViewModel currentViewModel = this.viewModel;
        boolean hasViewModel = currentViewModel != null;
        if (hasViewModel) {
            currentViewModel.submitSelection();
        }
    }

    @Override
    public void setViewModel(ClaimChooserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2, the view model, is accepted; any other id returns false.
        if (2 != variableId) return false;
        setViewModel((hu.selvira.swisscare.claim.root.ClaimChooserViewModel) variable);
        return true;
    }
}
