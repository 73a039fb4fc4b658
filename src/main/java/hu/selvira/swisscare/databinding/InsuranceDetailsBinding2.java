/*
 * Holds references to every view of a long insurance-details screen. These include titles, label
 * and value text rows, an icon, divider lines, layout guidelines, a barrier, a scroll view and
 * several nested item bindings of two kinds. The class performs no binding itself: it stores what
 * its subclass passes in and declares setDetails, through which that subclass receives the
 * InsuranceDetailsViewModel kept in mDetails. Callers read or adjust views directly through the
 * public final fields.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.insurance.details.InsuranceDetailsViewModel;

public abstract class InsuranceDetailsBinding2 extends ViewDataBinding {
    // views
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    public final TextView valueText;
    /**
     * These fields have a binding type, not a view type, so the views inside them are reached
     * through those objects.
     */
    public final InsuranceDetailsBaseBinding topItem;
    public final InsuranceDetailsBaseBinding bottomItem;
    public final ScrollView scrollView;
    public final AvatarBinding headerItem;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    /**
     * The guidelines and the barrier only position other views inside the constraint layout and
     * show nothing on their own.
     */
    public final Guideline startGuide;
    public final Guideline centerGuide;
    public final Guideline endGuide;
    public final Barrier barrier;
    public final TextView value1;
    public final TextView value2;
    public final TextView value3;
    public final ImageView iconImage;
    public final TextView value4;
    public final TextView rowA;
    public final AvatarBinding itemB;
    public final AvatarBinding itemC;
    public final AvatarBinding itemD;
    public final AvatarBinding itemE;
    public final TextView footerText;
    public final ConstraintLayout rootLayout;
    public final View lineTop;
    public final View lineBottom;
    public final TextView noteText;
    public final TextView noteValue;
    // variables
    protected InsuranceDetailsViewModel mDetails;

    /**
     * Many arguments share a type (TextView, AvatarBinding, Guideline or View), so the positions
     * must match the field order exactly. A swap still compiles but points a field at the wrong
     * view.
     */
    protected InsuranceDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView subtitleText
        , View divider
        , TextView valueText
        , InsuranceDetailsBaseBinding topItem
        , InsuranceDetailsBaseBinding bottomItem
        , ScrollView scrollView
        , AvatarBinding headerItem
        , TextView label1
        , TextView label2
        , TextView label3
        , TextView label4
        , Guideline startGuide
        , Guideline centerGuide
        , Guideline endGuide
        , Barrier barrier
        , TextView value1
        , TextView value2
        , TextView value3
        , ImageView iconImage
        , TextView value4
        , TextView rowA
        , AvatarBinding itemB
        , AvatarBinding itemC
        , AvatarBinding itemD
        , AvatarBinding itemE
        , TextView footerText
        , ConstraintLayout rootLayout
        , View lineTop
        , View lineBottom
        , TextView noteText
        , TextView noteValue
        ) {
        // The local field count sizes the table of observer slots that the base class keeps for
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.valueText = valueText;
        this.topItem = topItem;
        this.bottomItem = bottomItem;
        this.scrollView = scrollView;
        this.headerItem = headerItem;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.startGuide = startGuide;
        this.centerGuide = centerGuide;
        this.endGuide = endGuide;
        this.barrier = barrier;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.iconImage = iconImage;
        this.value4 = value4;
        this.rowA = rowA;
        this.itemB = itemB;
        this.itemC = itemC;
        this.itemD = itemD;
        this.itemE = itemE;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
        this.lineTop = lineTop;
        this.lineBottom = lineBottom;
        this.noteText = noteText;
        this.noteValue = noteValue;
    }
    /**
     * This is declared here but implemented by the subclass, which decides how and when the model
     * reaches the views.
     */
    public abstract void setDetails(InsuranceDetailsViewModel Details);
}
