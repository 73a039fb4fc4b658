/*
 * Holds references to the fourteen views of the insurance card layout plus the CardLabelsState
 * view model, giving subclasses typed access to each view and to the model they bind from. The
 * constructor only stores what it is handed; which layout view lands in which field, and all
 * binding logic, are decided by the subclass that calls it.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.CircleView;

import hu.selvira.swisscare.story.insurance.details.card.model.CardLabelsState;

public abstract class InsuranceCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleView avatarView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Guideline imageStartGuide;

  @NonNull
  public final ImageButton detailsButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView policyNumberText;

  @NonNull
  public final TextView nameKeyText;

  @NonNull
  public final TextView policyExpirationKeyText;

  @NonNull
  public final TextView nameValueText;

  @NonNull
  public final TextView policyExpirationText;

  @NonNull
  public final TextView genderDot;

  @NonNull
  public final TextView todoValueText;

  /**
   * No setter is declared here; subclasses read this field when binding and when handling clicks,
   * and it stays null until something assigns it.
   */
  protected CardLabelsState mViewModel;

  protected InsuranceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CircleView avatarView, TextView subtitleText, Guideline imageStartGuide,
      ImageButton detailsButton, ImageView logoImage, LinearLayout nameContainer,
      TextView policyNumberText, TextView nameKeyText, TextView policyExpirationKeyText,
      TextView nameValueText, TextView policyExpirationText, TextView genderDot,
      TextView todoValueText) {
    // The local field count tells the base class how many observables this binding may track
    // through updateRegistration slots; InsuranceCardBindingImpl2 passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarView = avatarView;
    this.subtitleText = subtitleText;
    this.imageStartGuide = imageStartGuide;
    this.detailsButton = detailsButton;
    this.logoImage = logoImage;
    this.nameContainer = nameContainer;
    this.policyNumberText = policyNumberText;
    this.nameKeyText = nameKeyText;
    this.policyExpirationKeyText = policyExpirationKeyText;
    this.nameValueText = nameValueText;
    this.policyExpirationText = policyExpirationText;
    this.genderDot = genderDot;
    this.todoValueText = todoValueText;
  }
}
