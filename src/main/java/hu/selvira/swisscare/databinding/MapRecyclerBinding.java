/*
 * Holds typed references to the three views of a layout with a map container, a recycler list and
 * a close button; it declares no view model or variables, so a subclass only has to locate the
 * views.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MapRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RecyclerView recyclerView;

  protected MapRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, FrameLayout mapContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.mapContainer = mapContainer;
    this.recyclerView = recyclerView;
  }
}
