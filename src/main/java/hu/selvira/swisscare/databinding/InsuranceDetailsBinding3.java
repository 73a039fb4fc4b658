/*
 * Binds a profile card layout to a ProfileRootFragmentViewModel: two included menu-item views, two
 * included customer layouts and an action button. setModel or setVariable stores the model and
 * sets a dirty bit, and LiveData observers and included bindings set their own bits through
 * onFieldChange. executeBindings reads the collected bits once to decide which values to re-read
 * and hand to the included bindings. The primary and secondary profiles come from LiveData, so
 * they update on each emission. The two menu items are read only when the model is new or
 * everything is invalidated, and the action button gets its listener only on a full rebind.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.profile.ProfileRootFragmentViewModel;
import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.ui.MenuItem;
import hu.selvira.swisscare.story.insurance.details.CustomerViewModel;

public class InsuranceDetailsBinding3 extends ButtonCardContentBinding implements IndexedClickListener.IndexedClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(12);
		// The root includes both menu items (bindings 4 and 5), and views 1 and 2 each include one
		// customer layout (bindings 6 and 7). Ids 8 to 11 are plain views found by id.
		sIncludes.setIncludes(0, new String[]{"icon_menu_item_view", "icon_menu_item_view"}, new int[]{4, 5}, new int[]{R.layout.icon_menu_item_view, R.layout.icon_menu_item_view});
		sIncludes.setIncludes(1, new String[]{"insurance_customer_layout"}, new int[]{6}, new int[]{R.layout.insurance_customer_layout});
		sIncludes.setIncludes(2, new String[]{"insurance_customer_layout"}, new int[]{7}, new int[]{R.layout.insurance_customer_layout});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.startGuide, 8);
		sViewsWithIds.put(R.id.endGuide, 9);
		sViewsWithIds.put(R.id.policyHolderTitleTxt, 10);
		sViewsWithIds.put(R.id.correspondenceHolderTitleTxt, 11);
	}

	private final ConstraintLayout rootLayout;
	private final CardView cardView2;
	private final View.OnClickListener callback;
	// One bit per observed field; 0x40 marks a new model, 0x80 a full rebind
	private long mDirtyFlags = -1L;

	public InsuranceDetailsBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private InsuranceDetailsBinding3(DataBindingComponent bindingComponent, View root,
	                                 Object[] bindings) {
		super(bindingComponent, root, 6,
				(TextView) bindings[11],
				(InsuranceDetailsBaseBinding) bindings[7],
				(InsuranceDetailsBaseBinding) bindings[6],
				(AvatarBinding) bindings[4],
				(AvatarBinding) bindings[5],
				(Guideline) bindings[9],
				(Button) bindings[3],
				(CardView) bindings[1],
				(TextView) bindings[10],
				(Guideline) bindings[8]);
		setContainedBinding(firstItem);
		setContainedBinding(secondItem);
		setContainedBinding(leftItem);
		setContainedBinding(rightItem);
		this.actionButton.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.cardView2 = (CardView) bindings[2];
		this.cardView2.setTag(null);
		this.cardView.setTag(null);
		setRootTag(root);
		// Built before invalidateAll, so the first executeBindings, which sees bit 0x80, has a
		// listener to attach.
		this.callback = new IndexedClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (leftItem.hasPendingBindings()) {
			return true;
		}
		if (rightItem.hasPendingBindings()) {
			return true;
		}
		if (secondItem.hasPendingBindings()) {
			return true;
		}
		if (firstItem.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 1 << 7L is 0x80, the full-rebind bit; assigning rather than OR-ing also drops the
			// initial -1.
			mDirtyFlags = 1 << 7L;
		}
		leftItem.invalidateAll();
		rightItem.invalidateAll();
		secondItem.invalidateAll();
		firstItem.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids map one-to-one onto dirty bits 0 to 5. In this class only ids 1 and 4
		// are registered, for the secondary and primary profile LiveData.
		switch (localFieldId) {
			case 0 :
				return onSecondaryIconChanged((AvatarBinding) object, fieldId);
			case 1 :
				return onPolicyDataChanged((MutableLiveData<CustomerViewModel>) object, fieldId);
			case 2 :
				return onPolicyHolderChanged((InsuranceDetailsBaseBinding) object, fieldId);
			case 3 :
				return onPrimaryIconChanged((AvatarBinding) object, fieldId);
			case 4 :
				return onCorrespondenceDataChanged((MutableLiveData<CustomerViewModel>) object, fieldId);
			case 5 :
				return onCorrespondenceChanged((InsuranceDetailsBaseBinding) object, fieldId);
		}
		return false;
	}

	private boolean onSecondaryIconChanged(AvatarBinding leftItem, int fieldId) {
		// Only field id 0, the whole-object change, marks the binding dirty; any other id returns
		// false, so no rebind is scheduled.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1 << 0;
			}
			return true;
		}
		return false;
	}
	private boolean onPolicyDataChanged(MutableLiveData<CustomerViewModel> secondaryProfile, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1 << 1;
			}
			return true;
		}
		return false;
	}
	private boolean onPolicyHolderChanged(InsuranceDetailsBaseBinding rightItem, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1 << 2;
			}
			return true;
		}
		return false;
	}
	private boolean onPrimaryIconChanged(AvatarBinding firstItem, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1 << 3;
			}
			return true;
		}
		return false;
	}
	private boolean onCorrespondenceDataChanged(MutableLiveData<CustomerViewModel> primaryProfile, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1 << 4;
			}
			return true;
		}
		return false;
	}
	private boolean onCorrespondenceChanged(InsuranceDetailsBaseBinding secondItem, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1 << 5;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		leftItem.setLifecycleOwner(lifecycleOwner);
		rightItem.setLifecycleOwner(lifecycleOwner);
		secondItem.setLifecycleOwner(lifecycleOwner);
		firstItem.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		MenuItem modelViewModelChangePasswordItem = null;
		ProfileRootFragmentViewModel modelViewModel = mModel;
		LiveData<CustomerViewModel> modelViewModelPrimaryProfile = null;
		CustomerViewModel modelViewModelPrimaryProfileGetValue = null;
		MenuItem modelViewModelEditAddressItem = null;
		LiveData<CustomerViewModel> modelViewModelSecondaryProfile = null;
		CustomerViewModel modelViewModelSecondaryProfileGetValue = null;

		// 0xd2 is 0x80|0x40|0x10|0x02: a full rebind, a new model, or an emission from either
		// profile LiveData. For example, a secondary-profile emission sets 0x02, which passes 0xd2
		// and 0xc2 but not 0xd0 or 0xc0. Only secondItem is then updated, and the primary profile
		// and menu items are left as they were.
		if ((dirtyFlags & 0xd2) != 0) {
			if ((dirtyFlags & 0xc2) != 0) {
				if (modelViewModel != null) {
					modelViewModelSecondaryProfile = modelViewModel.getSecondaryProfile();
				}
				// Re-registers slot 1 on the model's current LiveData, so a new model moves the
				// observer. With no model, null drops the observation and the value stays null.
				updateLiveDataRegistration(1, modelViewModelSecondaryProfile);
				if (modelViewModelSecondaryProfile != null) {
					modelViewModelSecondaryProfileGetValue = modelViewModelSecondaryProfile.getValue();
				}
			}
			if ((dirtyFlags & 0xd0) != 0) {
				if (modelViewModel != null) {
					modelViewModelPrimaryProfile = modelViewModel.getPrimaryProfile();
				}
				updateLiveDataRegistration(4, modelViewModelPrimaryProfile);
				if (modelViewModelPrimaryProfile != null) {
					modelViewModelPrimaryProfileGetValue = modelViewModelPrimaryProfile.getValue();
				}
			}
			// The menu items are not observable, so they are re-read only for a new model or a
			// full rebind.
			if ((dirtyFlags & 0xc0) != 0) {
				if (modelViewModel != null) {
					modelViewModelChangePasswordItem = modelViewModel.getChangePasswordItem();
					modelViewModelEditAddressItem = modelViewModel.getEditAddressItem();
				}
			}
		}
		if ((dirtyFlags & 0xd0) != 0) {
			// A null model or an empty LiveData passes null to the included binding.
			firstItem.setViewModel(modelViewModelPrimaryProfileGetValue);
		}
		if ((dirtyFlags & 0xc2) != 0) {
			secondItem.setViewModel(modelViewModelSecondaryProfileGetValue);
		}
		if ((dirtyFlags & 0xc0) != 0) {
			leftItem.setViewModel(modelViewModelEditAddressItem);
			rightItem.setViewModel(modelViewModelChangePasswordItem);
		}
		if ((dirtyFlags & 0x80) != 0) {
			// The listener never changes, so attaching it once on a full rebind is enough.
			actionButton.setOnClickListener(callback);
		}
		// Included bindings run every time, so their own dirty flags are flushed even when this
		// binding changed nothing.
		ViewDataBinding.executeBindingsOn(leftItem);
		ViewDataBinding.executeBindingsOn(rightItem);
		ViewDataBinding.executeBindingsOn(secondItem);
		ViewDataBinding.executeBindingsOn(firstItem);
	}

	@Override
	public final void onItemClicked(int position,View view) {
		ProfileRootFragmentViewModel modelViewModel = mModel;
		if (modelViewModel != null) {
			modelViewModel.logout();
		}
	}
	@Override
	public void setModel(ProfileRootFragmentViewModel model) {
		this.mModel = model;
		synchronized (this) {
			mDirtyFlags |= 1 << 6L;
		}
		// 2 is the same variable id that setVariable accepts for the model.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (2 != variableId) return false;
		setModel((ProfileRootFragmentViewModel) variable);
		return true;
	}
}
