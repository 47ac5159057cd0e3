/*
 * Exposes RollupTitle.Fragments.invoke as a ResponseFieldMapper, so the title's fragment group is
 * parsed from the reader and returned as Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RollupTitleFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      FeedItemCarouselRollupFragment.RollupTitle.Fragments.invoke(responseReader)
}
