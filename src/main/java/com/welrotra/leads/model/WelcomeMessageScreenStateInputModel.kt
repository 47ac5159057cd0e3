/*
 * Holds the subject and body text and the auto-fill flag as screen state input.
 */
package com.welrotra.leads.model

data class WelcomeMessageScreenStateInputModel(
  val subject: String,
  val body: String,
  val autoFill: Boolean
)
