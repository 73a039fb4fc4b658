package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.insurance.details.CustomerViewModel;

/**
 * Holds the text views of an insurance details layout for a CustomerViewModel. The constructor
 * only stores references, so a subclass must pass views in exactly this parameter order. A swap
 * still compiles because almost all of them are TextView.
 */
public abstract class InsuranceDetailsBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView reasonText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView footerText;

    protected CustomerViewModel mViewModel;

    protected InsuranceDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerText
        , TextView nameText
        , TextView dateText
        , TextView amountText
        , TextView statusText
        , TextView reasonText
        , Guideline guideline
        , TextView valueText
        , TextView detailText
        , TextView noteText
        , TextView labelText
        , TextView extraText
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.reasonText = reasonText;
        this.guideline = guideline;
        this.valueText = valueText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.labelText = labelText;
        this.extraText = extraText;
        this.footerText = footerText;
    }
    /**
     * Each subclass decides how the view model is applied and when a rebind runs.
     */
    public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

}
