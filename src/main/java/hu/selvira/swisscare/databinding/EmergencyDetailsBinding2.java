/*
 * Declares the binding type for an emergency-contact layout. Its constructor passes the binding
 * component, root and local field count to ViewDataBinding and keeps the recyclerView, while the
 * protected viewModel field and the abstract setViewModel leave storing and applying the model to
 * a subclass.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.selvira.swisscare.story.insurance.details.emergency.EmergencyContactViewModel;

/**
 * Exposes the layout's recyclerView and leaves how the view model is applied to the subclass.
 */
public abstract class EmergencyDetailsBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected EmergencyContactViewModel viewModel;

    protected EmergencyDetailsBinding2(Object bindingComponent, View localRoot, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, localRoot, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(EmergencyContactViewModel viewModel);
}
