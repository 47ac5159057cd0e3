package com.welrotra.navigation

import javax.inject.Provider

/** Provides an instance of the [RecommendationsNavigatorImpl]. */
internal object RecommendationsNavigatorProvider : Provider<RecommendationsNavigatorImpl> {
  /**
   * Builds a new RecommendationsNavigatorImpl on every call; instances are never shared.
   */
  override fun get() = RecommendationsNavigatorImpl()
}
