/*
 * Implements ResponseFieldMapper by handing each reader given to map directly to
 * GenericFeedItemFragment.ViewEvent.Fragments.invoke, which does the parsing.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ViewEventFragmentsCompanionMapper : ResponseFieldMapper<GenericFeedItemFragment.ViewEvent.Fragments> {
  override fun map(responseReader: ResponseReader): GenericFeedItemFragment.ViewEvent.Fragments =
      GenericFeedItemFragment.ViewEvent.Fragments.invoke(responseReader)
}
