/*
 * Describes a chainable builder for a topic preference row model shown in an Epoxy list. Every
 * method returns the builder, so setters for ids, layout, image, name, subscription state, topic
 * type and listeners can be called in one expression. The listener methods are typed to
 * NgcTopicPreferenceEpoxyModel_ bound to a ViewBindingHolder.
 */
package com.welrotra.settings.feed;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.apollo.type.NgcSubscriptionState;
import com.welrotra.apollo.type.NgcTopicType;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.media.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface NgcTopicPreferenceEpoxyModelBuilder {
  /**
   * The id overloads give the model the identity Epoxy uses to tell models apart between builds.
   * An id can come from one or two numbers, a number array, one or more char sequences, or a key
   * with a number.
   */
  NgcTopicPreferenceEpoxyModelBuilder id(long id);

  NgcTopicPreferenceEpoxyModelBuilder id(long id1, long id2);

  NgcTopicPreferenceEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  NgcTopicPreferenceEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  NgcTopicPreferenceEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... other);

  NgcTopicPreferenceEpoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);

  NgcTopicPreferenceEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  NgcTopicPreferenceEpoxyModelBuilder image(Image image);

  NgcTopicPreferenceEpoxyModelBuilder name(@NotNull String name);

  NgcTopicPreferenceEpoxyModelBuilder subscription(NgcSubscriptionState subscription);

  NgcTopicPreferenceEpoxyModelBuilder type(NgcTopicType type);

  /**
   * Receives an NgcSubscriptionState and returns Kotlin Unit, so a Kotlin lambda can be passed
   * directly.
   */
  NgcTopicPreferenceEpoxyModelBuilder toggleSwitchListener(
      Function1<? super NgcSubscriptionState, Unit> toggleSwitchListener);

  NgcTopicPreferenceEpoxyModelBuilder onBind(
      OnModelBoundListener<NgcTopicPreferenceEpoxyModel_, ViewBindingHolder> listener);

  NgcTopicPreferenceEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<NgcTopicPreferenceEpoxyModel_, ViewBindingHolder> listener);

  NgcTopicPreferenceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NgcTopicPreferenceEpoxyModel_, ViewBindingHolder> listener);

  NgcTopicPreferenceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NgcTopicPreferenceEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Nullable callback that overrides the row's span size when the list uses a grid layout.
   */
  NgcTopicPreferenceEpoxyModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
