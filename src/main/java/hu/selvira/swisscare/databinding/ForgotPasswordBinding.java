/*
 * Binds a forgot-password form to a ForgotPasswordViewModel. An included input_general layout
 * shows the email InputInformation, the submit button's enabled state follows the LiveData from
 * isEmailValid, and a click calls sendForgotPassword. setViewModel, invalidateAll and LiveData
 * changes set bits in mDirtyFlags. executeBindings clears those bits, reapplies only the parts
 * whose masks match, and then always executes the included binding.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.swisscare.myswisscare.R;

public class ForgotPasswordBinding extends LoginForgotPasswordContentBinding implements hu.selvira.swisscare.listener.IndexedClickListener.IndexedClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root slot 0 includes one input_general at slot 2, and the guidelines take
        // slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"input_general"},
            new int[] {2},
            new int[] {R.layout.input_general});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuide, 3);
        sViewsWithIds.put(R.id.endGuide, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback;

    public ForgotPasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: slots 0 and 2 are LiveData registered in executeBindings, and slot 1 is
        // handled as an EditTextBaseBinding.
        super(bindingComponent, root, 3
            , (hu.selvira.swisscare.databinding.EditTextBaseBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (hu.selvira.swisscare.ui.button.RoundedPrimaryButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        setContainedBinding(this.includedContent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new hu.selvira.swisscare.listener.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask and is the only bit that attaches the click listener. Only
                // invalidateAll sets it, including the call from the constructor.
                mDirtyFlags = 0x10L;
        }
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((hu.selvira.swisscare.story.auth.forgot.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.selvira.swisscare.story.auth.forgot.ForgotPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 triggers the email and enabled-state reads but not listener attachment.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData from getEmail and sets bit 0x1; slot 2 is the one from
        // isEmailValid and sets 0x4. Slot 1 sets 0x2, which no mask in executeBindings tests.
        switch (localFieldId) {
            case 0 :
                return onChangePassword((androidx.lifecycle.MutableLiveData<hu.selvira.swisscare.ui.edittext.model.InputInformation>) object, fieldId);
            case 1 :
                return onChangeEmail((hu.selvira.swisscare.databinding.EditTextBaseBinding) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassword(androidx.lifecycle.MutableLiveData<hu.selvira.swisscare.ui.edittext.model.InputInformation> viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(hu.selvira.swisscare.databinding.EditTextBaseBinding InputInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.selvira.swisscare.ui.edittext.model.InputInformation androidxDatabindingViewDataBindingNullableViewModelEmailFieldGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingNullableViewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingNullableViewModelLoadingGetValue = false;
        hu.selvira.swisscare.story.auth.forgot.ForgotPasswordViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<hu.selvira.swisscare.ui.edittext.model.InputInformation> viewModelEmailField = null;

        // 0x1d is the union of both value masks, so a pass caused only by 0x2 goes straight to the
        // included binding.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 matches when the email LiveData changed, a new view model was set, or a full
            // rebind was requested.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailField
                        viewModelEmailField = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(0, viewModelEmailField);


                    if (viewModelEmailField != null) {
                        // read viewModel.emailField.getValue()
                        androidxDatabindingViewDataBindingNullableViewModelEmailFieldGetValue = viewModelEmailField.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading2
                        viewModelLoading2 = viewModel.isEmailValid();
                    }
                    // Example: if isEmailValid returns null, or its value is null, the value
                    // unboxes to false and the button stays disabled until it holds true.
                    updateLiveDataRegistration(2, viewModelLoading2);


                    if (viewModelLoading2 != null) {
                        // read viewModel.loading2.getValue()
                        androidxDatabindingViewDataBindingNullableViewModelLoadingGetValue = viewModelLoading2.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading2.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingNullableViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingNullableViewModelLoadingGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.includedContent.setViewModel(androidxDatabindingViewDataBindingNullableViewModelEmailFieldGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingNullableViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.submitButton.setOnClickListener(mCallback);
        }
        // Runs every time, after the new InputInformation was handed over above.
        executeBindingsOn(includedContent);
    }

    @Override
    public final void onItemClicked(int id, @Nullable View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        hu.selvira.swisscare.story.auth.forgot.ForgotPasswordViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.sendForgotPassword();
        }
    }
    // dirty flag: one bit per binding that has to be re-evaluated, all set initially
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
