/*
 * Wraps the Title1.Fragments companion factory in Apollo's ResponseFieldMapper interface; map
 * passes the reader straight through and adds no logic.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Title1FragmentsMapper : ResponseFieldMapper<SearchPostFeedQuery.Title1.Fragments> {
  override fun map(responseReader: ResponseReader): SearchPostFeedQuery.Title1.Fragments =
      SearchPostFeedQuery.Title1.Fragments.invoke(responseReader)
}
