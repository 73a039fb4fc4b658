/*
 * Binds an insurance card view to a CardDetailState. The state exposes five observable strings,
 * and each one is shown in its own text view. Each observable has a registration slot (0 to 4) and
 * a dirty bit (0x1 to 0x10), and bit 0x40 marks a full refresh. When one observable is set, only
 * its bit is raised, so executeBindings re-reads and redraws just that value. A click on
 * countryKeyText goes through an IndexedClickListener to onItemClicked, which calls invokeRetry on
 * the current state when there is one.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import com.swisscare.myswisscare.BR;
import com.swisscare.myswisscare.R;

public class InsuranceCardBindingImpl extends InsuranceCardBaseBinding implements hu.selvira.swisscare.listener.IndexedClickListener.IndexedClickCallback {

    /**
     * No included layouts, so every view comes straight from this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bindings take slots 7 to 10; with the root at 0 and the bound
        // views at 1 to 6, mapBindings needs 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.informtionStartGuide, 7);
        sViewsWithIds.put(R.id.topSectionBackground, 8);
        sViewsWithIds.put(R.id.logoImage, 9);
        sViewsWithIds.put(R.id.emergencyNumberKeyTxt, 10);
    }
    // views
    private final com.github.florent37.shapeofview.shapes.RoundRectView cardView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public InsuranceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InsuranceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registrations used in executeBindings. The bindings
        // are passed in the order the base constructor expects (10, 1, 7, 6, 2, 3, 4, 5, 9, 8), so
        // reordering these lines would put views into the wrong fields.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to find these bound views, now that they are held
        // in fields.
        this.cityText.setTag(null);
        this.countryKeyText.setTag(null);
        this.nameText.setTag(null);
        this.addressKeyText.setTag(null);
        this.zipKeyText.setTag(null);
        this.zipText.setTag(null);
        this.cardView = (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new hu.selvira.swisscare.listener.IndexedClickListener(this, 1);
        // Sets the full-refresh bit so the first pass reads all five observables and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this, every section mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70,
                // 0x40) includes 0x40, so the whole card is redrawn.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the getCardStatus value, 1
        // card expiry, 2 card number, 3 card name, 4 insurance. Each handler marks its matching
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirst((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelThird((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFourth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFifth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirst(androidx.databinding.ObservableField<java.lang.String> ViewModelObj, int fieldId) {
        // ObservableField.set reports a whole-object change, which arrives as BR._all. Returning
        // true makes the base class schedule a rebind, while any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecond(androidx.databinding.ObservableField<java.lang.String> ViewModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThird(androidx.databinding.ObservableField<java.lang.String> ViewModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourth(androidx.databinding.ObservableField<java.lang.String> ViewModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFifth(androidx.databinding.ObservableField<java.lang.String> ViewModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copy and reset under the lock; a set() during the pass raises new bits and schedules
            // another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String insuranceNumberText = null;
        java.lang.String cardNumberText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCardNumber = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelInsurance = null;
        hu.selvira.swisscare.story.insurance.details.card.model.CardDetailState viewModel = mViewModel;
        java.lang.String supportPhoneText = null;
        java.lang.String cardExpiryText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSupportPhone = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCardExpiry = null;
        java.lang.String insuranceNameText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelInsuranceName = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // The test is 0x61, so this runs when bit 0x1 (slot 0 changed) or 0x40 (full refresh)
            // is set. For example, after only the card expiry changes the mask is 0x2, so this
            // block is skipped and only the 0x62 block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportPhone
                        ViewModelSupportPhone = viewModel.getCardStatus();
                    }
                    // Moves the slot-0 listener to the observable just read, so later set() calls
                    // on it reach onChangeViewModelFirst. With a null state the slot is given null
                    // and the string stays null.
                    updateRegistration(0, ViewModelSupportPhone);


                    if (ViewModelSupportPhone != null) {
                        // read viewModel.supportPhone.get()
                        supportPhoneText = ViewModelSupportPhone.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardExpiry
                        ViewModelCardExpiry = viewModel.getCardExpiry();
                    }
                    // Slot 1 follows the card-expiry observable, so its changes raise bit 0x2.
                    updateRegistration(1, ViewModelCardExpiry);


                    if (ViewModelCardExpiry != null) {
                        // read viewModel.cardExpiry.get()
                        cardExpiryText = ViewModelCardExpiry.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        ViewModelCardNumber = viewModel.getCardNumber();
                    }
                    // Slot 2 tracks the card-number observable, which raises bit 0x4 on change.
                    updateRegistration(2, ViewModelCardNumber);


                    if (ViewModelCardNumber != null) {
                        // read viewModel.cardNumber.get()
                        cardNumberText = ViewModelCardNumber.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insuranceName
                        ViewModelInsuranceName = viewModel.getCardName();
                    }
                    // Slot 3 watches the observable from getCardName, and changes to it set bit
                    // 0x8.
                    updateRegistration(3, ViewModelInsuranceName);


                    if (ViewModelInsuranceName != null) {
                        // read viewModel.insuranceName.get()
                        insuranceNameText = ViewModelInsuranceName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.insurance
                        ViewModelInsurance = viewModel.getInsurance();
                    }
                    // Slot 4 watches the insurance observable; a change raises 0x10.
                    updateRegistration(4, ViewModelInsurance);


                    if (ViewModelInsurance != null) {
                        // read viewModel.insurance.get()
                        insuranceNumberText = ViewModelInsurance.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // The slot-4 string goes to cityText as plain text, and a null string is passed as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, insuranceNumberText);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full refresh, since the listener object never changes and needs
            // setting just once.
            this.countryKeyText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Slots 0 to 3 pass the ObservableField itself, not its string, to both adapters, so
            // the strings read earlier for these four are not used when drawing them.
            hu.selvira.swisscare.binding.BindingAdaptersKt.setBulletText(this.nameText, ViewModelInsuranceName);
            hu.selvira.swisscare.binding.BindingAdaptersKt.setVisibleIfNotEmpty(this.nameText, ViewModelInsuranceName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Redrawn only when bit 0x4 or 0x40 is set, using the card-number observable.
            hu.selvira.swisscare.binding.BindingAdaptersKt.setBulletText(this.addressKeyText, ViewModelCardNumber);
            hu.selvira.swisscare.binding.BindingAdaptersKt.setVisibleIfNotEmpty(this.addressKeyText, ViewModelCardNumber);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs on bit 0x2 or 0x40 and uses the card-expiry observable.
            hu.selvira.swisscare.binding.BindingAdaptersKt.setBulletText(this.zipKeyText, ViewModelCardExpiry);
            hu.selvira.swisscare.binding.BindingAdaptersKt.setVisibleIfNotEmpty(this.zipKeyText, ViewModelCardExpiry);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs on bit 0x1 or 0x40 and uses the observable read from getCardStatus.
            hu.selvira.swisscare.binding.BindingAdaptersKt.setBulletText(this.zipText, ViewModelSupportPhone);
            hu.selvira.swisscare.binding.BindingAdaptersKt.setVisibleIfNotEmpty(this.zipText, ViewModelSupportPhone);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClicked(int position, android.view.View clickedView) {

        // viewModel
        hu.selvira.swisscare.story.insurance.details.card.model.CardDetailState viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so the null check and the call use the same
        // object. Position and clicked view are ignored, and a click with no state bound does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.invokeRetry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so the card state cannot be set through the generic
        // setVariable path.
        return false;
    }
}
