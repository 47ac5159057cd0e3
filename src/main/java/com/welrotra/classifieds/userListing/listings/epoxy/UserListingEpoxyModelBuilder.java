package com.welrotra.classifieds.userListing.listings.epoxy;

import android.text.SpannableStringBuilder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.model.ClassifiedStatus;
import com.welrotra.classifieds.userListing.listings.UserListingViewHolder;
import com.welrotra.core.view.image.GlideRequests;

import org.jetbrains.annotations.Nullable;

/**
 * A Builder for creating the {@link com.welrotra.classifieds.userListing.listings.epoxy.UserListingEpoxyModel_}.
 */
public interface UserListingEpoxyModelBuilder {
  /**
   * Set a stable ID for the model
   *
   * @param id the default id used for any methods not called
   */
  UserListingEpoxyModelBuilder id(long id);

  /**
   * Set a stable ID for the model
   *
   * @param id the default id used for any methods not called
   */
  UserListingEpoxyModelBuilder id(CharSequence id);

  /**
   * Set a stable ID for the model
   *
   * @param key1 used to generate id
   * @param key2 used to generate id
   */
  UserListingEpoxyModelBuilder id(long key1, long key2);

  /**
   * Set a stable ID for the model
   *
   * @param key1 String used to generate id
   * @param key2 used to generate id
   */
  UserListingEpoxyModelBuilder id(CharSequence key1, long key2);

  /**
   * Set a stable ID for the model
   *
   * @param keys used by Arrays.hashCode (order matters) to generate id
   */
  UserListingEpoxyModelBuilder id(Number... keys);

  /**
   * Set a stable ID for the model
   *
   * @param key used to generate id
   * @param otherKeys used to generate id
   */
  UserListingEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Add a model layout to the items being added here.
   *
   * @param layout layout res
   */
  UserListingEpoxyModelBuilder layout(int layout);

  /**
   * classifiedId
   *
   * @param classifiedId Required property
   */
  UserListingEpoxyModelBuilder classifiedId(String classifiedId);

  /**
   * classifiedAudienceType
   *
   * @param classifiedAudienceType Required property
   */
  UserListingEpoxyModelBuilder classifiedAudienceType(String classifiedAudienceType);

  /**
   * title
   *
   * @param title Required property
   */
  UserListingEpoxyModelBuilder title(String title);

  /**
   * status
   *
   * @param status Required property
   */
  UserListingEpoxyModelBuilder status(ClassifiedStatus status);

  /**
   * currency
   *
   * @param currency Required property
   */
  UserListingEpoxyModelBuilder currency(String currency);

  /**
   * displayPrice
   *
   * @param displayPrice Required property
   */
  UserListingEpoxyModelBuilder displayPrice(@Nullable SpannableStringBuilder displayPrice);

  /**
   * classifiedIsNearingStale
   *
   * @param classifiedIsNearingStale Required property
   */
  UserListingEpoxyModelBuilder classifiedIsNearingStale(boolean classifiedIsNearingStale);

  /**
   * classifiedDaysUntilStale
   *
   * @param classifiedDaysUntilStale Required property
   */
  UserListingEpoxyModelBuilder classifiedDaysUntilStale(@Nullable Integer classifiedDaysUntilStale);

  /**
   * supportCharityDonation
   *
   * @param supportCharityDonation Required property
   */
  UserListingEpoxyModelBuilder supportCharityDonation(boolean supportCharityDonation);

  /**
   * suggestedActionsCount
   *
   * @param suggestedActionsCount Required property
   */
  UserListingEpoxyModelBuilder suggestedActionsCount(int suggestedActionsCount);

  /**
   * uri
   *
   * @param uri Required property
   */
  UserListingEpoxyModelBuilder uri(String uri);

  /**
   * glideRequests
   *
   * @param glideRequests Required property
   */
  UserListingEpoxyModelBuilder glideRequests(GlideRequests glideRequests);

  /**
   * listener
   *
   * @param listener Required property
   */
  UserListingEpoxyModelBuilder listener(UserListingViewHolder.ListingItemListener listener);

  /**
   * Show this grid row item using these number of spans in the grid if the grid layout supports spanning.
   * This means the grid's number of columns must be a multiple of this number.
   *
   * @param spanSizeOverride callback that gives the span size for this item
   */
  UserListingEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Register a listener for when the model is bound to a view.
   *
   * @param listener Will be called each time the model with non-null data is bound, with the view
   * that is now holding the model.
   */
  UserListingEpoxyModelBuilder onBind(
      OnModelBoundListener<UserListingEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Register a listener for when the model is unbound from a view.
   *
   * @param listener Will be called each time the model with non-null data is unbound, with the view
   * that it is leaving.
   */
  UserListingEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<UserListingEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Register a listener for when the model becomes visible on screen.
   *
   * @param listener Will be called each time the model with non-null data becomes visible, with the
   * view that is now showing.
   */
  UserListingEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserListingEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Register a listener for when the model becomes partially or fully visible on screen.
   *
   * @param listener Will be called each time the model with non-null data becomes visible, with the
   * view that is showing.
   */
  UserListingEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserListingEpoxyModel_, ViewBindingHolder> listener);
}
