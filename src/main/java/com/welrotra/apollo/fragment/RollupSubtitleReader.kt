/*
 * A singleton function that reads FeedItemCarouselRollupFragment.RollupSubtitle, delegating all
 * work to that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupSubtitleReader :
    Function1<ResponseReader, FeedItemCarouselRollupFragment.RollupSubtitle> {
  override fun invoke(reader: ResponseReader): FeedItemCarouselRollupFragment.RollupSubtitle =
      FeedItemCarouselRollupFragment.RollupSubtitle.invoke(reader)
}
