/*
 * Supplies Apollo with a stateless mapper that builds GenericFeedItemFragment.Title by passing the
 * current ResponseReader to its factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GenericFeedItemFragmentTitleMapper : ResponseFieldMapper<GenericFeedItemFragment.Title> {
  public override fun map(responseReader: ResponseReader): GenericFeedItemFragment.Title {
    return GenericFeedItemFragment.Title.invoke(responseReader)
  }
}
