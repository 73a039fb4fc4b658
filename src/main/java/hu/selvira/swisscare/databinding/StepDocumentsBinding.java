/*
 * Binds one ItemState to a document step row. The title comes from a string resource id, the
 * subtitle and close button are shown or hidden by two boolean values, and a click on close runs
 * the item's callback. Nothing on ItemState is observed, so the views change only when
 * setViewModel or invalidateAll sets a dirty bit and executeBindings runs. The click listener is
 * attached only on a full rebind.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.binding.BindingAdaptersKt;
import hu.selvira.swisscare.story.claims.step_documents.adapter.ItemState;

public class StepDocumentsBinding extends StepDocumentsBindingBase implements IndexedClickListener.IndexedClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Reports source id 1 to onItemClicked, which ignores the id because close is the only
     * clickable view.
     */
    private final View.OnClickListener closeClickListener;

    // 0x1 the view model, 0x2 a full rebind
    private long mDirtyFlags = -1L;

    public StepDocumentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no id table, the array holds only the views the layout marks for binding, at
        // indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StepDocumentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because this binding never registers an observable. That is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // rootLayout and closeButton are declared in this class rather than in the base, so they
        // are assigned here after super returns.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (ImageButton) bindings[3];
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new IndexedClickListener(this, 1);
        // Replaces the initial -1 with 0x2. That value still matches mask 0x3, so the first pass
        // sets every view and the listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelSubtitleVisible = false;
        boolean viewModelClosable = false;
        int viewModelTitleId = 0;

        synchronized(this) {
            // take the pending flags and clear them
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemState viewModel = mViewModel;

        // Mask 0x3 covers both a new model and a full rebind. With a null model the fallbacks give
        // a hidden subtitle, a hidden close button and title id 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.getMandatory()
                viewModelSubtitleVisible = (viewModel != null) ? viewModel.getMandatory() : false;
                // read viewModel.hasCallback()
                viewModelClosable = (viewModel != null) ? viewModel.hasCallback() : false;
                // read viewModel.getTypeId()
                viewModelTitleId = (viewModel != null) ? viewModel.getTypeId() : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText receives a string resource id here, not literal text.
            this.titleView.setText(viewModelTitleId);
            BindingAdaptersKt.setVisibleOrGone(this.subtitleView, viewModelSubtitleVisible);
            BindingAdaptersKt.setVisibleOrGone(this.closeButton, viewModelClosable);
        }
        // The listener never changes, so it is installed only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(closeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ItemState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers using the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void onItemClicked(int sourceId, View view) {
        ItemState viewModel = mViewModel;
        if (viewModel != null) {
                // mViewModel is read at click time, so a model swapped in after binding receives
                // the click.
                viewModel.runCallback();
        }
    }

    /**
     * These two fields are assigned from the bindings array in the private constructor.
     */
    private final ConstraintLayout rootLayout;
    private final ImageButton closeButton;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 2; for any other id the caller gets false.
        if (2 != variableId) return false;
        setViewModel((ItemState) variable);
        return true;
    }
}
