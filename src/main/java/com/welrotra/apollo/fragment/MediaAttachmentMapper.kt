/*
 * Implements ResponseFieldMapper for PostWithoutRepostFragment.MediaAttachment by handing the
 * reader straight to that type's invoke, so no fields are read here.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MediaAttachmentMapper : ResponseFieldMapper<PostWithoutRepostFragment.MediaAttachment> {
  public override fun map(responseReader: ResponseReader):
      PostWithoutRepostFragment.MediaAttachment =
      PostWithoutRepostFragment.MediaAttachment.invoke(responseReader)
}
