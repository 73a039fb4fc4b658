/*
 * Binds a DoctorMapItemViewModel to a doctor card layout. It fills the name, phone, specialty and
 * open or closed label with its color, sets the separator's visibility, and wires four clickable
 * views to the view model's actions. Changes arrive through setViewModel or through observed
 * fields reported to onFieldChange, and each one sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, reads only the fields whose bits are
 * set, re-registers observation on them and writes the views. Clicks pass through
 * IndexedClickListener instances into onItemClicked, keyed by an index from 1 to 4.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.binding.BindingAdaptersKt;
import hu.selvira.swisscare.doctors.map.DoctorMapItemViewModel;
import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.story.doctors.list.adapter.DoctorViewModel;

public class DoctorItemBindingImpl extends ClaimDetailsBindingBase implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry no bound expression fixed slots 10 to 18 in the 19-slot bindings
     * array, so mapBindings can place them next to the tagged views in slots 0 to 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.startGuide, 10);
        sViewsWithIds.put(R.id.endGuide, 11);
        sViewsWithIds.put(R.id.phoneIcon, 12);
        sViewsWithIds.put(R.id.timeIcon, 13);
        sViewsWithIds.put(R.id.webIcon, 14);
        sViewsWithIds.put(R.id.webTxt, 15);
        sViewsWithIds.put(R.id.routeIcon, 16);
        sViewsWithIds.put(R.id.routeTxt, 17);
        sViewsWithIds.put(R.id.bottomDistanceView, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView doctorCard;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DoctorItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 19-element array: slots 0 to 9
        // come from the views' binding tags and slots 10 to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DoctorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable field slots this binding can register, matching local
        // field ids 0 to 4 in onFieldChange. Each cast must match the view type held in that slot,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Once mapBindings has found the views by their tags, the tags are cleared so the views no
        // longer hold binding markers.
        this.addressTxt.setTag(null);
        this.doctorCard = (androidx.cardview.widget.CardView) bindings[0];
        this.doctorCard.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.nameTxt.setTag(null);
        this.phoneTxt.setTag(null);
        this.separatorView.setTag(null);
        this.openTxt.setTag(null);
        // Associates the root view with this binding, so a later lookup from that view returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback2 = new IndexedClickListener(this, 2);
        // Runs after the listeners exist, because the first executeBindings pass attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every read mask in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70) and is the only bit in the listener mask. Setting just this bit therefore
                // rereads all five fields and reattaches the listeners, and it replaces any bits
                // already pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but has not yet run, since
            // executeBindings zeroes the field at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DoctorMapItemViewModel ViewModel) {
        // The field is assigned before the flag is set, so the rebind sees the new model. Bit 0x20
        // is in every read mask but not in 0x40, so every field is reread while the click
        // listeners stay attached. The listeners read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 phone, 1
        // getAvailable, 2 getSelectedState, 3 getSpecialty, 4 name. It returns true only when a
        // rebind bit was set, and false for unknown ids.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when its value is set.
        // Any other id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives while the views
        // are written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String openTxtAndroidStringDoctorsOpenNow = null;
        boolean ViewModelIsOpen = false;
        java.lang.String ViewModelAddress = null;
        int openTxtAndroidColorDoctorOpenNowOpenTxtAndroidColorDoctorClosedNow = 0;
        boolean ViewModelIsVisible = false;
        java.lang.String ViewModelPhone = null;
        DoctorMapItemViewModel viewModel = mViewModel;
        java.lang.String ViewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpenField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;

        // 0x7f covers bits 0 to 6, the field, model and full-invalidate bits. Only these cause
        // values to be read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the phone bit 0x1 plus the model bit 0x20 and the full-invalidate bit 0x40.
            // For example, a phone change alone sets 0x1, so only this block and the phoneTxt
            // write run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhoneField = viewModel.getPhone();
                    }
                    // Points observer slot 0 at the current field object, or at nothing when it is
                    // null, so fields from a replaced view model stop triggering rebinds.
                    updateRegistration(0, viewModelPhoneField);

                    if (viewModelPhoneField != null) {
                        // read viewModel.phone.get()
                        ViewModelPhone = viewModelPhoneField.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpen
                        viewModelIsOpenField = viewModel.getAvailable();
                    }
                    updateRegistration(1, viewModelIsOpenField);

                    // read viewModel.isOpen.get()
                    ViewModelIsOpen = safeUnbox(viewModelIsOpenField != null ? viewModelIsOpenField.get() : null);
                // These bits are set only in the local copy and are never written back to
                // mDirtyFlags. They record which branch of the open or closed choice was taken.
                if((dirtyFlags & 0x62L) != 0) {
                    if(ViewModelIsOpen) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isOpen ? @string/doctors_open_now : @string/doctors_closed_now
                    openTxtAndroidStringDoctorsOpenNow = openTxt.getResources().getString(ViewModelIsOpen ? R.string.doctors_open_now : R.string.doctors_closed_now);


                    // read viewModel.isOpen ? @color/doctorOpenNow : @color/doctorClosedNow
                    openTxtAndroidColorDoctorOpenNowOpenTxtAndroidColorDoctorClosedNow = getColorFromResource(openTxt, ViewModelIsOpen ? R.color.doctorOpenNow : R.color.doctorClosedNow);
            }
            // 0x64 is the getSelectedState bit 0x4 plus the model and full-invalidate bits. A null
            // field or value gives false.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisibleField = viewModel.getSelectedState();
                    }
                    updateRegistration(2, viewModelIsVisibleField);

                    // read viewModel.isVisible.get()
                    ViewModelIsVisible = safeUnbox(viewModelIsVisibleField != null ? viewModelIsVisibleField.get() : null);
            }
            // The text shown in addressTxt is read from getSpecialty, and its change bit is 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddressField = viewModel.getSpecialty();
                    }
                    updateRegistration(3, viewModelAddressField);

                    if (viewModelAddressField != null) {
                        // read viewModel.address.get()
                        ViewModelAddress = viewModelAddressField.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelNameField = viewModel.getName();
                    }
                    updateRegistration(4, viewModelNameField);

                    if (viewModelNameField != null) {
                        // read viewModel.name.get()
                        ViewModelName = viewModelNameField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // When the view model or its field is null, null is passed here as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTxt, ViewModelAddress);
        }
        // Listeners are attached only on a full invalidate, which the constructor always triggers.
        // setViewModel (0x20) does not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, ViewModelName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTxt, ViewModelPhone);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Visibility follows the getSelectedState value, with false whenever the field or the
            // view model is missing.
            BindingAdaptersKt.setVisibleOrInvisible(this.separatorView, ViewModelIsVisible);
        }
        // The text and the color are written in the same pass from the same boolean, so the label
        // and its color always agree.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openTxt, openTxtAndroidStringDoctorsOpenNow);
            this.openTxt.setTextColor(openTxtAndroidColorDoctorOpenNowOpenTxtAndroidColorDoctorClosedNow);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClicked(int id, android.view.View view) {
        // id is the index given to the IndexedClickListener that fired. Each case reads mViewModel
        // at click time and does nothing when it is null, so clicks before setViewModel are
        // ignored.
        switch(id) {
            case 3: {
                // viewModel
                DoctorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPhoneClicked();
                }
                break;
            }
            case 1: {
                // viewModel
                DoctorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onWebsiteClicked();
                }
                break;
            }
            case 4: {
                // viewModel
                DoctorMapItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openMap();
                }
                break;
            }
            case 2: {
                // viewModel
                DoctorViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onExpandClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.isOpen
        flag 2 (0x4L): viewModel.isVisible
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L), flag 9 (0x200L): viewModel.isOpen is false
        flag 8 (0x100L), flag 10 (0x400L): viewModel.isOpen is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is accepted. Other ids return false without changing anything, and a
        // value of the wrong type for id 2 throws ClassCastException in the cast below.
        if (2 != variableId) return false;
        setViewModel((DoctorMapItemViewModel) variable);
        return true;
    }
}
