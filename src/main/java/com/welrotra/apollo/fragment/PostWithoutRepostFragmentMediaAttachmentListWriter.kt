/*
 * Writes media attachments into a response list, one object per item in list order, using each
 * item's marshaller. A null list writes nothing, and two attachments give two objects.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PostWithoutRepostFragmentMediaAttachmentListWriter : Function2<List<PostWithoutRepostFragment.MediaAttachment>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PostWithoutRepostFragment.MediaAttachment>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
