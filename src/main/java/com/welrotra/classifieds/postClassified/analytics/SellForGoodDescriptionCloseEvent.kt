/*
 * Analytics action for closing the sell-for-good description, always sent with exit set to
 * exit_click.
 */
package com.welrotra.classifieds.postClassified.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class SellForGoodDescriptionCloseEvent :
  ClassifiedAnalyticsAction(ClassifiedTrackingAction.SFG_DESCRIPTION_EXIT) {

  override fun buildParams(): Map<String, Any> = mapOf("exit" to "exit_click")
}
