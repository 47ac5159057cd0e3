/*
 * Pairs a CreativeTrackingField value with a description string.
 */
package com.welrotra.ads.validator

data class CreativeTracking(
  val field: CreativeTrackingField,
  val description: String,
)
