/*
 * Declares the binding contract for the listing-section layout. It exposes the RecyclerView and
 * holds the section model and the browser, which a subclass applies through the abstract setters.
 * Static factories inflate or bind that layout.
 */
package com.welrotra.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotra.realestate.R;
import com.welrotra.realestate.RealEstateSectionViewModel;

public abstract class RealEstateListViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listingsRv;

    /**
     * _localFieldCount is the number of observables the subclass watches; it is passed straight to
     * the base class.
     */
    protected RealEstateListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView listingsRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listingsRv = listingsRv;
    }

    public abstract void setVm(@Nullable RealEstateSectionViewModel vm);

    @Nullable
    public RealEstateSectionViewModel getVm() {
        return mVm;
    }

    /**
     * Backs getVm. The subclass setter assigns it before marking its dirty bit and scheduling a
     * rebind.
     */
    protected RealEstateSectionViewModel mVm;

    public abstract void setBrowser(@Nullable com.welrotra.web.Browser browser);

    @Nullable
    public com.welrotra.web.Browser getBrowser() {
        return mBrowser;
    }

    protected com.welrotra.web.Browser mBrowser;

    @NonNull
    public static RealEstateListViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The factories without a component argument fall back to the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealEstateListViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RealEstateListViewBinding>inflateInternal(inflater, R.layout.real_estate_list_view, root, attachToRoot, component);
    }

    @NonNull
    public static RealEstateListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealEstateListViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so no container layout params apply and the caller must
        // attach the returned root itself.
        return ViewDataBinding.<RealEstateListViewBinding>inflateInternal(inflater, R.layout.real_estate_list_view, null, false, component);
    }

    public static RealEstateListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RealEstateListViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing real_estate_list_view tree, casting the binding the library returns
        // for that layout id.
        return (RealEstateListViewBinding)bind(component, view, R.layout.real_estate_list_view);
    }
}
