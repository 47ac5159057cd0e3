/*
 * Parses each element of a media attachments list: the list item reader reads the element as an
 * object, and CommentFragmentMediaAttachmentReader turns it into a MediaAttachment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object CommentFragmentMediaAttachmentsItemReader : Function1<ResponseReader.ListItemReader,
    CommentFragment.MediaAttachment> {
  override fun invoke(reader: ResponseReader.ListItemReader): CommentFragment.MediaAttachment =
      reader.readObject(CommentFragmentMediaAttachmentReader)
}
