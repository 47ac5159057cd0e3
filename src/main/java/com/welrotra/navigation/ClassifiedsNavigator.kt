package com.welrotra.navigation

import android.content.Context
import android.content.Intent

/**
 * Contains all navigation info for
 *   1) Starting a classified flow/activity
 *   2) Accessing a classifieds page (e.g. sold section, buy section, etc.)
 */
interface ClassifiedsNavigator {
  /**
   * Like every default in this interface, it throws NotImplementedError unless an implementation
   * overrides it.
   */
  fun getIntentForClassifiedCategory(context: Context): Intent = TODO()
  /** @param source: req, be, wr, etc.
   *  @param requestId required by request for given post
   */
  fun getIntentForItemView(
    context: Context,
    classifiedId: String,
    source: String,
    requestId: String? = null
  ): Intent = TODO()

  fun getIntentForClassifiedConfirmationPage(
    context: Context,
    classifiedId: String,
    launchType: String
  ): Intent = TODO()

  /**
   * @param launchType: 1) LaunchType.USER_LISTING.type
   *                    2) LaunchType.USER_LISTING_EDIT.type
   *                    3) LaunchType.USER_LISTING_REPOST.type
   *
   * @param selected: see UserListingType getters
   */
  fun getIntentForUserListing(
    context: Context,
    launchType: String,
    selected: Int = 0
  ): Intent = TODO()

  /**
   * @param source: be, mp, etc.
   */
  fun getIntentForSection(context: Context, source: String): Intent = TODO()

  /**
   * @param source: bcsmp, bcpm, etc.
   */
  fun getIntentForGridSection(context: Context, source: String): Intent = TODO()

  fun getIntentForCreateClassified(
    context: Context,
    isMultiPostFlow: Boolean,
    classifiedId: String?,
    showSellForGoodIntro: Boolean? = false
  ): Intent = TODO()

  fun getIntentForMarkBuyer(
    context: Context,
    classifiedId: String,
    supportDonation: Boolean = false
  ): Intent = TODO()

  /**
   * Values for getIntentForUserListing's selected run 0 to 3 with no gaps, so its default of 0
   * means AVAILABLE.
   */
  object UserListingType {
    val AVAILABLE = 0
    val EXPIRED = 1
    val SOLD = 2
    val SAVED = 3
  }
}
