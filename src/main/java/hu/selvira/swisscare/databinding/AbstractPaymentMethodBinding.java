/*
 * Base binding for the payment method layout. A subclass resolves each view from the inflated
 * hierarchy and passes them into the constructor, together with the binding component, root and
 * observable slot count. The constructor forwards the first three to ViewDataBinding and stores
 * each view in a public final field, so callers can reach the views directly without lookups. The
 * PaymentItemViewModel sits in mViewModel and is supplied through the abstract setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.insurance.payment.summary.PaymentItemViewModel;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;

public abstract class AbstractPaymentMethodBinding extends ViewDataBinding {

    protected AbstractPaymentMethodBinding(Object bindingComponent,
                                           View root,
                                           int localFieldCount,
                                           TextView titleText,
                                           ImageView brandIcon,
                                            View separator,
                                            TextView cardNumberText,
                                            TextView expiryText,
                                            TextView cvvText,
                                            TextView errorText,
                                            ImageView chevronIcon,
                                            RoundedPrimaryButton submitButton,
                                            RadioGroup methodGroup,
                                            RadioButton cardRadio,
                                            LinearLayout cardRow,
                                            TextView subtitleText,
                                            TextView descriptionText,
                                            ConstraintLayout rootLayout,
                                            RadioButton bankRadio,
                                            TextView bankText,
                                           ImageView bankIcon,
                                           TextView footerText
    ) {
        // Nothing is null-checked here: whatever the subclass passes, including null for a view
        // the layout lacks, is stored as is.
        super(bindingComponent, root, localFieldCount);
        this.mTitleText = titleText;
        this.mBrandIcon = brandIcon;
        this.mSeparator = separator;
        this.mCardNumberText = cardNumberText;
        this.mExpiryText = expiryText;
        this.mCvvText = cvvText;
        this.mErrorText = errorText;
        this.mChevronIcon = chevronIcon;
        this.mSubmitButton = submitButton;
        this.mMethodGroup = methodGroup;
        this.mCardRadio = cardRadio;
        this.mCardRow = cardRow;
        this.mSubtitleText = subtitleText;
        this.mDescriptionText = descriptionText;
        this.mRootLayout = rootLayout;
        this.mBankRadio = bankRadio;
        this.mBankText = bankText;
        // The bankIcon argument is stored under the name mStatusIcon, so code that wants the bank
        // row's icon must read that field.
        this.mStatusIcon = bankIcon;
        this.mFooterText = footerText;
    }

    /**
     * These are set once in the constructor and never reassigned, so callers may hold the
     * references for the binding's whole lifetime.
     */
    public final TextView mTitleText;
    public final ImageView mBrandIcon;
    public final View mSeparator;
    public final TextView mCardNumberText;
    public final TextView mExpiryText;
    public final TextView mCvvText;
    public final TextView mErrorText;
    public final ImageView mChevronIcon;
    public final RoundedPrimaryButton mSubmitButton;
    public final RadioGroup mMethodGroup;
    public final RadioButton mCardRadio;
    public final LinearLayout mCardRow;
    public final TextView mSubtitleText;
    public final TextView mDescriptionText;
    public final ConstraintLayout mRootLayout;
    public final RadioButton mBankRadio;
    public final TextView mBankText;
    public final ImageView mStatusIcon;
    public final TextView mFooterText;


    /**
     * Protected so that a concrete subclass can read the model while applying bindings; nothing in
     * this class reads or writes it.
     */
    protected PaymentItemViewModel mViewModel;

    public abstract void setViewModel(PaymentItemViewModel viewModel);
}
