/*
 * Maps the fragment group of FeedItemGridRollupFragment.RollupSubtitle for Apollo by forwarding
 * each ResponseReader to the Fragments factory, which reads the fragment data.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeedItemGridRollupFragmentRollupSubtitleFragmentsMapper : ResponseFieldMapper<FeedItemGridRollupFragment.RollupSubtitle.Fragments> {
  override fun map(responseReader: ResponseReader): FeedItemGridRollupFragment.RollupSubtitle.Fragments =
      FeedItemGridRollupFragment.RollupSubtitle.Fragments.invoke(responseReader)
}
