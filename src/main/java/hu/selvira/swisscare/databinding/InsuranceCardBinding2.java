/*
 * Binds one insurance-card layout to a CardItemViewModel through a mask of pending work. The
 * constructor takes its views from the slots mapBindings fills and calls invalidateAll, so the
 * first pass binds everything. After that, a change in one of the model's eleven observables
 * reaches onFieldChange, which sets that field's bit, and setViewModel sets a bit that re-reads
 * them all; both then ask the base class for a rebind. executeBindings copies and clears the mask
 * under the object lock, re-reads and re-registers the marked fields, and writes only the matching
 * views. Clicks on two icons come back through onItemClicked to the current model.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.story.insurance.details.card.model.CardItemViewModel;
import hu.selvira.swisscare.binding.BindingAdaptersKt;

/**
 * Binds one insurance card to a CardItemViewModel. Views are updated only for the parts whose
 * dirty bits are set, and clicks on two icons are forwarded to the view model.
 */
public class InsuranceCardBinding2 extends InsuranceCardBindingBase implements IndexedClickListener.IndexedClickCallback {

    /**
     * Null because the layout has no included layouts, so mapBindings fills slots only from tagged
     * views and the ids listed in sViewsWithIds.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression. mapBindings stores each one at the given
     * slot, 22 to 30, after the bound views at 0 to 21. The slots must match the casts in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are the array slots mapBindings stores those views at.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.swisscare.myswisscare.R.id.logoImageContainer, 22);
        sViewsWithIds.put(com.swisscare.myswisscare.R.id.policyContainer, 23);
        sViewsWithIds.put(com.swisscare.myswisscare.R.id.policyNumberTxt, 24);
        sViewsWithIds.put(com.swisscare.myswisscare.R.id.policyStatusContainer, 25);
        sViewsWithIds.put(com.swisscare.myswisscare.R.id.policyInsuredContainer, 26);
        sViewsWithIds.put(com.swisscare.myswisscare.R.id.genderSeparatorDot, 27);
        sViewsWithIds.put(com.swisscare.myswisscare.R.id.socialNumberText, 28);
        sViewsWithIds.put(com.swisscare.myswisscare.R.id.policyTypeContainer, 29);
        sViewsWithIds.put(com.swisscare.myswisscare.R.id.policyMedicalInfoContainer, 30);
    }

    /**
     * Views that only this class updates. The number in each name is the slot it came from in the
     * bindings array.
     */
    private final RoundRectView mboundView0;
    /**
     * Its visibility follows the map address flag computed in the 0x1840 block.
     */
    private final LinearLayout mboundView10;
    /**
     * mboundView12 and mboundView13 carry the two click listeners and receive opposite isSpain
     * values for visibility.
     */
    private final ImageView mboundView12;
    private final ImageView mboundView13;
    /**
     * Shows the policy-type label, one of two string resources picked by isSpain.
     */
    private final TextView mboundView14;
    private final LinearLayout mboundView18;
    private final ImageView mboundView19;
    private final ImageView mboundView2;
    private final LinearLayout mboundView20;
    private final ImageView mboundView21;
    private final ImageView mboundView3;
    /**
     * A plain View whose only binding is a background colour, textColorBlack or applicationWhite
     * depending on isSpain.
     */
    private final View mboundView8;
    /**
     * Both are IndexedClickListener instances. Their index, 1 or 2, comes back as the number
     * argument of onItemClicked.
     */
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback40;
    /**
     * Bits 0x1 to 0x400 each mark one observable field of the view model as changed. 0x800 marks a
     * new view model and 0x1000 marks a full invalidation. Every check in executeBindings includes
     * 0x1800, so either of those two rebinds everything.
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks the view tree from root and returns the filled array, which the private
     * constructor then reads by slot.
     */
    public InsuranceCardBinding2(final DataBindingComponent bindingComponent, final View root) {
        // 31 is the size of the bindings array, so the slots run from 0 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are passed to the base class in its parameter order, and each slot's type must
     * match the layout; a wrong slot gives the wrong view to a field or throws a
     * ClassCastException here.
     */
    private InsuranceCardBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 11 is the local field count. It must equal the number of observables registered through
        // updateRegistration (ids 0 to 10) and handled in onFieldChange.
        super(bindingComponent, root, 11
                , (TextView) bindings[9]
                , (CircleView) bindings[27]
                , (TextView) bindings[7]
                , (FrameLayout) bindings[17]
                , (FrameLayout) bindings[22]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[26]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[30]
                , (TextView) bindings[16]
                , (TextView) bindings[24]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[25]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[29]
                , (TextView) bindings[15]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[28]
                , (TextView) bindings[11]
        );
        // Every bit is set at first, so hasPendingBindings reports true until invalidateAll at the
        // end narrows the mask to exactly 0x1000.
        this.mDirtyFlags = -1L;
        // The tags let mapBindings find the bound views. Clearing them leaves each view's tag free
        // after lookup.
        this.birthDateText.setTag(null);
        this.customerNameText.setTag(null);
        this.imageContainer.setTag(null);
        // Views used only by this class are read from their slots the same way and their tags
        // cleared too.
        this.mboundView0 = (RoundRectView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag((Object) null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag((Object) null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag((Object) null);
        this.mboundView19 = (ImageView) bindings[19];
        this.mboundView19.setTag((Object) null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag((Object) null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag((Object) null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.notesText.setTag((Object) null);
        this.insuranceDateText.setTag((Object) null);
        this.customerPhoneText.setTag((Object) null);
        this.customerEmailText.setTag((Object) null);
        this.insurancePhoneText.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        this.mapAddressText.setTag((Object) null);
        // setRootTag stores this binding on the root view so the library can find the binding from
        // that view.
        setRootTag(root);
        // The indexes 1 and 2 must stay in step with the cases in onItemClicked.
        this.mCallback39 = new IndexedClickListener(this, 1);
        // Each listener keeps this binding as its callback target, so a click calls onItemClicked
        // here.
        this.mCallback40 = new IndexedClickListener(this, 2);
        // Schedules the first full bind. Until then the views show only what the layout gives
        // them.
        invalidateAll();
    }

    /**
     * ViewDataBinding calls this when a registered observable reports a change; a true result
     * makes the base class request a rebind, so each handler both marks its bit and reports true.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the id passed to updateRegistration, and each id n sets bit 1 << n. For
        // example, id 8 (isSpain) sets 0x100. An unknown id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                // isVisible's bit 0x1 feeds only the imageContainer visibility write.
                return onChangeViewModelIsVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomerName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNotes((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelInsuranceDate((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCustomerAddress((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelBirthDate((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelMapAddress((ObservableField<String>) object, fieldId);
            // Id 7 is the only ObservableInt; the cast in each case must match the type registered
            // with that id in executeBindings, or a ClassCastException is thrown here.
            case 7 :
                return onChangeViewModelCustomerEmail((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelIsSpain((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCustomerPhone((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelInsurancePhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 for isVisible; returning true is what triggers the rebind, while false lets
     * the change pass unbound.
     */
    private boolean onChangeViewModelIsVisible(ObservableField<Boolean> viewModelIsVisible, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports on set(). Any other id is
        // ignored and schedules no rebind.
        if (fieldId == 0) {
            // The lock is the one executeBindings holds while copying the mask, so this OR never
            // lands between its read and its reset.
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler below follows the same pattern with its own single bit; the bit must equal 1
     * shifted by the case number in onFieldChange.
     */
    private boolean onChangeViewModelCustomerName(ObservableField<String> viewModelCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later re-reads notes and rewrites notesText only, unless 0x800 or 0x1000 is also
     * set.
     */
    private boolean onChangeViewModelNotes(ObservableField<String> viewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 maps to insuranceDateText through mask 0x1808.
     */
    private boolean onChangeViewModelInsuranceDate(ObservableField<String> viewModelInsuranceDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-runs loadImageUrl on both images rather than a text write.
     */
    private boolean onChangeViewModelCustomerAddress(ObservableField<String> viewModelCustomerAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 maps to birthDateText's text; its colour depends on isSpain instead.
     */
    private boolean onChangeViewModelBirthDate(ObservableField<String> viewModelBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives both mapAddressText and the visibility of mboundView10.
     */
    private boolean onChangeViewModelMapAddress(ObservableField<String> viewModelMapAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt reports fieldId 0 on set like ObservableField, so the same test applies.
     */
    private boolean onChangeViewModelCustomerEmail(ObservableInt viewModelCustomerEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the largest block in executeBindings, so a change here recomputes every
     * colour, the label and six visibilities.
     */
    private boolean onChangeViewModelIsSpain(ObservableField<Boolean> viewModelIsSpain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 maps to customerPhoneText through mask 0x1a00.
     */
    private boolean onChangeViewModelCustomerPhone(ObservableField<String> viewModelCustomerPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is the highest field bit; the next bits, 0x800 and 0x1000, belong to setViewModel
     * and invalidateAll.
     */
    private boolean onChangeViewModelInsurancePhone(ObservableField<String> viewModelInsurancePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any field bits already pending, and 0x1000 covers all
        // of them anyway.
        synchronized (this) {
                // Only 0x1000 is set. Because every mask below contains it, all values are re-read
                // and the click listeners are attached again.
                this.mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so bits set before
        // the pass runs are handled together.
        requestRebind();
    }

    /**
     * Reports whether a pass is due; it reads the mask under the lock and does not change it.
     */
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a field change, a new view model or invalidation, counts as
        // pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads happen first for every marked field, and writes follow using the same masks, so a
        // value left at its default because its block was skipped is never written to a view.
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // new bits and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all blocks of one pass use the same model even
        // if setViewModel runs during it.
        CardItemViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelIsVisible = null;
        ObservableField<String> viewModelCustomerName = null;
        ObservableField<String> viewModelNotes = null;
        ObservableField<String> viewModelInsuranceDate = null;
        ObservableField<String> viewModelCustomerAddress = null;
        ObservableField<String> viewModelBirthDate = null;
        ObservableField<String> viewModelMapAddress = null;
        ObservableInt viewModelCustomerEmail = null;
        ObservableField<Boolean> viewModelIsSpain = null;
        ObservableField<String> viewModelCustomerPhone = null;
        ObservableField<String> viewModelInsurancePhone = null;
        // These defaults stand for a missing model or field: false, null and 0 are what the writes
        // receive when a block runs and finds nothing to read.
        boolean viewModelIsVisibleGet = false;
        String viewModelCustomerNameGet = null;
        String viewModelNotesGet = null;
        String viewModelInsuranceDateGet = null;
        String viewModelCustomerAddressGet = null;
        String viewModelBirthDateGet = null;
        String viewModelMapAddressGet = null;
        boolean viewModelMapAddressNotNull = false;
        int viewModelCustomerEmailGet = 0;
        boolean viewModelIsSpainGet = false;
        boolean viewModelIsSpainNot = false;
        String viewModelCustomerPhoneGet = null;
        String viewModelInsurancePhoneGet = null;
        // These ints hold resolved colour values, not resource ids, and are filled only in the
        // isSpain block.
        int headerLayoutColor = 0;
        int notesTextColor = 0;
        int insuranceDateTextColor = 0;
        int customerPhoneTextColor = 0;
        int birthDateTextColor = 0;
        String policyTypeLabel = null;
        int insurancePhoneTextColor = 0;
        int mboundView8Color = 0;
        int customerEmailTextColor = 0;
        int customerNameTextColor = 0;

        // 0x1fff covers all 13 bits from 0x1 to 0x1000.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // Each mask is 0x1800 plus the field's own bit. For example, 0x1801 means the
                // field changed, the view model was replaced, or everything was invalidated.
                if ((dirtyFlags & 0x1801L) != 0) {

                        // With a null model the observable stays null and safeUnbox turns the
                        // missing Boolean into false, so setVisibleOrGone later gets false.
                        if (viewModel != null) {
                            // read viewModel.isVisible
                            viewModelIsVisible = viewModel.getVisible();
                        }
                        // Re-registering with the current observable moves the listener to a new
                        // view model's field. A null observable (no view model) removes the
                        // listener.
                        updateRegistration(0, viewModelIsVisible);

                        // read viewModel.isVisible.get()
                        viewModelIsVisibleGet = ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.get() : null);
                }
                // For example, with only 0x2 pending, 0x2 & 0x1802 is 0x2, so this block and the
                // customerName write run while every other block is skipped.
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customerName
                            viewModelCustomerName = viewModel.getCustomerName();
                        }
                        // The first argument is the local field id that onFieldChange switches on;
                        // it must stay paired with case 1 and bit 0x2.
                        updateRegistration(1, viewModelCustomerName);


                        // With no view model or no field, the text stays null and the view is
                        // cleared.
                        if (viewModelCustomerName != null) {
                            // read viewModel.customerName.get()
                            viewModelCustomerNameGet = viewModelCustomerName.get();
                        }
                }
                // Mask 0x1804 pairs notes' bit 0x4 with 0x1800, and the same mask guards the
                // notesText write.
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.notes
                            viewModelNotes = viewModel.getNotes();
                        }
                        // Notes are registered as id 2, matching case 2 and bit 0x4.
                        updateRegistration(2, viewModelNotes);


                        if (viewModelNotes != null) {
                            // read viewModel.notes.get()
                            viewModelNotesGet = viewModelNotes.get();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.insuranceDate
                            viewModelInsuranceDate = viewModel.getInsuranceDate();
                        }
                        updateRegistration(3, viewModelInsuranceDate);


                        if (viewModelInsuranceDate != null) {
                            // read viewModel.insuranceDate.get()
                            viewModelInsuranceDateGet = viewModelInsuranceDate.get();
                        }
                }
                // The customer address is not shown as text; its value goes to loadImageUrl for
                // both images in the write phase.
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customerAddress
                            viewModelCustomerAddress = viewModel.getCustomerAddress();
                        }
                        updateRegistration(4, viewModelCustomerAddress);


                        if (viewModelCustomerAddress != null) {
                            // read viewModel.customerAddress.get()
                            viewModelCustomerAddressGet = viewModelCustomerAddress.get();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.birthDate
                            viewModelBirthDate = viewModel.getBirthDate();
                        }
                        // Id 5 pairs with bit 0x20, which also guards the birth date text write.
                        updateRegistration(5, viewModelBirthDate);


                        if (viewModelBirthDate != null) {
                            // read viewModel.birthDate.get()
                            viewModelBirthDateGet = viewModelBirthDate.get();
                        }
                }
                // The flag is true for any non-null address, including an empty string.
                // mboundView10 is hidden only when the value is null.
                if ((dirtyFlags & 0x1840L) != 0) {

                        // A null model leaves viewModelMapAddressGet null, so the flag is false
                        // and mapAddressText gets null.
                        if (viewModel != null) {
                            // read viewModel.mapAddress
                            viewModelMapAddress = viewModel.getMapAddress();
                        }
                        // The field is registered even when its current value is null, so a later
                        // set() on it still reaches onFieldChange with id 6.
                        updateRegistration(6, viewModelMapAddress);


                        if (viewModelMapAddress != null) {
                            // read viewModel.mapAddress.get()
                            viewModelMapAddressGet = viewModelMapAddress.get();
                        }
                        // read viewModel.mapAddress.get() != null
                        viewModelMapAddressNotNull = viewModelMapAddressGet != null;
                }
                // Mask 0x1880 is 0x1800 plus the customer email bit 0x80.
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customerEmail
                            viewModelCustomerEmail = viewModel.getCustomerEmail();
                        }
                        // The value read here is an int, and the write phase passes it to
                        // setText(int).
                        updateRegistration(7, viewModelCustomerEmail);


                        if (viewModelCustomerEmail != null) {
                            // read viewModel.customerEmail.get()
                            viewModelCustomerEmailGet = viewModelCustomerEmail.get();
                        }
                }
                // One flag drives all the colours, the policy-type label and six visibilities.
                // They share the mask 0x1900 and must be applied together. With no view model,
                // isSpain reads as false.
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSpain
                            viewModelIsSpain = viewModel.isSpain();
                        }
                        updateRegistration(8, viewModelIsSpain);

                        // read viewModel.isSpain.get()
                        viewModelIsSpainGet = ViewDataBinding.safeUnbox(viewModelIsSpain != null ? viewModelIsSpain.get() : null);
                        if((dirtyFlags & 0x1900L) != 0) {
                            if(viewModelIsSpainGet) {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x4000000L;
                                    dirtyFlags |= 0x10000000L;
                                    dirtyFlags |= 0x40000000L;
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x800000L;
                                    dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x8000000L;
                                    dirtyFlags |= 0x20000000L;
                                    dirtyFlags |= 0x80000000L;
                            }
                        }


                        // read viewModel.isSpain.get() ? @color/spainRed : @android:color/holo_purple
                        headerLayoutColor = ViewDataBinding.getColorFromResource(headerLayout, viewModelIsSpainGet ? R.color.spainRed : android.R.color.holo_purple);
                        // read viewModel.isSpain.get() ? @color/textColorBlack : @color/textColorPrimaryUnique
                        notesTextColor = viewModelIsSpainGet ? ViewDataBinding.getColorFromResource(notesText, R.color.textColorBlack) : ViewDataBinding.getColorFromResource(notesText, R.color.textColorPrimaryUnique);
                        // For example, when isSpain is true, every card text uses textColorBlack
                        // and the header uses spainRed. Otherwise the texts use
                        // textColorPrimaryUnique and the header uses holo_purple.
                        insuranceDateTextColor = viewModelIsSpainGet ? ViewDataBinding.getColorFromResource(insuranceDateText, R.color.textColorBlack) : ViewDataBinding.getColorFromResource(insuranceDateText, R.color.textColorPrimaryUnique);
                        // Each text colour is resolved against its own view, and all of them come
                        // from the same two resources.
                        customerPhoneTextColor = viewModelIsSpainGet ? ViewDataBinding.getColorFromResource(customerPhoneText, R.color.textColorBlack) : ViewDataBinding.getColorFromResource(customerPhoneText, R.color.textColorPrimaryUnique);
                        // Picking the id first and resolving once gives the same colour as the
                        // two-call form above.
                        birthDateTextColor = ViewDataBinding.getColorFromResource(birthDateText, viewModelIsSpainGet ? R.color.textColorBlack : R.color.textColorPrimaryUnique);
                        // read viewModel.isSpain.get() ? @string/insurance_card_policy_type_spain : @string/insurance_card_policy_type
                        policyTypeLabel = viewModelIsSpainGet ? mboundView14.getResources().getString(R.string.insurance_card_policy_type_spain) : mboundView14.getResources().getString(R.string.insurance_card_policy_type);
                        insurancePhoneTextColor = ViewDataBinding.getColorFromResource(insurancePhoneText, viewModelIsSpainGet ? R.color.textColorBlack : R.color.textColorPrimaryUnique);
                        // read viewModel.isSpain.get() ? @color/textColorBlack : @color/applicationWhite
                        mboundView8Color = ViewDataBinding.getColorFromResource(mboundView8, viewModelIsSpainGet ? R.color.textColorBlack : R.color.applicationWhite);
                        customerEmailTextColor = viewModelIsSpainGet ? ViewDataBinding.getColorFromResource(customerEmailText, R.color.textColorBlack) : ViewDataBinding.getColorFromResource(customerEmailText, R.color.textColorPrimaryUnique);
                        customerNameTextColor = viewModelIsSpainGet ? ViewDataBinding.getColorFromResource(customerNameText, R.color.textColorBlack) : ViewDataBinding.getColorFromResource(customerNameText, R.color.textColorPrimaryUnique);
                        // read !viewModel.isSpain.get()
                        viewModelIsSpainNot = ViewDataBinding.safeUnbox(!viewModelIsSpainGet);
                }
                // Mask 0x1a00 is 0x1800 plus the customer phone bit 0x200.
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customerPhone
                            viewModelCustomerPhone = viewModel.getCustomerPhone();
                        }
                        updateRegistration(9, viewModelCustomerPhone);


                        // A null phone value leaves viewModelCustomerPhoneGet null, which the
                        // write phase passes to setText as is.
                        if (viewModelCustomerPhone != null) {
                            // read viewModel.customerPhone.get()
                            viewModelCustomerPhoneGet = viewModelCustomerPhone.get();
                        }
                }
                // Mask 0x1c00 is 0x1800 plus the insurance phone bit 0x400.
                if ((dirtyFlags & 0x1c00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.insurancePhone
                            viewModelInsurancePhone = viewModel.getInsurancePhone();
                        }
                        updateRegistration(10, viewModelInsurancePhone);


                        if (viewModelInsurancePhone != null) {
                            // read viewModel.insurancePhone.get()
                            viewModelInsurancePhoneGet = viewModelInsurancePhone.get();
                        }
                }
        }
        // The write phase starts here; each test reuses its read block's mask, so only views whose
        // inputs were re-read are touched.
        if ((dirtyFlags & 0x1820L) != 0) {
            // The birth date text and its colour are written in separate blocks, 0x1820 here and
            // 0x1900 below.
            TextViewBindingAdapter.setText(birthDateText, viewModelBirthDateGet);
        }
        // mboundView12, 18 and 2 get the negated flag, while 13, 20 and 3 get the flag itself.
        // Each call in the first group is paired with one in the second that receives the opposite
        // value.
        if ((dirtyFlags & 0x1900L) != 0) {
            // birthDateText and customerNameText get the colours resolved above; their text is set
            // in separate blocks with their own masks.
            birthDateText.setTextColor(birthDateTextColor);
            customerNameText.setTextColor(customerNameTextColor);
            BindingAdaptersKt.setVisibleOrGone(mboundView12, viewModelIsSpainNot);
            BindingAdaptersKt.setVisibleOrGone(mboundView13, viewModelIsSpainGet);
            // The label string was looked up through mboundView14's resources in the read phase.
            TextViewBindingAdapter.setText(mboundView14, policyTypeLabel);
            BindingAdaptersKt.setVisibleOrGone(mboundView18, viewModelIsSpainNot);
            BindingAdaptersKt.setVisibleOrGone(mboundView2, viewModelIsSpainNot);
            BindingAdaptersKt.setVisibleOrGone(mboundView20, viewModelIsSpainGet);
            BindingAdaptersKt.setVisibleOrGone(mboundView3, viewModelIsSpainGet);
            // The colour int is wrapped into a drawable because setBackground takes a Drawable,
            // not a colour.
            ViewBindingAdapter.setBackground(mboundView8, Converters.convertColorToDrawable(mboundView8Color));
            notesText.setTextColor(notesTextColor);
            insuranceDateText.setTextColor(insuranceDateTextColor);
            customerPhoneText.setTextColor(customerPhoneTextColor);
            customerEmailText.setTextColor(customerEmailTextColor);
            insurancePhoneText.setTextColor(insurancePhoneTextColor);
            ViewBindingAdapter.setBackground(headerLayout, Converters.convertColorToDrawable(headerLayoutColor));
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // A null name from a missing model or field is passed to setText as is.
            TextViewBindingAdapter.setText(customerNameText, viewModelCustomerNameGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // imageContainer follows isVisible alone; for example, with only 0x1 pending, this is
            // the only view written in the pass.
            BindingAdaptersKt.setVisibleOrGone(imageContainer, viewModelIsVisibleGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Visibility and text come from the same read, so an empty address still passes true
            // while its text is empty.
            BindingAdaptersKt.setVisibleOrGone(mboundView10, viewModelMapAddressNotNull);
            TextViewBindingAdapter.setText(mapAddressText, viewModelMapAddressGet);
        }
        // Listeners are set only on full invalidation. They read this.viewModel when clicked, so
        // replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x1000L) != 0) {
            // mboundView12 gets index 1 and mboundView13 index 2; the visibility block gives these
            // two opposite isSpain values.
            mboundView12.setOnClickListener(mCallback39);
            mboundView13.setOnClickListener(mCallback40);
        }
        // Both images load from the same customer address value.
        if ((dirtyFlags & 0x1810L) != 0) {
            // loadImageUrl receives null when there is no model or no address field.
            BindingAdaptersKt.loadImageUrl(mboundView19, viewModelCustomerAddressGet);
            BindingAdaptersKt.loadImageUrl(mboundView21, viewModelCustomerAddressGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(notesText, viewModelNotesGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(insuranceDateText, viewModelInsuranceDateGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(customerPhoneText, viewModelCustomerPhoneGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // TextView.setText(int) treats the value as a string resource id; with only 0x80
            // pending, this is the only write in the pass.
            customerEmailText.setText(viewModelCustomerEmailGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(insurancePhoneText, viewModelInsurancePhoneGet);
        }
    }

    /**
     * Also reached through setVariable with variable id 2; a null model makes the next pass read
     * every field as null and drop its registrations.
     */
    @Override
    public void setViewModel(final CardItemViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x800 makes every block re-read its field from the new model and re-register its
            // listener.
            mDirtyFlags |= 0x800L;
        }
        // 2 is the variable id also checked in setVariable, so observers of the binding hear about
        // the new model.
        notifyPropertyChanged(2);
        // Only schedules the pass; several setViewModel calls before it runs are bound together by
        // one executeBindings.
        super.requestRebind();
    }

    /**
     * IndexedClickListener calls this with the index it was built with, 1 or 2; the model is read
     * when the click happens, not when the listener was attached.
     */
    @Override
    public final void onItemClicked(int number, final View eventView) {
        // Both indexes call openMap on the current model; with no model, or any other number, the
        // click does nothing.
        switch (number) {
            case 1: {
                // Copied into a local so the null check and the call see the same model.
                final CardItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openMap();
                }
                break;
            }
            case 2: {
                final CardItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openMap();
                }
                break;
            }
        }
    }

    /**
     * Only variable id 2 is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) return false;
        // A null variable passes the cast and clears the model, while any other type throws
        // ClassCastException.
        setViewModel((CardItemViewModel) variable);
        return true;
    }
}
