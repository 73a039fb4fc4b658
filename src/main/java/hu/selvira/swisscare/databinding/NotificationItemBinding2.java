package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.github.florent37.shapeofview.shapes.CircleView;
import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.binding.BindingAdaptersKt;
import hu.selvira.swisscare.story.notifications.j.NotificationViewModel;

/**
 * Binds one notification row. Four view model observables use local field ids 0–3, each with its
 * own dirty bit (0x1–0x8). The view model itself uses 0x10 and full invalidation uses 0x20.
 */
public class NotificationItemBinding2 extends NotificationItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 6–8 carry no expressions. They are mapped only so the superclass receives them.
        sViewsWithIds.put(R.id.swipeAction, 6);
        sViewsWithIds.put(R.id.guideStart, 7);
        sViewsWithIds.put(R.id.guideEnd, 8);
    }
    // runtime
    private long mDirtyFlags = -1L;

    public NotificationItemBinding2(DataBindingComponent bindingComponent, View root) {
        // There are nine slots, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the count of observed local fields. It must match the cases in
        // onFieldChange and the updateRegistration ids.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (CircleView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[6]
            , (SwipeRevealLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x20, so full invalidation refreshes every
            // bound view.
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
    public void setViewModel(NotificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model dirties every view, because each mask also contains 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Each cast relies on that index
        // always being registered with an observable of the matching type.
        switch (localFieldId) {
            case 0 :
                return onTextOneChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onTextTwoChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onUnreadChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 is BR._all
    private boolean onTextOneChanged(ObservableField<String> ViewModelMessage, int fieldId) {
        // Only a whole-object change marks the message bit. Any other fieldId is reported as not
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextTwoChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnreadChanged(ObservableBoolean ViewModelUnread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handles the date observable, local field 3 with bit 0x8, whatever the method name says.
     */
    private boolean onTitleChanged(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        NotificationViewModel viewModel = this.viewModel;
        String viewModelDate = null;
        int backgroundColor;
        String viewModelTitle;
        String viewModelMessage;
        float alpha;
        boolean viewModelUnread;

        // Mask 0x3f is every input bit from 0x1 to 0x20. Outside it nothing is read and the
        // defaults below apply.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is message (0x1), view model (0x10) and full invalidation (0x20). Title,
            // unread and date follow the same pattern as 0x32, 0x34 and 0x38.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> message;
                if (viewModel != null) {
                    // read viewModel.message
                    message = viewModel.getMessage();
                } else {
                    message = null;
                }
                // Registering on every read moves the listener to the current observable, or drops
                // it when that is null. A replaced view model therefore stops triggering rebinds.
                updateRegistration(0, message);
                if (message != null) {
                    viewModelMessage = message.get();
                } else {
                    viewModelMessage = null;
                }
            } else {
                viewModelMessage = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> title;
                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.getTitle();
                } else {
                    title = null;
                }
                updateRegistration(1, title);
                if (title != null) {
                    viewModelTitle = title.get();
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelTitle = null;
            }
            long unreadDirtyFlags = dirtyFlags & 0x34L;
            if (unreadDirtyFlags != 0) {
                ObservableBoolean unread;
                if (viewModel != null) {
                    // read viewModel.unread
                    unread = viewModel.getUnread();
                } else {
                    unread = null;
                }
                updateRegistration(2, unread);
                if (unread != null) {
                    viewModelUnread = unread.get();
                } else {
                    // A missing view model or observable reads as not unread.
                    viewModelUnread = false;
                }
                if (unreadDirtyFlags != 0) {
                    if (viewModelUnread) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // Example: unread gives alpha 1.0 and the unread background colour; read gives
                // alpha 0.5 and a transparent background.
                alpha = viewModelUnread ? 1.0f : 0.5f;
                backgroundColor = getColorFromResource(this.rootLayout, viewModelUnread ? R.color.notificationUnreadBackground : android.R.color.transparent);
            } else {
                // These defaults never reach a view, because the setters below use the same 0x34
                // mask.
                backgroundColor = 0;
                alpha = 0f;
                viewModelUnread = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> date;
                if (viewModel != null) {
                    // read viewModel.date
                    date = viewModel.getDate();
                } else {
                    date = null;
                }
                updateRegistration(3, date);
                if (date != null) {
                    viewModelDate = date.get();
                }
            }
        } else {
            viewModelDate = null;
            viewModelMessage = null;
            viewModelTitle = null;
            alpha = 0f;
            viewModelUnread = false;
            backgroundColor = 0;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // setAlpha needs API 11. Below that, only the background and avatar visibility are
            // updated.
            if (getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(alpha);
            }
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
            BindingAdaptersKt.setVisibleOrGone(this.avatarView, viewModelUnread);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelMessage);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.unread
        flag 3 (0x8L): viewModel.date
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches of viewModel.unread
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) return false;
        setViewModel((NotificationViewModel) variable);
        return true;
    }
}
