/*
 * Declares the MapView field and the section vm slot for the real_estate_map_view layout, plus
 * static ways to inflate or bind it. Overloads without a component pass DataBindingUtil's default
 * component on to those that take one. Those inflate R.layout.real_estate_map_view via
 * inflateInternal, and bind wraps a view already inflated from it. The subclass supplies the
 * MapView and implements setVm, which stores into mVm for getVm to return.
 */
package com.welrotra.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.gms.maps.MapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.R;
import com.welrotra.realestate.RealEstateSectionViewModel;

/**
 * Base binding for the real_estate_map_view row: a link to more listings on the realtor site, with the bound ad vm.
 */
public abstract class RealEstateMapViewBinding extends ViewDataBinding {
    @NonNull
    public final MapView googleMap;
    /**
     * The same RealEstateSectionViewModel type the section controls binding holds; null until
     * setVm runs.
     */
    @Bindable
    protected RealEstateSectionViewModel mVm;

    protected RealEstateMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MapView googleMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.googleMap = googleMap;
    }

    public abstract void setVm(@Nullable RealEstateSectionViewModel vm);

    @Nullable
    public RealEstateSectionViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only lends layout params, and the caller adds the root view
     * itself.
     */
    @NonNull
    public static RealEstateMapViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RealEstateMapViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RealEstateMapViewBinding>inflateInternal(inflater, R.layout.real_estate_map_view, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent at all, so the root view gets no parent layout params.
     */
    @NonNull
    public static RealEstateMapViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RealEstateMapViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<RealEstateMapViewBinding>inflateInternal(inflater, R.layout.real_estate_map_view, null, false, bindingComponent);
    }

    /**
     * The view must come from real_estate_map_view; the result is cast to this type.
     */
    public static RealEstateMapViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RealEstateMapViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RealEstateMapViewBinding)bind(bindingComponent, view, R.layout.real_estate_map_view);
    }
}
