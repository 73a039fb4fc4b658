/*
 * Abstract base that holds the insurance card views a concrete binding finds and passes in. It
 * adds no binding logic of its own, so reading state into these views is left to subclasses.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.insurance.details.card.model.CardDetailState;

/**
 * Holds the insurance card's views and a CardDetailState. It declares no setter, so the mViewModel
 * field is set only by subclass code.
 */
public abstract class InsuranceCardBaseBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor. Callers may read the fields
     * directly but cannot replace them.
     */
    public final TextView addressText;
    public final TextView cityText;
    public final Guideline contentStartGuideline;
    public final ImageButton countryKeyText;
    public final TextView zipText;
    public final TextView zipKeyText;
    public final TextView nameText;
    public final TextView addressKeyText;
    public final ImageView phoneIcon;
    public final View dividerView;
    protected CardDetailState mViewModel;

    /**
     * The arguments are stored one-to-one into the same-named fields, so callers must keep this
     * order. Several arguments share the TextView type, so a swap would still compile but would
     * bind the wrong view.
     */
    protected InsuranceCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressText
        , TextView cityText
        , Guideline contentStartGuideline
        , ImageButton countryKeyText
        , TextView zipText
        , TextView zipKeyText
        , TextView nameText
        , TextView addressKeyText
        , ImageView phoneIcon
        , View dividerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.cityText = cityText;
        this.contentStartGuideline = contentStartGuideline;
        this.countryKeyText = countryKeyText;
        this.zipText = zipText;
        this.zipKeyText = zipKeyText;
        this.nameText = nameText;
        this.addressKeyText = addressKeyText;
        this.phoneIcon = phoneIcon;
        this.dividerView = dividerView;
    }
}
