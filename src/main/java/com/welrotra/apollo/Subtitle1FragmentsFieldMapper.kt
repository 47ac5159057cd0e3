/*
 * Builds the Fragments part of a Subtitle1 from a ResponseReader, and returns it as Any to fit
 * ResponseFieldMapper<Any>.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Subtitle1FragmentsFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
    SearchBusinessFeedQuery.Subtitle1.Fragments.invoke(responseReader)
}
