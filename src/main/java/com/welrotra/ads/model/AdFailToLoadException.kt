/*
 * Signals a failed ad load with a message, an optional slot and its error type.
 */
package com.welrotra.ads.model

data class AdFailToLoadException(
  val msg: String,
  val intendedSlot: Int? = null,
  val adErrorType: AdErrorType,
) : Exception(msg)
