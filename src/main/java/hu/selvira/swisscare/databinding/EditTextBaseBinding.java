/*
 * Abstract ViewDataBinding base for an input-field layout. It holds five view references fixed in
 * the constructor (two guidelines, an icon, a TextInputEditText and a title) plus an
 * InputInformation in mViewModel. A subclass binds the model by implementing setViewModel;
 * ChangePasswordBinding feeds its three password fields through this method.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import hu.selvira.swisscare.ui.edittext.model.InputInformation;

public abstract class EditTextBaseBinding extends ViewDataBinding {

    // fields
    public final Guideline startGuideline;
    public final ImageView imageView;
    public final TextInputEditText inputEditText;
    public final TextView titleText;
    public final Guideline endGuideline;
    // variables
    protected InputInformation mViewModel;

    protected EditTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline startGuideline
        , ImageView imageView
        , TextInputEditText inputEditText
        , TextView titleText
        , Guideline endGuideline
        ) {
        super(bindingComponent, root, localFieldCount);
        this.startGuideline = startGuideline;
        this.imageView = imageView;
        this.inputEditText = inputEditText;
        this.titleText = titleText;
        this.endGuideline = endGuideline;
    }

    public abstract void setViewModel (InputInformation ViewModel);
}
