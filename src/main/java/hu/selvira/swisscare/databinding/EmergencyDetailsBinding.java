/*
 * Abstract data-binding holder that exposes a row's label and value texts and icons, a unit text
 * and a divider. It keeps the ContactViewModel that subclasses set through setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.insurance.details.emergency.list.ContactViewModel;

public abstract class EmergencyDetailsBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView labelIcon;
    public final TextView labelText;
    public final TextView unitText;
    public final ImageView valueIcon;
    public final TextView valueText;
    protected ContactViewModel viewModel;

    public abstract void setViewModel(ContactViewModel contactViewModel);

    /**
     * The three TextView arguments share one type (label, value, unit), so passing them out of
     * order still compiles and silently swaps the views.
     */
    protected EmergencyDetailsBinding(Object bindingComponent, View view, int localFieldCount, TextView textView,
            ImageView imageView, TextView textView2, ImageView imageView2, TextView textView3,
            View view2) {
        super(bindingComponent, view, localFieldCount);
        this.labelText = textView;
        this.labelIcon = imageView;
        this.valueText = textView2;
        this.valueIcon = imageView2;
        this.unitText = textView3;
        this.divider = view2;
    }
}
