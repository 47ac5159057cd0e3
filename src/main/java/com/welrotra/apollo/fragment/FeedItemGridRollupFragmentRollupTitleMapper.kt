/*
 * Gives Apollo a stateless mapper that builds FeedItemGridRollupFragment.RollupTitle by passing
 * the ResponseReader to its factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeedItemGridRollupFragmentRollupTitleMapper : ResponseFieldMapper<FeedItemGridRollupFragment.RollupTitle> {
  override fun map(responseReader: ResponseReader): FeedItemGridRollupFragment.RollupTitle =
      FeedItemGridRollupFragment.RollupTitle.invoke(responseReader)
}
