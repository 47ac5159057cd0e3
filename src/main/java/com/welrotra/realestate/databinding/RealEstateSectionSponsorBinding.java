/*
 * Declares the seven view references and the agent view model slot for the sponsor row layout,
 * plus the static entry points that build one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.real_estate_section_sponsor, and uses the default
 * binding component when none is given. bind wraps a view already inflated from that layout. A
 * concrete subclass supplies the views through the constructor and implements setVm.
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
import com.welrotra.realestate.RealEstateAgentViewModel;

public abstract class RealEstateSectionSponsorBinding extends ViewDataBinding {
    @NonNull
    public final TextView realEstateSectionRecCount;
    @NonNull
    public final ImageView realEstateSectionRecHeart;
    @NonNull
    public final ImageView realEstateSectionSponsorAvatarPhoto;
    @NonNull
    public final TextView realEstateSectionSponsorBrokerName;
    @NonNull
    public final TextView realEstateSectionSponsorMidDot;
    @NonNull
    public final TextView realEstateSectionSponsorName;
    @NonNull
    public final TextView realEstateSectionSponsoredText;
    @Bindable
    protected RealEstateAgentViewModel mVm;

    /**
     * _localFieldCount is how many observable slots the subclass tracks. The seven views arrive
     * already found, and the final fields fix them for the binding's life.
     */
    protected RealEstateSectionSponsorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView realEstateSectionRecCount, ImageView realEstateSectionRecHeart,
        ImageView realEstateSectionSponsorAvatarPhoto, TextView realEstateSectionSponsorBrokerName,
        TextView realEstateSectionSponsorMidDot, TextView realEstateSectionSponsorName,
        TextView realEstateSectionSponsoredText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.realEstateSectionRecCount = realEstateSectionRecCount;
        this.realEstateSectionRecHeart = realEstateSectionRecHeart;
        this.realEstateSectionSponsorAvatarPhoto = realEstateSectionSponsorAvatarPhoto;
        this.realEstateSectionSponsorBrokerName = realEstateSectionSponsorBrokerName;
        this.realEstateSectionSponsorMidDot = realEstateSectionSponsorMidDot;
        this.realEstateSectionSponsorName = realEstateSectionSponsorName;
        this.realEstateSectionSponsoredText = realEstateSectionSponsoredText;
    }

    /**
     * Null is accepted. Storing the value alone does not update views; a rebind must follow.
     */
    public abstract void setVm(@Nullable RealEstateAgentViewModel vm);

    @Nullable
    public RealEstateAgentViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static RealEstateSectionSponsorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RealEstateSectionSponsorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated row is added to root. root may be null, in which
        // case no parent layout params are applied.
        return ViewDataBinding.<RealEstateSectionSponsorBinding>inflateInternal(inflater, R.layout.real_estate_section_sponsor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RealEstateSectionSponsorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RealEstateSectionSponsorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<RealEstateSectionSponsorBinding>inflateInternal(inflater, R.layout.real_estate_section_sponsor, null, false, bindingComponent);
    }

    public static RealEstateSectionSponsorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RealEstateSectionSponsorBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from real_estate_section_sponsor.
        return (RealEstateSectionSponsorBinding)bind(bindingComponent, view, R.layout.real_estate_section_sponsor);
    }
}
