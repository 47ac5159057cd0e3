/*
 * Adapts the companion parser of DigestPostItemFragment.GeoTags.Fragments to ResponseFieldMapper,
 * and map returns exactly what that invoke builds.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GeoTagsFragmentsCompanionMapper : ResponseFieldMapper<DigestPostItemFragment.GeoTags.Fragments> {
  override fun map(responseReader: ResponseReader) = DigestPostItemFragment.GeoTags.Fragments.Companion.invoke(responseReader)
}
