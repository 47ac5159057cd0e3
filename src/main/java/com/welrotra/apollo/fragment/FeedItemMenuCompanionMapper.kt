/*
 * Lets Apollo map the FeedItemMenu nested in FeedItemGridRollupFragment, passing the reader
 * unchanged to FeedItemMenu.invoke to build the value.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.FeedItemGridRollupFragment.FeedItemMenu

public class FeedItemMenuCompanionMapper : ResponseFieldMapper<FeedItemMenu> {
  override fun map(responseReader: ResponseReader): FeedItemMenu =
      FeedItemMenu.invoke(responseReader)
}
