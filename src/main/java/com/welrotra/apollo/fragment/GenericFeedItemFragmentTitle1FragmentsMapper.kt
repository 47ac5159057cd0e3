/*
 * Maps the fragment group of GenericFeedItemFragment.Title1 for Apollo; each call forwards the
 * ResponseReader to the Fragments factory and returns the result unchanged.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GenericFeedItemFragmentTitle1FragmentsMapper : ResponseFieldMapper<GenericFeedItemFragment.Title1.Fragments> {
  public override fun map(responseReader: ResponseReader): GenericFeedItemFragment.Title1.Fragments {
    return GenericFeedItemFragment.Title1.Fragments.invoke(responseReader)
  }
}
