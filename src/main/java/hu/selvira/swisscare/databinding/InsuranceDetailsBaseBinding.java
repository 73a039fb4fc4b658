/*
 * Abstract holder for a customer-details layout. It keeps references to thirteen views (twelve
 * text views and one guideline) plus a CustomerViewModel, and leaves all binding logic, including
 * setViewModel, to subclasses.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.insurance.details.CustomerViewModel;

public abstract class InsuranceDetailsBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView zipText;

    /**
     * Protected so that concrete subclasses can store the model and read it while binding. Nothing
     * in this class assigns it.
     */
    protected CustomerViewModel mViewModel;

    protected InsuranceDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerText
        , TextView addressText
        , TextView dateText
        , TextView cityText
        , TextView statusText
        , TextView countryText
        , Guideline guideline
        , TextView valueText
        , TextView nameText
        , TextView noteText
        , TextView phoneText
        , TextView extraText
        , TextView zipText
    ) {
        // The local field count tells the base class how many observable fields a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.addressText = addressText;
        this.dateText = dateText;
        this.cityText = cityText;
        this.statusText = statusText;
        this.countryText = countryText;
        this.guideline = guideline;
        this.valueText = valueText;
        this.nameText = nameText;
        this.noteText = noteText;
        this.phoneText = phoneText;
        this.extraText = extraText;
        this.zipText = zipText;
    }
    /**
     * Subclasses decide whether setting the model marks flags and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

}
