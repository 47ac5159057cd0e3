package com.welrotra.navigation

import javax.inject.Provider

/**
 * Provides an instance of the RegistrationNavigatorImpl.
 */
internal object RegistrationNavigatorProvider : Provider<RegistrationNavigatorImpl> {
  /**
   * Builds a new RegistrationNavigatorImpl on every call; instances are never shared.
   */
  override fun get() = RegistrationNavigatorImpl()
}
