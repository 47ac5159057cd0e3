/*
 * A singleton function that builds FeedItemCarouselRollupFragment.RollupTitle from a
 * ResponseReader through the type's own invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupTitleReader :
    Function1<ResponseReader, FeedItemCarouselRollupFragment.RollupTitle> {
  override fun invoke(reader: ResponseReader): FeedItemCarouselRollupFragment.RollupTitle =
      FeedItemCarouselRollupFragment.RollupTitle.invoke(reader)
}
