/*
 * Abstract data-binding holder for a claim stepper screen. It exposes the root layout, next
 * button, steps list and stepper view as public fields and keeps the ClaimChooserViewModel that a
 * subclass's setViewModel receives.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.selvira.swisscare.claim.root.ClaimChooserViewModel;
import hu.selvira.swisscare.story.claims.stepper.ClaimStepperView;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;

public abstract class ClaimStepperBinding extends ViewDataBinding {
    public final RoundedPrimaryButton nextButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView stepsList;
    public final ClaimStepperView stepper;
    protected ClaimChooserViewModel viewModel;

    public abstract void setViewModel(ClaimChooserViewModel claimChooserViewModel);

    /**
     * Views arrive by position in the order root, button, list, stepper, and a subclass must pass
     * them in exactly that order.
     */
    protected ClaimStepperBinding(Object bindingComponent, View view, int localFieldCount,
            ConstraintLayout constraintLayout, RoundedPrimaryButton roundedPrimaryButton, RecyclerView recyclerView,
            ClaimStepperView claimStepperView) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = constraintLayout;
        this.nextButton = roundedPrimaryButton;
        this.stepsList = recyclerView;
        this.stepper = claimStepperView;
    }
}
