/*
 * Writes a list of post attachments into an Apollo list item writer, one object per attachment, in
 * list order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AttachmentListWriter : Function2<List<PostWithoutRepostFragment.Attachment>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PostWithoutRepostFragment.Attachment>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Each item supplies its own marshaller; a null list writes no items.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
