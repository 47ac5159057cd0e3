/*
 * A singleton function that builds FeedItemCarouselRollupFragment.RollupCTAButton from a
 * ResponseReader through that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupCTAButtonReader :
    Function1<ResponseReader, FeedItemCarouselRollupFragment.RollupCTAButton> {
  override fun invoke(reader: ResponseReader): FeedItemCarouselRollupFragment.RollupCTAButton =
      FeedItemCarouselRollupFragment.RollupCTAButton.invoke(reader)
}
