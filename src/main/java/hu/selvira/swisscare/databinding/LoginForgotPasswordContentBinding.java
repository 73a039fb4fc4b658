/*
 * Declares the forgot-password content layout: one nested edit-text binding, a submit button and
 * two guidelines. The concrete subclass receives a ForgotPasswordViewModel through setViewModel.
 * The forgot-password screen binding calls it with its own model during each pass.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.auth.forgot.ForgotPasswordViewModel;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;

public abstract class LoginForgotPasswordContentBinding extends ViewDataBinding {
  /**
   * A nested binding of the edit-text layout, not a view, so it has its own bindings and pending
   * state.
   */
  public final EditTextBaseBinding includedContent;

  public final Guideline leftGuideline;

  public final RoundedPrimaryButton submitButton;

  public final Guideline rightGuideline;

  protected ForgotPasswordViewModel viewModel;

  /**
   * Arguments must come in this order, with the nested binding first and the left guideline before
   * the submit button.
   */
  protected LoginForgotPasswordContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextBaseBinding includedContent, Guideline leftGuideline,
      RoundedPrimaryButton submitButton, Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedContent = includedContent;
    this.leftGuideline = leftGuideline;
    this.submitButton = submitButton;
    this.rightGuideline = rightGuideline;
  }

  /**
   * The forgot-password screen binding calls this whenever its dirty bits 0x1 or 0x2 are set, and
   * the model may be null.
   */
  public abstract void setViewModel(ForgotPasswordViewModel viewModel);
}
