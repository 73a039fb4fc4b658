/*
 * Builds the forgot-password screen from a coordinator root, an app bar and the included
 * login_forgot_password_content layout, and passes one view model through to it. Bit 0x1 of the
 * dirty mask marks a newly set model and 0x2 a full invalidation. executeBindings consumes both
 * bits and calls setViewModel on the included binding, then runs that binding at once. The
 * lifecycle owner, invalidation and pending checks also reach the included binding, so its state
 * follows this one.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import com.swisscare.myswisscare.R;

public class ForgotPasswordBindingImpl extends ForgotPasswordBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count of 3; slot 2 under the root (slot 0) is the included forgot-password content,
        // which mapBindings stores as a binding object.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"login_forgot_password_content"},
            new int[] {2},
            new int[] {R.layout.login_forgot_password_content});
        sViewsWithIds = null;
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
        private final hu.selvira.swisscare.databinding.LoginForgotPasswordContentBinding includedContent;

    public ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The mapped array is ordered root, app bar, included binding, and the private constructor
        // reads it by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered here, matching onFieldChange, which never asks for a
        // rebind.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedContent = (hu.selvira.swisscare.databinding.LoginForgotPasswordContentBinding) bindings[2];
        // Makes the included binding a child of this one, so its updates run as part of this
        // binding's passes.
        setContainedBinding(this.includedContent);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass always hands the model, even a null one, to the included
        // content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing; a pending 0x1 is lost, but the 0x3 test in
                // executeBindings still fires on 0x2.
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
        // The nested binding's own pending work keeps this binding reported as pending.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(hu.selvira.swisscare.story.auth.forgot.ForgotPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id is the same one setVariable checks for.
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
            // Read and reset under the lock, so a model set during the pass marks new bits and
            // triggers a later rebind rather than being lost.
            mDirtyFlags = 0;
        }
        hu.selvira.swisscare.story.auth.forgot.ForgotPasswordViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.includedContent.setViewModel(viewModel);
        }
        // Called unconditionally, so changes pending only in the included binding are applied in
        // this pass too.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted; its value is cast to ForgotPasswordViewModel, and any
        // other type throws.
        if (2 != variableId) return false;
        setViewModel((hu.selvira.swisscare.story.auth.forgot.ForgotPasswordViewModel) variable);
        return true;
    }
}
