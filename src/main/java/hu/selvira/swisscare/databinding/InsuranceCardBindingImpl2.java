/*
 * Binds five ObservableField<String> values from a CardLabelsState onto the card's text views and
 * sends taps on the details button to the state's invokeRetry. Each observable is registered in
 * its own slot, 0 to 4, so a change reaches onFieldChange, which sets that slot's dirty bit and
 * asks for a rebind. executeBindings later snapshots the bits, re-reads and re-registers only the
 * fields whose bits are set, and pushes their text. Bit 0x40 stands for a full invalidation and is
 * the only bit that attaches the click listener.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.swisscare.myswisscare.R;

import hu.selvira.swisscare.listener.IndexedClickListener;
import hu.selvira.swisscare.story.insurance.details.card.model.CardLabelsState;

public class InsuranceCardBindingImpl2 extends InsuranceCardBinding implements IndexedClickListener.IndexedClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by resource id go into slots 7 to 14; slots 0 to 6 are taken from view tags
    // instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageStartGuide, 7);
    sViewsWithIds.put(R.id.logoImage, 8);
    sViewsWithIds.put(R.id.policyNumberTxt, 9);
    sViewsWithIds.put(R.id.todoValueTxt, 10);
    sViewsWithIds.put(R.id.namContainer, 11);
    sViewsWithIds.put(R.id.nameKeyTxt, 12);
    sViewsWithIds.put(R.id.genderSeparatorDot, 13);
    sViewsWithIds.put(R.id.policyExpirationKeyTxt, 14);
  }

  // views
  @NonNull
  private final RoundRectView cardView;
  // listeners
  @NonNull
  private final View.OnClickListener clickListener;

  public InsuranceCardBindingImpl2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the slot count, one more than the highest index in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  private InsuranceCardBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 5 matches the five registration slots used in executeBindings. The
    // argument order decides which slot becomes which public field, so reordering it binds a
    // different view.
    super(bindingComponent, root, 5
        , (TextView) bindings[4]
        , (CircleView) bindings[13]
        , (TextView) bindings[3]
        , (Guideline) bindings[7]
        , (ImageButton) bindings[6]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[14]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[10]
        );
    // Clears the tags that mapBindings read to place these views in their slots.
    this.genderDot.setTag(null);
    this.detailsButton.setTag(null);
    this.subtitleText.setTag(null);
    this.cardView = (RoundRectView) bindings[0];
    this.cardView.setTag(null);
    this.nameKeyText.setTag(null);
    this.nameValueText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new IndexedClickListener(this, 1);
    // Sets the flags to 0x40 alone, replacing the all-ones start value, and schedules the first
    // pass.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40l;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 title, 1 subtitle, 2 footer, 3 note,
    // 4 header. An unknown slot returns false and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleValue((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeSubtitleValue((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeDetailValue((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeNameValue((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeTodoValue((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observable changed
  private boolean onChangeTitleValue(ObservableField<String> ObservableField, int fieldId) {
    // Other field ids are ignored; returning true tells the base class the binding is now dirty.
    // The other four handlers follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitleValue(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailValue(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNameValue(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTodoValue(ObservableField<String> ObservableField, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Snapshot and clear under the lock, so a change made while views are updated sets new
        // bits and triggers another pass.
        mDirtyFlags = 0;
    }
    String viewModelTitleValue = null;
    String viewModelSubtitleValue = null;
    String viewModelFooterValue = null;
    String viewModelNoteValue = null;
    CardLabelsState viewModel = mViewModel;
    String viewModelHeaderValue = null;
    ObservableField<String> viewModelTitle = null;
    ObservableField<String> viewModelSubtitle = null;
    ObservableField<String> viewModelFooter = null;
    ObservableField<String> viewModelNote = null;
    ObservableField<String> viewModelHeader = null;

    // 0x7f covers every bit this class uses; with none set, no observable is read at all.
    if ((dirtyFlags & 0x7fl) != 0) {

        // Each mask joins the field's own bit with 0x20 and the 0x40 full-invalidation bit, so
        // invalidateAll re-reads all five fields while a single observable change re-reads only
        // its own.
        if ((dirtyFlags & 0x61l) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTitle = viewModel.getTitle();
            }
            // Called even when the view model is null, so slot 0 then holds null and stops
            // listening to an earlier title observable.
            updateRegistration(0, viewModelTitle);

            // read viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
            if (viewModelTitleJavaLangObjectNull) {
                // A missing view model or observable leaves the value null, and the text view then
                // receives null.
                viewModelTitleValue = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x62l) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSubtitle = viewModel.getSubtitle();
            }
            updateRegistration(1, viewModelSubtitle);

            // read viewModel.subtitle != null
            boolean viewModelSubtitleJavaLangObjectNull = (viewModelSubtitle) != (null);
            if (viewModelSubtitleJavaLangObjectNull) {
                viewModelSubtitleValue = viewModelSubtitle.get();
            }
        }
        if ((dirtyFlags & 0x64l) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFooter = viewModel.getFooter();
            }
            updateRegistration(2, viewModelFooter);

            // read viewModel.footer != null
            boolean viewModelFooterJavaLangObjectNull = (viewModelFooter) != (null);
            if (viewModelFooterJavaLangObjectNull) {
                viewModelFooterValue = viewModelFooter.get();
            }
        }
        if ((dirtyFlags & 0x68l) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNote = viewModel.getNote();
            }
            updateRegistration(3, viewModelNote);

            // read viewModel.note != null
            boolean viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
            if (viewModelNoteJavaLangObjectNull) {
                viewModelNoteValue = viewModelNote.get();
            }
        }
        if ((dirtyFlags & 0x70l) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelHeader = viewModel.getHeader();
            }
            updateRegistration(4, viewModelHeader);

            // read viewModel.header != null
            boolean viewModelHeaderJavaLangObjectNull = (viewModelHeader) != (null);
            if (viewModelHeaderJavaLangObjectNull) {
                viewModelHeaderValue = viewModelHeader.get();
            }
        }
    }
    // Example: a header change sets 0x10, so only the 0x70 checks pass, the header is re-read and
    // genderDot alone gets new text; invalidateAll's 0x40 passes every check and also sets the
    // listener.
    if ((dirtyFlags & 0x61l) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
    }
    if ((dirtyFlags & 0x64l) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, viewModelFooterValue);
    }
    // Only a full invalidation attaches the listener; a single field change never touches it.
    if ((dirtyFlags & 0x40l) != 0) {
        this.detailsButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x68l) != 0) {
        TextViewBindingAdapter.setText(this.nameKeyText, viewModelNoteValue);
    }
    if ((dirtyFlags & 0x62l) != 0) {
        TextViewBindingAdapter.setText(this.nameValueText, viewModelSubtitleValue);
    }
    if ((dirtyFlags & 0x70l) != 0) {
        TextViewBindingAdapter.setText(this.genderDot, viewModelHeaderValue);
    }
  }

  @Override
  public final void onItemClicked(int position, @Nullable View view) {
    // Position and view are unused; with no view model the tap does nothing.
    CardLabelsState viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.invokeRetry();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so every call reports false and leaves mViewModel unchanged.
    return false;
  }
}
