/*
 * Base binding for a layout with one title TextView and a HeaderViewModel. The constructor passes
 * the binding component, root view and observable slot count to ViewDataBinding and keeps the
 * title view in the public mTitleText field.
 */
package hu.selvira.swisscare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hu.selvira.swisscare.story.insurance.details.emergency.list.HeaderViewModel;

public abstract class AbstractEmergencyPhoneBinding extends ViewDataBinding {

    protected AbstractEmergencyPhoneBinding(Object bindingComponent,
                                            View root,
                                            int localFieldCount,
                                          TextView mTitle) {
        super(bindingComponent, root, localFieldCount);
        this.mTitleText = mTitle;
    }

    public final TextView mTitleText;

    protected HeaderViewModel mViewModel;

    /**
     * EmergencyPhoneBinding implements this by storing the model, setting its dirty bit and
     * requesting a rebind.
     */
    public abstract void setViewModel(HeaderViewModel viewModel);
}
