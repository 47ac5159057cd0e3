/*
 * Maps the fragment group of FeedItemGridRollupFragment.RollupTitle for Apollo by forwarding each
 * ResponseReader to the Fragments factory, which reads the fragment data.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeedItemGridRollupFragmentRollupTitleFragmentsMapper : ResponseFieldMapper<FeedItemGridRollupFragment.RollupTitle.Fragments> {
  override fun map(responseReader: ResponseReader): FeedItemGridRollupFragment.RollupTitle.Fragments =
      FeedItemGridRollupFragment.RollupTitle.Fragments.invoke(responseReader)
}
