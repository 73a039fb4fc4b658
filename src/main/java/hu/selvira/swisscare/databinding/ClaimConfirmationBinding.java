/*
 * Binds a claim confirmation screen whose only dynamic part is an included final-confirmation
 * layout, placed inside a coordinator root with an app bar. The public constructor lets
 * mapBindings locate the three views, and the private one keeps them and attaches the include. A
 * view model given through setViewModel or setVariable is passed down to the included binding on
 * the next executeBindings. Dirty bits coordinate this: 0x1 marks a new view model and 0x2 a full
 * rebind.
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

import hu.selvira.swisscare.story.claims.step_final_confirmation.ClaimFinalConfirmationViewModel;

public class ClaimConfirmationBinding extends ClaimConfirmationBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		// The root (view 0) includes one layout, which mapBindings stores at bindings index 2.
		sIncludes.setIncludes(0, new String[]{"claim_final_confirmation_content"}, new int[]{2}, new int[]{R.layout.claim_final_confirmation_content});
		sViewsWithIds = null;
	}

	private final CoordinatorLayout rootLayout;
	private final ClaimFinalConfirmationBinding contentBinding;
	private final AppBarLayout appBar;
	/**
	 * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
	 */
	private long mDirtyFlags = -1L;

	public ClaimConfirmationBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ClaimConfirmationBinding(DataBindingComponent bindingComponent, View root,
	                                 Object[] bindings) {
		super(bindingComponent, root, 0);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		// Clears the binding tag that mapBindings read, leaving the view untagged.
		this.rootLayout.setTag(null);
		this.contentBinding = (ClaimFinalConfirmationBinding) bindings[2];
		setContainedBinding(contentBinding);
		this.appBar = (AppBarLayout) bindings[1];
		this.appBar.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (contentBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		contentBinding.invalidateAll();
		requestRebind();
	}

	/**
	 * Nothing is observed here (localFieldCount is 0), so no field change ever marks this binding
	 * dirty.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		contentBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ClaimFinalConfirmationViewModel viewModelValue = this.viewModel;

		// Either a new model (0x1) or a full rebind (0x2) passes the model down. The included
		// binding is executed either way, so its own pending changes are flushed.
		if ((dirtyFlags & 0x3L) != 0) {
				this.contentBinding.setViewModel(viewModelValue);
		}
		ViewDataBinding.executeBindingsOn(contentBinding);
	}
	@Override
	public void setViewModel(ClaimFinalConfirmationViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) return false;
        setViewModel((hu.selvira.swisscare.story.claims.step_final_confirmation.ClaimFinalConfirmationViewModel) variable);
        return true;
    }
}
