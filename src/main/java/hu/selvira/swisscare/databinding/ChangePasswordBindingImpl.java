/*
 * Binds a ChangePasswordViewModel to a screen rooted in a CoordinatorLayout and passes the model
 * on to the change_password_content layout included at binding index 2. Setting the model or
 * invalidating marks dirty bits. executeBindings then hands the model to the included binding and
 * runs that binding's work in the same pass. This binding registers no observable fields, so the
 * included binding gets its model and lifecycle owner only through calls to this one.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.story.profile.change_password.ChangePasswordViewModel;

public class ChangePasswordBindingImpl extends AbstractChangePasswordBinding {

private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
private static final android.util.SparseIntArray sViewsWithIds;
static {
// Index 0 is the root that holds the include, and index 2 is where mapBindings places the included
// binding. The array size of 3 passed to mapBindings must cover both.
sIncludes.setIncludes(0, new String[] {"change_password_content"}, new int[] {2}, new int[] {R.layout.change_password_content});
sViewsWithIds = null;
}
// views
private final ChangePasswordContentBinding mboundView2;
private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
private final com.google.android.material.appbar.AppBarLayout mboundView1;
private long mDirtyFlags = -1L;

public ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ChangePasswordContentBinding) bindings[2];
    setContainedBinding(this.mboundView2);
    this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit and 0x1 marks a new view model. Both lie inside the 0x3 mask
        // in executeBindings, so either one pushes the model down.
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, so it redraws together with this one.
    this.mboundView2.invalidateAll();
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts as pending here.
    if (this.mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
}

@Override
public void setViewModel(ChangePasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no change is ever handled here.
    switch (localFieldId) {
    }
    return false;
}

@Override
public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so the included binding works with the same lifecycle owner.
    this.mboundView2.setLifecycleOwner(lifecycleOwner);
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ChangePasswordViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setViewModel(viewModel);
    }
    // This call sits outside the 0x3 check, so the included binding is processed in every pass of
    // this one.
    androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView2);
}

@Override
public boolean setVariable(int variableId, Object variable) {
    // Variable id 2 is the one notified in setViewModel. Any other id returns false.
    if (2 != variableId) return false;
    setViewModel((ChangePasswordViewModel) variable);
    return true;
}
}
