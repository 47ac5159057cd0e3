/*
 * Exposes FeedItemCarouselRollupFragment.TopText.Fragments.invoke as a ResponseFieldMapper,
 * returning the parsed fragment group typed only as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TopTextFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      FeedItemCarouselRollupFragment.TopText.Fragments.invoke(responseReader)
}
