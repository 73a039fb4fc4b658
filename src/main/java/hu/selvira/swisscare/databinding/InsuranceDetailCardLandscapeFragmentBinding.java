/*
 * Declares the view-holding base of a data binding for a screen with a close button and a
 * scrolling list, and leaves view lookup and model binding to a concrete subclass. The subclass
 * passes both views to the constructor and implements setViewModel, storing the model in viewModel
 * for its own bindings.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.selvira.swisscare.story.insurance.details.card.InsuranceDetailCardViewModel;

/**
 * Base for the insurance card list binding. It exposes the close button and the list so callers
 * can attach a click handler and an adapter.
 */
public abstract class InsuranceDetailCardLandscapeFragmentBinding extends ViewDataBinding {

    protected InsuranceDetailCardViewModel viewModel;

    public final ImageButton closeButton;
    public final RecyclerView recyclerView;

    /**
     * The subclass finds both views and passes them in. They are final, so they stay fixed for the
     * life of the binding.
     */
    protected InsuranceDetailCardLandscapeFragmentBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageButton closeButton
            , final RecyclerView recyclerView
    ) {
        // localFieldCount sizes the slots that ViewDataBinding keeps for observed fields.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(InsuranceDetailCardViewModel ViewModel);
}
