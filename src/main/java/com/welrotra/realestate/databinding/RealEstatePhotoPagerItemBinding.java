/*
 * Declares the photo image, open house text and page number text fields and the vm slot for the
 * real_estate_photo_pager_item layout, plus static ways to inflate or bind it. Overloads without a
 * component pass DataBindingUtil's default component on to those that take one. Those inflate
 * R.layout.real_estate_photo_pager_item through inflateInternal, and bind wraps a view already
 * inflated from it. The subclass passes the three views to the constructor and implements setVm,
 * which writes mVm for getVm.
 */
package com.welrotra.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.R;
import com.welrotra.realestate.viewmodel.RealEstatePhotoPagerViewModel;

/**
 * Base binding for the real_estate_photo_pager_item page: a listing photo, its position and the next open house.
 */
public abstract class RealEstatePhotoPagerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView realEstatePhotoPagerImage;
    @NonNull
    public final TextView realEstatePhotoPagerOpenHouse;
    @NonNull
    public final TextView realEstatePhotoPagerPageNumber;
    /**
     * Null until setVm runs; the subclass reads it on each bind pass and passes null values to
     * every view when it is absent.
     */
    @Bindable
    protected RealEstatePhotoPagerViewModel mVm;

    /**
     * Parameter order is image, open house, page number, and the subclass casts its slots into
     * that order.
     */
    protected RealEstatePhotoPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView realEstatePhotoPagerImage, TextView realEstatePhotoPagerOpenHouse, TextView realEstatePhotoPagerPageNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.realEstatePhotoPagerImage = realEstatePhotoPagerImage;
        this.realEstatePhotoPagerOpenHouse = realEstatePhotoPagerOpenHouse;
        this.realEstatePhotoPagerPageNumber = realEstatePhotoPagerPageNumber;
    }

    public abstract void setVm(@Nullable RealEstatePhotoPagerViewModel vm);

    @Nullable
    public RealEstatePhotoPagerViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only lends layout params, and the caller adds the root view
     * itself.
     */
    @NonNull
    public static RealEstatePhotoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RealEstatePhotoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RealEstatePhotoPagerItemBinding>inflateInternal(inflater, R.layout.real_estate_photo_pager_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so no parent layout params are applied.
     */
    @NonNull
    public static RealEstatePhotoPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RealEstatePhotoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<RealEstatePhotoPagerItemBinding>inflateInternal(inflater, R.layout.real_estate_photo_pager_item, null, false, bindingComponent);
    }

    /**
     * The view must come from real_estate_photo_pager_item; the result is cast to this type.
     */
    public static RealEstatePhotoPagerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RealEstatePhotoPagerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RealEstatePhotoPagerItemBinding)bind(bindingComponent, view, R.layout.real_estate_photo_pager_item);
    }
}
