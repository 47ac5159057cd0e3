/*
 * Makes DigestPostItemFragment.GeoTags parseable through ResponseFieldMapper, with map forwarding
 * the reader to the GeoTags companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GeoTagsCompanionMapper : ResponseFieldMapper<DigestPostItemFragment.GeoTags> {
  override fun map(responseReader: ResponseReader) = DigestPostItemFragment.GeoTags.Companion.invoke(responseReader)
}
