/*
 * Abstract holder for a two-factor code screen. It keeps references to the secondary and confirm
 * buttons, the code input layout and edit text, the icon and close images, the title and message
 * texts, and the root layout, plus a TwoFactorViewModel. Storing the model and binding it are left
 * to subclasses through setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import hu.selvira.swisscare.story.auth.twofactor.TwoFactorViewModel;
import hu.selvira.swisscare.ui.button.PrimaryLoaderButton;
import hu.selvira.swisscare.ui.edittext.ClearFocusInputEditText;

public abstract class TwoFactorBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final PrimaryLoaderButton confirmButton;
    @NonNull
    public final TextInputLayout codeInputLayout;
    /**
     * The root layout is a public field here, while the concrete bindings in this document keep
     * their root layout private.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView textViewMessage;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ClearFocusInputEditText etCode;

    /**
     * Protected so that a subclass can store the model and read it while binding. This class never
     * assigns it.
     */
    protected TwoFactorViewModel mViewModel;

    protected TwoFactorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button secondaryButton
        , PrimaryLoaderButton confirmButton
        , TextInputLayout codeInputLayout
        , ConstraintLayout rootLayout
        , ImageView iconImage
        , TextView titleText
        , ImageView closeImage
        , TextView textViewMessage
        , TextView messageText
        , ClearFocusInputEditText etCode
    ) {
        // The local field count tells the base class how many observable fields a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryButton = secondaryButton;
        this.confirmButton = confirmButton;
        this.codeInputLayout = codeInputLayout;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.textViewMessage = textViewMessage;
        this.messageText = messageText;
        this.etCode = etCode;
    }
    /**
     * A subclass decides whether setting the model marks flags and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TwoFactorViewModel viewModel);
}
