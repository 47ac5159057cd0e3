/*
 * Lets a digest comment row be described in one chained expression, where each call sets one input
 * of a CommentEpoxyModel_ and returns the builder for the next call. The inputs are the comment
 * item, tracking, navigation, config and click handlers. Every listener is typed to
 * ViewBindingHolder, the holder the row's view is bound through.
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

/**
 * Chainable setters for CommentEpoxyModel_. Each returns the builder so calls can be strung together.
 * The listener types are bound to CommentEpoxyModel_ and ViewBindingHolder.
 */
public interface CommentEpoxyModelBuilder {
  /**
   * Runs each time the model is bound to a holder; pair it with onUnbind to undo whatever is set
   * up here.
   */
  CommentEpoxyModelBuilder onBind(
      OnModelBoundListener<CommentEpoxyModel_, ViewBindingHolder> listener);

  CommentEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<CommentEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Both visibility hooks report on the row while it scrolls: this one in discrete states, the
   * next in visible share and size.
   */
  CommentEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommentEpoxyModel_, ViewBindingHolder> listener);

  CommentEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommentEpoxyModel_, ViewBindingHolder> listener);

  CommentEpoxyModelBuilder commentItem(DigestItem.Comment commentItem);

  CommentEpoxyModelBuilder tracking(Tracking tracking);

  CommentEpoxyModelBuilder fragmentManager(FragmentManager fragmentManager);

  CommentEpoxyModelBuilder resourceFetcher(ResourceFetcher resourceFetcher);

  /**
   * Each click setter has two forms: this one also receives the model and the row's position,
   * while the View.OnClickListener form receives only the clicked view.
   */
  CommentEpoxyModelBuilder itemClickListener(
      OnModelClickListener<CommentEpoxyModel_, ViewBindingHolder> itemClickListener);

  CommentEpoxyModelBuilder itemClickListener(View.OnClickListener itemClickListener);

  CommentEpoxyModelBuilder trackingCallback(DigestTrackingCallback trackingCallback);

  CommentEpoxyModelBuilder commentClickListener(
      OnModelClickListener<CommentEpoxyModel_, ViewBindingHolder> commentClickListener);

  CommentEpoxyModelBuilder commentClickListener(View.OnClickListener commentClickListener);

  CommentEpoxyModelBuilder shareClickListener(
      OnModelClickListener<CommentEpoxyModel_, ViewBindingHolder> shareClickListener);

  CommentEpoxyModelBuilder shareClickListener(View.OnClickListener shareClickListener);

  CommentEpoxyModelBuilder deeplinkNavigator(DeeplinkNavigator deeplinkNavigator);

  CommentEpoxyModelBuilder appConfigurationStore(AppConfigurationStore appConfigurationStore);

  /**
   * Takes a Kotlin lambda of the chosen reaction and a Boolean; null is accepted.
   */
  CommentEpoxyModelBuilder onReactAction(
      @Nullable Function2<? super ReactionModel, ? super Boolean, Unit> onReactAction);

  CommentEpoxyModelBuilder expandableParagraphAnimationListener(
      Animator.AnimatorListener expandableParagraphAnimationListener);

  /**
   * Every id overload ends in the one long id Epoxy uses to tell rows apart across updates; the
   * multi-value forms hash their parts together, so rows in one list need distinct combinations.
   */
  CommentEpoxyModelBuilder id(long id);

  CommentEpoxyModelBuilder id(Number... ids);

  CommentEpoxyModelBuilder id(long id1, long id2);

  CommentEpoxyModelBuilder id(CharSequence key);

  CommentEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CommentEpoxyModelBuilder id(CharSequence key, long id);

  CommentEpoxyModelBuilder layout(int layoutRes);

  CommentEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
