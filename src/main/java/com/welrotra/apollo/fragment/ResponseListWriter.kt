/*
 * Writes a nullable list of comment responses into a response list, one object per item through
 * its marshaller; a null list writes nothing.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ResponseListWriter : Function2<List<CommentFragment.Response>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<CommentFragment.Response>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
