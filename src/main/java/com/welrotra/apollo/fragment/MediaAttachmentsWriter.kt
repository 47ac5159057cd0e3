/*
 * Writes a list of MediaAttachment values into a response list writer, one object per element.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MediaAttachmentsWriter : Function2<List<DigestPostItemFragment.MediaAttachment>?,
    ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<DigestPostItemFragment.MediaAttachment>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; otherwise each item is written in list order through its own
    // marshaller.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
