package com.welrotra.navigation

import javax.inject.Provider

/**
 * Provides an instance of the SettingsNavigatorImpl.
 */
internal object SettingsNavigatorProvider : Provider<SettingsNavigatorImpl> {
  /**
   * Builds a new SettingsNavigatorImpl on every call; instances are never shared.
   */
  override fun get() = SettingsNavigatorImpl()
}
