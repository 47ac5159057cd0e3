/*
 * Wraps the Title.Fragments companion factory in Apollo's ResponseFieldMapper interface; map
 * passes the reader straight through and adds no logic.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TitleFragmentsMapper : ResponseFieldMapper<SearchPostFeedQuery.Title.Fragments> {
  override fun map(responseReader: ResponseReader): SearchPostFeedQuery.Title.Fragments =
      SearchPostFeedQuery.Title.Fragments.invoke(responseReader)
}
