/*
 * Defines the shape of an insurance card binding. A concrete subclass passes in nineteen view
 * references (text views, linear and frame layouts, a CircleView and a header ConstraintLayout)
 * once, and they are kept as public finals. A protected CardItemViewModel slot holds the model
 * that subclass renders. Callers reach the views directly through the fields, while changes to the
 * model go through the abstract setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.CircleView;

import hu.selvira.swisscare.story.insurance.details.card.model.CardItemViewModel;

/**
 * Holds the views of an insurance card layout and the CardItemViewModel bound to it. Every view
 * reference is fixed at construction, and the subclass assigns viewModel in setViewModel.
 */
public abstract class InsuranceCardBindingBase extends ViewDataBinding {
    public final TextView customerEmailText;
    public final CircleView cardCircleView;
    public final TextView customerNameText;
    public final FrameLayout imageContainer;
    public final FrameLayout rightFrame;
    public final LinearLayout detailLayout1;
    public final LinearLayout detailLayout2;
    public final TextView notesText;
    public final LinearLayout leftLayout;
    public final TextView insuranceDateText;
    public final TextView detailView5;
    public final TextView customerPhoneText;
    public final LinearLayout rightLayout;
    public final TextView insurancePhoneText;
    public final LinearLayout detailLayout3;
    public final TextView birthDateText;
    public final ConstraintLayout headerLayout;
    public final TextView subtitleView;
    public final TextView mapAddressText;
    /**
     * This slot is protected so that the subclass's binding pass can read the current model. It
     * starts null.
     */
    protected CardItemViewModel viewModel;

    protected InsuranceCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView customerEmailText, CircleView cardCircleView, TextView customerNameText,
        FrameLayout imageContainer, FrameLayout rightFrame, LinearLayout detailLayout1,
        LinearLayout detailLayout2, TextView notesText, LinearLayout leftLayout,
        TextView insuranceDateText, TextView detailView5, TextView customerPhoneText,
        LinearLayout rightLayout, TextView insurancePhoneText, LinearLayout detailLayout3,
        TextView birthDateText, ConstraintLayout headerLayout, TextView subtitleView,
        TextView mapAddressText) {
        // ViewDataBinding sizes its table of observed fields from the local field count.
        // Registration ids that a subclass uses must stay below this number, or registering fails.
        super(_bindingComponent, _root, _localFieldCount);
        this.customerEmailText = customerEmailText;
        this.cardCircleView = cardCircleView;
        this.customerNameText = customerNameText;
        this.imageContainer = imageContainer;
        this.rightFrame = rightFrame;
        this.detailLayout1 = detailLayout1;
        this.detailLayout2 = detailLayout2;
        this.notesText = notesText;
        this.leftLayout = leftLayout;
        this.insuranceDateText = insuranceDateText;
        this.detailView5 = detailView5;
        this.customerPhoneText = customerPhoneText;
        this.rightLayout = rightLayout;
        this.insurancePhoneText = insurancePhoneText;
        this.detailLayout3 = detailLayout3;
        this.birthDateText = birthDateText;
        this.headerLayout = headerLayout;
        this.subtitleView = subtitleView;
        this.mapAddressText = mapAddressText;
    }

    /**
     * Receives the model for the card. The concrete binding decides which of the views above it
     * fills.
     */
    public abstract void setViewModel(CardItemViewModel viewModel);
}
