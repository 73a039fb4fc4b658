/*
 * Locates the map layout's views and keeps the dirty-flag bookkeeping without binding any data:
 * there are no observables, variables or listeners. invalidateAll marks the binding dirty with bit
 * 0x2 and requests a rebind, and executeBindings only clears the bits, so hasPendingBindings is
 * true from construction until the first pass.
 */
package hu.selvira.swisscare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.swisscare.myswisscare.R;

public class MapRecyclerBindingImpl extends MapRecyclerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3 come from resource ids; slot 0, the root, is found by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapContainer, 1);
    sViewsWithIds.put(R.id.doctorList, 2);
    sViewsWithIds.put(R.id.closeButton, 3);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  public MapRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MapRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 matches onFieldChange having no slot to handle.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[3]
        , (FrameLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2l;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts no variable id; every call returns false.
    return false;
  }
}
