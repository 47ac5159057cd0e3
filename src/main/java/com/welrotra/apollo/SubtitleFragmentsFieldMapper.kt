/*
 * Builds the Fragments part of a Subtitle from a ResponseReader, and returns it as Any to fit
 * ResponseFieldMapper<Any>.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubtitleFragmentsFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
    SearchBusinessFeedQuery.Subtitle.Fragments.invoke(responseReader)
}
