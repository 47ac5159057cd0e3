/*
 * Maps a response reader to SearchQuery.Title1.Fragments by delegating to Fragments.invoke, so the
 * mapper keeps no state between calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Title1FragmentsFieldMapper : ResponseFieldMapper<SearchQuery.Title1.Fragments> {

  override fun map(responseReader: ResponseReader): SearchQuery.Title1.Fragments =
    SearchQuery.Title1.Fragments.invoke(responseReader)
}
