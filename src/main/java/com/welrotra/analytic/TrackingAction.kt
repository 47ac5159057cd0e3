/*
 * Gives an action the event name that trackers record for it.
 */
package com.welrotra.analytic

interface TrackingAction {

  val eventName: String
}
