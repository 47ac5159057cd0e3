/*
 * Writes a list of post topics into an Apollo list item writer, one object per topic, in list
 * order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TopicListWriter : Function2<List<PostWithoutRepostFragment.Topic>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PostWithoutRepostFragment.Topic>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; otherwise each topic serializes through its own marshaller.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
