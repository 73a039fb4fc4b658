/*
 * Binds an address-editing screen made of a coordinator layout, an app bar and one included
 * content layout, and routes its view model into that content binding as the address variable.
 * Setting the model sets bit 0x1 and schedules a rebind. executeBindings forwards the model when
 * bit 0x1 or the invalidate-all bit 0x2 is set, then runs the content binding's pending bindings
 * at once. invalidateAll, hasPendingBindings and setLifecycleOwner each reach the included binding
 * as well.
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

import hu.selvira.swisscare.story.edit.address.EditAddressViewModel;

public class EditAddressBinding extends AddressEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three slots are 0 for the root coordinator, 1 for the app bar and 2 for the included
        // content binding declared here.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"edit_address_content"},
            new int[] {2},
            new int[] {R.layout.edit_address_content});
        sViewsWithIds = null;
    }
    // views
    private final CoordinatorLayout coordinatorLayout;
    private final AppBarLayout appBarLayout;
    private final EditAddressContentBinding contentBinding;
    // runtime
    private long mDirtyFlags = -1L;

    public EditAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means this binding observes nothing itself, which is why
     * onFieldChange always returns false.
     */
    private EditAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentBinding = (EditAddressContentBinding) bindings[2];
        setContainedBinding(this.contentBinding);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child here makes a full refresh of this screen redraw the included
        // layout too, not only the forwarding step.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // applies it.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EditAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the content binding observe the LiveData it registers.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditAddressViewModel viewModel = this.viewModel;


        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel
                contentBinding.setAddress(viewModel);
        }
        executeBindingsOn(contentBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is declined with false, so the caller can tell that the variable
        // does not belong to this layout.
        if (2 != variableId) return false;
        setViewModel((EditAddressViewModel) variable);
        return true;
    }
}
