/*
 * Abstract ViewDataBinding base for a selectable type item. It keeps eight view references, set
 * once in the constructor, and a TypeItemModel in mViewModel, which a subclass binds by
 * implementing setViewModel; StepTypeSelectorBinding2 is such a subclass.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import hu.selvira.swisscare.story.claims.step_type_selector.item.TypeItemModel;

public abstract class StepTypeSelectorBaseBinding extends ViewDataBinding {

    // fields
    public final Guideline endGuideline;
    public final TextView titleText;
    public final TextInputEditText inputEditText;
    public final ConstraintLayout container;
    public final ImageView iconImage;
    public final Guideline startGuideline;
    public final TextView hintTitleText;
    public final View focusThief;
    // variables
    protected TypeItemModel mViewModel;

    /**
     * The parameter order differs from the field order. Subclasses pass views by position, so
     * reordering these parameters changes which view each field receives.
     */
    protected StepTypeSelectorBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline endGuideline
        , TextView titleText
        , View focusThief
        , TextInputEditText inputEditText
        , TextView hintTitleText
        , ConstraintLayout container
        , ImageView iconImage
        , Guideline startGuideline
        ) {
        super(bindingComponent, root, localFieldCount);
        this.endGuideline = endGuideline;
        this.titleText = titleText;
        this.focusThief = focusThief;
        this.inputEditText = inputEditText;
        this.hintTitleText = hintTitleText;
        this.container = container;
        this.iconImage = iconImage;
        this.startGuideline = startGuideline;
    }

    public abstract void setViewModel (TypeItemModel ViewModel);
}
