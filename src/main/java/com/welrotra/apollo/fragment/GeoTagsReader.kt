/*
 * Puts the GeoTags parser of DigestPostItemFragment in the Function1 form used for nested objects.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GeoTagsReader : Function1<ResponseReader, DigestPostItemFragment.GeoTags> {
  /**
   * Reading is left entirely to GeoTags.invoke.
   */
  override fun invoke(reader: ResponseReader): DigestPostItemFragment.GeoTags =
      DigestPostItemFragment.GeoTags.invoke(reader)
}
