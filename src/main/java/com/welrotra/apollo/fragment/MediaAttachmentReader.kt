/*
 * Parses one MediaAttachment object; MediaAttachmentsItemReader calls it for each element of a
 * list.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaAttachmentReader :
    Function1<ResponseReader, DigestPostItemFragment.MediaAttachment> {
  /**
   * Only delegates; field reading happens in MediaAttachment.invoke.
   */
  override fun invoke(reader: ResponseReader): DigestPostItemFragment.MediaAttachment =
      DigestPostItemFragment.MediaAttachment.invoke(reader)
}
