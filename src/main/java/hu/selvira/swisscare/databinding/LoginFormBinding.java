/*
 * Declares typed references to the ten views of the login form and the LoginViewModel they bind
 * to, leaving the binding work to a subclass. The constructor only stores the views it is given.
 * setViewModel is abstract, so each concrete subclass decides how the model is stored and when
 * views are refreshed.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import hu.selvira.swisscare.story.auth.LoginViewModel;
import hu.selvira.swisscare.ui.button.PrimaryLoaderButton;
import hu.selvira.swisscare.ui.edittext.ClearFocusInputEditText;

public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ClearFocusInputEditText emailInput;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PrimaryLoaderButton submitButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ClearFocusInputEditText passwordInput;

  @NonNull
  public final ImageView togglePasswordImage;

  /**
   * Protected so the implementing subclass can read it when binding; nothing in this class assigns
   * it, so it starts null.
   */
  protected LoginViewModel mViewModel;

  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout emailLayout, ClearFocusInputEditText emailInput, Button forgotPasswordButton,
      ConstraintLayout rootLayout, PrimaryLoaderButton submitButton, ImageView logoImage,
      TextView titleText, TextInputLayout passwordLayout, ClearFocusInputEditText passwordInput,
      ImageView togglePasswordImage) {
    // The local field count passed through sets how many observables the subclass can register for
    // change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.forgotPasswordButton = forgotPasswordButton;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.togglePasswordImage = togglePasswordImage;
  }

  /**
   * The annotation allows null, so an implementation has to cope with a missing model.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
