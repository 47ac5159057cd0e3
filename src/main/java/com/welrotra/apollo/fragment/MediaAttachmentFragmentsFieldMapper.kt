/*
 * Maps the nested MediaAttachment.Fragments holder rather than MediaAttachment itself, forwarding
 * the reader unchanged to MediaAttachment.Fragments.invoke via ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.MediaAttachment

class MediaAttachmentFragmentsFieldMapper : ResponseFieldMapper<MediaAttachment.Fragments> {
  override fun map(responseReader: ResponseReader): MediaAttachment.Fragments =
      MediaAttachment.Fragments.invoke(responseReader)
}
