/*
 * Declares the views of the claim-details content layout: a stepper, title, status and hint texts,
 * a yes/no radio group, three nested edit-text bindings and a next button. The fields are final
 * and are set once by the constructor. A concrete subclass must implement setViewModel. The
 * enclosing claim-details screen binding calls that method during its own executeBindings pass.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.claims.step_details.ClaimDetailsViewModel;
import hu.selvira.swisscare.story.claims.stepper.ClaimStepperView;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;

public abstract class ClaimDetailsContentBinding extends ViewDataBinding {
  public final RadioButton yesButton;

  public final RadioGroup choiceGroup;

  public final RadioButton noButton;

  public final Guideline guideline19;

  public final Guideline guideline20;

  public final TextView hintView;

  public final RoundedPrimaryButton nextButton;

  /**
   * stepOneContent to stepThreeContent are separate nested bindings of the same type, each with its own views.
   */
  public final EditTextBaseBinding stepOneContent;

  public final EditTextBaseBinding stepTwoContent;

  public final EditTextBaseBinding stepThreeContent;

  public final TextView stepStatus;

  public final ClaimStepperView stepperView;

  public final TextView titleView;

  /**
   * Protected so the concrete subclass can store the model in setViewModel; it stays null until
   * the parent binding pushes one down.
   */
  protected ClaimDetailsViewModel viewModel;

  /**
   * Parameter order differs from the field order, so callers must pass views in this signature's
   * order. choiceTrueBtn becomes yesButton and choiceFalseBtn becomes noButton; swapping them
   * would invert the yes/no answer.
   */
  protected ClaimDetailsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextBaseBinding step1, EditTextBaseBinding step2, EditTextBaseBinding step3,
      TextView hintView, Guideline guideline19, RoundedPrimaryButton nextBtn,
      Guideline guideline20, ClaimStepperView stepperView, TextView stepStatus,
      RadioGroup choiceGroup, RadioButton choiceTrueBtn, RadioButton choiceFalseBtn,
      TextView titleView) {
    // The superclass must be built first, with the count of observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.stepOneContent = step1;
    this.stepTwoContent = step2;
    this.stepThreeContent = step3;
    this.hintView = hintView;
    this.guideline19 = guideline19;
    this.nextButton = nextBtn;
    this.guideline20 = guideline20;
    this.stepperView = stepperView;
    this.stepStatus = stepStatus;
    this.choiceGroup = choiceGroup;
    this.yesButton = choiceTrueBtn;
    this.noButton = choiceFalseBtn;
    this.titleView = titleView;
  }

  /**
   * The claim-details screen binding calls this with the model it received, including null when it
   * has none.
   */
  public abstract void setViewModel(ClaimDetailsViewModel viewModel);
}
