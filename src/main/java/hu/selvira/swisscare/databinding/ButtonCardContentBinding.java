/*
 * Holds direct references to the views of a card layout with a title, a footer, an action button,
 * a card, two guidelines and four nested item bindings, and declares the model variable that a
 * concrete subclass must bind. Callers reach the views through the public final fields, and the
 * model is stored only through setModel, which the subclass implements.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.profile.ProfileRootFragmentViewModel;

public abstract class ButtonCardContentBinding extends ViewDataBinding {
    // views
    public final TextView titleText;
    public final InsuranceDetailsBaseBinding firstItem;
    public final InsuranceDetailsBaseBinding secondItem;
    public final AvatarBinding leftItem;
    public final AvatarBinding rightItem;
    public final Guideline topGuide;
    public final Button actionButton;
    public final CardView cardView;
    public final TextView footerText;
    public final Guideline bottomGuide;
    // variables
    protected ProfileRootFragmentViewModel mModel;

    /**
     * The two InsuranceDetailsBaseBinding arguments share a type, as do the two AvatarBinding and
     * the two Guideline arguments. Swapping two of them still compiles but wires the wrong view to
     * a field.
     */
    protected ButtonCardContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , InsuranceDetailsBaseBinding firstItem
        , InsuranceDetailsBaseBinding secondItem
        , AvatarBinding leftItem
        , AvatarBinding rightItem
        , Guideline topGuide
        , Button actionButton
        , CardView cardView
        , TextView footerText
        , Guideline bottomGuide
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.topGuide = topGuide;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.footerText = footerText;
        this.bottomGuide = bottomGuide;
    }
    public abstract void setModel(ProfileRootFragmentViewModel Model);
}
