/*
 * Adapts FeedItemGridRollupFragment to Apollo's ResponseFieldMapper interface by handing the whole
 * reader to the type's own invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FeedItemGridRollupFragmentCompanionMapper : ResponseFieldMapper<FeedItemGridRollupFragment> {
  override fun map(responseReader: ResponseReader): FeedItemGridRollupFragment =
      FeedItemGridRollupFragment.invoke(responseReader)
}
