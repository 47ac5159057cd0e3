/*
 * Maps a response reader to PostWithoutRepostFragment.Attachment.Fragments through
 * ResponseFieldMapper, and each call returns a new instance built from the given reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AttachmentFragmentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.Attachment.Fragments> {
  override fun map(responseReader: ResponseReader):
      PostWithoutRepostFragment.Attachment.Fragments =
      PostWithoutRepostFragment.Attachment.Fragments(responseReader)
}
