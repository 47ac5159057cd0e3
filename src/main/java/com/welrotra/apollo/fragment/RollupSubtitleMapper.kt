/*
 * Exposes FeedItemCarouselRollupFragment.RollupSubtitle.invoke as a ResponseFieldMapper, returning
 * the parsed subtitle typed only as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RollupSubtitleMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      FeedItemCarouselRollupFragment.RollupSubtitle.invoke(responseReader)
}
