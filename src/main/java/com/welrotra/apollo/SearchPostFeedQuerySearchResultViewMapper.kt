/*
 * Builds a SearchPostFeedQuery.SearchResultView through SearchResultView.invoke; map is typed Any,
 * so callers must cast the result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQuerySearchResultViewMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = SearchPostFeedQuery.SearchResultView.invoke(responseReader)
}
