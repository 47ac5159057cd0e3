/*
 * Supplies Apollo with a ResponseFieldMapper for FeedItemGridRollupFragment.RollupItem that builds
 * each instance by forwarding the ResponseReader to its factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment.RollupItem

public class FeedItemGridRollupFragmentRollupItemCompanionMapper : ResponseFieldMapper<RollupItem> {
  override fun map(responseReader: ResponseReader): RollupItem =
      RollupItem.invoke(responseReader)
}
