/*
 * Lists the fluent calls a post row model offers, and each call returns the builder so calls
 * chain. Listener types name PostEpoxyModel_, so lifecycle and click callbacks given through this
 * interface receive that model type. The methods cover lifecycle listeners, the post data,
 * services and click handlers, id keys, the layout and span size.
 */
package com.welrotra.digest.epoxy;

import android.animation.Animator;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.analytic.Tracking;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.digest.tracking.DigestTrackingCallback;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.networking.digest.model.DigestItem;
import com.welrotra.reactions.ReactionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public interface PostEpoxyModelBuilder {
  /**
   * The four lifecycle hooks each take one listener that receives the model as PostEpoxyModel_
   * together with its ViewBindingHolder.
   */
  PostEpoxyModelBuilder onBind(
      OnModelBoundListener<PostEpoxyModel_, ViewBindingHolder> listener);

  PostEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PostEpoxyModel_, ViewBindingHolder> listener);

  PostEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostEpoxyModel_, ViewBindingHolder> listener);

  PostEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PostEpoxyModel_, ViewBindingHolder> listener);

  PostEpoxyModelBuilder postItem(DigestItem.Post postItem);

  PostEpoxyModelBuilder tracking(Tracking tracking);

  PostEpoxyModelBuilder fragmentManager(FragmentManager fragmentManager);

  PostEpoxyModelBuilder resourceFetcher(ResourceFetcher resourceFetcher);

  /**
   * The model-aware overload takes a callback that receives the PostEpoxyModel_ and holder, while
   * the View.OnClickListener overload takes a plain view callback. The comment and share click
   * listeners offer the same pair.
   */
  PostEpoxyModelBuilder itemClickListener(
      OnModelClickListener<PostEpoxyModel_, ViewBindingHolder> itemClickListener);

  PostEpoxyModelBuilder itemClickListener(View.OnClickListener itemClickListener);

  PostEpoxyModelBuilder trackingCallback(DigestTrackingCallback trackingCallback);

  PostEpoxyModelBuilder commentClickListener(
      OnModelClickListener<PostEpoxyModel_, ViewBindingHolder> commentClickListener);

  PostEpoxyModelBuilder commentClickListener(View.OnClickListener commentClickListener);

  PostEpoxyModelBuilder shareClickListener(
      OnModelClickListener<PostEpoxyModel_, ViewBindingHolder> shareClickListener);

  PostEpoxyModelBuilder shareClickListener(View.OnClickListener shareClickListener);

  PostEpoxyModelBuilder deeplinkNavigator(DeeplinkNavigator deeplinkNavigator);

  PostEpoxyModelBuilder appConfigurationStore(AppConfigurationStore appConfigurationStore);

  PostEpoxyModelBuilder onReactAction(
      @Nullable Function2<? super ReactionModel, ? super Boolean, Unit> onReactAction);

  PostEpoxyModelBuilder expandableParagraphAnimationListener(
      Animator.AnimatorListener expandableParagraphAnimationListener);

  /**
   * The six id overloads offer different ways to form the row's identity from numbers,
   * character-sequence keys or a mix of the two.
   */
  PostEpoxyModelBuilder id(long id);

  PostEpoxyModelBuilder id(Number... ids);

  PostEpoxyModelBuilder id(long id1, long id2);

  PostEpoxyModelBuilder id(CharSequence key);

  PostEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PostEpoxyModelBuilder id(CharSequence key, long id);

  PostEpoxyModelBuilder layout(int layoutRes);

  /**
   * Takes the Epoxy library's span size callback for use in grid layouts.
   */
  PostEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
