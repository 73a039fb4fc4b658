/*
 * Binds the claim type selector screen, whose root CoordinatorLayout holds an app bar and an
 * included claim_type_selector_content layout that has its own binding. Setting the view model
 * marks this binding dirty and requests a rebind. executeBindings then hands the model to the
 * included binding and runs that binding's pending work. Dirty checks, invalidation and lifecycle
 * owner changes are all forwarded to the included binding so the two stay in step.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.story.claims.step_type_selector.ClaimTypeSelectorViewModel;

public class ClaimTypeSelectorBinding extends AbstractStepTypeSelectorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 contains one include whose binding is stored in slot 2; slot 1 is the
        // app bar read in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"claim_type_selector_content"}, new int[]{2}, new int[]{R.layout.claim_type_selector_content});
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; the constructor replaces the
     * initial -1 with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mRootView;
    private final StepTypeSelectorBinding mIncludedLayout;
    private final AppBarLayout mAppBar;

    public ClaimTypeSelectorBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private ClaimTypeSelectorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mRootView = (CoordinatorLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mIncludedLayout = (StepTypeSelectorBinding) bindings[2];
        setContainedBinding(this.mIncludedLayout);
        this.mAppBar = (AppBarLayout) bindings[1];
        this.mAppBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClaimTypeSelectorViewModel viewModel = this.mViewModel;
        // 0x3 covers both bits, so the included binding receives the model after either
        // setViewModel or invalidateAll; a null model is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mIncludedLayout.setViewModel(viewModel);

        }
        // This sits outside the dirty check so that the included binding's own pending changes are
        // applied even when this binding had nothing new.
        ViewDataBinding.executeBindingsOn(this.mIncludedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludedLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        mIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (the local field count is 0), so no field
        // change can mark this binding dirty.
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludedLayout.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public void setViewModel(ClaimTypeSelectorViewModel Variable) {

        this.mViewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) return false;
        setViewModel((hu.selvira.swisscare.story.claims.step_type_selector.ClaimTypeSelectorViewModel) variable);
        return true;
    }
}
