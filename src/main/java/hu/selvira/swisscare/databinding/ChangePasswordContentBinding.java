/*
 * Holds the views of the change-password form and the view model it shows, for a subclass that
 * implements setViewModel. The three password fields are nested EditTextBaseBinding instances
 * rather than plain views, so their own views are reached through them. The two guidelines and the
 * save button are plain views fixed at construction.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.profile.change_password.ChangePasswordViewModel;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;

public abstract class ChangePasswordContentBinding extends ViewDataBinding {
  public final EditTextBaseBinding confirmPasswordField;

  public final Guideline bottomGuideline;

  public final RoundedPrimaryButton saveButton;

  public final EditTextBaseBinding currentPasswordField;

  public final EditTextBaseBinding newPasswordField;

  public final Guideline topGuideline;

  protected ChangePasswordViewModel viewModel;

  protected ChangePasswordContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextBaseBinding confirmPasswordField, Guideline bottomGuideline,
      RoundedPrimaryButton saveButton, EditTextBaseBinding currentPasswordField,
      EditTextBaseBinding newPasswordField, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordField = confirmPasswordField;
    this.bottomGuideline = bottomGuideline;
    this.saveButton = saveButton;
    this.currentPasswordField = currentPasswordField;
    this.newPasswordField = newPasswordField;
    this.topGuideline = topGuideline;
  }

  /**
   * ChangePasswordBindingImpl calls this from its executeBindings when its own view model changes
   * or all of its bindings are invalidated.
   */
  public abstract void setViewModel(ChangePasswordViewModel viewModel);
}
