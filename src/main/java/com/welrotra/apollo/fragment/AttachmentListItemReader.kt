/*
 * Reads one element of an attachment list by reading the item as a nested object, which
 * AttachmentObjectReader then turns into a PostWithoutRepostFragment.Attachment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AttachmentListItemReader : Function1<ResponseReader.ListItemReader, PostWithoutRepostFragment.Attachment> {
  override fun invoke(reader: ResponseReader.ListItemReader): PostWithoutRepostFragment.Attachment = reader.readObject(AttachmentObjectReader)
}
