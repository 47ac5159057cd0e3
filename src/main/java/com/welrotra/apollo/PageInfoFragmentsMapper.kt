/*
 * Response field mapper for the fragments attached to a PageInfo, delegating entirely to
 * PageInfo.Fragments.invoke and keeping no state.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedListingQuery.PageInfo.Fragments

class PageInfoFragmentsMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments {
    return Fragments.invoke(responseReader)
  }
}
