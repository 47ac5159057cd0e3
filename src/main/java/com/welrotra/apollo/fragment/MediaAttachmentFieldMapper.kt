/*
 * Adapts MediaAttachment to Apollo's ResponseFieldMapper interface; map keeps no state and hands
 * the reader straight to MediaAttachment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.MediaAttachment

class MediaAttachmentFieldMapper : ResponseFieldMapper<MediaAttachment> {
  override fun map(responseReader: ResponseReader): MediaAttachment =
      MediaAttachment.invoke(responseReader)
}
