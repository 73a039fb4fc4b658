/*
 * Binds a selectable option row: the title text comes from the model's title field, and the icon
 * background switches between a selected and an empty drawable. Two observable fields are tracked
 * (local field count 2): slot 0 is the title and slot 1 the selected flag. A change in either sets
 * its own dirty bit, so only the affected view is refreshed. Bit 0x4 marks a new model and 0x8
 * full invalidation. executeBindings re-registers each field whenever it reads it, so the
 * listeners follow the current model's observables.
 */
package hu.selvira.swisscare.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.story.doctors.filter.option.OptionViewModel;

public class SelectableItemBinding extends TextImageBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by ID alone. The three tagged slots are root 0, icon 1 and title 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SelectableItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectableItemBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields are reserved for the title and selected registrations made in
        // executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone matches both masks 0xd and 0xe below, so everything rebinds.
            mDirtyFlags = 8L;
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
        // localFieldId is the slot passed to updateRegistration: 0 for the title, 1 for the
        // selected flag.
        switch (localFieldId) {
        case 0 :
            return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel
            , int fieldId) {
        // Any other field id is reported as unhandled and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable OptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new model refreshes both the title and
            // the icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSelectedGet = null;
        Drawable viewModelSelectedDrawable = null;
        java.lang.String viewModelLabelGet = null;

        // Mask 0xf matches any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {
            boolean viewModelSelectedBoolean = false;
            // Mask 0xd is title (0x1), model (0x4) or all (0x8). For example, a change to the
            // selected flag alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.String> viewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getTitle();
                }
                // Registering null when there is no model or field drops the previous listener, so
                // an earlier model's title can no longer mark this binding dirty.
                updateRegistration(0, viewModelLabel);

                if (viewModelLabel != null) {
                    // read viewModel.label.get()
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            // Mask 0xe is selected (0x2), model (0x4) or all (0x8).
            long selectedFlags = dirtyFlags & 0xeL;
            if (selectedFlags != 0) {
                ObservableField<java.lang.Boolean> viewModelSelected = null;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                updateRegistration(1, viewModelSelected);

                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or value shows the
                // empty drawable.
                viewModelSelectedBoolean = ViewDataBinding.safeUnbox(viewModelSelectedGet);
                if (selectedFlags != 0) {
                    dirtyFlags |= viewModelSelectedBoolean ? 0x20L : 0x10L;
                }
                // The drawable is loaded with the icon's own context. For example, selected true
                // gives selector_selected and false gives selector_empty.
                viewModelSelectedDrawable = AppCompatResources.getDrawable(iconView.getContext(),
                        viewModelSelectedBoolean ? R.drawable.selector_selected : R.drawable.selector_empty);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model, viewModelLabelGet stays null and the title is set from null.
            TextViewBindingAdapter.setText(this.titleView, viewModelLabelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The background is replaced on every matching pass, even when the selection has not
            // changed.
            ViewBindingAdapter.setBackground(this.iconView, viewModelSelectedDrawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) return false;
        setViewModel((OptionViewModel) variable);
        return true;
    }
}
