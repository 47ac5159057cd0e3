package com.welrotra.navigation

import javax.inject.Provider

/** Provides an instance of the PhoneConfirmationNavigatorImpl */
internal object PhoneConfirmationNavigatorProvider : Provider<PhoneConfirmationNavigatorImpl> {
  /**
   * Builds a new PhoneConfirmationNavigatorImpl on every call; instances are never shared.
   */
  override fun get() = PhoneConfirmationNavigatorImpl()
}
