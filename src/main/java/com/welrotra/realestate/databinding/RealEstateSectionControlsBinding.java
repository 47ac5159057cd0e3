/*
 * Declares the views of the real_estate_section_controls layout and the section vm slot, plus
 * static ways to inflate or bind it. The home type, price and sort controls each come as a
 * ConstraintLayout with an icon and a text. Open house has only an icon, and there is also a
 * wrapper ConstraintLayout and a HorizontalScrollView. The constructor stores the twelve views
 * once in final fields, and setVm is left to a subclass, which writes mVm for getVm to return.
 * Overloads without a component pass DataBindingUtil's default component to those that take one,
 * which inflate R.layout.real_estate_section_controls through inflateInternal.
 */
package com.welrotra.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrotra.realestate.R;
import com.welrotra.realestate.RealEstateSectionViewModel;

/**
 * Base binding for the real_estate_section_controls layout: the home type, price, sort and open
 * house controls and the bound section vm.
 */
public abstract class RealEstateSectionControlsBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView galleryItemsContainer;
    /**
     * The whole home type control, apart from its icon and text fields; the price and sort
     * controls follow the same three-field pattern.
     */
    @NonNull
    public final ConstraintLayout reHomeTypeControl;
    @NonNull
    public final ImageView reHomeTypeControlIcon;
    @NonNull
    public final TextView reHomeTypeControlText;
    /**
     * Open house is the one control here with just an icon field and no container or text.
     */
    @NonNull
    public final ImageView reOpenHouseControlIcon;
    @NonNull
    public final ConstraintLayout rePriceControl;
    @NonNull
    public final ImageView rePriceControlIcon;
    @NonNull
    public final TextView rePriceControlText;
    @NonNull
    public final ConstraintLayout reSectionControlsWrapper;
    @NonNull
    public final ConstraintLayout reSortControl;
    @NonNull
    public final ImageView reSortControlIcon;
    @NonNull
    public final TextView reSortControlText;
    /**
     * The same RealEstateSectionViewModel type the map binding holds; null until a subclass's
     * setVm runs.
     */
    @Bindable
    protected RealEstateSectionViewModel mVm;

    /**
     * Parameters follow the field order, so a subclass must pass the twelve views in exactly this
     * order.
     */
    protected RealEstateSectionControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HorizontalScrollView galleryItemsContainer, ConstraintLayout reHomeTypeControl,
        ImageView reHomeTypeControlIcon, TextView reHomeTypeControlText,
        ImageView reOpenHouseControlIcon, ConstraintLayout rePriceControl,
        ImageView rePriceControlIcon, TextView rePriceControlText,
        ConstraintLayout reSectionControlsWrapper, ConstraintLayout reSortControl,
        ImageView reSortControlIcon, TextView reSortControlText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryItemsContainer = galleryItemsContainer;
        this.reHomeTypeControl = reHomeTypeControl;
        this.reHomeTypeControlIcon = reHomeTypeControlIcon;
        this.reHomeTypeControlText = reHomeTypeControlText;
        this.reOpenHouseControlIcon = reOpenHouseControlIcon;
        this.rePriceControl = rePriceControl;
        this.rePriceControlIcon = rePriceControlIcon;
        this.rePriceControlText = rePriceControlText;
        this.reSectionControlsWrapper = reSectionControlsWrapper;
        this.reSortControl = reSortControl;
        this.reSortControlIcon = reSortControlIcon;
        this.reSortControlText = reSortControlText;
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
    public static RealEstateSectionControlsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RealEstateSectionControlsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RealEstateSectionControlsBinding>inflateInternal(inflater, R.layout.real_estate_section_controls, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent, so the root view gets no parent layout params until it is added.
     */
    @NonNull
    public static RealEstateSectionControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RealEstateSectionControlsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<RealEstateSectionControlsBinding>inflateInternal(inflater, R.layout.real_estate_section_controls, null, false, bindingComponent);
    }

    /**
     * The view must come from real_estate_section_controls; the result is cast to this type.
     */
    public static RealEstateSectionControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RealEstateSectionControlsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (RealEstateSectionControlsBinding)bind(bindingComponent, view, R.layout.real_estate_section_controls);
    }
}
