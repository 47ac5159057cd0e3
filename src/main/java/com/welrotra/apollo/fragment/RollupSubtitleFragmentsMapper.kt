/*
 * Exposes RollupSubtitle.Fragments.invoke as a ResponseFieldMapper, so the subtitle's fragment
 * group is parsed from the reader and returned as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RollupSubtitleFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      FeedItemCarouselRollupFragment.RollupSubtitle.Fragments.invoke(responseReader)
}
