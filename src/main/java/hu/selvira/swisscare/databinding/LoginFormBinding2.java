/*
 * Connects a login form to LoginViewModel in both directions. Six observables of the model are
 * registered as local fields, and each change sets a dirty bit through onFieldChange.
 * executeBindings takes and clears those bits, re-reads only the flagged values, and pushes error
 * texts, input texts and the submit button's loading and availability into the views. Typing flows
 * back through two inverse listeners that write the email and password fields. Focus changes, the
 * password editor action and the submit click arrive as indexed callbacks and are routed by source
 * id to the model. All listeners are installed on the full rebind that the constructor requests.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.listener.IndexedFocusListener;
import hu.selvira.swisscare.listener.IndexedStringFocusListener;
import hu.selvira.swisscare.binding.BindingAdaptersKt;
import hu.selvira.swisscare.binding.TextCallback;
import hu.selvira.swisscare.story.auth.LoginViewModel;
import hu.selvira.swisscare.ui.button.ButtonExtensionsKt;
import hu.selvira.swisscare.ui.button.PrimaryLoaderButton;
import hu.selvira.swisscare.ui.edittext.ClearFocusInputEditText;

public class LoginFormBinding2 extends LoginFormBinding implements IndexedClickListener.IndexedClickCallback,
        IndexedStringFocusListener.IndexedStringFocusCallback,
        IndexedFocusListener.IndexedFocusCallback {

    /**
     * There are no included layouts, so mapBindings resolves only the views of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views reached by resource id rather than by a binding tag, each mapped to its slot (6
     * to 9) in the bindings array. The form's bound views occupy slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topImage, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.logoLabel, 8);
        sViewsWithIds.put(R.id.forgotPasswordButton, 9);
    }

    /**
     * The four indexed handlers are built once in the constructor and reused on every rebind.
     */
    private final View.OnClickListener submitClickListener;
    private final TextCallback passwordEditorActionCallback;
    private final View.OnFocusChangeListener passwordFocusHandler;
    private final View.OnFocusChangeListener emailFocusHandler;

    /**
     * These are the focus listeners installed by the previous full rebind, and they are null
     * before the first one. BindingAdaptersKt.setOnFocusChange receives the old listener and the
     * new one together.
     */
    private View.OnFocusChangeListener emailFocusListener;
    private View.OnFocusChangeListener passwordFocusListener;

    /**
     * Reads the email input's current text and writes it into the model's email field; if the
     * model or that field is null, the text is dropped. The resulting change sets bit 0x8, and the
     * next pass calls setText on the input, which leaves the view alone when the text already
     * matches.
     */
    private androidx.databinding.InverseBindingListener emailTextCallback =
        new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                //
                // Inverse of data binding : this is called when the view's value changes.
                //

                // email = the UI component's current value
                String email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);

                LoginViewModel viewModel = LoginFormBinding2.this.mViewModel;
                if ( (viewModel) != null ) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel.getEmail();
                    if (viewModelEmail != null) {
                        // viewModel.getEmail().set(email)
                        viewModelEmail.set(email);
                    }
                }
            }
        };
    /**
     * Works like emailTextCallback for the password input and the model's password field, with
     * dirty bit 0x20.
     */
    private androidx.databinding.InverseBindingListener passwordTextCallback =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    //
                    // Inverse of data binding : this is called when the view's value changes.
                    //

                    // password = the UI component's current value
                    String password = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);

                    LoginViewModel viewModel = LoginFormBinding2.this.mViewModel;
                    if ( (viewModel) != null ) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();
                        if (viewModelPassword != null) {
                            // viewModel.getPassword().set(password)
                            viewModelPassword.set(password);
                        }
                    }
                }
            };

    // one bit per observed field (0x1..0x20), 0x40 the view model, 0x80 a full rebind
    private long mDirtyFlags = -1L;

    public LoginFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects ten views from root into one array, and the private constructor
        // unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoginFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields match the six observables that onFieldChange and executeBindings
        // index 0 to 5.
        super(bindingComponent, root, 6
                , (TextInputLayout) bindings[1]
                , (ClearFocusInputEditText) bindings[2]
                , (Button) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (PrimaryLoaderButton) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (TextInputLayout) bindings[3]
                , (ClearFocusInputEditText) bindings[4]
                , (ImageView) bindings[6]
        );
        // Clears the tags that mapBindings used to locate these views. setRootTag then marks root
        // so that the binding can be looked up from its view.
        this.emailLayout.setTag(null);
        this.emailInput.setTag(null);
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordInput.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new IndexedClickListener(this, 4);
        passwordEditorActionCallback = new IndexedStringFocusListener(this, 2);
        passwordFocusHandler = new IndexedFocusListener(this, 3);
        emailFocusHandler = new IndexedFocusListener(this, 1);
        // Replaces the initial -1 with 0x80, so the first pass reloads every value and also
        // installs the listeners above.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onButtonEnabledChanged((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onEmailErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onEmailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onPasswordErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole observable changed. Only then is the email bit raised and
     * true returned, which makes ViewDataBinding schedule a rebind. The other five handlers follow
     * the same pattern, each with its own bit.
     */
    private boolean onEmailChanged(androidx.databinding.ObservableField<java.lang.String> ModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailErrorChanged(androidx.databinding.ObservableField<java.lang.String> viewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the field returned by getLoginEnabled. Its bit, 0x4, makes the next pass update
     * the submit button's availability.
     */
    private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> binding3Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is a LiveData, not an ObservableField. A change to it raises bit 0x1, which drives
     * the button's loading state.
     */
    private boolean onButtonEnabledChanged(LiveData<java.lang.Boolean> binding1ButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordErrorChanged(androidx.databinding.ObservableField<java.lang.String> viewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelEmail = null;
        boolean viewModelButtonEnabledGetValue = false;
        boolean binding3LoadingGetValue = false;
        java.lang.String emailErrorValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String passwordErrorValue = null;
        LiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordError = null;
        androidx.databinding.ObservableField<java.lang.String> ModelEmail = null;
        androidx.databinding.ObservableField<java.lang.Boolean> binding3Loading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailError = null;

        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            // take the pending flags and clear them
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once per pass. With a null model every value falls back to null or
        // false, which clears the texts and errors on the views.
        LoginViewModel viewModel = mViewModel;

        // Every mask includes 0x40 and 0x80, so a new model or a full rebind reloads all six
        // values. For example, setViewModel sets 0x40, which matches 0xc1, 0xc2, 0xc4, 0xc8, 0xd0
        // and 0xe0, while a changed email error alone (0x2) matches only 0xc2.
        if ((dirtyFlags & 0xffL) != 0) {
            // Slot 0 watches the LiveData returned by isLoading, and its value later goes to
            // setButtonLoading.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.getButtonEnabled()
                    viewModelButtonEnabled = (viewModel != null) ? viewModel.isLoading() : null;

                    // Re-registering moves the observer to the current model's object, or drops it
                    // when that object is null. safeUnbox then turns a null or unset value into
                    // false.
                    updateLiveDataRegistration(0, viewModelButtonEnabled);

                    // read ViewDataBinding.safeUnbox(viewModel.getButtonEnabled().getValue())
                    viewModelButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelButtonEnabled != null ? viewModelButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.getEmailError()
                    viewModelEmailError = (viewModel != null) ? viewModel.getEmailError() : null;

                    updateRegistration(1, viewModelEmailError);

                    // read viewModel.getEmailError().get()
                    emailErrorValue = (viewModelEmailError != null) ? viewModelEmailError.get() : null;
            }
            // Slot 2 watches getLoginEnabled, and its unboxed value becomes the button's available
            // state. A null model or field yields false, so the button is shown as unavailable.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.getLoading()
                    binding3Loading = (viewModel != null) ? viewModel.getLoginEnabled() : null;

                    updateRegistration(2, binding3Loading);

                    // read ViewDataBinding.safeUnbox(viewModel.getLoading().get())
                    binding3LoadingGetValue = ViewDataBinding.safeUnbox(binding3Loading != null ? binding3Loading.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.getEmail()
                    ModelEmail = (viewModel != null) ? viewModel.getEmail() : null;

                    updateRegistration(3, ModelEmail);

                    // read viewModel.getEmail().get()
                    viewModelEmail = (ModelEmail != null) ? ModelEmail.get() : null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.getPasswordError()
                    viewModelPasswordError = (viewModel != null) ? viewModel.getPasswordError() : null;

                    updateRegistration(4, viewModelPasswordError);

                    // read viewModel.getPasswordError().get()
                    passwordErrorValue = (viewModelPasswordError != null) ? viewModelPasswordError.get() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.getPassword()
                    viewModelPassword = (viewModel != null) ? viewModel.getPassword() : null;

                    updateRegistration(5, viewModelPassword);

                    // read viewModel.getPassword().get()
                    viewModelPasswordGetValue = (viewModelPassword != null) ? viewModelPassword.get() : null;
            }
        }
        // The view updates reuse the same masks as the reads, so a view is touched only when the
        // value it shows was reloaded in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            BindingAdaptersKt.setErrorText(this.emailLayout, emailErrorValue);
        }
        // The listeners depend on no model value, so they are wired only on a full rebind. A later
        // setViewModel leaves them in place, and the handlers read mViewModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            BindingAdaptersKt.setOnFocusChange(this.emailInput, emailFocusListener, emailFocusHandler);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextCallback);
            ButtonExtensionsKt.setButtonClickListener(this.submitButton, submitClickListener);
            BindingAdaptersKt.setOnEditorAction(this.passwordInput, passwordEditorActionCallback);
            BindingAdaptersKt.setOnFocusChange(this.passwordInput, passwordFocusListener, passwordFocusHandler);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextCallback);
            }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmail);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ButtonExtensionsKt.setButtonAvailable(this.submitButton, binding3LoadingGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ButtonExtensionsKt.setButtonLoading(this.submitButton, viewModelButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingAdaptersKt.setErrorText(this.passwordLayout, passwordErrorValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGetValue);
        }
        // This runs after the setOnFocusChange calls so that those calls received the previous
        // listeners. The stored handlers become the old value for any later full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
                // remember the installed focus listeners so they can be replaced later
                this.emailFocusListener = emailFocusHandler;
                this.passwordFocusListener = passwordFocusHandler;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because with no included layouts there are no child
        // bindings to ask.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending field bits, which loses nothing because 0x80 matches
            // every mask.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        // The model is stored before the flag is set, so the rebind reads the new object. The
        // registrations that still point at the old model's fields are replaced inside
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers using id 2, the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void onItemFocusChanged(int sourceId, View view, boolean hasFocus) {
        // Source ids 1 and 3 come from the email and password focus handlers built in the
        // constructor. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                        viewModel.onEmailFocusChanged(hasFocus);
                }
                break;
            }
            case 3: {
                LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                        viewModel.onPasswordFocusChanged(hasFocus);
                }
                break;
            }
        }
    }
    /**
     * Only the password editor action uses this callback, so sourceId and the text are ignored.
     * The editor action submits the form, just as the submit button does.
     */
    @Override
    public final void onItemStringChanged(int sourceId, java.lang.String value) {
        LoginViewModel viewModel = mViewModel;
        if (viewModel != null) {
                viewModel.loginClicked();
        }
    }
    /**
     * The submit button is the only click source (id 4), so sourceId is not checked. Nothing
     * happens if there is no model.
     */
    @Override
    public final void onItemClicked(int sourceId, View view) {
        LoginViewModel viewModel = mViewModel;
        if (viewModel != null) {
                viewModel.loginClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 2; for any other id the caller gets false.
        if (2 != variableId) return false;
        setViewModel((LoginViewModel) variable);
        return true;
    }
}
