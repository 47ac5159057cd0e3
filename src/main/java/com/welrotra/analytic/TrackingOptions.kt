/*
 * Bundles a scope string, a context string and an item-click TrackingAction.
 */
package com.welrotra.analytic

data class TrackingOptions(
  val trackingScope: String,
  val trackingContext: String,
  val itemClickAction: TrackingAction
)
