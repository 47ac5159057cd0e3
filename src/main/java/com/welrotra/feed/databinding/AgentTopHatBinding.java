/*
 * Declares the data binding base for the agent top hat layout, with ten final view fields and
 * static factories that create it by inflation or from an existing view. Every factory ends in a
 * ViewDataBinding library helper called with R.layout.agent_top_hat. Each uses DataBindingUtil's
 * default component unless a caller passes its own to a deprecated overload. The constructor
 * forwards the component, root and local field count to ViewDataBinding and stores the views,
 * which AgentTopHatBindingImpl supplies from the mapped view tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrotra.feed.R;

public abstract class AgentTopHatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout galleryViewHeader;

  @NonNull
  public final ImageView headerRecommendationHeart;

  @NonNull
  public final Group headerRecommendations;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerUserName;

  @NonNull
  public final TextView headerUserRecommendationCount;

  @NonNull
  public final TextView nearbyHoods;

  @NonNull
  public final ImageView nearbyHoodsIcon;

  @NonNull
  public final ImageView promoAndTopHatDismiss;

  @NonNull
  public final ImageView userPhoto;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views arrive
   * already found and cast by the subclass, in this parameter order.
   */
  protected AgentTopHatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout galleryViewHeader, ImageView headerRecommendationHeart,
      Group headerRecommendations, TextView headerSubtitle, TextView headerUserName,
      TextView headerUserRecommendationCount, TextView nearbyHoods, ImageView nearbyHoodsIcon,
      ImageView promoAndTopHatDismiss, ImageView userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryViewHeader = galleryViewHeader;
    this.headerRecommendationHeart = headerRecommendationHeart;
    this.headerRecommendations = headerRecommendations;
    this.headerSubtitle = headerSubtitle;
    this.headerUserName = headerUserName;
    this.headerUserRecommendationCount = headerUserRecommendationCount;
    this.nearbyHoods = nearbyHoods;
    this.nearbyHoodsIcon = nearbyHoodsIcon;
    this.promoAndTopHatDismiss = promoAndTopHatDismiss;
    this.userPhoto = userPhoto;
  }

  @NonNull
  public static AgentTopHatBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component, so its result is the same as inflate(inflater,
    // null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgentTopHatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<AgentTopHatBinding>inflateInternal(inflater, R.layout.agent_top_hat, null, false, bindingComponent);
  }

  @NonNull
  public static AgentTopHatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgentTopHatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaching is passed to the library helper through attachToRoot rather than done with a
    // manual addView.
    return ViewDataBinding.<AgentTopHatBinding>inflateInternal(inflater, R.layout.agent_top_hat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AgentTopHatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgentTopHatBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding the library returns for this view and layout id is an
    // AgentTopHatBinding. bind(view) reaches here with the default component.
    return (AgentTopHatBinding)bind(bindingComponent, view, R.layout.agent_top_hat);
  }
}
