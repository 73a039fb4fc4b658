/*
 * Binds a coordinator-layout screen that holds an app bar and an included bank-details step
 * layout, and passes the claim bank-details view model down to that included binding. The
 * constructor maps three view slots, registers slot 2 as a contained binding, and calls
 * invalidateAll so the first pass binds everything. Dirty bit 0x1 marks a new view model and 0x2
 * marks full invalidation. executeBindings forwards the model when either bit is set, then runs
 * the included binding's pending work in the same pass. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the included binding.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.story.claims.step_bank_details.ClaimBankDetailsViewModel;

public class ClaimBankDetailsBinding extends BankDetailsBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root at 0, app bar at 1, included layout at 2. setIncludes attaches the
        // include under root slot 0 and places its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"claim_bank_details_content"},
            new int[] {2},
            new int[] {R.layout.claim_bank_details_content});
        // No views are mapped by ID alone, so only tagged views and the include fill the slot
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    @Nullable
    private final StepBankDetailsBaseBinding includedLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * Bit 0x1 means the view model changed and 0x2 means everything is invalid. The initial -1 is
     * overwritten by invalidateAll during construction.
     */
    private long mDirtyFlags = -1L;

    public ClaimBankDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClaimBankDetailsBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.includedLayout = (StepBankDetailsBaseBinding) bindings[2];
        // Registers the include as a child, so this binding's rebinding also covers it.
        setContainedBinding(this.includedLayout);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the full-invalidation bit alone. The included binding
            // is invalidated separately just after.
            mDirtyFlags = 2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts, so callers waiting on this binding also
        // wait for the nested rows.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field-change callbacks are
        // always ignored.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware observers in it follow this
        // screen's lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ClaimBankDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setViewModel that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClaimBankDetailsViewModel viewModel = mViewModel;
        // Mask 0x3 covers a new model (0x1) and full invalidation (0x2). For example, after only
        // setViewModel, dirtyFlags is 0x1 and the model is still forwarded.
        if ((dirtyFlags & 0x3L) != 0) {

                this.includedLayout.setViewModel(viewModel);
        }
        // Runs the include's bindings immediately, so both layouts are consistent at the end of
        // one pass.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller the value was not consumed.
        if (2 != variableId) return false;
        setViewModel((hu.selvira.swisscare.story.claims.step_bank_details.ClaimBankDetailsViewModel) variable);
        return true;
    }
}
