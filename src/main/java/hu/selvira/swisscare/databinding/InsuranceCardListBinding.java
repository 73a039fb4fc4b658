/*
 * Declares a layout that holds a single RecyclerView for insurance cards. A concrete subclass
 * implements setViewModel to connect an InsuranceDetailCardViewModel to it.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.selvira.swisscare.story.insurance.details.card.InsuranceDetailCardViewModel;

public abstract class InsuranceCardListBinding extends ViewDataBinding {
  public final RecyclerView insuranceCardList;

  /**
   * Protected so the concrete subclass can keep the model that setViewModel receives; it is null
   * until that method is called.
   */
  protected InsuranceDetailCardViewModel viewModel;

  protected InsuranceCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView insuranceCardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insuranceCardList = insuranceCardList;
  }

  public abstract void setViewModel(InsuranceDetailCardViewModel viewModel);
}
