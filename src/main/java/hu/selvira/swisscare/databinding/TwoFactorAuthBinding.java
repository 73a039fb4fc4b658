/*
 * Binds the two-factor layout to a TwoFactorViewModel. Four observables feed it, each with its own
 * local field id and dirty bit: submitEnabled, loading and message as LiveData, and code as an
 * ObservableField. Further bits mark a new view model (0x10) and a full rebind (0x20).
 * executeBindings reads the dirty observables and updates confirmButton's availability and loading
 * state, textViewMessage and etCode. etCode is two-way: typing writes back into viewModel.code
 * through the inverse listener, and both a confirm click and the editor action on etCode call
 * verify2FA.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.swisscare.myswisscare.R;

public class TwoFactorAuthBinding extends TwoFactorBaseBinding implements hu.selvira.swisscare.listener.IndexedStringFocusListener.IndexedStringFocusCallback, hu.selvira.swisscare.listener.IndexedClickListener.IndexedClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id fill slots 4 to 9. They are passed to the base but are never written or
     * given listeners here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topImage, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.logoLabel, 6);
        sViewsWithIds.put(R.id.twoFaTitleTxt, 7);
        sViewsWithIds.put(R.id.emailInputLayout, 8);
        sViewsWithIds.put(R.id.cancelButton, 9);
    }
    // listeners
    private final View.OnClickListener mboundView0androidTextAttrR2idincButtonForegroundcarbonIndigoAndroidClickAndroidAttr;
    /**
     * This is the index 1 text callback for etCode's editor action; the click listener above it is
     * index 2, for confirmButton. Both route back into this binding's callbacks.
     */
    private final hu.selvira.swisscare.binding.TextCallback mboundView2androidTextAttrR2idclearFocusInputEditTextFocusListenerAndroidAttr;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etCode's text changes, as registered through setTextWatcher in
        // executeBindings. It reads the text and stores it into viewModel.code; with no view model
        // or no code field, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            hu.selvira.swisscare.story.auth.twofactor.TwoFactorViewModel viewModel = mViewModel;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Setting the field notifies local field 1, so a rebind follows and writes the
                    // same text back into etCode. The library's setText leaves the view alone when
                    // the text already matches, which ends the round trip.
                    viewModelCode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public TwoFactorAuthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots: slots 0 to 3 hold the tagged views (root, message, code field,
        // confirm button), and slots 4 to 9 hold the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TwoFactorAuthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local field slots match the four registrations, ids 0 to 3, made in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            , (hu.selvira.swisscare.ui.button.PrimaryLoaderButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (hu.selvira.swisscare.ui.edittext.ClearFocusInputEditText) bindings[2]
            );
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        this.textViewMessage.setTag(null);
        this.etCode.setTag(null);
        setRootTag(root);
        // listeners
        mboundView0androidTextAttrR2idincButtonForegroundcarbonIndigoAndroidClickAndroidAttr = new hu.selvira.swisscare.listener.IndexedClickListener(this, 2);
        mboundView2androidTextAttrR2idclearFocusInputEditTextFocusListenerAndroidAttr = new hu.selvira.swisscare.listener.IndexedStringFocusListener(this, 1);
        // Starts with only 0x20 set. The first pass then attaches the click, editor-action and
        // text-watcher listeners and reads every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38 and
                // the listener test), so it forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(hu.selvira.swisscare.story.auth.twofactor.TwoFactorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every read mask but not in the 0x20 listener test. A new view model
            // therefore refreshes all values while the listeners stay as attached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids and bits: 0 submitEnabled 0x1, 1 code 0x2, 2 message 0x4, 3 loading 0x8.
        // In each handler only fieldId 0 marks a bit; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onObservable1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onLiveData2Changed((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
            case 3 :
                return onLiveData3Changed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveData0Changed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onObservable1Changed(androidx.databinding.ObservableField<java.lang.String> Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveData2Changed(androidx.lifecycle.MutableLiveData<android.text.Spannable> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLiveData3Changed(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a change that arrives mid-pass
            // sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        boolean safeUnboxViewModelLoadingGetValue = false;
        hu.selvira.swisscare.story.auth.twofactor.TwoFactorViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        android.text.Spannable viewModelMessageGetValue = null;
        boolean safeUnboxViewModelSubmitEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        androidx.lifecycle.LiveData<android.text.Spannable> viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each read mask is its own bit plus 0x30. Example: typing a digit sets code, so
            // dirtyFlags becomes 0x2. Only 0x32 matches, so code is re-read and etCode is set,
            // while the button and message blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(0, viewModelSubmitEnabled);


                    // safeUnbox turns a null Boolean, from a missing LiveData or an unset value,
                    // into false, so the button is then unavailable.
                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
                    safeUnboxViewModelSubmitEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    // code is an ObservableField, not LiveData, so it is registered with
                    // updateRegistration and notifies through property callbacks rather than
                    // LiveData observers.
                    updateRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(2, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading);


                    // As with submitEnabled, a null loading value unboxes to false, so the button
                    // is shown as not loading.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
        }
        // Listeners are attached only on a full rebind. The inverse listener and both callbacks
        // read mViewModel at call time, so they follow later view model changes without being
        // reattached.
        if ((dirtyFlags & 0x20L) != 0) {

            hu.selvira.swisscare.ui.button.ButtonExtensionsKt.setButtonClickListener(this.confirmButton, (android.view.View.OnClickListener) mboundView0androidTextAttrR2idincButtonForegroundcarbonIndigoAndroidClickAndroidAttr);
            hu.selvira.swisscare.binding.BindingAdaptersKt.setOnEditorAction(this.etCode, (hu.selvira.swisscare.binding.TextCallback) mboundView2androidTextAttrR2idclearFocusInputEditTextFocusListenerAndroidAttr);
            // The before, on and after text hooks are null; only the inverse listener is notified
            // on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            hu.selvira.swisscare.ui.button.ButtonExtensionsKt.setButtonAvailable(this.confirmButton, safeUnboxViewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            hu.selvira.swisscare.ui.button.ButtonExtensionsKt.setButtonLoading(this.confirmButton, safeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // message is a Spannable, so any styling it carries reaches textViewMessage. A null
            // value is set as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemStringChanged(int sourceId, java.lang.String text) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        hu.selvira.swisscare.story.auth.twofactor.TwoFactorViewModel viewModel = mViewModel;



        // Neither sourceId nor the text is used here. The typed code reaches the view model only
        // through viewModel.code, which the inverse listener fills on each change.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.verify2FA();
        }
    }
    @Override
    public final void onItemClicked(int sourceId, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        hu.selvira.swisscare.story.auth.twofactor.TwoFactorViewModel viewModel = mViewModel;



        // This is the same call as the editor action: a confirmButton click runs verify2FA when a
        // view model is set and is dropped otherwise.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.verify2FA();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabled
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted, the id that setViewModel passes to
        // notifyPropertyChanged.
        if (2 != variableId) return false;
        setViewModel((hu.selvira.swisscare.story.auth.twofactor.TwoFactorViewModel) variable);
        return true;
    }
}
