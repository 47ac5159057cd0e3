/*
 * Writes a nullable list of tagged content into a response list, one object per item through its
 * marshaller; a null list writes no items.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TaggedContentListWriter : Function2<List<CommentFragment.TaggedContent>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<CommentFragment.TaggedContent>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
