/*
 * Holds the view references for the final claim-confirmation screen. A subclass constructor passes
 * in each already-located view and the base class's binding component, root and observable-slot
 * count, and they are kept in public final fields. Callers reach the title, the extra-information
 * text, the confirm button, the stepper, the guidelines and the nested input binding through those
 * fields. Pushing data into the views is left to a subclass's setViewModel, since this class only
 * declares the viewModel field.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.claims.stepper.ClaimStepperView;
import hu.selvira.swisscare.story.claims.step_final_confirmation.ClaimFinalConfirmationViewModel;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;

public abstract class ClaimFinalConfirmationBinding extends ViewDataBinding {
    public final EditTextBaseBinding inputGeneral;
    public final Guideline endGuide;
    public final TextView informationExtraText;
    public final TextView titleText;
    public final RoundedPrimaryButton confirmButton;
    public final Guideline startGuide;
    public final ClaimStepperView stepper;
    /**
     * Protected so that a subclass's setViewModel can store the model here and read it back when
     * it binds.
     */
    protected ClaimFinalConfirmationViewModel viewModel;

    protected ClaimFinalConfirmationBinding(Object bindingComponent, View localRoot, int localFieldCount
            , EditTextBaseBinding inputGeneral
            , Guideline endGuide
            , TextView informationExtraText
            , TextView titleText
            , RoundedPrimaryButton confirmButton
            , Guideline startGuide
            , ClaimStepperView stepper
    ) {
        super(bindingComponent, localRoot, localFieldCount);
        this.inputGeneral = inputGeneral;
        this.endGuide = endGuide;
        this.informationExtraText = informationExtraText;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.startGuide = startGuide;
        this.stepper = stepper;
    }

    public abstract void setViewModel(ClaimFinalConfirmationViewModel viewModel);
}
