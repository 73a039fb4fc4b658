/*
 * Abstract data-binding base for a notification list item that exposes each view of the item's
 * layout as a public final field and holds the NotificationViewModel a concrete subclass binds.
 * The constructor passes the binding component, root and local field count up to ViewDataBinding,
 * then stores the view references, so callers can reach them directly without lookups.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.github.florent37.shapeofview.shapes.CircleView;

import hu.selvira.swisscare.story.notifications.j.NotificationViewModel;

public abstract class NotificationItemBinding extends ViewDataBinding {

    protected NotificationViewModel viewModel;

    public final ConstraintLayout rootLayout;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    /**
     * Circle-shaped clipping view from the ShapeOfView library.
     */
    public final CircleView avatarView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final FrameLayout contentContainer;
    /**
     * Swipe container from the SwipeRevealLayout library, which reveals hidden content when the
     * item is dragged sideways.
     */
    public final SwipeRevealLayout swipeLayout;

    protected NotificationItemBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                      ConstraintLayout rootLayout, Guideline startGuideline, Guideline endGuideline,
                                      CircleView avatarView, TextView titleText, TextView subtitleText,
                                      TextView dateText, FrameLayout contentContainer, SwipeRevealLayout swipeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.avatarView = avatarView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.contentContainer = contentContainer;
        this.swipeLayout = swipeLayout;
    }

    /**
     * Abstract, so the concrete binding decides how the model reaches the views.
     */
    public abstract void setViewModel(NotificationViewModel ViewModel) ;
}
