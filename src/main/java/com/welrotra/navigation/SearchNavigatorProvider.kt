package com.welrotra.navigation

import javax.inject.Provider

/** Provides an instance of the SearchNavigatorImpl. */
internal object SearchNavigatorProvider : Provider<SearchNavigatorImpl> {
  /**
   * Builds a new SearchNavigatorImpl on every call; instances are never shared.
   */
  override fun get() = SearchNavigatorImpl()
}
