/*
 * Binds an InsuranceListingViewModel to a list screen. The RecyclerView is only looked up by id,
 * while an empty-state LinearLayout follows the view model's empty-state LiveData and, when
 * clicked, asks the view model to refresh its policies. Three bits in mDirtyFlags track the
 * empty-state value (0x1), a new view model (0x2) and a full rebind (0x4). Setters and observers
 * set these bits, and executeBindings snapshots, clears and applies them.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.binding.BindingAdaptersKt;
import hu.selvira.swisscare.insurance.listing.InsuranceListingViewModel;
import hu.selvira.swisscare.listener.IndexedClickListener;

/**
 * Implements IndexedClickCallback so the single click listener, index 1, can report back here.
 */
public class RecyclerListBinding3 extends ListBindingBase implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The RecyclerView has an id but no binding expression, so it is found by id and stored in
        // slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.insuranceList, 2);
    }

    public RecyclerListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the empty view at 1 (found by its tag) and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local field ids, matching the single registration under id 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit, which is the only bit that attaches the
            // click listener in executeBindings.
            mDirtyFlags = 0x4L;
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
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLiveBooleanFlag((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLiveBooleanFlag(LiveData<Boolean> LiveBooleanFlag, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports. It sets bit 0x1, and
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateGet)
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateGet = false;
        // viewModel
        InsuranceListingViewModel viewModel = mViewModel;
        // viewModel.getEmptyState()
        LiveData<Boolean> viewModelEmptyState = null;
        // viewModel.getEmptyState().getValue()
        Boolean viewModelEmptyStateGet = null;

        // 0x7 covers all three bits, so any of them re-reads the empty state. For example,
        // setViewModel sets 0x2; since 0x2 & 0x7 is nonzero, the observer moves to the new model's
        // LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmptyState()
                        viewModelEmptyState = viewModel.getEmptyState();
                    }
                    updateLiveDataRegistration(0, viewModelEmptyState);

                    if (viewModelEmptyState != null) {
                        // read viewModel.getEmptyState().getValue()
                        viewModelEmptyStateGet = viewModelEmptyState.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEmptyState().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateGet = ViewDataBinding.safeUnbox(viewModelEmptyStateGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersKt.setVisibleOrGone(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateGet);
        }
        // Only a full rebind attaches the listener. A view-model swap keeps the existing listener,
        // which reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.emptyView.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // viewModel
        InsuranceListingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks before a view model is set are ignored.
        if (viewModelJavaLangObjectNull) {

            viewModel.refreshPolicies(true);
        }
    }

    @Override
    public void setViewModel(@Nullable InsuranceListingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The new model's LiveData is observed only after the next executeBindings
            // re-registers id 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (2 != variableId) return false;
        setViewModel((InsuranceListingViewModel) variable);
        return true;
    }
}
