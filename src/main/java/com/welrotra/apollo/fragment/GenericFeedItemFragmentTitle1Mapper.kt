/*
 * Supplies Apollo with a stateless mapper that builds GenericFeedItemFragment.Title1 by passing
 * the current ResponseReader to its factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GenericFeedItemFragmentTitle1Mapper : ResponseFieldMapper<GenericFeedItemFragment.Title1> {
  public override fun map(responseReader: ResponseReader): GenericFeedItemFragment.Title1 {
    return GenericFeedItemFragment.Title1.invoke(responseReader)
  }
}
