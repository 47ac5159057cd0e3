package com.welrotra.classifieds.model

/**
 * A single suggested action for a user's classified.
 */
data class SuggestedClassifiedAction(
  val actionType: ActionType,
  val message: String
)
