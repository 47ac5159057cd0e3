/*
 * Base binding for the real_estate_section_fragment layout. It exposes three bindings nested in
 * that layout (list view, map view and a bottom-sheet listing) and holds the bindable vm and
 * browser values. The static inflate and bind factories hand the layout to ViewDataBinding and
 * cast the result to this type, while a concrete subclass supplies setVm and setBrowser.
 */
package com.welrotra.realestate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.R;
import com.welrotra.realestate.RealEstateSectionViewModel;
import com.welrotra.web.Browser;

/**
 * The three nested bindings are final and are set once, in the constructor.
 */
public abstract class RealEstateSectionFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.welrotra.realestate.databinding.RealEstateListViewBinding listViewContainer;
    @NonNull
    public final com.welrotra.realestate.databinding.ItemReListingBinding reBottomSheet;
    @NonNull
    public final com.welrotra.realestate.databinding.RealEstateMapViewBinding mapViewContainer;
    /**
     * Written only through the subclass setters. The getters return whatever was last set, or null
     * before that.
     */
    @Bindable
    protected RealEstateSectionViewModel mVm;
    @Bindable
    protected Browser mBrowser;

    /**
     * The parameter order is list, map, bottom sheet, which differs from the order the fields are
     * declared in, so a subclass must pass them in this order.
     */
    protected RealEstateSectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welrotra.realestate.databinding.RealEstateListViewBinding listViewContainer
        , com.welrotra.realestate.databinding.RealEstateMapViewBinding mapViewContainer
        , com.welrotra.realestate.databinding.ItemReListingBinding reBottomSheet
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listViewContainer = listViewContainer;
        this.mapViewContainer = mapViewContainer;
        this.reBottomSheet = reBottomSheet;
    }
    public abstract void setVm(@Nullable RealEstateSectionViewModel vm);
    @Nullable
    public RealEstateSectionViewModel getVm() {
        return mVm;
    }
    public abstract void setBrowser(@Nullable Browser browser);
    @Nullable
    public Browser getBrowser() {
        return mBrowser;
    }
    @NonNull
    public static RealEstateSectionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealEstateSectionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout resource maps to a subclass of this type.
        return (RealEstateSectionFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.real_estate_section_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RealEstateSectionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealEstateSectionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attachToRoot, so the returned views are not attached to
        // any parent.
        return (RealEstateSectionFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.real_estate_section_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static RealEstateSectionFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealEstateSectionFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from the real_estate_section_fragment layout for the cast to this
        // type to succeed.
        return (RealEstateSectionFragmentBinding)bind(bindingComponent, view, R.layout.real_estate_section_fragment);
    }
}
