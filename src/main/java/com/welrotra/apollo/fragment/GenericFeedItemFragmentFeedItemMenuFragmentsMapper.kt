/*
 * Maps the fragment group of GenericFeedItemFragment.FeedItemMenu for Apollo; each call forwards
 * the ResponseReader to the Fragments factory and returns the result unchanged.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GenericFeedItemFragmentFeedItemMenuFragmentsMapper : ResponseFieldMapper<GenericFeedItemFragment.FeedItemMenu.Fragments> {
  public override fun map(responseReader: ResponseReader): GenericFeedItemFragment.FeedItemMenu.Fragments {
    return GenericFeedItemFragment.FeedItemMenu.Fragments.invoke(responseReader)
  }
}
