/*
 * Maps a response reader to a SearchQuery.Title1 by delegating to Title1.invoke, holding no state
 * of its own.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Title1FieldMapper : ResponseFieldMapper<SearchQuery.Title1> {

  override fun map(responseReader: ResponseReader): SearchQuery.Title1 =
    SearchQuery.Title1.invoke(responseReader)
}
