/*
 * Requires implementers to expose one read-only event name string.
 */
package com.welrotra.analytic

interface TrackingView {
  val eventName: String
}
