/*
 * Binds a contact card to a ContactViewModel. Three ObservableField<String> values, from getEmail,
 * getPhone and getAddress, feed valueText, unitText and labelText, and three click targets route
 * back to the model. Each observable has its own registration slot and dirty bit, so
 * executeBindings re-reads and re-sets only the text whose source changed. Clicks go through
 * IndexedClickListener instances that call onItemClicked with a fixed source id. Bits: 0x1 email,
 * 0x2 phone, 0x4 address, 0x8 view model replaced, 0x10 full invalidation.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.story.insurance.details.emergency.list.ContactViewModel;

public class EmergencyContactBinding extends EmergencyDetailsBinding implements IndexedClickListener.IndexedClickCallback   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are looked up by id only and are placed after the bound slots 0 to 5, so all
        // nine slots given to mapBindings are filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.contactPhoneImg, 7);
        sViewsWithIds.put(R.id.contactEmailImg, 8);
    }
    // views
    private final View mPhoneRow;
    private final View mEmailRow;
    private final CardView mCardView;
    private final View.OnClickListener mPhoneClickListener;
    private final View.OnClickListener mEmailClickListener;
    private final View.OnClickListener mEditClickListener;
    // variables
    private long mDirtyFlags = -1L;

    public EmergencyContactBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private EmergencyContactBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three observable slots are reserved, and the image and separator views at slots 6 to 8
        // come from the id map above.
        super(bindingComponent, view, 3
                , (TextView) bindings[1]
                , (ImageView) bindings[8]
                , (TextView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[2]
                , (View) bindings[6]
        );
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        // Slot 0 is the card root, and slots 3 and 5 are the two rows that get click listeners in
        // executeBindings; each view's layout tag is cleared once it is resolved.
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mPhoneRow = (View) bindings[3];
        this.mPhoneRow.setTag(null);
        this.mEmailRow = (View) bindings[5];
        this.mEmailRow.setTag(null);
        setRootTag(view);
        // The source id chosen here picks the branch in onItemClicked: 1 is edit,
        // and 2 and 3 both go to the contact action.
        this.mPhoneClickListener = new IndexedClickListener(this, 2);
        this.mEmailClickListener = new IndexedClickListener(this, 3);
        this.mEditClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String emailAddress1 = null;
        String phoneNumber1=null;
        ObservableField<String> viewModelEmailAddress = null;
        ObservableField<String> viewModelPhoneNumber=null;
        ObservableField<String> viewModelRelation = null;
        String relation1 = null;
        ContactViewModel viewModel = this.viewModel;
        // 0x1f is the union of all five bits, so the observable lookups below are skipped only
        // when nothing at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the email bit plus the view model and invalidate bits. Example: a phone
            // change alone sets 0x2, and 0x2 & 0x19 is 0, so the email is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelEmailAddress = viewModel.getEmail();
                    }
                    updateRegistration(0, viewModelEmailAddress);


                if (viewModelEmailAddress != null) {
                    emailAddress1 = viewModelEmailAddress.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelPhoneNumber = viewModel.getPhone();
                    }
                    updateRegistration(1, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    phoneNumber1 = viewModelPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelRelation = viewModel.getAddress();
                    }
                    updateRegistration(2, viewModelRelation);


                if (viewModelRelation != null) {
                    relation1 = viewModelRelation.get();
                }
            }
        }

        // Each text is set only when its own bit group is dirty, so an email change leaves
        // labelText and unitText untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, relation1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, emailAddress1);
        }

        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        // They read the view model at click time, so replacing the model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.valueText.setOnClickListener(this.mPhoneClickListener);
            this.mPhoneRow.setOnClickListener(this.mEditClickListener);
            this.mEmailRow.setOnClickListener(this.mEmailClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.unitText, phoneNumber1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the pending bits rather than OR-ing into them, overwriting the -1 from
            // the field initializer; 0x10 alone still passes every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 holds the email field and
        // sets 0x1, slot 1 the phone field and sets 0x2, and slot 2 the address field and sets
        // 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRelation((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(ObservableField<String> viewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailAddress(ObservableField<String> viewModelEmailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelation(ObservableField<String> viewModelRelation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onItemClicked(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ContactViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids come from the listeners built in the constructor. Id 1, from mPhoneRow, calls
        // onPhoneClick; id 2 from valueText and id 3 from mEmailRow both call onEmailClick. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // The model is read once into a local and null-checked in each case, so a click
                // that arrives while no model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPhoneClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEmailClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEmailClick();
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(ContactViewModel Variable) {

        this.viewModel = Variable;
        synchronized (this) {
            // 0x8 is in every mask, so a new model re-reads all three fields and moves their
            // listeners to the new observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2, the same id passed to notifyPropertyChanged, is accepted; any other
        // id returns false, telling the caller the variable was not set.
        if (2 != variableId) return false;
        setViewModel((ContactViewModel) variable);
        return true;
    }
}
