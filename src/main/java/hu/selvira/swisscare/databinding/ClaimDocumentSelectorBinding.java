/*
 * Binds an outer screen made of a coordinator layout, an app bar and one included content layout,
 * and passes its single view model down to that content binding. setViewModel sets a dirty bit and
 * schedules a rebind. executeBindings then gives the model to the content binding as its
 * step-documents variable and applies the content's pending work in the same pass. Invalidation,
 * the pending-binding check and the lifecycle owner are all passed on to the included binding, so
 * the two act as one unit.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.story.claims.step_documents.StepDocumentsViewModel;

public class ClaimDocumentSelectorBinding extends StepDocumentsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include under root index 0: the content layout goes into slot 2 of the
        // three-slot bindings array, which is why the constructor reads it from bindings[2].
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"claim_document_selector_content"},
            new int[] {2},
            new int[] {R.layout.claim_document_selector_content});
        sViewsWithIds = null;
    }
    // views
    private final CoordinatorLayout coordinatorLayout;
    private final AppBarLayout appBarLayout;
    private final ClaimDocumentSelectorContentBinding contentBinding;
    // runtime
    private long mDirtyFlags = -1L;

    public ClaimDocumentSelectorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClaimDocumentSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // The content binding must be assigned before invalidateAll runs below, because
        // invalidateAll calls into it. setContainedBinding registers it as a child of this
        // binding.
        this.contentBinding = (ClaimDocumentSelectorContentBinding) bindings[2];
        setContainedBinding(this.contentBinding);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so the initial -1 (all bits set) becomes the catch-all
            // bit 0x2. That bit still falls inside the 0x3 mask checked in executeBindings, so the
            // model is forwarded on the next pass.
            mDirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(StepDocumentsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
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
        StepDocumentsViewModel viewModel = this.viewModel;


        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel
                contentBinding.setStepDocuments(viewModel);
        }
        // This runs on every pass, even when no bit was set, so pending changes inside the content
        // binding are applied now rather than on a later frame.
        executeBindingsOn(contentBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) return false;
        setViewModel((hu.selvira.swisscare.story.claims.step_documents.StepDocumentsViewModel) variable);
        return true;
    }
}
