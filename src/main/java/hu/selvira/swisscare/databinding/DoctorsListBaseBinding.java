/*
 * Abstract binding for the doctors list screen. The constructor receives views that have already
 * been found and keeps each one in a public final field. The view model is held in viewModel and
 * is set only through the abstract setViewModel, which a concrete binding such as
 * DoctorsListBinding implements.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.selvira.swisscare.story.doctors.list.DoctorListViewModel;
import hu.selvira.swisscare.ui.button.RoundedPrimaryImageButton;

public abstract class DoctorsListBaseBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final EditText emailText;
    public final RoundedPrimaryImageButton emailTextButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final CardView searchInputContainer;
    public final TextView titleText;
    protected DoctorListViewModel viewModel;

    /**
     * The view arguments come in layout order, not field order. A subclass must pass them in
     * exactly this sequence, because each goes straight into its field with no check.
     */
    protected DoctorsListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageButton backButton
        , TextView titleText
        , RecyclerView recyclerView
        , CardView searchInputContainer
        , EditText emailText
        , RoundedPrimaryImageButton emailTextButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emailText = emailText;
        this.emailTextButton = emailTextButton;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.searchInputContainer = searchInputContainer;
        this.titleText = titleText;
    }
    public abstract void setViewModel(DoctorListViewModel viewModel);
}
