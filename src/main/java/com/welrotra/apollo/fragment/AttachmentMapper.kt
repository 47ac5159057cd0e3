/*
 * Supplies Apollo with a ResponseFieldMapper for PostWithoutRepostFragment.Attachment that does no
 * parsing itself and leaves all field handling to the constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AttachmentMapper : ResponseFieldMapper<PostWithoutRepostFragment.Attachment> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.Attachment =
      PostWithoutRepostFragment.Attachment(responseReader)
}
