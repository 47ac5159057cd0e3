/*
 * Maps the nested GeoTags.Fragments holder rather than GeoTags itself, forwarding the reader
 * unchanged to GeoTags.Fragments.invoke through ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.GeoTags

class GeoTagsFragmentsFieldMapper : ResponseFieldMapper<GeoTags.Fragments> {
  override fun map(responseReader: ResponseReader): GeoTags.Fragments =
      GeoTags.Fragments.invoke(responseReader)
}
