/*
 * Binds a TypeItemModel to a selectable row: title text, an editable subtitle, a checked icon and
 * a container driven by the editable flag. Four observables of the model sit in local slots 0 to 3
 * (title, subtitle, selected flag, editable flag). A change in one sets its bit in mDirtyFlags
 * (0x1, 0x2, 0x4, 0x8), and executeBindings later re-reads only those values. Bit 0x10 marks a
 * replaced model and 0x20 a full invalidation, and both fall in every mask. Text typed into
 * inputEditText flows back into the subtitle field through inputCallback.
 */
package hu.selvira.swisscare.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.binding.BindingAdaptersKt;
import hu.selvira.swisscare.story.claims.step_type_selector.item.TypeItemModel;

public class StepTypeSelectorBinding2 extends StepTypeSelectorBaseBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // IDs for views that have IDs in the layout.
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views located by id are focus_thief, the two guides and hintTitleTxt, at indices 5 to 8;
        // the rest are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.focus_thief, 5);
        sViewsWithIds.put(R.id.startGuide, 6);
        sViewsWithIds.put(R.id.endGuide, 7);
        sViewsWithIds.put(R.id.hintTitleTxt, 8);
    }
    private final ConstraintLayout mRoot;
    // writes the edited text back into ViewModel.TypeTextInput
    private InverseBindingListener inputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher attached in a full bind, and reads the edit text's
            // current content as a String.
            String typeTextInputViewModelValue = TextViewBindingAdapter.getTextString(inputEditText);
            TypeItemModel ViewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.TypeTextInput
            ObservableField<String> typeTextInputViewModel = null;

            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                typeTextInputViewModel = ViewModel.getSubtitle();

                boolean typeTextInputViewModelJavaLangObjectNull = false;

                typeTextInputViewModelJavaLangObjectNull = (typeTextInputViewModel) != (null);
                if (typeTextInputViewModelJavaLangObjectNull) {

                    // Nothing is written when the model or its subtitle field is null. The set()
                    // notifies slot 1, setting bit 0x2 and scheduling a rebind.
                    typeTextInputViewModel.set(((typeTextInputViewModelValue)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1;

    public StepTypeSelectorBinding2(DataBindingComponent bindingComponent, View inflatedRoot) {
        this(bindingComponent, inflatedRoot, mapBindings(bindingComponent, inflatedRoot, 9, sIncludes, sViewsWithIds));
    }
    private StepTypeSelectorBinding2(DataBindingComponent bindingComponent, View inflatedRoot, Object[] bindings) {
        // A local field count of 4 gives the slots used by onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, inflatedRoot, 4
            , (Guideline) bindings[7]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (TextInputEditText) bindings[4]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[1]
            , (Guideline) bindings[6]
        );
        this.titleText.setTag(null);
        this.inputEditText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.container.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(inflatedRoot);
        invalidateAll();
    }

    @Override
    public void setViewModel (TypeItemModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in each per-value mask, so a new model refreshes all four values and their
            // registrations.
            mDirtyFlags|= 0x10L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed; 0x20 covers every earlier bit and also reattaches the text
            // watcher.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeTitle((ObservableField<String>) object, fieldId);
            }
            case 1 : {
                return onChangeTypeTextInput((ObservableField<String>) object, fieldId);
            }
            case 2 : {
                return onChangeChecked((ObservableBoolean) object, fieldId);
            }
            case 3 : {
                return onChangeInWritingMode((ObservableBoolean) object, fieldId);
            }
        }
        // Any other slot id reports no change.
        return false;  // unhandled
    }
    // In the change handlers a fieldId of 0 stands for a change of the whole observable
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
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
    private boolean onChangeTypeTextInput(ObservableField<String> typeTextInput, int fieldId) {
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
    private boolean onChangeChecked(ObservableBoolean checked, int fieldId) {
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
    private boolean onChangeInWritingMode(ObservableBoolean inWritingMode, int fieldId) {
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
            // Snapshot and clear under the lock, so changes arriving during binding are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        Drawable typeIconImage = null;
        TypeItemModel ViewModel = mViewModel;
        boolean typeItemIsSelected = false;
        boolean inWritingModeValue = false;
        String titleTextFieldValue = null;
        String typeTextInputValue = null;
        ObservableField<String> titleTextField = null;
        ObservableField<String> typeTextInput = null;
        ObservableBoolean checked = null;
        ObservableBoolean typeItemIsInWritingMode = null;

        // 0x3f is any of the six bits; every read sits inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.Title
                    titleTextField = ViewModel.getTitle();
                }
                // Re-points slot 0 at the current title field; a null field stops observing the
                // old one.
                this.updateRegistration(0, titleTextField);

                if (titleTextField != null) {
                    // read ViewModel.Title.Value
                    titleTextFieldValue = titleTextField.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.TypeTextInput
                    typeTextInput = ViewModel.getSubtitle();
                }
                this.updateRegistration(1, typeTextInput);

                if (typeTextInput != null) {
                    // read ViewModel.TypeTextInput.Value
                    typeTextInputValue = typeTextInput.get();
                }
            }
            // The selection branch runs for 0x4, 0x10 or 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.Checked
                    checked = ViewModel.getSelectedFlag();
                }
                this.updateRegistration(2, checked);

                if (checked != null) {
                    typeItemIsSelected = checked.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(typeItemIsSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // A selected flag of true loads selector_selected; false, no model or no flag
                // loads selector_empty. Either drawable is resolved from iconImage's context.
                typeIconImage = typeItemIsSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.selector_selected) :
                                androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.selector_empty);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.InWritingMode
                    typeItemIsInWritingMode = ViewModel.getEditable();
                }
                this.updateRegistration(3, typeItemIsInWritingMode);

                if (typeItemIsInWritingMode != null) {
                    // read ViewModel.InWritingMode.Checked
                    inWritingModeValue = typeItemIsInWritingMode.get();
                }
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleTextFieldValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // This also runs after inputCallback writes the subtitle, and puts the same text back.
            // TextViewBindingAdapter.setText skips a write whose content is unchanged, which ends
            // the round trip without resetting the field.
            TextViewBindingAdapter.setText(this.inputEditText, typeTextInputValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Added only on a full bind, so it is registered once. Only the change listener is
            // supplied; the before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the editable flag to setVisibleOrGone for container; the flag is false when
            // the model or flag is missing.
            BindingAdaptersKt.setVisibleOrGone(this.container, inWritingModeValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconImage, typeIconImage);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted; any other id returns false.
        if (2 != variableId) return false;
        setViewModel((TypeItemModel) variable);
        return true;
    }
}
