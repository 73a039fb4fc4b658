/*
 * Binds an insurance-details view model to a details screen made of text views, an icon, two
 * labels whose visibility is bound, five menu-item bindings and two customer bindings. LiveData
 * read from the model are registered in numbered slots, and their change callbacks set bits in
 * mDirtyFlags. executeBindings takes those bits and rewrites only the views whose masks match.
 * Setting the model sets 0x40000 and invalidateAll sets 0x80000; every mask includes both, so
 * either one re-reads everything. The seven included bindings are invalidated, given the lifecycle
 * owner and executed along with this binding, after it has pushed their view models.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.swisscare.myswisscare.R;

/**
 * The details model is kept in the inherited mDetails field, and view fields such as label1 and
 * topItem are inherited from InsuranceDetailsBinding2.
 */
public class InsuranceDetailsBindingImpl extends InsuranceDetailsBinding2 {

    /**
     * Index 0, the root, holds five icon_menu_item_view includes at 14 to 18, and index 1 holds
     * two insurance_customer_layout includes at 19 and 20.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here have ids but no expressions, at indexes 11 to 13 and 21 to 32; they are
     * mapped only to be handed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 slots cover indexes 0 to 32, the highest index used in these tables.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"insurance_customer_layout", "insurance_customer_layout"},
            new int[] {19, 20},
            new int[] {R.layout.insurance_customer_layout,
                R.layout.insurance_customer_layout});
        sIncludes.setIncludes(0, 
            new String[] {"icon_menu_item_view", "icon_menu_item_view", "icon_menu_item_view", "icon_menu_item_view", "icon_menu_item_view"},
            new int[] {14, 15, 16, 17, 18},
            new int[] {R.layout.icon_menu_item_view,
                R.layout.icon_menu_item_view,
                R.layout.icon_menu_item_view,
                R.layout.icon_menu_item_view,
                R.layout.icon_menu_item_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separatorTop, 11);
        sViewsWithIds.put(R.id.separatorPolicyHolder, 12);
        sViewsWithIds.put(R.id.correspondenceHolderSeparator, 13);
        sViewsWithIds.put(R.id.detailContentScroll, 21);
        sViewsWithIds.put(R.id.guideStart, 22);
        sViewsWithIds.put(R.id.guideEnd, 23);
        sViewsWithIds.put(R.id.guideDetailInformationContentStart, 24);
        sViewsWithIds.put(R.id.insurancePolicyIdKeyTxt, 25);
        sViewsWithIds.put(R.id.insuredKeyTxt, 26);
        sViewsWithIds.put(R.id.insuranceBarrier, 27);
        sViewsWithIds.put(R.id.startDateKeyTxt, 28);
        sViewsWithIds.put(R.id.firstDestinationKeyTxt, 29);
        sViewsWithIds.put(R.id.areaOfCoverKeyTxt, 30);
        sViewsWithIds.put(R.id.policyHolderTitleTxt, 31);
        sViewsWithIds.put(R.id.correspondenceHolderTitleTxt, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InsuranceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[33] in the order of the static tables, and the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private InsuranceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots, ids 0 to 17, that onFieldChange dispatches.
        super(bindingComponent, root, 18
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (hu.selvira.swisscare.databinding.InsuranceDetailsBaseBinding) bindings[20]
            , (hu.selvira.swisscare.databinding.InsuranceDetailsBaseBinding) bindings[19]
            , (android.widget.ScrollView) bindings[21]
            , (hu.selvira.swisscare.databinding.AvatarBinding) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (hu.selvira.swisscare.databinding.AvatarBinding) bindings[17]
            , (hu.selvira.swisscare.databinding.AvatarBinding) bindings[14]
            , (hu.selvira.swisscare.databinding.AvatarBinding) bindings[16]
            , (hu.selvira.swisscare.databinding.AvatarBinding) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing these tags removes the markers that mapBindings used to find the bound views.
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label4.setTag(null);
        this.noteValue.setTag(null);
        this.rootLayout.setTag(null);
        this.rowA.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value1.setTag(null);
        this.value3.setTag(null);
        this.iconImage.setTag(null);
        // Contained bindings route their rebind requests through this binding.
        setContainedBinding(this.itemC);
        setContainedBinding(this.headerItem);
        setContainedBinding(this.itemD);
        setContainedBinding(this.itemB);
        setContainedBinding(this.itemE);
        setContainedBinding(this.bottomItem);
        setContainedBinding(this.topItem);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Every mask in executeBindings includes 0x80000, so the first pass reads each LiveData,
        // sets every included view model and registers every slot.
        invalidateAll();
    }

    /**
     * Assigns 0x80000 rather than ORing it in, since every mask covers that bit; all seven
     * included bindings are invalidated before the pass is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        itemC.invalidateAll();
        headerItem.invalidateAll();
        itemD.invalidateAll();
        itemB.invalidateAll();
        itemE.invalidateAll();
        bottomItem.invalidateAll();
        topItem.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first and then each included binding in turn; the first one
     * with pending work makes the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemC.hasPendingBindings()) {
            return true;
        }
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        if (itemD.hasPendingBindings()) {
            return true;
        }
        if (itemB.hasPendingBindings()) {
            return true;
        }
        if (itemE.hasPendingBindings()) {
            return true;
        }
        if (bottomItem.hasPendingBindings()) {
            return true;
        }
        if (topItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 is the details model; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setDetails((hu.selvira.swisscare.story.insurance.details.InsuranceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x40000 is in every mask, so a new model makes the next pass re-read all its LiveData, move
     * every registration to the new instances and re-read the five menu actions.
     */
    @Override
    public void setDetails(@Nullable hu.selvira.swisscare.story.insurance.details.InsuranceDetailsViewModel Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Every included binding gets the same owner so that its LiveData bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemC.setLifecycleOwner(lifecycleOwner);
        headerItem.setLifecycleOwner(lifecycleOwner);
        itemD.setLifecycleOwner(lifecycleOwner);
        itemB.setLifecycleOwner(lifecycleOwner);
        itemE.setLifecycleOwner(lifecycleOwner);
        bottomItem.setLifecycleOwner(lifecycleOwner);
        topItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns whatever the handler returns: true when the change should schedule a rebind, false
     * for an unknown slot or a field id other than 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Which LiveData each id watches is set by the updateLiveDataRegistration calls in
        // executeBindings, not by the handler names. The ids are 2 insuredPersons, 4 validUntil, 5
        // iconDrawable, 6 nameText, 7 enabled, 8 areaText, 9 title, 10 startDate, 13
        // correspondenceText, 14 insurers and 16 subtitle. Ids 0, 1, 3, 11, 12, 15 and 17 take
        // included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHolderTop((hu.selvira.swisscare.databinding.AvatarBinding) object, fieldId);
            case 1 :
                return onChangeHolderCorrespondence((hu.selvira.swisscare.databinding.AvatarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPolicyHolder((androidx.lifecycle.MutableLiveData<hu.selvira.swisscare.story.insurance.details.CustomerViewModel>) object, fieldId);
            case 3 :
                return onChangeHolderInsured((hu.selvira.swisscare.databinding.AvatarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIconDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAreaText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstDestText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelStartText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeHolderSeparator((hu.selvira.swisscare.databinding.AvatarBinding) object, fieldId);
            case 12 :
                return onChangeHolderDetail((hu.selvira.swisscare.databinding.AvatarBinding) object, fieldId);
            case 13 :
                return onChangeViewModelCorrespondenceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData<hu.selvira.swisscare.story.insurance.details.CustomerViewModel>) object, fieldId);
            case 15 :
                return onChangeCustomerHolder((hu.selvira.swisscare.databinding.InsuranceDetailsBaseBinding) object, fieldId);
            case 16 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeCustomerHolderOther((hu.selvira.swisscare.databinding.InsuranceDetailsBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler here, it sets its bit only for fieldId 0 and returns false otherwise. Bit
     * 0x1 lies outside 0xd67f4 and every inner mask, so it only marks work as pending and lets the
     * closing executeBindingsOn calls run.
     */
    private boolean onChangeHolderTop(hu.selvira.swisscare.databinding.AvatarBinding HolderTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 likewise matches no mask in executeBindings.
     */
    private boolean onChangeHolderCorrespondence(hu.selvira.swisscare.databinding.AvatarBinding HolderCorrespondence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is insuredPersons, so bit 0x4 hands its current CustomerViewModel to bottomItem.
     */
    private boolean onChangeViewModelPolicyHolder(androidx.lifecycle.MutableLiveData<hu.selvira.swisscare.story.insurance.details.CustomerViewModel> ViewModelPolicyHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches no mask, so it triggers no reads.
     */
    private boolean onChangeHolderInsured(hu.selvira.swisscare.databinding.AvatarBinding HolderInsured, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is registered to validUntil, so bit 0x10 rewrites the text of label2.
     */
    private boolean onChangeViewModelText(androidx.lifecycle.LiveData<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the icon; bit 0x20 replaces iconImage's drawable.
     */
    private boolean onChangeViewModelIconDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelIconDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 watches getOwnerName; bit 0x40 rewrites rowA.
     */
    private boolean onChangeViewModelNameText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 watches getCanCancel; bit 0x80 sets the visibility of label1 and label2.
     */
    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 watches getPolicyNumber; bit 0x100 rewrites subtitleText.
     */
    private boolean onChangeViewModelAreaText(androidx.lifecycle.LiveData<java.lang.String> ViewModelAreaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 watches getTitle; bit 0x200 rewrites label4.
     */
    private boolean onChangeViewModelFirstDestText(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstDestText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 is registered to startDate, so bit 0x400 rewrites noteValue.
     */
    private boolean onChangeViewModelStartText(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 matches no mask in executeBindings.
     */
    private boolean onChangeHolderSeparator(hu.selvira.swisscare.databinding.AvatarBinding HolderSeparator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 matches no mask either.
     */
    private boolean onChangeHolderDetail(hu.selvira.swisscare.databinding.AvatarBinding HolderDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 watches getInsuredNames; bit 0x2000 rewrites value3.
     */
    private boolean onChangeViewModelCorrespondenceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCorrespondenceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is insurers, so bit 0x4000 hands its value to topItem.
     */
    private boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<hu.selvira.swisscare.story.insurance.details.CustomerViewModel> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 matches no mask, so only the included bindings' own passes react.
     */
    private boolean onChangeCustomerHolder(hu.selvira.swisscare.databinding.InsuranceDetailsBaseBinding CustomerHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 watches getSubtitle; bit 0x10000 rewrites value1.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 matches no mask.
     */
    private boolean onChangeCustomerHolderOther(hu.selvira.swisscare.databinding.InsuranceDetailsBaseBinding CustomerHolderOther, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that lands during this pass sets new
     * bits and triggers another pass. Each read block and its matching write block share one mask,
     * made of the LiveData's own bit plus 0x40000 and 0x80000. For example, a new subtitle sets
     * 0x10000; 0x10000 & 0xd0000 is non-zero, so only value1 is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null or false, and these are the values the views receive when
        // details is null.
        hu.selvira.swisscare.ui.MenuItem moreAction = null;
        java.lang.String viewModelCorrespondenceTextGetValue = null;
        boolean viewModelEnabledGetValue = false;
        hu.selvira.swisscare.story.insurance.details.InsuranceDetailsViewModel details = mDetails;
        java.lang.String viewModelStartDateGetValue = null;
        java.lang.String viewModelAreaTextGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        hu.selvira.swisscare.ui.MenuItem downloadAction = null;
        hu.selvira.swisscare.ui.MenuItem emergencyAction = null;
        hu.selvira.swisscare.story.insurance.details.CustomerViewModel viewModelInsuredPersonsGetValue = null;
        java.lang.String viewModelValidUntilGetValue = null;
        android.graphics.drawable.Drawable viewModelIconDrawableGetValue = null;
        java.lang.String viewModelNameTextGet = null;
        hu.selvira.swisscare.ui.MenuItem financeAction = null;
        hu.selvira.swisscare.story.insurance.details.CustomerViewModel viewModelInsurersGetValue = null;
        java.lang.String viewModelSubtitleGetValue = null;
        hu.selvira.swisscare.ui.MenuItem cardAction = null;

        // 0xd67f4 is the union of the eleven LiveData bits with 0x40000 and 0x80000; a pass
        // started only by included-binding bits skips every read and every write below.
        if ((dirtyFlags & 0xd67f4L) != 0) {


                if ((dirtyFlags & 0xc2000L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> detailsCorrespondenceText = null;
                        if (details != null) {
                            // read details.correspondenceText
                            detailsCorrespondenceText = details.getInsuredNames();
                        }
                        // Registering on each read keeps a replaced LiveData observed; a null
                        // details model passes null, which clears the slot.
                        updateLiveDataRegistration(13, detailsCorrespondenceText);
                        if (detailsCorrespondenceText != null) {
                            viewModelCorrespondenceTextGetValue = detailsCorrespondenceText.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0080L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> detailsEnabled = null;
                        if (details != null) {
                            // read details.enabled
                            detailsEnabled = details.getCanCancel();
                        }
                        updateLiveDataRegistration(7, detailsEnabled);
                        // A null model, LiveData or value becomes false.
                        viewModelEnabledGetValue = safeUnbox(detailsEnabled != null ? detailsEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0xc0004L) != 0) {
                        androidx.lifecycle.LiveData<hu.selvira.swisscare.story.insurance.details.CustomerViewModel> detailsInsuredPersons = null;
                        if (details != null) {
                            // read details.insuredPersons
                            detailsInsuredPersons = details.getInsuredPersons();
                        }
                        updateLiveDataRegistration(2, detailsInsuredPersons);
                        if (detailsInsuredPersons != null) {
                            // With no details or no value, bottomItem receives a null view model.
                            viewModelInsuredPersonsGetValue = detailsInsuredPersons.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0400L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> detailsStartDate = null;
                        if (details != null) {
                            // read details.startDate
                            detailsStartDate = details.getStartDate();
                        }
                        updateLiveDataRegistration(10, detailsStartDate);
                        if (detailsStartDate != null) {
                            // For example, a new start date sets 0x400, which 0xc0400 matches, so
                            // this read and the noteValue write are the only work in that pass.
                            viewModelStartDateGetValue = detailsStartDate.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0100L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> detailsAreaText = null;
                        if (details != null) {
                            // read details.areaText
                            detailsAreaText = details.getPolicyNumber();
                        }
                        updateLiveDataRegistration(8, detailsAreaText);
                        if (detailsAreaText != null) {
                            // The policy number read here goes to subtitleText, not to a view
                            // named for an area.
                            viewModelAreaTextGetValue = detailsAreaText.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0010L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> detailsValidUntil = null;
                        if (details != null) {
                            // read details.validUntil
                            detailsValidUntil = details.getValidUntil();
                        }
                        updateLiveDataRegistration(4, detailsValidUntil);
                        if (detailsValidUntil != null) {
                            viewModelValidUntilGetValue = detailsValidUntil.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0200L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> detailsTitle = null;
                        if (details != null) {
                            // read details.title
                            detailsTitle = details.getTitle();
                        }
                        updateLiveDataRegistration(9, detailsTitle);
                        if (detailsTitle != null) {
                            viewModelTitleGetValue = detailsTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4000L) != 0) {
                        androidx.lifecycle.LiveData<hu.selvira.swisscare.story.insurance.details.CustomerViewModel> detailsInsurers = null;
                        if (details != null) {
                            // read details.insurers
                            detailsInsurers = details.getInsurers();
                        }
                        updateLiveDataRegistration(14, detailsInsurers);
                        if (detailsInsurers != null) {
                            // Both customer slots hold MutableLiveData of CustomerViewModel, so
                            // publishing a new customer object replaces the whole view model of
                            // its included binding.
                            viewModelInsurersGetValue = detailsInsurers.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0000L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> detailsSubtitle = null;
                        if (details != null) {
                            // read details.subtitle
                            detailsSubtitle = details.getSubtitle();
                        }
                        updateLiveDataRegistration(16, detailsSubtitle);
                        if (detailsSubtitle != null) {
                            viewModelSubtitleGetValue = detailsSubtitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0020L) != 0) {
                        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> detailsIconDrawable = null;
                        if (details != null) {
                            // read details.iconDrawable
                            detailsIconDrawable = details.getIcon();
                        }
                        updateLiveDataRegistration(5, detailsIconDrawable);
                        if (detailsIconDrawable != null) {
                            viewModelIconDrawableGetValue = detailsIconDrawable.getValue();
                        }
                }
                if ((dirtyFlags & 0xc0040L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> detailsNameText = null;
                        if (details != null) {
                            // read details.nameText
                            detailsNameText = details.getOwnerName();
                        }
                        updateLiveDataRegistration(6, detailsNameText);
                        if (detailsNameText != null) {
                            viewModelNameTextGet = detailsNameText.getValue();
                        }
                }
                // The five menu actions come from plain getters, read only when the model changes
                // or on a full refresh, so replacing one inside the model is not seen until then.
                if ((dirtyFlags & 0xc0000L) != 0) {
                        if (details != null) {
                            // read details.downloadAction
                            downloadAction = details.getDownloadAction();
                            // read details.emergencyAction
                            emergencyAction = details.getEmergencyAction();
                            // read details.financeAction
                            financeAction = details.getFinanceAction();
                            // read details.cardAction
                            cardAction = details.getCardAction();
                            // read details.moreAction
                            moreAction = details.getMoreAction();
                        }
                }
        }
        // batch finished
                if ((dirtyFlags & 0xc0000L) != 0) {

                        // headerItem receives the download action and itemB to itemE the
                        // emergency, finance, card and more actions; all of them receive null when
                        // details is null.
                        this.headerItem.setViewModel(downloadAction);
                        this.itemB.setViewModel(emergencyAction);
                        this.itemC.setViewModel(financeAction);
                        this.itemD.setViewModel(cardAction);
                        this.itemE.setViewModel(moreAction);
                }
                if ((dirtyFlags & 0xc0080L) != 0) {

                        // label2 gets its visibility from enabled (0x80) and its text from
                        // validUntil (0x10), so either change alone updates only its own part.
                        hu.selvira.swisscare.binding.BindingAdaptersKt.setVisibleOrGone(this.label1, viewModelEnabledGetValue);
                        hu.selvira.swisscare.binding.BindingAdaptersKt.setVisibleOrGone(this.label2, viewModelEnabledGetValue);
                }
                if ((dirtyFlags & 0xc0400L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteValue, viewModelStartDateGetValue);
                }
                if ((dirtyFlags & 0xc4000L) != 0) {

                        // topItem follows the insurers LiveData and bottomItem the insuredPersons
                        // LiveData, so each can be replaced on its own bit without touching the
                        // menu items.
                        this.topItem.setViewModel(viewModelInsurersGetValue);
                }
                if ((dirtyFlags & 0xc0004L) != 0) {

                        this.bottomItem.setViewModel(viewModelInsuredPersonsGetValue);
                }
                if ((dirtyFlags & 0xc0100L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelAreaTextGetValue);
                }
                if ((dirtyFlags & 0xc0010L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label2, viewModelValidUntilGetValue);
                }
                if ((dirtyFlags & 0xc0200L) != 0) {

                        // label4 shows getTitle even though slot 9's handler is named for a first
                        // destination.
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label4, viewModelTitleGetValue);
                }
                if ((dirtyFlags & 0xc2000L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value3, viewModelCorrespondenceTextGetValue);
                }
                if ((dirtyFlags & 0xd0000L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value1, viewModelSubtitleGetValue);
                }
                if ((dirtyFlags & 0xc0020L) != 0) {

                        // When the icon is unset, null is passed on and the image is cleared.
                        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelIconDrawableGetValue);
                }
                if ((dirtyFlags & 0xc0040L) != 0) {

                        // rowA shows the owner name from slot 6.
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowA, viewModelNameTextGet);
                }
        // The included bindings execute after their view models were set above, so they show the
        // new values in this same pass.
        executeBindingsOn(itemC);
        executeBindingsOn(headerItem);
        executeBindingsOn(itemD);
        executeBindingsOn(itemB);
        executeBindingsOn(itemE);
        executeBindingsOn(bottomItem);
        executeBindingsOn(topItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
