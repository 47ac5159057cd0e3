/*
 * Implements ResponseFieldMapper for PostWithoutRepostFragment.MediaAttachment.Fragments by
 * passing the reader unchanged to that type's invoke, which does all the reading of fields.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MediaAttachmentFragmentsMapper :
    ResponseFieldMapper<PostWithoutRepostFragment.MediaAttachment.Fragments> {
  public override fun map(responseReader: ResponseReader):
      PostWithoutRepostFragment.MediaAttachment.Fragments =
      PostWithoutRepostFragment.MediaAttachment.Fragments.invoke(responseReader)
}
