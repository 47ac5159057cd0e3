/*
 * Reads one element of a MediaAttachment list by reading it as a nested object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaAttachmentsItemReader :
    Function1<ResponseReader.ListItemReader, DigestPostItemFragment.MediaAttachment> {
  /**
   * The element's own reader is passed to MediaAttachmentReader, which builds the attachment.
   */
  override operator fun invoke(reader: ResponseReader.ListItemReader): DigestPostItemFragment.MediaAttachment =
      reader.readObject(MediaAttachmentReader)
}
