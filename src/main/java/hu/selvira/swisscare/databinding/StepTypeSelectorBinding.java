/*
 * Holds the claim type selector screen's action button, list and stepper view, plus the
 * ClaimTypeSelectorViewModel they are bound to. StepTypeSelectorBindingImpl extends it, enabling
 * actionButton from the view model's enabled LiveData and sending its clicks back to the view
 * model.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.selvira.swisscare.story.claims.step_type_selector.ClaimTypeSelectorViewModel;
import hu.selvira.swisscare.story.claims.stepper.ClaimStepperView;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;

public abstract class StepTypeSelectorBinding extends ViewDataBinding {
  public final RoundedPrimaryButton actionButton;

  public final RecyclerView recyclerView;

  public final ClaimStepperView stepper;

  protected ClaimTypeSelectorViewModel viewModel;

  protected StepTypeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedPrimaryButton actionButton, RecyclerView recyclerView, ClaimStepperView stepper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.stepper = stepper;
  }

  public abstract void setViewModel(ClaimTypeSelectorViewModel viewModel);
}
