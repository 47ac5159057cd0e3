/*
 * Writes a list of post links into an Apollo list item writer, one object per link, in list order.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object LinkListWriter : Function2<List<PostWithoutRepostFragment.Link>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PostWithoutRepostFragment.Link>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and each link serializes itself through its marshaller.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
