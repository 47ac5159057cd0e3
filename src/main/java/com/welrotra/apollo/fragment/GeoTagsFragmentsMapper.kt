/*
 * Implements ResponseFieldMapper for PostWithoutRepostFragment.GeoTags.Fragments by passing the
 * reader unchanged to that type's invoke, which does all the reading.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GeoTagsFragmentsMapper :
    ResponseFieldMapper<PostWithoutRepostFragment.GeoTags.Fragments> {
  public override fun map(responseReader: ResponseReader):
      PostWithoutRepostFragment.GeoTags.Fragments =
      PostWithoutRepostFragment.GeoTags.Fragments.invoke(responseReader)
}
