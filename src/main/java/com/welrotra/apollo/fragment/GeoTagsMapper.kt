/*
 * Implements ResponseFieldMapper for PostWithoutRepostFragment.GeoTags by handing the reader
 * straight to that type's invoke, reading nothing itself.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GeoTagsMapper : ResponseFieldMapper<PostWithoutRepostFragment.GeoTags> {
  public override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.GeoTags =
      PostWithoutRepostFragment.GeoTags.invoke(responseReader)
}
