package com.welrotra.navigation

import javax.inject.Provider

/** Provides an instance of the VerificationNavigatorImpl. */
internal object VerificationNavigatorProvider : Provider<VerificationNavigatorImpl> {
  /**
   * Builds a new VerificationNavigatorImpl on every call; instances are never shared.
   */
  override fun get() = VerificationNavigatorImpl()
}
