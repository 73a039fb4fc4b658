/*
 * Shows the text of a PaymentStatusViewModel's label ObservableField in a single TextView. The
 * label is observed in slot 0, so a set() on it marks bit 0x1 and schedules a rebind. Bits 0x2
 * (view model replaced) and 0x4 (full invalidation) also lead to a rebind, and any of the three
 * re-reads the label and rewrites the text.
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

import hu.selvira.swisscare.story.insurance.payment.summary.PaymentStatusViewModel;

public class PaymentTextBinding extends PaymentInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; the two bindings, the root and the text view, are found by
        // tag.
        sViewsWithIds = null;
    }
    private final ConstraintLayout mRoot;
    // dirty flag
    private  long mDirtyFlags = -1;

    public PaymentTextBinding(DataBindingComponent bindingComponent, View inflatedRoot) {
        this(bindingComponent, inflatedRoot, mapBindings(bindingComponent, inflatedRoot, 2, sIncludes, sViewsWithIds));
    }
    private PaymentTextBinding(DataBindingComponent bindingComponent, View inflatedRoot, Object[] bindings) {
        // One local field slot, used for the label observable.
        super(bindingComponent, inflatedRoot, 1
            , (TextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textView.setTag(null);
        setRootTag(inflatedRoot);
        invalidateAll();
    }

    @Override
    public void setViewModel (PaymentStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags|= 0x2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in the 0x7 mask, so the next pass rebinds the text.
            mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot id reports no change.
        switch (localFieldId) {
            case 0 : {
                return onChangeTextValue((ObservableField<String>) object, fieldId);
            }
        }
        return false;  // unhandled
    }
    private boolean onChangeTextValue(ObservableField<String> textValue, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole observable
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textValueTextValue = null;
        ObservableField<String> textValue = null;
        PaymentStatusViewModel ViewModel = mViewModel;

        // Any dirty bit repeats the whole read, since only one value is bound. Example: after
        // setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so the new label is read and
        // observed. With no view model, updateRegistration(0, null) stops observing the previous
        // label.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.TextValue
                    textValue = ViewModel.getLabel();
                }
                updateRegistration(0, textValue);

                if (textValue != null) {
                    // read ViewModel.TextValue.Value
                    textValueTextValue = textValue.get();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // A missing model or label passes null as the text.
            TextViewBindingAdapter.setText(this.textView, textValueTextValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted; any other id returns false.
        if (2 != variableId) return false;
        setViewModel((PaymentStatusViewModel) variable);
        return true;
    }
}
