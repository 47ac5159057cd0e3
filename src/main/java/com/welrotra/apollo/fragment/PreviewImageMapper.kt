/*
 * Publicly exposes PreviewImage parsing from DigestPostItemFragment through the
 * ResponseFieldMapper interface.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object PreviewImageMapper : ResponseFieldMapper<DigestPostItemFragment.PreviewImage> {
  /**
   * Only delegates; PreviewImage.invoke reads the fields.
   */
  override fun map(responseReader: ResponseReader): DigestPostItemFragment.PreviewImage =
      DigestPostItemFragment.PreviewImage.invoke(responseReader)
}
