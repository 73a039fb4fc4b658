/*
 * Abstract holder for a title-and-icon row bound to an OptionViewModel. SelectableItemBinding
 * extends it, implements setViewModel, and sets the title text and the icon background.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.doctors.filter.option.OptionViewModel;

public abstract class TextImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;

    /**
     * Assigned by the subclass's setViewModel and read back in its executeBindings.
     */
    protected OptionViewModel mViewModel;

    protected TextImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
    }
    public abstract void setViewModel(@Nullable OptionViewModel viewModel);
}
