/*
 * Builds SearchPostFeedQuery.Subtitle1.Fragments through Fragments.invoke; map is typed Any, so
 * callers must cast the result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchPostFeedQuerySubtitle1FragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = SearchPostFeedQuery.Subtitle1.Fragments.invoke(responseReader)
}
