/*
 * Abstract base holding one ImageView and a DocumentState view-model field that concrete bindings
 * fill through setViewModel.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageViewBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Protected so that subclasses can read it; it stays null until a subclass assigns it.
     */
    protected hu.selvira.swisscare.story.claims.step_documents.adapter.DocumentState mViewModel;

    protected ImageViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setViewModel(@Nullable hu.selvira.swisscare.story.claims.step_documents.adapter.DocumentState ViewModel);
}
