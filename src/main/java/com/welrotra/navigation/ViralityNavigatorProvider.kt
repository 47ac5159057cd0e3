package com.welrotra.navigation

import javax.inject.Provider

/** Provides an instance of the ViralityNavigatorImpl. */
internal object ViralityNavigatorProvider : Provider<ViralityNavigatorImpl> {
  /**
   * Builds a new ViralityNavigatorImpl on every call; instances are never shared.
   */
  override fun get() = ViralityNavigatorImpl()
}
