/*
 * Builds the claim-details screen from a coordinator root, an app bar and one included content
 * layout, and hands a single claim-details view model down to that nested binding. Pending work is
 * held as a bit mask: 0x1 means a new view model was set and 0x2 means everything was invalidated.
 * executeBindings clears the mask and pushes the model into the nested binding whenever either bit
 * is set. Invalidation, pending-work checks and the lifecycle owner are all passed on to the
 * nested binding so the two stay in step.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import com.swisscare.myswisscare.R;

public class ClaimDetailsBindingImpl extends ClaimStepDetailsBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots (0 to 2), and the included content layout fills slot 2 inside the root at
        // slot 0, so bindings[2] holds a nested binding rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"claim_details_content"},
            new int[] {2},
            new int[] {R.layout.claim_details_content});
        sViewsWithIds = null;
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
        private final hu.selvira.swisscare.databinding.ClaimDetailsContentBinding includedContent;

    public ClaimDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the three-slot array the private
        // constructor unpacks: root layout, app bar, then the included content binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClaimDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: this binding watches nothing itself, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedContent = (hu.selvira.swisscare.databinding.ClaimDetailsContentBinding) bindings[2];
        // Registers the included binding as a child of this one, so its rebinding follows this
        // one's rather than running on its own.
        setContainedBinding(this.includedContent);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        setRootTag(root);
        // Forces a first full pass so that a view model set before the first frame still reaches
        // the included content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 is dropped here; that is harmless
                // because executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included layout also counts as pending, even when this binding's own
        // mask is zero.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(hu.selvira.swisscare.story.claims.step_details.ClaimDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id matches the only id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a copy and clears it under the lock, so a setViewModel that lands after this
            // point sets fresh bits and schedules another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        hu.selvira.swisscare.story.claims.step_details.ClaimDetailsViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.includedContent.setViewModel(viewModel);
        }
        // Runs outside the flag check, so the included binding flushes its own pending changes in
        // the same pass even when nothing changed at this level.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected without a cast; id 2 is cast to the claim-details view
        // model, so passing another type there throws ClassCastException.
        if (2 != variableId) return false;
        setViewModel((hu.selvira.swisscare.story.claims.step_details.ClaimDetailsViewModel) variable);
        return true;
    }
}
