/*
 * Holds the views of a card payment screen (a pay button, three text views and a Stripe card input
 * widget) plus the Stripe payment view model, for a data-binding subclass that supplies the views
 * and implements setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

import hu.selvira.swisscare.story.insurance.payment.stripe.StripePaymentViewModel;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;

public abstract class CardPaymentBindingBase extends ViewDataBinding {

	public final RoundedPrimaryButton payButton;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView errorText;
	public final CardInputWidget cardInput;

	/**
	 * Protected and never set here, so it stays null until the subclass's setViewModel stores a
	 * model.
	 */
	protected StripePaymentViewModel viewModel;

	protected CardPaymentBindingBase(Object bindingComponent, View root,
	                                 int localFieldCount,
	                                 RoundedPrimaryButton payButton,
	                                 TextView titleText,
	                                 TextView subtitleText,
	                                 TextView errorText,
	                                 CardInputWidget cardInput) {
		// localFieldCount is the number of observable slots ViewDataBinding reserves for the
		// subclass.
		super(bindingComponent, root, localFieldCount);
		this.payButton = payButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.errorText = errorText;
		this.cardInput = cardInput;
	}

	public abstract void setViewModel(StripePaymentViewModel viewModel);

}
