/*
 * Declares the views of one doctor list row: name, specialty, address, phone and distance texts,
 * an avatar, a rating bar, a divider and two guidelines. A concrete subclass fills in the row from
 * a DoctorViewModel through setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import hu.selvira.swisscare.story.doctors.list.adapter.DoctorViewModel;

public abstract class DoctorListItemBinding extends ViewDataBinding {
  public final TextView addressView;

  public final ImageView avatarImage;

  public final TextView distanceView;

  public final View divider;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final TextView nameView;

  public final TextView phoneView;

  public final MaterialRatingBar ratingBar;

  public final TextView specialtyView;

  /**
   * Protected so the concrete subclass can keep the row model that setViewModel receives.
   */
  protected DoctorViewModel mViewModel;

  /**
   * The argument order is not the field order; for example the end guideline comes second and the
   * start guideline seventh. Callers must follow this signature or views will land in the wrong
   * fields.
   */
  protected DoctorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressView, Guideline guidelineEnd, TextView distanceView, TextView nameView,
      MaterialRatingBar ratingBar, TextView phoneView, Guideline guidelineStart,
      TextView specialtyView, ImageView avatarImage, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.guidelineEnd = guidelineEnd;
    this.distanceView = distanceView;
    this.nameView = nameView;
    this.ratingBar = ratingBar;
    this.phoneView = phoneView;
    this.guidelineStart = guidelineStart;
    this.specialtyView = specialtyView;
    this.avatarImage = avatarImage;
    this.divider = divider;
  }

  /**
   * Called once per row with that row's model.
   */
  public abstract void setViewModel(DoctorViewModel viewModel);
}
