/*
 * Writes a nullable list of comment media attachments into a response list, one object per item
 * through that item's marshaller; a null list writes nothing.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MediaAttachmentListWriter : Function2<List<CommentFragment.MediaAttachment>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<CommentFragment.MediaAttachment>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
