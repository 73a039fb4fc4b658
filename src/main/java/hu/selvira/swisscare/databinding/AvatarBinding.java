package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.CircleView;

import hu.selvira.swisscare.ui.MenuItem;

/**
 * Base binding for the avatar layout. Its model type is MenuItem, and imageView, textView and
 * avatarView are fixed at construction.
 */
public abstract class AvatarBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView textView;

  public final CircleView avatarView;

  protected MenuItem mViewModel;

  protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, CircleView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.avatarView = avatarView;
  }

  public abstract void setViewModel(MenuItem viewModel);
}
