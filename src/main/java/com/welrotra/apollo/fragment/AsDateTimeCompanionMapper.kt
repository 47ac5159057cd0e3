/*
 * Exposes the companion parser of DigestPostItemFragment.AsDateTime as a ResponseFieldMapper, so
 * map returns whatever that invoke builds from the reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsDateTimeCompanionMapper : ResponseFieldMapper<DigestPostItemFragment.AsDateTime> {
  override fun map(responseReader: ResponseReader) = DigestPostItemFragment.AsDateTime.Companion.invoke(responseReader)
}
