/*
 * Wraps the Title1 companion factory as a ResponseFieldMapper; map forwards the reader unchanged
 * and returns whatever invoke builds.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Title1Mapper : ResponseFieldMapper<SearchPostFeedQuery.Title1> {
  override fun map(responseReader: ResponseReader): SearchPostFeedQuery.Title1 = SearchPostFeedQuery.Title1.invoke(responseReader)
}
