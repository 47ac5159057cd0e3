package com.welrotra.navigation

import javax.inject.Provider

/** Provides an instance of the ProfileNavigatorImpl. */
internal object ProfileNavigatorProvider : Provider<ProfileNavigatorImpl> {
  /**
   * Builds a new ProfileNavigatorImpl on every call; instances are never shared.
   */
  override fun get() = ProfileNavigatorImpl()
}
