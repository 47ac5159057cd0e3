/*
 * Wraps a Tracking to send one click, WELCOME_MESSAGE_TO_PRIVATE_MESSAGE_SENT, whose attribute map
 * holds the fixed scope "welcome_message_v2" and the caller's interaction id.
 */
package com.welrotra.analytic

class WelcomeMessageV2Tracking(val tracking: Tracking) {
  companion object {
    const val SCOPE = "welcome_message_v2"
  }

  fun trackWelcomeMessageToPrivateMessageSent(interactionId: Int) {
    tracking.trackClick(StaticTrackingAction.WELCOME_MESSAGE_TO_PRIVATE_MESSAGE_SENT,
      hashMapOf<String, Any>(
        TrackingParams.SCOPE to SCOPE,
        TrackingParams.INTERACTION_ID to interactionId
      )
    )
  }
}
