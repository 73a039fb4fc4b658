/*
 * Binds the doctors list layout to a DoctorListViewModel. Setting the view model, or a change to
 * its locationLabel LiveData, raises bits in mDirtyFlags and requests a rebind. executeBindings
 * then clears the flags, re-reads locationLabel and writes it into titleText. The click and
 * editor-action callbacks are built once as indexed listeners, and the index routes each one back
 * into onItemClicked or onItemStringChanged. Those methods forward to the view model only when one
 * is set.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.swisscare.myswisscare.R;

public class DoctorsListBinding extends DoctorsListBaseBinding implements hu.selvira.swisscare.listener.IndexedClickListener.IndexedClickCallback, hu.selvira.swisscare.listener.IndexedStringFocusListener.IndexedStringFocusCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag. The values are their slots in the
     * array from mapBindings, which the private constructor casts into the base fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchInputContainer, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * The index 2 and 3 click callbacks and the index 1 text callback are built once in the
     * constructor and attached in executeBindings on the first full bind.
     */
    private final View.OnClickListener mCallback3;
    private final hu.selvira.swisscare.binding.TextCallback mCallback1;

    public DoctorsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: tagged views fill slots 0 to 4, and the two id-mapped views fill
        // slots 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DoctorsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (hu.selvira.swisscare.ui.button.RoundedPrimaryImageButton) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.emailText.setTag(null);
        this.emailTextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new hu.selvira.swisscare.listener.IndexedClickListener(this, 2);
        mCallback3 = new hu.selvira.swisscare.listener.IndexedClickListener(this, 3);
        mCallback1 = new hu.selvira.swisscare.listener.IndexedStringFocusListener(this, 1);
        // Sets the full-rebind flag, so the first executeBindings attaches the listeners and reads
        // the title even before a view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setViewModel(hu.selvira.swisscare.story.doctors.list.DoctorListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 passes only the 0x7 mask. A new view model therefore re-reads the title but
            // does not re-attach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the title dirty. Any other id returns false and so requests nothing.
     */
    private boolean onLiveData0Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives while binding then
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocationLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocationLabel = null;
        hu.selvira.swisscare.story.doctors.list.DoctorListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.locationLabel
                        viewModelLocationLabel = viewModel.getLocationLabel();
                    }
                    // Registers local field 0 on the current LiveData, or on null when there is
                    // none. This replaces any earlier registration, so only the current LiveData's
                    // value changes reach onLiveData0Changed.
                    updateLiveDataRegistration(0, viewModelLocationLabel);


                    if (viewModelLocationLabel != null) {
                        // read viewModel.locationLabel.getValue()
                        viewModelLocationLabelGetValue = viewModelLocationLabel.getValue();
                    }
        }
        // Example: after setViewModel alone, dirtyFlags is 0x2. That fails this 0x4 test, so only
        // the title block below runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback2);
            hu.selvira.swisscare.binding.BindingAdaptersKt.setOnEditorAction(this.emailText, (hu.selvira.swisscare.binding.TextCallback) mCallback1);
            this.emailTextButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLocationLabelGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemStringChanged(int sourceId, java.lang.String text) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        hu.selvira.swisscare.story.doctors.list.DoctorListViewModel viewModel = this.viewModel;



        // sourceId is ignored, so whichever string callback fires, its text goes to searchDoctors.
        // With no view model the text is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.searchDoctors(text);
        }
    }
    @Override
    public final void onItemClicked(int sourceId, android.view.View view) {
        // viewModel
        hu.selvira.swisscare.story.doctors.list.DoctorListViewModel viewModel1 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Index 2 is the backButton listener and index 3 is the emailTextButton listener, as built
        // in the constructor. Any other index does nothing.
        switch (sourceId) {
            case 2: {
                // viewModel
                viewModel1 = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel1.onFilterOptionClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel1 = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel1.clearFilterOptions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locationLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false. A value of the wrong type fails the cast
        // with a ClassCastException.
        if (2 != variableId) return false;
        setViewModel((hu.selvira.swisscare.story.doctors.list.DoctorListViewModel) variable);
        return true;
    }
}
