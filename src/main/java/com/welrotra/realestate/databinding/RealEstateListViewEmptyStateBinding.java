/*
 * Declares the binding contract for the empty-state layout that the list layout includes. It holds
 * the container, icon, reset-filters button and message text views, and keeps the section model
 * that is set through an abstract setter. Static factories inflate or bind
 * real_estate_list_view_empty_state.
 */
package com.welrotra.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.realestate.R;
import com.welrotra.realestate.RealEstateSectionViewModel;

public abstract class RealEstateListViewEmptyStateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout realEstateListViewEmptyState;
    @NonNull
    public final ImageView realEstateSectionEmptyStateIcon;
    @NonNull
    public final Button realEstateSectionResetFilters;
    @NonNull
    public final TextView realEstatesectionEmptyStateText;

    /**
     * The subclass locates the views and passes them in. Its argument order must match these
     * parameters, because adjacent views share a type.
     */
    protected RealEstateListViewEmptyStateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout realEstateListViewEmptyState,
        ImageView realEstateSectionEmptyStateIcon, Button realEstateSectionResetFilters,
        TextView realEstatesectionEmptyStateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.realEstateListViewEmptyState = realEstateListViewEmptyState;
        this.realEstateSectionEmptyStateIcon = realEstateSectionEmptyStateIcon;
        this.realEstateSectionResetFilters = realEstateSectionResetFilters;
        this.realEstatesectionEmptyStateText = realEstatesectionEmptyStateText;
    }

    public abstract void setVm(@Nullable RealEstateSectionViewModel vm);

    @Nullable
    public RealEstateSectionViewModel getVm() {
        return mVm;
    }

    /**
     * The list binding pushes its section model here through setVm on a model change or a full
     * rebind.
     */
    protected RealEstateSectionViewModel mVm;

    @NonNull
    public static RealEstateListViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the inflated view is attached to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealEstateListViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RealEstateListViewEmptyStateBinding>inflateInternal(inflater, R.layout.real_estate_list_view_empty_state, root, attachToRoot, component);
    }

    @NonNull
    public static RealEstateListViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RealEstateListViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<RealEstateListViewEmptyStateBinding>inflateInternal(inflater, R.layout.real_estate_list_view_empty_state, null, false, component);
    }

    public static RealEstateListViewEmptyStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RealEstateListViewEmptyStateBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an existing tree of this layout, casting the binding returned for the layout id to
        // this type.
        return (RealEstateListViewEmptyStateBinding)bind(component, view, R.layout.real_estate_list_view_empty_state);
    }
}
