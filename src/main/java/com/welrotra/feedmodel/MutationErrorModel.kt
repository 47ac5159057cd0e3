package com.welrotra.feedmodel

/**
 * Sealed: every subclass must sit in this package and module.
 */
sealed class MutationErrorModel {
  abstract val errorName: String // Error name
  abstract val errorCode: Int // Error code
  abstract val message: String // Error Message
  abstract val retryable: Boolean // Is retry valid
}
