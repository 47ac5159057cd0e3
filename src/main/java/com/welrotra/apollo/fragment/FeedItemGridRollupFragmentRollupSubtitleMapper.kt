/*
 * Gives Apollo a stateless mapper that builds FeedItemGridRollupFragment.RollupSubtitle by passing
 * the ResponseReader to its factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeedItemGridRollupFragmentRollupSubtitleMapper : ResponseFieldMapper<FeedItemGridRollupFragment.RollupSubtitle> {
  override fun map(responseReader: ResponseReader): FeedItemGridRollupFragment.RollupSubtitle =
      FeedItemGridRollupFragment.RollupSubtitle.invoke(responseReader)
}
