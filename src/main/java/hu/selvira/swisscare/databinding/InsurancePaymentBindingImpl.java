/*
 * Shows one payment item of a PaymentItemViewModel in a card. Its observable fields feed five
 * labels, a status icon, the submit button's enabled state and the visibility of three views, and
 * a braintree flag picks the payment option text and icon. Each field is watched at its own local
 * index, and a change sets that field's dirty bit. executeBindings then re-reads and re-registers
 * only the fields whose bit, 0x400 or 0x800 is set, and writes the results to the views. Two click
 * listeners and one radio listener are built once in the constructor and route back by index to
 * view model methods.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.binding.BindingAdaptersKt;
import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.listener.IndexedRadioListener;
import hu.selvira.swisscare.story.insurance.payment.summary.PaymentItemViewModel;

/**
 * Binds a PaymentItemViewModel to the payment card layout. Dirty bits 0x1 to 0x200 are the ten
 * observable fields, bit 1<<n for local field n. 0x400 is a new view model and 0x800 a full
 * rebind. Bits from 0x1000 upward exist only in the local copy inside executeBindings.
 */
public class InsurancePaymentBindingImpl extends AbstractPaymentMethodBinding implements IndexedClickListener.IndexedClickCallback, IndexedRadioListener.IndexedRadioCallback {

private static final ViewDataBinding.IncludedLayouts sIncludes = null;
private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
// Views with ids but no binding expression sit at indices 15 to 20. Together with the expression
// views at 0 to 14 they fill the 21 slots passed to mapBindings.
sViewsWithIds.put(R.id.fromText, 15);
sViewsWithIds.put(R.id.endText, 16);
sViewsWithIds.put(R.id.paymentContainer, 17);
sViewsWithIds.put(R.id.coreInformationSeparatorView, 18);
sViewsWithIds.put(R.id.paymentCardOption, 19);
sViewsWithIds.put(R.id.cardPaymentOptionTxt, 20);
}
// views
private final androidx.cardview.widget.CardView mboundView0;
/**
 * The root card and the view at index 9 have no field in the base class, so they are kept here.
 * Index 9 gets the click callback whose index 1 leads to onRetry.
 */
private final android.view.View mboundView9;
// variables
private final android.view.View.OnClickListener mCallback112;
/**
 * The index each callback is built with is the value that onItemClicked and onItemRadioChanged
 * switch on.
 */
private final android.widget.RadioGroup.OnCheckedChangeListener mCallback113;
private final android.view.View.OnClickListener mCallback114;
/**
 * All bits stay set until the constructor's call to invalidateAll replaces them with 0x800.
 */
private long mDirtyFlags = -1L;

public InsurancePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
}
private InsurancePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 is the count of observable fields, matching cases 0 to 9 in onFieldChange.
    super(bindingComponent, root, 10
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[18]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[6]
        , (hu.selvira.swisscare.ui.button.RoundedPrimaryButton) bindings[14]
        , (android.widget.RadioGroup) bindings[11]
        , (android.widget.RadioButton) bindings[19]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[13]
        );
    // Each view found through its binding tag has that tag cleared once it is mapped.
    this.mBrandIcon.setTag(null);
    this.mCardNumberText.setTag(null);
    this.mCvvText.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView9 = (android.view.View) bindings[9];
    this.mboundView9.setTag(null);
    this.mChevronIcon.setTag(null);
    this.mSubmitButton.setTag(null);
    this.mMethodGroup.setTag(null);
    this.mSubtitleText.setTag(null);
    this.mDescriptionText.setTag(null);
    this.mRootLayout.setTag(null);
    this.mBankRadio.setTag(null);
    this.mBankText.setTag(null);
    this.mStatusIcon.setTag(null);
    this.mFooterText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback112 = new IndexedClickListener(this, 1);
    // Index 2 is the radio group's callback, and indices 1 and 3 are the two click callbacks.
    // These numbers must match the cases in onItemClicked.
    mCallback113 = new IndexedRadioListener(this, 2);
    mCallback114 = new IndexedClickListener(this, 3);
    // The listeners are created before invalidateAll schedules the first pass, which attaches them
    // under bit 0x800.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, since 0x800 is part of every mask in executeBindings and already forces
        // all expressions.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // There are no included layouts, so pending work comes only from this binding's own bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public void setViewModel(PaymentItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x400 is part of every field mask through 0xc00. A new model therefore re-reads and
        // re-registers each field and rewrites each view, but does not touch the listeners.
        mDirtyFlags |= 0x400L;
    }
    // 2 is the variable id that setVariable accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case n marks bit 1<<n, so case 9 sets 0x200. Each case number must match the index given to
    // updateRegistration for the same field in executeBindings.
    switch (localFieldId) {
        case 0 :
            return onChangeHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeIconDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        case 2 :
            return onChangeSelectedFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeEnabledFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 5 :
            return onChangeDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeVisibleFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 7 :
            return onChangeFooterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 8 :
            return onChangeLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 9 :
            return onChangeCheckedFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
}
/**
 * Each onChange method here sets its bit only for property id 0, the id an ObservableField reports
 * when its value is replaced. Any other id returns false and leaves the flags alone. This method's
 * bit 0x1 drives the referenceText read and mSubtitleText.
 */
private boolean onChangeHeaderText(androidx.databinding.ObservableField<java.lang.String> HeaderText, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x2 re-reads statusIcon into mStatusIcon.
 */
private boolean onChangeIconDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> IconDrawable, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x4 belongs to typeSelectable. Because it is in mask 0xc44, it also makes payable be
 * re-read, and typeSelectable itself is read only when payable comes out true.
 */
private boolean onChangeSelectedFlag(androidx.databinding.ObservableField<java.lang.Boolean> SelectedFlag, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x8 drives dateText into mCardNumberText.
 */
private boolean onChangeSubtitleText(androidx.databinding.ObservableField<java.lang.String> SubtitleText, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x10 drives typeValid into the submit button's enabled state.
 */
private boolean onChangeEnabledFlag(androidx.databinding.ObservableField<java.lang.Boolean> EnabledFlag, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x20 drives titleText into mCvvText.
 */
private boolean onChangeDescriptionText(androidx.databinding.ObservableField<java.lang.String> DescriptionText, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x40 drives payable, which decides the three visibility updates.
 */
private boolean onChangeVisibleFlag(androidx.databinding.ObservableField<java.lang.Boolean> VisibleFlag, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x80 drives amountText into mBankText.
 */
private boolean onChangeFooterText(androidx.databinding.ObservableField<java.lang.String> FooterText, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x100 drives infoText into mDescriptionText.
 */
private boolean onChangeLabelText(androidx.databinding.ObservableField<java.lang.String> LabelText, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    return false;
}
/**
 * Bit 0x200 drives the braintree flag, which picks the payment option text and icon.
 */
private boolean onChangeCheckedFlag(androidx.databinding.ObservableField<java.lang.Boolean> CheckedFlag, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PaymentItemViewModel viewModel = mViewModel;
    java.lang.String viewModelReferenceText = null;
    android.graphics.drawable.Drawable viewModelStatusIcon = null;
    java.lang.String viewModelDateText = null;
    boolean viewModelTypeValid = false;
    java.lang.String viewModelTitleText = null;
    boolean viewModelPayable = false;
    java.lang.String viewModelAmountText = null;
    java.lang.String viewModelInfoText = null;
    java.lang.String paymentOptionText = null;
    android.graphics.drawable.Drawable paymentOptionIcon = null;
    boolean viewModelTypeSelectable = false;
    boolean viewModelTypeNotSelectable = false;

    // 0xfff covers the ten field bits plus 0x400 and 0x800. Each inner block tests its own bit
    // together with 0xc00.
    if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> referenceTextField = null;
                    if (viewModel != null) {
                        // read viewModel.referenceText
                        referenceTextField = viewModel.getReferenceText();
                    }
                    // Registration happens even when the field is null, which drops any observer
                    // left over from a previous view model.
                    updateRegistration(0, referenceTextField);

                    if (referenceTextField != null) {
                        // read viewModel.referenceText.get()
                        viewModelReferenceText = referenceTextField.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> statusIconField = null;
                    if (viewModel != null) {
                        // read viewModel.statusIcon
                        statusIconField = viewModel.getStatusIcon();
                    }
                    updateRegistration(1, statusIconField);

                    if (statusIconField != null) {
                        // read viewModel.statusIcon.get()
                        viewModelStatusIcon = statusIconField.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> dateTextField = null;
                    if (viewModel != null) {
                        // read viewModel.dateText
                        dateTextField = viewModel.getDateText();
                    }
                    updateRegistration(3, dateTextField);

                    if (dateTextField != null) {
                        // read viewModel.dateText.get()
                        viewModelDateText = dateTextField.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> typeValidField = null;
                    if (viewModel != null) {
                        // read viewModel.typeValid
                        typeValidField = viewModel.isTypeValid();
                    }
                    updateRegistration(4, typeValidField);

                    // safeUnbox turns a missing model, field or value into false, so in any of
                    // those cases the submit button is disabled.
                    viewModelTypeValid = ViewDataBinding.safeUnbox(typeValidField != null ? typeValidField.get() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> titleTextField = null;
                    if (viewModel != null) {
                        // read viewModel.titleText
                        titleTextField = viewModel.getTitleText();
                    }
                    updateRegistration(5, titleTextField);

                    if (titleTextField != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleText = titleTextField.get();
                    }
            }
            // 0xc44 joins payable's bit 0x40 with typeSelectable's bit 0x4, because the visibility
            // result depends on both.
            if ((dirtyFlags & 0xc44L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> payableField = null;
                    if (viewModel != null) {
                        // read viewModel.payable
                        payableField = viewModel.isPayable();
                    }
                    updateRegistration(6, payableField);

                    viewModelPayable = ViewDataBinding.safeUnbox(payableField != null ? payableField.get() : null);
                if((dirtyFlags & 0xc44L) != 0) {
                    if(viewModelPayable) {
                            // 0x2000 and 0x80000 exist only in this local copy. Set when payable
                            // is true, they let the typeSelectable block below run.
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> amountTextField = null;
                    if (viewModel != null) {
                        // read viewModel.amountText
                        amountTextField = viewModel.getAmountText();
                    }
                    updateRegistration(7, amountTextField);

                    if (amountTextField != null) {
                        // read viewModel.amountText.get()
                        viewModelAmountText = amountTextField.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> infoTextField = null;
                    if (viewModel != null) {
                        // read viewModel.infoText
                        infoTextField = viewModel.getInfoText();
                    }
                    updateRegistration(8, infoTextField);

                    if (infoTextField != null) {
                        // read viewModel.infoText.get()
                        viewModelInfoText = infoTextField.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> braintreeField = null;
                    if (viewModel != null) {
                        // read viewModel.braintree
                        braintreeField = viewModel.isBraintree();
                    }
                    updateRegistration(9, braintreeField);

                    // Re-reading braintree recomputes both derived values in this block, and both
                    // are written under the same 0xe00 mask.
                    boolean viewModelBraintree = ViewDataBinding.safeUnbox(braintreeField != null ? braintreeField.get() : null);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelBraintree) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // True selects insurance_payments_option_transfer and false selects
                    // insurance_payments_option_v11. Both are read through mFooterText's
                    // Resources.
                    paymentOptionText = viewModelBraintree ? mFooterText.getResources().getString(R.string.insurance_payments_option_transfer) : mFooterText.getResources().getString(R.string.insurance_payments_option_v11);

                    // The matching drawable is loaded through AppCompatResources with the radio
                    // button's context and is later set as its start drawable.
                    paymentOptionIcon = viewModelBraintree ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mBankRadio.getContext(), R.drawable.ic_payment_transfer) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mBankRadio.getContext(), R.drawable.ic_payment_v11);
            }
    }
    // the selectable flag is only read while the item is payable
    if ((dirtyFlags & 0x82000L) != 0) {
            // Example: payable true and typeSelectable false give typeSelectable false and
            // notSelectable true, so mBrandIcon and mRootLayout receive false and mChevronIcon
            // receives true.
            androidx.databinding.ObservableField<java.lang.Boolean> typeSelectableField = null;
            if (viewModel != null) {
                // read viewModel.typeSelectable
                typeSelectableField = viewModel.isTypeSelectable();
            }
            // Index 2 is re-registered only on a pass where payable is true. A pass with payable
            // false leaves its earlier registration as it was.
            updateRegistration(2, typeSelectableField);

            viewModelTypeSelectable = ViewDataBinding.safeUnbox(typeSelectableField != null ? typeSelectableField.get() : null);
            // 0x2000 is only ever set together with 0x80000, so inside this block the negation
            // runs whenever the block runs.
            if ((dirtyFlags & 0x2000L) != 0) {
                viewModelTypeNotSelectable = !viewModelTypeSelectable;
            }
    }
    // Payable false forces both flags to false, so all three visibility calls receive false.
    // Without 0xc44 the flags go unused, because the visibility writes below share that mask.
    if ((dirtyFlags & 0xc44L) != 0) {
        if (!viewModelPayable) {
            viewModelTypeNotSelectable = false;
            viewModelTypeSelectable = false;
        }
    }
    else {
        viewModelTypeSelectable = false;
        viewModelTypeNotSelectable = false;
    }

    if ((dirtyFlags & 0xc44L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.mBrandIcon, viewModelTypeSelectable);
            BindingAdaptersKt.setVisibleOrGone(this.mChevronIcon, viewModelTypeNotSelectable);
            BindingAdaptersKt.setVisibleOrInvisible(this.mRootLayout, viewModelTypeSelectable);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCardNumberText, viewModelDateText);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCvvText, viewModelTitleText);
    }
    // Listeners are attached only on a full rebind. The callbacks read mViewModel when they fire,
    // so a later setViewModel needs no new listeners.
    if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView9.setOnClickListener(mCallback112);
            this.mSubmitButton.setOnClickListener(mCallback114);
            // Passing null as the second listener leaves mCallback113 as the only receiver of
            // checked changes.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mMethodGroup, mCallback113, null);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
            this.mSubmitButton.setEnabled(viewModelTypeValid);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleText, viewModelReferenceText);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDescriptionText, viewModelInfoText);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mBankRadio, paymentOptionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFooterText, paymentOptionText);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBankText, viewModelAmountText);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mStatusIcon, viewModelStatusIcon);
    }
}
// callback impls
@Override
public final void onItemClicked(int index, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    PaymentItemViewModel viewModel = mViewModel;

    // With no view model set, the click does nothing. Index 1 comes from the view at index 9 and
    // index 3 from the submit button, and any other index falls through with no action.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        switch (index) {
            case 1: {

                viewModel.onRetry();

                break;
            }
            case 3: {

                viewModel.notifyPaymentType();

                break;
            }
        }
    }
}
@Override
public final void onItemRadioChanged(int index, android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    PaymentItemViewModel viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        // callbackArg_1 is the checked RadioButton id from the group's change event, and it is
        // passed straight to the view model. Android reports -1 when the selection is cleared.
        viewModel.selectPaymentType(callbackArg_1);
    }
}
@Override
public boolean setVariable(int variableId, Object variable) {
    // Only id 2 is accepted. A non-null value of another type fails the cast with a
    // ClassCastException.
    if (2 != variableId) return false;
    setViewModel((PaymentItemViewModel) variable);
    return true;
}
}
