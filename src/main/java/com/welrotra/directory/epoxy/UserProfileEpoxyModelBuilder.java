/*
 * Declares the chainable setters for UserProfileEpoxyModel_, whose holder is a ViewBindingHolder.
 * It has the usual Epoxy setters for id, layout, lifecycle listeners and span size. It adds four
 * data setters: the user as a UserLiteModel, a selected flag, a NeighbourhoodDirectoryListener and
 * a ChatSummary. Every method returns the builder, so a model can be set up in one chained
 * expression.
 */
package com.welrotra.directory.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.chat.ChatSummary;
import com.welrotra.model.UserLiteModel;

/**
 * A builder interface to generate {@link com.welrotra.directory.epoxy.UserProfileEpoxyModel_} instances.
 */
public interface UserProfileEpoxyModelBuilder {

  /**
   * The id overloads set the Epoxy model id, which Epoxy uses to tell models apart when a list is
   * rebuilt.
   */
  UserProfileEpoxyModelBuilder id(long id);

  UserProfileEpoxyModelBuilder id(@Nullable Number... arg);

  UserProfileEpoxyModelBuilder id(long id, long id2);

  UserProfileEpoxyModelBuilder id(@Nullable CharSequence arg);

  UserProfileEpoxyModelBuilder id(@Nullable CharSequence arg, @Nullable CharSequence... arg2);

  UserProfileEpoxyModelBuilder id(@Nullable CharSequence arg, long arg2);

  UserProfileEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types name UserProfileEpoxyModel_ and ViewBindingHolder, so callbacks receive the
   * concrete model and its holder without casting.
   */
  UserProfileEpoxyModelBuilder onBind(
      OnModelBoundListener<UserProfileEpoxyModel_, ViewBindingHolder> listener);

  UserProfileEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<UserProfileEpoxyModel_, ViewBindingHolder> listener);

  UserProfileEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserProfileEpoxyModel_, ViewBindingHolder> listener);

  UserProfileEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserProfileEpoxyModel_, ViewBindingHolder> listener);

  UserProfileEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  UserProfileEpoxyModelBuilder userLiteModel(UserLiteModel userLiteModel);

  UserProfileEpoxyModelBuilder selected(boolean selected);

  UserProfileEpoxyModelBuilder listener(UserProfileEpoxyModel.NeighbourhoodDirectoryListener listener);

  UserProfileEpoxyModelBuilder chatSummary(ChatSummary chatSummary);
}
