/*
 * Holds the single text view of the payment info layout and the PaymentStatusViewModel it
 * displays. A subclass supplies setViewModel to store and bind the model.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.insurance.payment.summary.PaymentStatusViewModel;

public abstract class PaymentInfoBinding extends ViewDataBinding {
  public final TextView textView;

  protected PaymentStatusViewModel mViewModel;

  protected PaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setViewModel(PaymentStatusViewModel viewModel);
}
