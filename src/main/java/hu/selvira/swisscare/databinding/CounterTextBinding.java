/*
 * Shows an InsuranceStatusViewModel's status as a string resource in a single TextView inside a
 * ConstraintLayout root. The status comes from an ObservableInt registered in slot 0. A change to
 * that value, a new view model or invalidateAll each mark the binding dirty, and executeBindings
 * then re-reads the int and passes it to setText. Bits: 0x1 means the status value changed, 0x2
 * the view model was replaced, 0x4 a full invalidation.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.insurance.adapter.InsuranceStatusViewModel;

public class CounterTextBinding extends ItemTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds =null;
    // views
    private final ConstraintLayout mRootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public CounterTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private CounterTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 of the mapped bindings is the TextView handed to ItemTextBinding, slot 0 is the
        // root layout, and one observable slot is reserved.
        super(bindingComponent, view, 1
                , (TextView) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textView.setTag(null);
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
        int viewModelTextRes = 0;
        ObservableInt viewModelTextResField = null;
        InsuranceStatusViewModel viewModel = this.viewModel;
        // All three bits are in 0x7, so any dirty state re-reads the status. Example: only the
        // ObservableInt changing sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelTextResField = viewModel.getStatusObservable();
                    }
                    // Passing null when there is no view model drops the listener on the previous
                    // model's field, so its later changes stop marking this binding dirty.
                    updateRegistration(0, viewModelTextResField);


                if (viewModelTextResField != null) {
                    // With no view model or no field, the resource id stays 0, and that 0 is what
                    // reaches setText.
                    viewModelTextRes = viewModelTextResField.get();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // the value is a string resource id
            this.textView.setText(viewModelTextRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextRes((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextRes(ObservableInt viewModelTextRes, int fieldId) {
        // Only field id 0, a change to the whole ObservableInt value, sets the bit; any other id
        // is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(InsuranceStatusViewModel Variable) {

        this.viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) return false;
        setViewModel((InsuranceStatusViewModel) variable);
        return true;
    }
}
