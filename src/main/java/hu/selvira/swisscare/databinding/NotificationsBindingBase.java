/*
 * Declares the single RecyclerView of a notifications screen, along with the
 * NotificationListViewModel that a concrete subclass binds to it through setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.selvira.swisscare.story.notifications.NotificationListViewModel;

public abstract class NotificationsBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Holds the model for the screen, and is null until something assigns it.
     */
    protected NotificationListViewModel mViewModel;

    protected NotificationsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(NotificationListViewModel viewModel);
}
