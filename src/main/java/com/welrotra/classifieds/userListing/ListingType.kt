/*
 * Lists the user's listing categories, pairing each with a numeric type and with the string and
 * drawable resources for its tab title and empty state.
 */
package com.welrotra.classifieds.userListing

import com.welrotra.classifieds.R

import java.io.Serializable

/**
 * Serializable lets a list of these be stored in a Bundle with putSerializable, as
 * UserListingActivity does with TAB_ORDER.
 */
enum class ListingType(
  val type: Int,
  val titleResId: Int,
  val emptyTitleResId: Int,
  val emptyDescResId: Int,
  val emptyImgResId: Int
) : Serializable {
  AVAILABLE(
      0,
      R.string.selling,
      R.string.unsold_listing_empty_title,
      R.string.unsold_listing_empty_text,
      R.drawable.ic_unsold_listing_empty
  ),
  EXPIRED(
      1,
      R.string.expired_listing,
      R.string.expired_listing_empty_title,
      R.string.expired_listing_empty_text,
      R.drawable.ic_expired_listing_empty
  ),
  SOLD(
      2,
      R.string.sold_listing,
      R.string.sold_listing_empty_title,
      R.string.sold_listing_empty_text,
      R.drawable.ic_sold_listing_empty
  ),
  /**
   * SAVED is not in TAB_ORDER, so the tabs set up by UserListingActivity leave it out.
   */
  SAVED(
      3,
      R.string.saved,
      R.string.saved_listing_empty_title,
      R.string.saved_listing_empty_text,
      R.drawable.empty_illo
  )
}
