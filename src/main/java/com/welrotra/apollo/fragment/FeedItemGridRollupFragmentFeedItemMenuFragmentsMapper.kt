/*
 * Maps the fragment group of FeedItemGridRollupFragment's FeedItemMenu for Apollo by forwarding
 * each ResponseReader to the Fragments factory, which reads the fragment data.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment.FeedItemMenu

public class FeedItemGridRollupFragmentFeedItemMenuFragmentsMapper : ResponseFieldMapper<FeedItemMenu.Fragments> {
  override fun map(responseReader: ResponseReader): FeedItemMenu.Fragments =
      FeedItemMenu.Fragments.invoke(responseReader)
}
