/*
 * Builds one CommentFragment.MediaAttachment from a reader; it is internal so the media
 * attachments list item reader in this package can reuse it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CommentFragmentMediaAttachmentReader : Function1<ResponseReader, CommentFragment.MediaAttachment> {
  override fun invoke(reader: ResponseReader): CommentFragment.MediaAttachment =
      CommentFragment.MediaAttachment.invoke(reader)
}
