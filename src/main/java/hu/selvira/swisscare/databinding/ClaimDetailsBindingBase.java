/*
 * Declares the fourteen views of one layout (six text views, four image views, a divider, a
 * separator and two guidelines) and holds the DoctorMapItemViewModel that a concrete binding
 * renders into them. A subclass passes every view to the constructor once, and the views stay
 * fixed after that. The model arrives through the abstract setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.doctors.map.DoctorMapItemViewModel;

public abstract class ClaimDetailsBindingBase extends ViewDataBinding {
    public final TextView addressTxt;
    public final View dividerView;
    public final Guideline endGuideline;
    public final TextView nameTxt;
    public final ImageView leadIconView;
    public final TextView phoneTxt;
    public final ImageView actionIconView;
    public final TextView actionView;
    public final View separatorView;
    public final Guideline startGuideline;
    public final TextView openTxt;
    public final ImageView statusIconView;
    public final ImageView trailIconView;
    public final TextView valueView;
    /**
     * Holds the model that a subclass renders. It is null until something assigns it.
     */
    protected DoctorMapItemViewModel mViewModel;

    protected ClaimDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addressTxt, View dividerView, Guideline endGuideline, TextView nameTxt,
        ImageView leadIconView, TextView phoneTxt, ImageView actionIconView, TextView actionView,
        View separatorView, Guideline startGuideline, TextView openTxt, ImageView statusIconView,
        ImageView trailIconView, TextView valueView) {
        // ViewDataBinding uses the local field count to size its table of observed fields, so any
        // registration slot a subclass uses must stay below this count.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTxt = addressTxt;
        this.dividerView = dividerView;
        this.endGuideline = endGuideline;
        this.nameTxt = nameTxt;
        this.leadIconView = leadIconView;
        this.phoneTxt = phoneTxt;
        this.actionIconView = actionIconView;
        this.actionView = actionView;
        this.separatorView = separatorView;
        this.startGuideline = startGuideline;
        this.openTxt = openTxt;
        this.statusIconView = statusIconView;
        this.trailIconView = trailIconView;
        this.valueView = valueView;
    }

    /**
     * Each concrete binding decides how the model reaches the views. The concrete bindings in this
     * package store the model, set a dirty bit and request a rebind.
     */
    public abstract void setViewModel(DoctorMapItemViewModel viewModel);
}
