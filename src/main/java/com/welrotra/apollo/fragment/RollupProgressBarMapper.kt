/*
 * Exposes FeedItemCarouselRollupFragment.RollupProgressBar.invoke as a ResponseFieldMapper,
 * returning the parsed object typed only as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RollupProgressBarMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      FeedItemCarouselRollupFragment.RollupProgressBar.invoke(responseReader)
}
