/*
 * Holds the views of a claim step screen: a next button, a document list and a stepper. It also
 * declares the step-documents model variable, which the implementing subclass keeps in
 * mStepDocuments and uses to drive the next button's enabled state and click.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.selvira.swisscare.story.claims.stepper.ClaimStepperView;
import hu.selvira.swisscare.story.claims.step_documents.StepDocumentsViewModel;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;

public abstract class ClaimDocumentSelectorContentBinding extends ViewDataBinding {
    // views
    public final RoundedPrimaryButton nextButton;
    public final RecyclerView documentsRecycler;
    public final ClaimStepperView stepper;
    // variables
    protected StepDocumentsViewModel mStepDocuments;

    protected ClaimDocumentSelectorContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedPrimaryButton nextButton
        , RecyclerView documentsRecycler
        , ClaimStepperView stepper
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.documentsRecycler = documentsRecycler;
        this.stepper = stepper;
    }
    /**
     * The implementation must record the model and schedule a rebind, otherwise the new model
     * never reaches the views.
     */
    public abstract void setStepDocuments(StepDocumentsViewModel StepDocuments);
}
