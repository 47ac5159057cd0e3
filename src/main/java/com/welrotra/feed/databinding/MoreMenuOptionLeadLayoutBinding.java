/*
 * Declares the binding for the lead option row: public references to the badge and label text
 * views, four bindable fields (vm, option, label, icon) with getters, and abstract setters that a
 * subclass must implement. The static inflate and bind methods all work on the
 * more_menu_option_lead_layout resource, either inflating it or binding an existing view. The
 * shorter overloads pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.welrotra.feed.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrotra.feed.R;
import com.welrotra.viewmodel.MoreMenuViewModel;

public abstract class MoreMenuOptionLeadLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView leadBadge;
    @NonNull
    public final TextView optionLabel;
    /**
     * Protected so subclass setters can assign these directly. The getters return the last value
     * set, even before a rebind has applied it to the views.
     */
    @Bindable
    protected MoreMenuViewModel mVm;
    @Bindable
    protected MoreMenuViewModel.Option mOption;
    @Bindable
    protected String mLabel;
    @Bindable
    protected Drawable mIcon;

	@SuppressWarnings("unchecked")
	protected MoreMenuOptionLeadLayoutBinding(Object _bindingComponent, View _root
		, int _localFieldCount
		, TextView leadBadge
		, TextView optionLabel
	) {
		// The subclass passes in the views it mapped; the local field count goes to
		// ViewDataBinding unchanged.
		super(_bindingComponent, _root, _localFieldCount);
        this.leadBadge = leadBadge;
        this.optionLabel = optionLabel;
	}
	public abstract void setVm(@Nullable MoreMenuViewModel Vm);
    @Nullable
    public MoreMenuViewModel getVm() {
        return mVm;
    }
	public abstract void setOption(@Nullable MoreMenuViewModel.Option Option);
    @Nullable
    public MoreMenuViewModel.Option getOption() {
        return mOption;
    }
	public abstract void setLabel(@Nullable String Label);
    @Nullable
    public String getLabel() {
        return mLabel;
    }
	public abstract void setIcon(@Nullable Drawable Icon);
    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }
	@NonNull
    public static MoreMenuOptionLeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreMenuOptionLeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MoreMenuOptionLeadLayoutBinding>inflateInternal(inflater, R.layout.more_menu_option_lead_layout, root, attachToRoot, component);
    }
	@NonNull
    public static MoreMenuOptionLeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreMenuOptionLeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
        // tree itself.
        return ViewDataBinding.<MoreMenuOptionLeadLayoutBinding>inflateInternal(inflater, R.layout.more_menu_option_lead_layout, null, false, component);
    }
	@NonNull
    public static MoreMenuOptionLeadLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreMenuOptionLeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of more_menu_option_lead_layout.
        return (MoreMenuOptionLeadLayoutBinding)bind(component, view, R.layout.more_menu_option_lead_layout);
    }
}
