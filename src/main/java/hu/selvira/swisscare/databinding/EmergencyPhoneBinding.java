/*
 * Shows a HeaderViewModel's name in the single title TextView of a ConstraintLayout row. The name
 * is an ObservableField<String> registered in slot 0. Changing it, swapping the view model or
 * calling invalidateAll marks the binding dirty, and executeBindings then re-reads the field and
 * sets the text. Bits: 0x1 means the name changed, 0x2 the view model was replaced, 0x4 a full
 * invalidation.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hu.selvira.swisscare.story.insurance.details.emergency.list.HeaderViewModel;

public class EmergencyPhoneBinding extends AbstractEmergencyPhoneBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds =null;
    // views
    private final ConstraintLayout mRootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public EmergencyPhoneBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private EmergencyPhoneBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable slot is reserved, and slot 1 of the mapped views becomes the inherited
        // mTitleText.
        super(bindingComponent, view, 1
                , (TextView) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelTextGetValue=null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelText = null;
        HeaderViewModel viewModel = this.mViewModel;
        // Every bit is in 0x7, so any dirty state leads to a fresh read; the second, identical
        // check only separates reading the value from setting the view.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelText = viewModel.getName();
                    }
                    updateRegistration(0, viewModelText);


                // A null model or field leaves the string null, and that null is what goes to
                // setText.
                if (viewModelText != null) {
                    viewModelTextGetValue = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleText, viewModelTextGetValue);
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
            // Assigning instead of OR-ing discards earlier bits, yet still forces a full rebind
            // because 0x4 alone satisfies 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> viewModelText, int fieldId) {
        // Field id 0 means the whole field value changed; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HeaderViewModel Variable) {

        this.mViewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 2 is also the only variable id setVariable accepts, so setting the model through either
        // path notifies the same property.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) return false;
        setViewModel((HeaderViewModel) variable);
        return true;
    }
}
