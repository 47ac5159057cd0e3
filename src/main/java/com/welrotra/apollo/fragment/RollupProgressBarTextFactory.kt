/*
 * Singleton function object that parses a FeedItemCarouselRollupFragment.Text from a
 * ResponseReader by delegating to Text's own invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupProgressBarTextFactory : (ResponseReader) -> FeedItemCarouselRollupFragment.Text {
  override fun invoke(reader: ResponseReader): FeedItemCarouselRollupFragment.Text =
      FeedItemCarouselRollupFragment.Text.invoke(reader)
}
