/*
 * Analytics action for closing the sell-for-good intro, always sent with exit set to exit_click.
 */
package com.welrotra.classifieds.postClassified.analytics

import com.welrotra.classifieds.analytics.ClassifiedAnalyticsAction
import com.welrotra.classifieds.analytics.ClassifiedTrackingAction

class SellForGoodIntroCloseEvent :
  ClassifiedAnalyticsAction(ClassifiedTrackingAction.SFG_INTRO_EXIT) {

  override fun buildParams(): Map<String, Any> = mapOf("exit" to "exit_click")
}
