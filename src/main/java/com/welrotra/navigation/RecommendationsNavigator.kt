package com.welrotra.navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * Contract for this lib to launch the recommendation flows.
 */
public interface RecommendationsNavigator {
  /**
   * Launch the recommendation comment experience intent.
   *
   * @param context The context to start activity with.
   * @param fragmentActivity The activity the intent will be launched from.
   * @param businessId The ID of the business that you would like to send your recommendation for.
   * @param initSource The initial source, or screen, that the user is coming from.
   */
  public fun launchRecommendationCommentIntent(
      context: Context,
      fragmentActivity: FragmentActivity,
      businessId: String,
      initSource: String,
  ) {
    // Returns Unit, not an Intent, so the caller has nothing to start itself. The default throws
    // NotImplementedError unless overridden.
    throw NotImplementedError()
  }

  /**
   * Launch the search business experience intent.
   *
   * @param context The context to start activity with.
   * @param fragmentActivity The activity the intent will be launched from.
   * @param initSource The initial source, or screen, that the user is coming from.
   */
  public fun launchSearchBusinessForRecommendationsIntent(
      context: Context,
      fragmentActivity: FragmentActivity,
      initSource: String,
  ) {
    // Takes no businessId, unlike launchRecommendationCommentIntent. The default throws unless
    // overridden.
    throw NotImplementedError()
  }

  public companion object {
    /**
     * const values are inlined into the code that uses them, so changing one requires recompiling
     * every caller.
     */
    public const val BUSINESS_SECTION: String = "business_section"
    public const val BUSINESS_PROFILE: String = "business_profile"
  }
}
