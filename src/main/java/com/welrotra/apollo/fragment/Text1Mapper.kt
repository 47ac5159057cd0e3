/*
 * Exposes FeedItemCarouselRollupFragment.Text1.invoke as a ResponseFieldMapper, returning the
 * parsed object typed only as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Text1Mapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      FeedItemCarouselRollupFragment.Text1.invoke(responseReader)
}
