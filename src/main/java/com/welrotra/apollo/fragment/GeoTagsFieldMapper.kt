/*
 * Adapts GeoTags to Apollo's ResponseFieldMapper interface, with map passing the reader unchanged
 * to GeoTags.invoke and keeping no state.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.GeoTags

class GeoTagsFieldMapper : ResponseFieldMapper<GeoTags> {
  override fun map(responseReader: ResponseReader): GeoTags = GeoTags.invoke(responseReader)
}
