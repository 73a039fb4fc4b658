/*
 * Binds one doctor list row to a DoctorViewModel whose properties are ObservableFields rather than
 * LiveData. Each field is registered under a local slot 0 to 4, and that slot's change handler
 * sets one dirty bit. Together with 0x20 for a new view model and 0x40 for invalidateAll, these
 * bits decide which fields executeBindings reads. It then writes the matching text views, the
 * rating bar and the open-status label. No layouts are included, so pending state consists only of
 * this binding's own bits.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.swisscare.myswisscare.R;

public class DoctorItemBinding extends DoctorListItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 7 to 10 are views reached by id only, and they receive no
        // values.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuide, 7);
        sViewsWithIds.put(R.id.endGuide, 8);
        sViewsWithIds.put(R.id.topSeparator, 9);
        sViewsWithIds.put(R.id.timeIcon, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DoctorItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 is the root, slots 1 to 6 are bound views, and slots 7 to 10 are
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DoctorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable fields, one for each ObservableField registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.nameView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.specialtyView.setTag(null);
        this.addressView.setTag(null);
        this.ratingBar.setTag(null);
        this.phoneView.setTag(null);
        this.distanceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask below, so a full invalidation re-reads all five fields.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false and change nothing.
        if (2 == variableId) {
            setViewModel((hu.selvira.swisscare.story.doctors.list.adapter.DoctorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.selvira.swisscare.story.doctors.list.adapter.DoctorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every mask, so a new view model re-reads and re-registers all five
            // fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to the bit its handler sets. Slot 0 (getAvailable) sets 0x1, slot 1
        // (getReviews) sets 0x2, slot 2 (getSpecialty) sets 0x4, slot 3 (getRating) sets 0x8 and
        // slot 4 (getName) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeOpenStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSpeciality((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRating((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> viewModelName, int fieldId) {
        // fieldId 0 means the whole field value changed; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenStatus(androidx.databinding.ObservableField<java.lang.Boolean> viewModelOpenStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(androidx.databinding.ObservableField<java.lang.String> viewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeciality(androidx.databinding.ObservableField<java.lang.String> viewModelSpeciality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRating(androidx.databinding.ObservableField<java.lang.Double> viewModelRating, int fieldId) {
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
        java.lang.String viewModelSpecialityGet = null;
        androidx.databinding.ObservableField<java.lang.Double> viewModelRating = null;
        int viewModelOpenStatusDistanceViewAndroidRColorDoctorOpenNowViewModelOpenStatusDistanceViewAndroidRColorDoctorClosedNow = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOpenStatusGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOpenStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        double viewModelRatingGet = 0d;
        hu.selvira.swisscare.story.doctors.list.adapter.DoctorViewModel viewModel = this.mViewModel;
        java.lang.Double viewModelRatingGet1 = null;
        java.lang.String viewModelOpenStatusDistanceViewAndroidRStringDoctorOpenNowViewModelOpenStatusDistanceViewAndroidRStringDoctorClosedNow = null;
        java.lang.Boolean viewModelOpenStatusGet = null;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeciality = null;

        // 0x7f covers all five field bits plus 0x20 and 0x40, so any dirty state enters this
        // block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: when slot 0 fires, dirtyFlags is 0x1, so only this branch and the
            // distanceView write run. The other views keep their last text.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openStatus
                        viewModelOpenStatus = viewModel.getAvailable();
                    }
                    // Moves slot 0's observer to the current field, or clears it when the view
                    // model or the field is null.
                    updateRegistration(0, viewModelOpenStatus);


                    if (viewModelOpenStatus != null) {
                        // read viewModel.openStatus.get()
                        viewModelOpenStatusGet = viewModelOpenStatus.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.openStatus.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOpenStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenStatusGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelOpenStatusGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.openStatus.get()) ? R.string.doctors_open_now : R.string.doctors_closed_now
                viewModelOpenStatusDistanceViewAndroidRStringDoctorOpenNowViewModelOpenStatusDistanceViewAndroidRStringDoctorClosedNow = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOpenStatusGet) ? (distanceView.getResources().getString(R.string.doctors_open_now)) : (distanceView.getResources().getString(R.string.doctors_closed_now)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.openStatus.get()) ? R.color.doctorOpenNow : R.color.doctorClosedNow
                viewModelOpenStatusDistanceViewAndroidRColorDoctorOpenNowViewModelOpenStatusDistanceViewAndroidRColorDoctorClosedNow = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOpenStatusGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(distanceView, R.color.doctorOpenNow)) : (androidx.databinding.ViewDataBinding.getColorFromResource(distanceView, R.color.doctorClosedNow)));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getReviews();
                    }
                    updateRegistration(1, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speciality
                        viewModelSpeciality = viewModel.getSpecialty();
                    }
                    updateRegistration(2, viewModelSpeciality);


                    if (viewModelSpeciality != null) {
                        // read viewModel.speciality.get()
                        viewModelSpecialityGet = viewModelSpeciality.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                    }
                    updateRegistration(3, viewModelRating);


                    if (viewModelRating != null) {
                        // read viewModel.rating.get()
                        viewModelRatingGet1 = viewModelRating.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rating.get())
                    viewModelRatingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingGet1);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Views are written only for the masks that matched, in an order independent of the reads
        // above.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialtyView, viewModelSpecialityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both writes share mask 0x68, so a rating change updates the bar and phoneView
            // together.
            hu.selvira.swisscare.binding.BindingAdaptersKt.setRatingValue(this.ratingBar, viewModelRatingGet1);
            hu.selvira.swisscare.binding.BindingAdaptersKt.setFormattedDouble(this.phoneView, viewModelRatingGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, viewModelOpenStatusDistanceViewAndroidRStringDoctorOpenNowViewModelOpenStatusDistanceViewAndroidRStringDoctorClosedNow);
            this.distanceView.setTextColor(viewModelOpenStatusDistanceViewAndroidRColorDoctorOpenNowViewModelOpenStatusDistanceViewAndroidRColorDoctorClosedNow);
        }
    }
    // dirty flag: one bit per binding that has to be re-evaluated, all set initially
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
