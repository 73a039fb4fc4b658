/*
 * Declares a data binding base that captures no child views and only reserves a
 * StepDocumentsViewModel slot for concrete subclasses.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.claims.step_documents.StepDocumentsViewModel;

/**
 * Base for the claim step documents binding. Subclasses implement setViewModel and read viewModel
 * when they bind.
 */
public abstract class StepDocumentsBinding2 extends ViewDataBinding {

    protected StepDocumentsViewModel viewModel;

    protected StepDocumentsBinding2(final Object bindingComponent, final View root, final int localFieldCount
    ) {
        // Passes the root and the observable slot count straight through, since there are no views
        // to keep.
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(StepDocumentsViewModel ViewModel);
}
