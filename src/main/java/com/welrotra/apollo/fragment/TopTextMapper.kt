/*
 * Exposes FeedItemCarouselRollupFragment.TopText.invoke as a ResponseFieldMapper, returning the
 * parsed object typed only as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TopTextMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      FeedItemCarouselRollupFragment.TopText.invoke(responseReader)
}
