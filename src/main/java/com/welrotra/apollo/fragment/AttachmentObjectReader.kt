/*
 * Function form of the PostWithoutRepostFragment.Attachment constructor, which
 * AttachmentListItemReader passes to readObject for each list element.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AttachmentObjectReader : Function1<ResponseReader, PostWithoutRepostFragment.Attachment> {
  override fun invoke(reader: ResponseReader) = PostWithoutRepostFragment.Attachment(reader)
}
