/*
 * Shows a MenuItem as an icon and a text resource inside a LinearLayout and forwards root clicks
 * to the item's performClick. Nothing inside the item is observed, so the views change only when
 * setViewModel or invalidateAll schedules a rebind.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.binding.BindingAdaptersKt;
import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.ui.MenuItem;

/**
 * Binds a MenuItem to an image, a headline and a click on the root layout. In mDirtyFlags, 0x1
 * means the view model was replaced and 0x2 means a full invalidation.
 */
public class CircleImageBinding extends AvatarBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * There are no included layouts; of the four mapped views, R.id.imageView is picked up by id
     * at index 3, which is the CircleView.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // IDs for views that have IDs in the layout.
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
    }
    private final LinearLayout mRoot;
    private final View.OnClickListener mCallback;
    // dirty flag
    private  long mDirtyFlags = -1;

    public CircleImageBinding(DataBindingComponent bindingComponent, View inflatedRoot) {
        this(bindingComponent, inflatedRoot, mapBindings(bindingComponent, inflatedRoot, 4, sIncludes, sViewsWithIds));
    }
    private CircleImageBinding(DataBindingComponent bindingComponent, View inflatedRoot, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, inflatedRoot, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (CircleView) bindings[3]
        );
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(inflatedRoot);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel (MenuItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, so a pending 0x1 is dropped, but 0x2 rebinds everything 0x1
            // would.
            mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int image = 0;
        int headline = 0;
        MenuItem ViewModel = mViewModel;

        // Either bit re-reads both ids. With a null model both stay 0, and 0 is passed to the
        // image and text setters.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.Image
                    image = ViewModel.getImageResource();
                    // read ViewModel.Headline
                    headline = ViewModel.getActionText();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                this.imageView.setImageResource(image);
                BindingAdaptersKt.setTextRes(this.textView, headline);
        }
        // setViewModel alone does not reattach the listener; only a full bind does.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mRoot.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void onItemClicked(int viewId, View view) {
        // viewModel's viewId argument is unused, and a click is ignored when no item is set.
        MenuItem ViewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ViewModel.performClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted; any other id returns false.
        if (2 != variableId) return false;
        setViewModel((MenuItem) variable);
        return true;
    }
}
