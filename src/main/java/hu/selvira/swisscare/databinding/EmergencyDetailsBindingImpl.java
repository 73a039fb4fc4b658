/*
 * Binds the emergency-details layout, which has no observable fields. The base class receives a
 * RecyclerView located through its view id, and executeBindings only clears the pending bits.
 * setViewModel just stores the model without scheduling a rebind, so nothing here refreshes the
 * views from it.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.story.insurance.details.emergency.EmergencyContactViewModel;

public class EmergencyDetailsBindingImpl extends EmergencyDetailsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;
    static {
        sIncludes = null;
        // The recycler view is found by its id and placed in slot 1 of the two-element array that
        // mapBindings builds; slot 0 is the ConstraintLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public EmergencyDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root
                , ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EmergencyDetailsBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // There are zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero bit keeps hasPendingBindings true until the next executeBindings clears
            // it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(EmergencyContactViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is taken; other ids return false.
        if (2 != variableId) return false;
        setViewModel((EmergencyContactViewModel) variable);
        return true;
    }
}
