/*
 * Binds a labelled text-input row (title, edit text and action icon) to an InputInformation model,
 * and sends edits, editor actions and clicks back to it. executeBindings pushes model values into
 * the views when bit 0x1 (new model) or 0x2 (full invalidation) is set. It attaches listeners only
 * on full invalidation, so they are installed once after construction. Each listener object wraps
 * this binding with a numeric id and calls back into the onItem methods, which forward to the
 * model when one is set. The textWatcher writes the edit text's current text back into the model's
 * information, which closes the two-way binding.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.listener.IndexedStringFocusListener;
import hu.selvira.swisscare.listener.IndexedStringListener;
import hu.selvira.swisscare.binding.BindingAdaptersKt;
import hu.selvira.swisscare.binding.StringCallback;
import hu.selvira.swisscare.binding.TextCallback;
import hu.selvira.swisscare.ui.edittext.model.InputInformation;

public class InputFieldBinding extends EditTextBaseBinding implements IndexedStringListener.IndexedStringCallback, IndexedStringFocusListener.IndexedStringFocusCallback, IndexedClickListener.IndexedClickCallback  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two guidelines get slots 4 and 5 by ID only. Root, title, edit text and image take
        // slots 0 to 3 from tags, giving the six slots passed to mapBindings.
        sViewsWithIds.put(R.id.startGuide, 4);
        sViewsWithIds.put(R.id.endGuide, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final StringCallback focusListener;
    /**
     * Built below as an IndexedStringFocusListener with id 2 and attached to the edit text as its
     * editor-action handler.
     */
    private final TextCallback textChangeListener;
    /**
     * Built below as an IndexedClickListener with id 1 and set as the edit text's click listener.
     */
    private final View.OnClickListener clickListener;
    // Inverse Binding Event Handlers

    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: ViewModel.getInformation()
            String informationInputInformationGetInformation = TextViewBindingAdapter.getTextString(inputEditText);
            // mViewModel is null until setViewModel runs, so text typed before then is not stored
            // anywhere.
            InputInformation viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setInformation(informationInputInformationGetInformation);
            }
        }
    };
    /**
     * Bit 0x1 means the model changed and 0x2 means full invalidation. The initial -1 is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public InputFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InputFieldBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast picks a slot by index: 5 and 4 are the guidelines from sViewsWithIds, 3 is the
        // image, 2 the edit text and 1 the title. The order must match the base constructor's
        // parameter list.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
        );
        this.imageView.setTag(null);
        this.inputEditText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        focusListener = new IndexedStringListener(this, 3);
        textChangeListener = new IndexedStringFocusListener(this, 2);
        clickListener = new IndexedClickListener(this, 1);
        // Ending construction with a full invalidation makes the first pass both install the
        // listeners and bind the values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 still satisfies both masks below: values are refreshed (0x3) and
            // listeners are re-attached (0x2).
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable InputInformation ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasActionIndicator = false;
        // Defaults used when no model is set. hasClickHandler starts true, so a row without a
        // model is made non-focusable, and the other values are bound as zero or null.
        boolean viewModelHasClickHandler = true;
        int viewModelInputType = 0;
        java.lang.String viewModelHint = null;
        java.lang.Integer viewModelNextFocusId = null;
        java.lang.String viewModelInformation = null;
        int viewModelImeOption = 0;
        InputInformation viewModel = mViewModel;
        // With no model, this block is skipped and the defaults above are bound in its place.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.hasActionIndicator
            viewModelHasActionIndicator = viewModel.getHasActionIndicator();
            // read viewModel.inputType
            viewModelInputType = viewModel.getInputType();
            // read viewModel.hint
            viewModelHint = viewModel.getHint();
            // read viewModel.nextFocusId
            viewModelNextFocusId = viewModel.getNextFocusId();
            // read viewModel.information
            viewModelInformation = viewModel.getInformation();
            // read viewModel.imeOption
            viewModelImeOption = viewModel.getImeOption();
            // read viewModel.hasClickHandler
            viewModelHasClickHandler = viewModel.getHasClickHandler();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.imageView, viewModelHasActionIndicator);
            // A row with a click handler cannot take focus, so a tap reaches clickListener instead
            // of starting text entry.
            this.inputEditText.setFocusable(!viewModelHasClickHandler);
            this.inputEditText.setFocusableInTouchMode(!viewModelHasClickHandler);
            BindingAdaptersKt.setNextFocusForward(this.inputEditText, viewModelNextFocusId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, viewModelInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelHint);
            if (getBuildSdkInt() >= 3) {
                this.inputEditText.setInputType(viewModelInputType);
                this.inputEditText.setImeOptions(viewModelImeOption);
            }
        }
        // The listeners depend on no model value, so only full invalidation (0x2) installs them. A
        // model swap alone (0x1) leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.inputEditText.setOnClickListener(this.clickListener);
            BindingAdaptersKt.setOnEditorAction(this.inputEditText, this.textChangeListener);
            // Only the after-change hook is used, through textWatcher, which writes the text back
            // into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
            BindingAdaptersKt.setOnTextChanged(this.inputEditText, this.focusListener);
        }
    }

    /**
     * Both string callbacks forward to the same model handler, so text changes and editor actions
     * both reach invokeTextChangedHandler. A null model makes the call a no-op.
     */
    @Override
    public final void onItemStringChanged(int position, String string) {
        boolean viewModelJavaLangObjectNull = false;

        InputInformation viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.invokeTextChangedHandler(string);
        }
    }
    @Override
    public final void onItemClicked(int position, android.view.View view) {
        boolean viewModelJavaLangObjectNull = false;

        InputInformation viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.invokeClickHandler();
        }
    }
    @Override
    public final void onItemTextChanged(int position, java.lang.String string) {
        boolean viewModelJavaLangObjectNull = false;

        InputInformation viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.invokeTextChangedHandler(string);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted; the cast fails if the value is not an InputInformation.
        if (2 != variableId) return false;
        setViewModel((InputInformation) variable);
        return true;
    }
}
