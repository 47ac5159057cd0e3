/*
 * Exception with a message, an error type and a required, non-null intended slot.
 */
package com.welrotra.ads.model

data class AdTargetingDataException(
  val msg: String,
  val intendedSlot: Int,
  val adErrorType: AdErrorType,
) : Exception(msg)
