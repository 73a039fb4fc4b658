/*
 * Abstract data-binding holder for a card payment form. It exposes a Braintree CardForm, a pay
 * button, and title and subtitle texts, plus the BraintreePaymentViewModel that subclasses set
 * through setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.braintreepayments.cardform.view.CardForm;

import hu.selvira.swisscare.story.insurance.payment.braintree.BraintreePaymentViewModel;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;

public abstract class PaymentFormBinding extends ViewDataBinding {
    public final CardForm cardForm;
    public final RoundedPrimaryButton payButton;
    public final TextView subtitleText;
    public final TextView titleText;
    protected BraintreePaymentViewModel viewModel;

    public abstract void setViewModel(BraintreePaymentViewModel braintreePaymentViewModel);

    /**
     * Title comes before subtitle. Both are TextView, so swapping the two arguments still compiles
     * and assigns each text to the wrong field.
     */
    protected PaymentFormBinding(Object bindingComponent, View view, int localFieldCount, CardForm cardForm2,
            RoundedPrimaryButton roundedPrimaryButton, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.cardForm = cardForm2;
        this.payButton = roundedPrimaryButton;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
