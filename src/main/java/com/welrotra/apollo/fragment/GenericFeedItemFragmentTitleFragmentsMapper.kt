/*
 * Maps the fragment group of GenericFeedItemFragment.Title for Apollo; each call forwards the
 * ResponseReader to the Fragments factory and returns the result unchanged.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GenericFeedItemFragmentTitleFragmentsMapper : ResponseFieldMapper<GenericFeedItemFragment.Title.Fragments> {
  public override fun map(responseReader: ResponseReader): GenericFeedItemFragment.Title.Fragments {
    return GenericFeedItemFragment.Title.Fragments.invoke(responseReader)
  }
}
