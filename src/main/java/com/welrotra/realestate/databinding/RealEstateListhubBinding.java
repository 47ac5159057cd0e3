/*
 * Declares the typed view fields and the vm slot for the real_estate_listhub layout, plus the
 * static ways to get a binding for it. The inflate overloads that take no component pass
 * DataBindingUtil's default component on to the ones that do. Those inflate
 * R.layout.real_estate_listhub through inflateInternal, while bind wraps a view already inflated
 * from that layout. Views come in once through the constructor and stay fixed, while mVm is
 * written by the subclass's setVm and read back through getVm.
 */
package com.welrotra.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.welrotra.blocks.buttons.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.R;
import com.welrotra.realestate.viewmodel.RealEstateAdViewModel;

/**
 * Base binding for the real_estate_listhub row: a link to more listings on the realtor site, with the bound ad vm.
 */
public abstract class RealEstateListhubBinding extends ViewDataBinding {
    @NonNull
    public final TextView realEstateListhubTitle;
    @NonNull
    public final Button realEstateListhubButton;
    @Bindable
    protected RealEstateAdViewModel mVm;

    protected RealEstateListhubBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView realEstateListhubTitle, Button realEstateListhubButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.realEstateListhubTitle = realEstateListhubTitle;
        this.realEstateListhubButton = realEstateListhubButton;
    }

    public abstract void setVm(@Nullable RealEstateAdViewModel vm);

    @Nullable
    public RealEstateAdViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only lends layout params, and the caller adds the returned
     * root view itself.
     */
    @NonNull
    public static RealEstateListhubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RealEstateListhubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RealEstateListhubBinding>inflateInternal(inflater, R.layout.real_estate_listhub, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params until it is added
     * somewhere.
     */
    @NonNull
    public static RealEstateListhubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RealEstateListhubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<RealEstateListhubBinding>inflateInternal(inflater, R.layout.real_estate_listhub, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from real_estate_listhub; the result is cast to this type.
     */
    public static RealEstateListhubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RealEstateListhubBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RealEstateListhubBinding)bind(bindingComponent, view, R.layout.real_estate_listhub);
    }
}
