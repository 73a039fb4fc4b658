/*
 * Binds a layout made of a ConstraintLayout root that holds one RecyclerView. The public
 * constructor maps the inflated tree into an array by view id, and the private one casts the
 * entries, tags the root and schedules a first bind. The dirty-flag methods share mDirtyFlags
 * under a lock on the binding, so hasPendingBindings reports true from construction until
 * executeBindings runs. setVariable routes a generic variable id to setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import hu.selvira.swisscare.story.notifications.NotificationListViewModel;

/**
 * Binding for a list screen whose layout has no expressions, so it observes nothing. Only
 * recyclerView is exposed, through the base class.
 */
public class RecyclerListBinding2 extends NotificationsBindingBase {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and recyclerView slot 1, which gives the array size of 2 below.
        sViewsWithIds.put(com.swisscare.myswisscare.R.id.recyclerView, 1);
    }
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public RecyclerListBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerListBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The local field count is 0, so no observables are registered and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        // Starts with every bit set, and invalidateAll right below narrows it to the single
        // pending bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the binding tag that the root carried for mapBindings.
        this.mboundView0.setTag((Object) null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 only marks a bind as pending; executeBindings has nothing to apply.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state without writing to any view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(final NotificationListViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so the views do
        // not change.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false to say the variable does not belong here, and a non-null
        // value of another type makes the cast throw ClassCastException.
        if (2 != variableId) return false;
        setViewModel((NotificationListViewModel) variable);
        return true;
    }
}
