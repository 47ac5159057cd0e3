/*
 * Wraps the AsVideoMediaAttachment parser of DigestPostItemFragment as a stateless Function1 over
 * ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsVideoMediaAttachmentReader :
    Function1<ResponseReader, DigestPostItemFragment.AsVideoMediaAttachment> {
  /**
   * Whatever the companion invoke returns is handed back unchanged.
   */
  override fun invoke(reader: ResponseReader): DigestPostItemFragment.AsVideoMediaAttachment =
      DigestPostItemFragment.AsVideoMediaAttachment.invoke(reader)
}
