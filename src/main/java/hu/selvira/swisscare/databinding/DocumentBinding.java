/*
 * Binds a document row to a DocumentState: it loads the state's file into the image view and makes
 * a close-button tap call deleteTap on the current state. Changes are stored as bits in dirtyFlags
 * under the object lock and applied later by executeBindings. Bit 1 means a new view model and bit
 * 2 means a full invalidation.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.io.File;

import hu.selvira.swisscare.binding.BindingAdaptersKt;
import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.story.claims.step_documents.adapter.DocumentState;

public class DocumentBinding extends ImageViewBindingBase implements IndexedClickListener.IndexedClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ImageButton closeButton;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1;

    public DocumentBinding(DataBindingComponent databindingComponent, View view) {
        // Slot count 3 puts the root layout in slot 0, the image in slot 1 and the close button in
        // slot 2; with no id table, each view is found by its tag.
        this(databindingComponent, view, ViewDataBinding.mapBindings(databindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private DocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (ImageButton) bindings[2];
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 1);
        // Replaces the all-ones start value with bit 2 alone, so the first pass both loads the
        // image and attaches the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable DocumentState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        File file;
        synchronized (this) {
            j = this.dirtyFlags;
            // Clearing inside the lock means a change made during the pass sets fresh bits and
            // causes another pass.
            this.dirtyFlags = 0L;
        }
        DocumentState documentState = this.mViewModel;
        if ((3L & j) == 0 || documentState == null) {
            file = null;
        } else {
            file = documentState.getFile();
        }
        // Example: after setViewModel the flags are 1, so 1 & 3 reloads the image but 1 & 2 is
        // zero and the listener is not set again; after invalidateAll both steps run. A null view
        // model loads a null file.
        if ((j & 3L) != 0) {
            BindingAdaptersKt.loadImageFile(this.imageView, file);
        }
        if ((j & 2L) != 0) {
            this.closeButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClicked(int position, @Nullable View view) {
        DocumentState documentState = this.mViewModel;
        if (documentState != null) {
            documentState.deleteTap();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2, the same id setViewModel notifies, is accepted; any other id returns false
        // and changes nothing.
        if (2 != variableId) return false;
        setViewModel((DocumentState) variable);
        return true;
    }
}
