package com.welrotra.navigation

import javax.inject.Provider

/**
 * Provides an instance of the RealEstateNavigatorImpl.
 */
internal object RealEstateNavigatorProvider : Provider<RealEstateNavigatorImpl> {
  /**
   * Builds a new RealEstateNavigatorImpl on every call; instances are never shared.
   */
  override fun get() = RealEstateNavigatorImpl()
}
