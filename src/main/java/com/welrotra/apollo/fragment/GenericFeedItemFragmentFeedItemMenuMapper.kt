/*
 * Supplies Apollo with a stateless ResponseFieldMapper that builds
 * GenericFeedItemFragment.FeedItemMenu by passing the current ResponseReader to its factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GenericFeedItemFragmentFeedItemMenuMapper : ResponseFieldMapper<GenericFeedItemFragment.FeedItemMenu> {
  public override fun map(responseReader: ResponseReader): GenericFeedItemFragment.FeedItemMenu {
    return GenericFeedItemFragment.FeedItemMenu.invoke(responseReader)
  }
}
