/*
 * Binds a layout with a constraint-layout root, a recycler view and a close button, and has no
 * data-driven view properties: executeBindings only clears the dirty bits. setViewModel stores the
 * model in the inherited field without setting any dirty bit. The model is therefore available to
 * code that reads that field, but no view is written from it here.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.story.insurance.details.card.InsuranceDetailCardViewModel;

public class RecyclerCloseButtonBinding extends InsuranceDetailCardLandscapeFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map recyclerView to slot 1 and closeButton to slot 2. Slot 0 is the root, which
        // gives the three slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
    }
    // views
    private final ConstraintLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public RecyclerCloseButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerCloseButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the button first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x2 makes hasPendingBindings report true until the requested pass clears the
            // flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(InsuranceDetailCardViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes variable id 2 to setViewModel. The cast throws ClassCastException if the value
        // has the wrong type.
        if (2 != variableId) return false;
        setViewModel((InsuranceDetailCardViewModel) variable);
        return true;
    }
}
