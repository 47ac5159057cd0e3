/*
 * Maps the nested IdentifiedBusiness.Fragments holder, not IdentifiedBusiness itself, by
 * forwarding the reader unchanged to IdentifiedBusiness.Fragments.invoke through the
 * ResponseFieldMapper interface.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.IdentifiedBusiness

class IdentifiedBusinessFragmentsFieldMapper : ResponseFieldMapper<IdentifiedBusiness.Fragments> {
  override fun map(responseReader: ResponseReader): IdentifiedBusiness.Fragments =
      IdentifiedBusiness.Fragments.invoke(responseReader)
}
