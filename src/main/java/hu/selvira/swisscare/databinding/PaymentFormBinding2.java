/*
 * Binds a card payment form to a BraintreePaymentViewModel. Three LiveData values drive the views:
 * the total amount is formatted into subtitleText, the client token is shown in titleText, and the
 * value of getLoading3 enables or disables payButton. Input flows back through two callbacks: the
 * card form's validity watcher calls setLoading2 with the valid flag, and a pay button click calls
 * startPayment. Each LiveData has its own slot and dirty bit: 0x1 amount, 0x2 token, 0x4 button
 * state, with 0x8 for a replaced view model and 0x10 for full invalidation.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.braintreepayments.cardform.view.CardForm;

import hu.selvira.swisscare.binding.BindingAdaptersKt;
import hu.selvira.swisscare.binding.BooleanCallback;
import hu.selvira.swisscare.binding.CardInputBindingsKt;
import hu.selvira.swisscare.listener.BooleanValueListener;
import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.story.insurance.payment.braintree.BraintreePaymentViewModel;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;

public class PaymentFormBinding2 extends PaymentFormBinding implements IndexedClickListener.IndexedClickCallback, BooleanValueListener.IndexedBooleanCallback   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds =null;
    // views
    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mClickListener;
    private final BooleanCallback mCardFormWatcher;
    // variables
    private long mDirtyFlags = -1L;

    public PaymentFormBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PaymentFormBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three LiveData slots are reserved. Slots 1 to 4 of the mapped views are the two text
        // views, the card form and the pay button, and slot 0 is the root layout.
        super(bindingComponent, view, 3
                , (CardForm) bindings[3]
                , (RoundedPrimaryButton) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.cardForm.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.payButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Both callbacks route into this object: the click listener reaches onItemClicked and the
        // validity watcher reaches onItemToggled. Neither handler inspects the ids 2 and 1 given
        // here.
        this.mClickListener = new IndexedClickListener(this, 2);
        this.mCardFormWatcher = new BooleanValueListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelTokenGetValue=null;
        boolean viewModelPayEnabledGetValue=false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or a LiveData is missing: amount 0.0, token null,
        // button disabled.
        double viewModelAmountGetValueJavaLangDoubleZero = 0.0;
        Double viewModelAmountGetValue = null;
        LiveData<String> viewModelToken = null;
        LiveData<Boolean> viewModelPayEnabled = null;
        Boolean viewModelPayEnabledValue = null;
        LiveData<Double> viewModelAmount = null;
        BraintreePaymentViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelAmount = viewModel.getTotalAmount();
                    }
                    // LiveData registrations deliver changes only once a lifecycle owner is set on
                    // the binding; until then, only the values present at bind time are shown.
                    updateLiveDataRegistration(0, viewModelAmount);


                if (viewModelAmount != null) {
                    viewModelAmountGetValue = viewModelAmount.getValue();
                }


                    // safeUnbox turns a null Double into 0.0, so an amount that has not been
                    // posted yet is shown formatted as zero.
                    viewModelAmountGetValueJavaLangDoubleZero = ViewDataBinding.safeUnbox(viewModelAmountGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelToken = viewModel.getClientToken();
                    }
                    updateLiveDataRegistration(1, viewModelToken);


                if (viewModelToken != null) {
                    viewModelTokenGetValue = viewModelToken.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelPayEnabled = viewModel.getLoading3();
                    }
                    updateLiveDataRegistration(2, viewModelPayEnabled);


                if (viewModelPayEnabled != null) {
                    viewModelPayEnabledValue = viewModelPayEnabled.getValue();
                }


                // A null Boolean unboxes to false, so the pay button stays disabled until
                // getLoading3 holds true.
                viewModelPayEnabledGetValue = ViewDataBinding.safeUnbox(viewModelPayEnabledValue);
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        // They look up the view model on each event, so a later setViewModel needs no
        // reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            CardInputBindingsKt.setOnCardFormValid(this.cardForm, mCardFormWatcher);
            this.payButton.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: a change to the button-state LiveData alone sets 0x4. Then 0x4 & 0x1c is
            // nonzero, while 0x4 & 0x1a and 0x4 & 0x19 are 0, so only the enabled state is
            // updated.
            this.payButton.setEnabled(viewModelPayEnabledGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTokenGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdaptersKt.setFormattedDouble(this.subtitleText, viewModelAmountGetValueJavaLangDoubleZero);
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
            // This overwrites pending bits with 0x10, which alone passes every mask, so the next
            // pass re-reads all three LiveData values and re-attaches both listeners.
            mDirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 is the amount, 1
        // the token and 2 the button state. Each handler sets the bit that executeBindings tests
        // for that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((LiveData<Double>) object, fieldId);
            case 1 :
                return onChangeViewModelNumber((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmount(LiveData<Double> viewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumber(LiveData<String> viewModelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onItemClicked(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BraintreePaymentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // The model is copied to a local and null-checked, so a click while no model is set does
        // nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.startPayment();
        }
    }
    @Override
    public final void onItemToggled(int sourceId , boolean flag) {
        // localize variables for thread safety
        BraintreePaymentViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // flag is the card form's validity as reported by the watcher installed through
            // setOnCardFormValid.
            viewModel.setLoading2(flag);
        }
    }
    @Override
    public void setViewModel(BraintreePaymentViewModel Variable) {

        this.viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted; any other id returns false without touching the model.
        if (2 != variableId) return false;
        setViewModel((BraintreePaymentViewModel) variable);
        return true;
    }
}
