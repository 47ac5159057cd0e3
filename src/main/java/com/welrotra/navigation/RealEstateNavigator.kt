package com.welrotra.navigation

import android.content.Context
import android.content.Intent

/** Contract for this lib to get intents for real estate screens. */
public interface RealEstateNavigator {
  /**
   * Constructs an intent for the listing dashboard.
   *
   * @param context Context to make the intent.
   * @param initSource The source that we are coming from.
   * @return Intent for the listing dashboard.
   */
  public fun getIntentForDashboard(context: Context, initSource: String? = null): Intent {
    // An override inherits the null default for initSource and cannot redeclare it, so callers may
    // always omit it. The default body throws NotImplementedError.
    throw NotImplementedError()
  }

  /**
   * Constructs an intent for the listing section.
   *
   * @param context Context to make the intent.
   * @param initSource The source that we are coming from.
   * @return Intent for the listing section.
   */
  public fun getIntentForSection(context: Context, initSource: String? = null): Intent {
    // The same initSource rule applies as for getIntentForDashboard. The default body throws
    // unless overridden.
    throw NotImplementedError()
  }

  /**
   * Constructs an intent for a listing detail.
   *
   * @param context Context to make the intent.
   * @param id id of the listing
   * @param animate true to animate
   * @return Intent for the listing detail.
   */
  public fun getIntentForListingDetail(context: Context, id: String, animate: Boolean): Intent {
    // The listing id is a String, unlike the Long user ids in ProfileNavigator. The default throws
    // unless overridden.
    throw NotImplementedError()
  }
}
