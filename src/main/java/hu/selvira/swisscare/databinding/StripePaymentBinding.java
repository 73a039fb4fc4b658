/*
 * Binds the card payment screen to a StripePaymentViewModel. Four LiveData values are registered
 * in slots 0-3, and when one changes, onFieldChange sets its dirty bit. executeBindings then
 * re-reads only the marked values and updates the pay button's enabled state and the three text
 * views. The binding itself receives the pay-button click and the card-input parameters through
 * indexed listeners and forwards them to the current view model, doing nothing when no model is
 * set. The listeners are attached only on a full rebind, which invalidateAll requests during
 * construction.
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
import androidx.lifecycle.MutableLiveData;

import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.view.CardInputWidget;

import hu.selvira.swisscare.binding.BindingAdaptersKt;
import hu.selvira.swisscare.binding.CardInputBindingsKt;
import hu.selvira.swisscare.binding.PaymentMethodCallback;
import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.listener.IndexedPaymentParamsListener;
import hu.selvira.swisscare.story.insurance.payment.stripe.StripePaymentViewModel;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;

public class StripePaymentBinding extends CardPaymentBindingBase
        implements IndexedClickListener.IndexedClickCallback, IndexedPaymentParamsListener.IndexedPaymentParamsCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor, holding this binding and id 2, and set on payButton during
     * full rebinds.
     */
    private final android.view.View.OnClickListener confirmClickListener;
    /**
     * Holds this binding and id 1, and is attached to cardInput through setOnPaymentChanged during
     * full rebinds.
     */
    private final PaymentMethodCallback paymentClickListener;
    // Pending-binding bits: 0x1-0x8 observed values, 0x10 view model, 0x20 full rebind
    private long dirtyFlags = -1L;

    public StripePaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StripePaymentBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Index 0 is the root layout, indexes 1-3 are text views, 4 is the card input and 5 is the
        // pay button. The 4 passed here is the count of LiveData slots.
        super(bindingComponent, root, 4
                , (RoundedPrimaryButton) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (CardInputWidget) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.errorText.setTag(null);
        this.cardInput.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll so that the first pass, which carries bit
        // 0x20, has them ready to attach.
        confirmClickListener = new IndexedClickListener(this, 2);
        paymentClickListener = new IndexedPaymentParamsListener(this, 1);
        invalidateAll();
    }

    /**
     * Each handler reacts only to fieldId 0 and returns true after setting its bit, so a rebind
     * follows. The bit, not the handler's name, links a slot to its view: this one serves slot 2,
     * the fee description, and its bit 0x4 refreshes titleText.
     */
    private boolean onChangeViewModelSubtitle(LiveData<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 3, payment-method readiness; bit 0x8 toggles payButton's enabled state.
     */
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 1, the total amount; bit 0x2 refreshes subtitleText.
     */
    private boolean onChangeViewModelAmount(LiveData<Double> viewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 0, the formatted fee; bit 0x1 refreshes errorText.
     */
    private boolean onChangeViewModelTitle(LiveData<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means bits set while this runs cause
        // another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StripePaymentViewModel viewModel = this.viewModel;
        java.lang.String viewModelFormattedFeeGetValue;
        double viewModelAmountValue;
        boolean viewModelEnabledValue;
        java.lang.String viewModelFeeDescriptionGetValue;

        // Each mask combines one value bit with 0x10 and 0x20. For example, if readiness changes
        // the flags are 0x8: only the 0x38 mask matches, so readiness is read and only the
        // button's enabled state is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.String> viewModelFormattedFee;
                if (viewModel != null) {
                    viewModelFormattedFee = viewModel.getFormattedFee();
                } else {
                    viewModelFormattedFee = null;
                }
                // Passing null when the model is null drops the slot's previous observer.
                updateLiveDataRegistration(0, viewModelFormattedFee);
                if (viewModelFormattedFee != null) {
                    viewModelFormattedFeeGetValue = viewModelFormattedFee.getValue();
                } else {
                    viewModelFormattedFeeGetValue = null;
                }
            } else {
                viewModelFormattedFeeGetValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<java.lang.Double> viewModelAmount;
                if (viewModel != null) {
                    viewModelAmount = viewModel.getTotalAmount();
                } else {
                    viewModelAmount = null;
                }
                updateLiveDataRegistration(1, viewModelAmount);
                // safeUnbox turns a null Double into 0.0, the same default used when this branch
                // is skipped.
                viewModelAmountValue = ViewDataBinding.safeUnbox(viewModelAmount != null ? viewModelAmount.getValue() : null);
            } else {
                viewModelAmountValue = 0.0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<java.lang.String> viewModelFeeDescription;
                if (viewModel != null) {
                    viewModelFeeDescription = viewModel.getFeeDescription();
                } else {
                    viewModelFeeDescription = null;
                }
                updateLiveDataRegistration(2, viewModelFeeDescription);
                if (viewModelFeeDescription != null) {
                    viewModelFeeDescriptionGetValue = viewModelFeeDescription.getValue();
                } else {
                    viewModelFeeDescriptionGetValue = null;
                }
            } else {
                viewModelFeeDescriptionGetValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<java.lang.Boolean> viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getPaymentMethodReady();
                } else {
                    viewModelEnabled = null;
                }
                updateLiveDataRegistration(3, viewModelEnabled);
                // A null or unset readiness unboxes to false, which leaves the pay button
                // disabled.
                viewModelEnabledValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            } else {
                viewModelEnabledValue = false;
            }
        } else {
            viewModelFeeDescriptionGetValue = null;
            viewModelFormattedFeeGetValue = null;
            viewModelEnabledValue = false;
            viewModelAmountValue = 0.0;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.payButton.setEnabled(viewModelEnabledValue);
        }
        // Only a full rebind attaches the listeners. Their callbacks read this.viewModel at call
        // time, so swapping the model alone needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.payButton.setOnClickListener(confirmClickListener);
            CardInputBindingsKt.setOnPaymentChanged(this.cardInput, this.paymentClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelFeeDescriptionGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The amount goes through setFormattedDouble rather than setText, and a missing amount
            // reaches it as 0.0.
            BindingAdaptersKt.setFormattedDouble(this.subtitleText, viewModelAmountValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelFormattedFeeGetValue);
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
            // This assignment replaces any pending bits, but 0x20 is in every mask, so everything
            // is still refreshed.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelAmount((LiveData<java.lang.Double>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the card-input parameters on the current model. sourcePosition is ignored, and the
     * data is dropped when there is no model.
     */
    @Override
    public final void onItemPaymentParamsSet(int sourcePosition
            , PaymentMethodCreateParams data) {
        StripePaymentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setPaymentMethodParams(data);
        }
    }

    /**
     * Starts payment on the current model. The position and the clicked view are unused, and
     * nothing happens without a model.
     */
    @Override
    public final void onItemClicked(int sourcePosition, android.view.View callbackArg_0) {
        StripePaymentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.startPayment();
        }
    }

    /**
     * Bit 0x10 makes the next pass re-read all four values from the new model and re-register
     * their slots.
     */
    @Override
    public void setViewModel(StripePaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is applied; other ids return false.
        if (2 != variableId) return false;
        setViewModel((StripePaymentViewModel) variable);
        return true;
    }
}
