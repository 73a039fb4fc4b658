/*
 * Keeps the final-confirmation screen in step with its view model. It observes the model's
 * enabled, comment and info-text LiveData and writes them to the confirm button, the included
 * input layout and the title. Change callbacks and setViewModel only set bits in dirtyFlags under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. The included inputGeneral binding is invalidated,
 * given the lifecycle owner and executed together with this one, so both show the same state.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.story.claims.step_final_confirmation.ClaimFinalConfirmationViewModel;
import hu.selvira.swisscare.story.claims.stepper.ClaimStepperView;
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton;
import hu.selvira.swisscare.ui.edittext.model.InputInformation;
import hu.selvira.swisscare.listener.IndexedClickListener;

/**
 * Binds a ClaimFinalConfirmationViewModel to the confirmation layout and sends confirm-button clicks to
 * advanceToNextStep.
 */
public class ClaimStepperBinding2 extends ClaimFinalConfirmationBinding
        implements IndexedClickListener.IndexedClickCallback {


    /**
     * Built once in the static block and passed to mapBindings, which places each included binding
     * at its array index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final LinearLayout infoContainer;
    /**
     * A single click listener for the life of the binding, attached to the button only on a full
     * rebind.
     */
    private final android.view.View.OnClickListener buttonClickListener;
    // Pending-binding bits: 0x1-0x8 observed values, 0x10 view model, 0x20 full rebind
    private long dirtyFlags = -1L;

    static {
        // 9 mapped views. The included input_general layout sits inside view index 1
        // (infoContainer), and its binding lands at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three arrays are read in parallel, so each entry's layout name, binding index and
        // layout id must stay at the same position.
        sIncludes.setIncludes(1
                , new String[]{"input_general"}
                , new int[]{4}
                , new int[]{R.layout.input_general});
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id. Indices 5-8 must match the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.startGuide, 5);
        sViewsWithIds.put(R.id.endGuid, 6);
        sViewsWithIds.put(R.id.context_identity_group, 7);
        sViewsWithIds.put(R.id.informationExtraTxt, 8);
    }

    /**
     * mapBindings walks the inflated tree once and returns a nine-slot array. Views with binding
     * tags are found by tag and the rest by the ids registered above.
     */
    public ClaimStepperBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root
                , ViewDataBinding.mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }

    private ClaimStepperBinding2(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 4 is the number of observed slots, 0 to 3, that the base class allocates. The casts
        // must agree with the indices fixed in the static block, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 4
                , (EditTextBaseBinding) bindings[4]
                , (Guideline) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (RoundedPrimaryButton) bindings[3]
                , (Guideline) bindings[5]
                , (ClaimStepperView) bindings[7]
        );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.inputGeneral);
        // Binding tags are removed once mapBindings has read them, leaving these views' tags free.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoContainer = (LinearLayout) bindings[1];
        this.infoContainer.setTag(null);
        this.confirmButton.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Id 1 comes back as sourcePosition, which onItemClicked ignores.
        buttonClickListener = new IndexedClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit 0x20 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Slot 0 handler for the included binding. Only fieldId 0, the whole-object change, sets bit
     * 0x1 and returns true to request a rebind; any other id is ignored.
     */
    private boolean onChangeInputGeneralViewModel(EditTextBaseBinding inputGeneralViewModel
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the comment LiveData; bit 0x4 later selects the comment branch through mask 0x34.
     */
    private boolean onChangeErrorValue(MutableLiveData<InputInformation> errorValue
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 3, the info-text LiveData; bit 0x8 feeds mask 0x38, which sets the title.
     */
    private boolean onChangeTitle(MutableLiveData<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the enabled LiveData; bit 0x2 feeds mask 0x32, which sets the button state.
     */
    private boolean onChangeEnabled(MutableLiveData<Boolean> enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Defaults for skipped branches: false for enabled and null for the texts.
        boolean enabledGetValue = false;
        ClaimFinalConfirmationViewModel viewModel = this.viewModel;
        java.lang.String infoTextGetValue = null;
        InputInformation viewModelCommentErrorGetValue = null;

        // 0x3e is every bit except 0x1, so only a slot-0 change skips all model reads. For
        // example, a new comment value sets 0x4: 0x4 & 0x3e is nonzero and 0x4 & 0x32 is zero,
        // while 0x4 & 0x34 is nonzero, so only the comment is re-read and handed on.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<java.lang.Boolean> enabled;
                if (viewModel != null) {
                    enabled = viewModel.getEnabled();
                } else {
                    enabled = null;
                }
                // Slot 1 now follows the model's enabled LiveData. A null or missing value unboxes
                // to false, so the button is disabled.
                updateLiveDataRegistration(1, enabled);
                enabledGetValue = ViewDataBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<InputInformation> viewModelCommentError;
                if (viewModel != null) {
                    viewModelCommentError = viewModel.getComment();
                } else {
                    viewModelCommentError = null;
                }
                // Pointing slot 2 at a different LiveData drops the observer on the earlier one,
                // so a replaced model stops driving this binding.
                updateLiveDataRegistration(2, viewModelCommentError);
                if (viewModelCommentError != null) {
                    viewModelCommentErrorGetValue = viewModelCommentError.getValue();
                } else {
                    viewModelCommentErrorGetValue = null;
                }
            } else {
                viewModelCommentErrorGetValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<java.lang.String> viewModelInfoText;
                if (viewModel != null) {
                    viewModelInfoText = viewModel.getInfoText();
                } else {
                    viewModelInfoText = null;
                }
                // With no model, or no info-text LiveData, infoTextGetValue stays null and the
                // title shows no text.
                updateLiveDataRegistration(3, viewModelInfoText);
                if (viewModelInfoText != null) {
                    infoTextGetValue = viewModelInfoText.getValue();
                }
            }
        } else {
            infoTextGetValue = null;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // The included binding receives the InputInformation value itself and binds its own
            // views from it.
            this.inputGeneral.setViewModel(viewModelCommentErrorGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The adapter skips the update when the new text equals the current one.
            TextViewBindingAdapter.setText(this.titleText, infoTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Uses the value unboxed above, which is false when the model or its value is absent.
            this.confirmButton.setEnabled(enabledGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full rebind attaches the listener. The click reads this.viewModel when it
            // happens, so swapping models needs no re-attach.
            confirmButton.setOnClickListener(buttonClickListener);
        }
        // Runs after the new InputInformation is handed over, so the included layout shows it in
        // the same pass.
        executeBindingsOn(inputGeneral);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 from the included binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too, so a flush of this
        // binding also flushes the child.
        if (inputGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 is in every mask, so earlier bits add nothing
            // to a full rebind.
            dirtyFlags = 0x20L;
        }
        // A full rebind has to reach the included layout, so it is invalidated as well.
        inputGeneral.invalidateAll();
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 1 to 3, or the included
        // binding's slot 0. Each cast holds only while its slot keeps the same type, and a false
        // return means the change needs no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeInputGeneralViewModel((EditTextBaseBinding) object, fieldId);
            case 1:
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeErrorValue((MutableLiveData<InputInformation>) object, fieldId);
            case 3:
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding's LiveData observers need the same owner to follow the lifecycle.
        this.inputGeneral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClicked(int sourcePosition, android.view.View callbackArg_0) {
        // Reads the current model at click time; with no model set, the click is dropped.
        ClaimFinalConfirmationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.advanceToNextStep();
        }
    }

    /**
     * 0x10 matches the three slot masks, so enabled, comment and info text are re-fetched from the
     * new model on the next pass.
     */
    @Override
    public void setViewModel(ClaimFinalConfirmationViewModel viewModel) {
        // The field is assigned before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies observers under id 2, the same id setVariable accepts for the model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable. An
        // object of another type fails the cast with ClassCastException.
        if (2 != variableId) return false;
        setViewModel((hu.selvira.swisscare.story.claims.step_final_confirmation.ClaimFinalConfirmationViewModel) variable);
        return true;
    }
}
