/*
 * Declares the binding for the menu's profile section. It holds nine public view references (two
 * NDImageCircle images, the imageViewProfileSwitch ImageView, the profileOption ConstraintLayout
 * and five text views) plus one bindable vm. setVm is abstract, so a subclass must store the view
 * model and push it into the views. Callers get an instance either from inflate, which inflates
 * more_menu_profile_section_layout, or from bind on a view already inflated from it. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrotra.core.view.image.NDImageCircle;
import com.welrotra.feed.R;
import com.welrotra.viewmodel.MoreMenuViewModel;

public abstract class MoreMenuProfileSectionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final NDImageCircle imageViewProfilePhoto;
    @NonNull
    public final NDImageCircle imageViewProfileShortcut1;
    @NonNull
    public final ImageView imageViewProfileSwitch;
    @NonNull
    public final ConstraintLayout profileOption;
    @NonNull
    public final TextView textViewInviteCount;
    @NonNull
    public final TextView textViewLead;
    @NonNull
    public final TextView textViewMidDot;
    @NonNull
    public final TextView textViewName;
    @NonNull
    public final TextView textViewNeighborhood;
    /**
     * The only bindable input. It is protected so a subclass setter can assign it directly, and
     * getVm returns whatever was last stored here.
     */
    @Bindable
    protected MoreMenuViewModel mVm;

	@SuppressWarnings("unchecked")
	protected MoreMenuProfileSectionLayoutBinding(Object _bindingComponent, View _root
		, int _localFieldCount
		, NDImageCircle imageViewProfilePhoto
		, NDImageCircle imageViewProfileShortcut1
		, ImageView imageViewProfileSwitch
		, ConstraintLayout profileOption
		, TextView textViewInviteCount
		, TextView textViewLead
		, TextView textViewMidDot
		, TextView textViewName
		, TextView textViewNeighborhood
	) {
		// Each view reference is final and assigned once, here. The subclass supplies them from
		// its mapping of the inflated layout.
		super(_bindingComponent, _root, _localFieldCount);
        this.imageViewProfilePhoto = imageViewProfilePhoto;
        this.imageViewProfileShortcut1 = imageViewProfileShortcut1;
        this.imageViewProfileSwitch = imageViewProfileSwitch;
        this.profileOption = profileOption;
        this.textViewInviteCount = textViewInviteCount;
        this.textViewLead = textViewLead;
        this.textViewMidDot = textViewMidDot;
        this.textViewName = textViewName;
        this.textViewNeighborhood = textViewNeighborhood;
	}
	public abstract void setVm(@Nullable MoreMenuViewModel Vm);
    @Nullable
    public MoreMenuViewModel getVm() {
        return mVm;
    }
	@NonNull
    public static MoreMenuProfileSectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing DataBindingUtil.getDefaultComponent() as
        // the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreMenuProfileSectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MoreMenuProfileSectionLayoutBinding>inflateInternal(inflater, R.layout.more_menu_profile_section_layout, root, attachToRoot, component);
    }
	@NonNull
    public static MoreMenuProfileSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreMenuProfileSectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the returned root is not attached anywhere
        // until the caller adds it.
        return ViewDataBinding.<MoreMenuProfileSectionLayoutBinding>inflateInternal(inflater, R.layout.more_menu_profile_section_layout, null, false, component);
    }
	@NonNull
    public static MoreMenuProfileSectionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreMenuProfileSectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of more_menu_profile_section_layout.
        return (MoreMenuProfileSectionLayoutBinding)bind(component, view, R.layout.more_menu_profile_section_layout);
    }
}
