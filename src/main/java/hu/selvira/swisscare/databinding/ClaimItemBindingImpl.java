/*
 * Keeps one claim list item's views in step with its InsuranceItemViewModel. Observable changes
 * and setViewModel only set bits in dirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the observables whose bits are
 * set, and re-registers them in slots 0-3 so that later changes come back through onFieldChange.
 * It then writes the matching views. A full-invalidation bit covers every view, so the first pass
 * after construction fills them all.
 */
package hu.selvira.swisscare.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hu.selvira.swisscare.binding.BindingAdaptersKt;
import hu.selvira.swisscare.insurance.adapter.InsuranceItemViewModel;

public class ClaimItemBindingImpl extends ClaimItemBinding {

    /**
     * Both are null, so there are no included layouts and no id-mapped views, and mapBindings
     * locates all five views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final CardView cardView;
    /**
     * A second image, held in mapped index 1. Its visibility follows the checked observable rather
     * than a drawable.
     */
    private final ImageView icon2;
    // Pending-binding bits: 0x1-0x8 observed values, 0x10 view model, 0x20 full rebind
    private long dirtyFlags = -1L;
    static {
        includes = null;
        viewsWithIds = null;
    }

    public ClaimItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root
                , ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ClaimItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // mapBindings fills the array as follows: 0 is the card root, 1 is icon2, 2 is icon, 3 is
        // title and 4 is subtitle. The 4 passed here is the number of observable slots this
        // binding registers.
        super(bindingComponent, root, 4
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
        );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.icon2 = (ImageView) bindings[1];
        this.icon2.setTag(null);
        setRootTag(root);
        // Requests the first pass with only the full-rebind bit set. This overwrites the initial
        // -1, but every view is still reached because each mask includes 0x20.
        invalidateAll();
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the whole-value change. It sets its bit and
     * returns true so that a rebind is scheduled. Any other id returns false and marks nothing.
     */
    private boolean onChangeSubtitle(ObservableField<java.lang.String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    /**
     * Despite its name, this handler is fed by slot 2, the checked observable, and its bit 0x4
     * drives icon2.
     */
    private boolean onChangeVisible(ObservableBoolean visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeIcon(ObservableField<Drawable> icon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<java.lang.String> title, int fieldId) {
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
        // Copying and zeroing the flags under the lock means that changes arriving during this
        // pass set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        InsuranceItemViewModel viewModel = this.viewModel;
        Drawable iconObservableGet;
        boolean checkedObservableGet;
        java.lang.String descriptionObservableGet;
        java.lang.String titleObservableGet;

        // Each mask is one observable bit plus 0x10 and 0x20, so a field is re-read when it
        // changed, when the model was replaced, or on a full rebind. For example, if only the
        // title changed the flags are 0x2: the 0x31 mask misses and the 0x32 mask hits, so only
        // the title is read and set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Drawable> iconObservable;
                if (viewModel != null) {
                    iconObservable = viewModel.getIconObservable();
                } else {
                    iconObservable = null;
                }
                // Re-registering with the current observable moves the listener to the new model's
                // field. Passing null when there is no model drops the old registration.
                updateRegistration(0, iconObservable);
                if (iconObservable != null) {
                    iconObservableGet = iconObservable.get();
                } else {
                    iconObservableGet = null;
                }
            } else {
                iconObservableGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<java.lang.String> titleObservable;
                if (viewModel != null) {
                    titleObservable = viewModel.getTitleObservable();
                } else {
                    titleObservable = null;
                }
                updateRegistration(1, titleObservable);
                if (titleObservable != null) {
                    titleObservableGet = titleObservable.get();
                } else {
                    titleObservableGet = null;
                }
            } else {
                titleObservableGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean checkedObservable;
                if (viewModel != null) {
                    checkedObservable = viewModel.getCheckedObservable();
                } else {
                    checkedObservable = null;
                }
                updateRegistration(2, checkedObservable);
                if (checkedObservable != null) {
                    checkedObservableGet = checkedObservable.get();
                } else {
                    // A missing model or observable leaves checked as false, the same default used
                    // when this branch is skipped.
                    checkedObservableGet = false;
                }
            } else {
                checkedObservableGet = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<java.lang.String> descriptionObservable;
                if (viewModel != null) {
                    descriptionObservable = viewModel.getDescriptionObservable();
                } else {
                    descriptionObservable = null;
                }
                updateRegistration(3, descriptionObservable);
                if (descriptionObservable != null) {
                    descriptionObservableGet = descriptionObservable.get();
                } else {
                    descriptionObservableGet = null;
                }
            } else {
                descriptionObservableGet = null;
            }
        } else {
            descriptionObservableGet = null;
            iconObservableGet = null;
            checkedObservableGet = false;
            titleObservableGet = null;
        }
        // Views are written under the same masks as the reads, so a skipped field's null or false
        // placeholder never reaches its view.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleObservableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, descriptionObservableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconObservableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdaptersKt.setVisibleOrGone(this.icon2, checkedObservableGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and an unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeIcon((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeSubtitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x10 makes every field re-read from the new model on the next pass.
     * notifyPropertyChanged(2) announces the same variable id that setVariable accepts.
     */
    @Override
    public void setViewModel(InsuranceItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is applied; any other id returns false so the caller knows the value
        // was not taken.
        if (2 != variableId) return false;
        setViewModel((InsuranceItemViewModel) variable);
        return true;
    }
}
