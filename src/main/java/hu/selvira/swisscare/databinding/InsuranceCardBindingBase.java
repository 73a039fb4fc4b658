package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.CircleView;

import hu.selvira.swisscare.story.insurance.details.card.model.CardItemViewModel;

/**
 * Holds the views of an insurance card layout and the CardItemViewModel bound to it. Every view
 * reference is fixed at construction, and the subclass assigns viewModel in setViewModel.
 */
public abstract class InsuranceCardBindingBase extends ViewDataBinding {
    public final TextView detailView1;
    public final CircleView cardCircleView;
    public final TextView detailView2;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final LinearLayout detailLayout1;
    public final LinearLayout detailLayout2;
    public final TextView detailView3;
    public final LinearLayout leftLayout;
    public final TextView detailView4;
    public final TextView detailView5;
    public final TextView detailView6;
    public final LinearLayout rightLayout;
    public final TextView footerView1;
    public final LinearLayout detailLayout3;
    public final TextView footerView2;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    protected CardItemViewModel viewModel;

    /**
     * Many arguments share a type: ten TextViews, five LinearLayouts and two FrameLayouts. The
     * compiler cannot catch arguments passed in the wrong order, so the caller must follow this
     * exact order.
     */
    protected InsuranceCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView detailView1, CircleView cardCircleView, TextView detailView2,
        FrameLayout leftFrame, FrameLayout rightFrame, LinearLayout detailLayout1,
        LinearLayout detailLayout2, TextView detailView3, LinearLayout leftLayout,
        TextView detailView4, TextView detailView5, TextView detailView6,
        LinearLayout rightLayout, TextView footerView1, LinearLayout detailLayout3,
        TextView footerView2, ConstraintLayout rootLayout, TextView subtitleView,
        TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailView1 = detailView1;
        this.cardCircleView = cardCircleView;
        this.detailView2 = detailView2;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.detailLayout1 = detailLayout1;
        this.detailLayout2 = detailLayout2;
        this.detailView3 = detailView3;
        this.leftLayout = leftLayout;
        this.detailView4 = detailView4;
        this.detailView5 = detailView5;
        this.detailView6 = detailView6;
        this.rightLayout = rightLayout;
        this.footerView1 = footerView1;
        this.detailLayout3 = detailLayout3;
        this.footerView2 = footerView2;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(CardItemViewModel viewModel);
}
