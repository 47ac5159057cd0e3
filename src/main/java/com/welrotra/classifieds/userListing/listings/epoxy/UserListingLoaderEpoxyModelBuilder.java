/*
 * Declares the chained setters used to build a UserListingLoaderEpoxyModel_ row. Every method
 * returns the builder, so identity, layout, span size and lifecycle listeners can all be set in
 * one expression before the model is added.
 */
package com.welrotra.classifieds.userListing.listings.epoxy;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link UserListingLoaderEpoxyModel_} models.
 */
public interface UserListingLoaderEpoxyModelBuilder {
  /**
   * Each id overload sets the same single Epoxy id, so only the last one called counts. Keep it
   * stable across rebuilds so diffing can match the row.
   */
  UserListingLoaderEpoxyModelBuilder id(long id);

  UserListingLoaderEpoxyModelBuilder id(Number... ids);

  UserListingLoaderEpoxyModelBuilder id(long id1, long id2);

  UserListingLoaderEpoxyModelBuilder id(CharSequence key);

  UserListingLoaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  UserListingLoaderEpoxyModelBuilder id(CharSequence key, long id);

  UserListingLoaderEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  UserListingLoaderEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listeners are typed to the generated model and ViewBindingHolder, so callbacks receive the
   * concrete row.
   */
  UserListingLoaderEpoxyModelBuilder onBind(OnModelBoundListener<UserListingLoaderEpoxyModel_, ViewBindingHolder> listener);

  UserListingLoaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<UserListingLoaderEpoxyModel_, ViewBindingHolder> listener);

  UserListingLoaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserListingLoaderEpoxyModel_, ViewBindingHolder> listener);

  UserListingLoaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserListingLoaderEpoxyModel_, ViewBindingHolder> listener);
}
