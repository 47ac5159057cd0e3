/*
 * Writes tagged content into a response list, one object per item in list order, via each item's
 * marshaller. A null list writes nothing; three items write three objects.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PostWithoutRepostFragmentTaggedContentListWriter : Function2<List<PostWithoutRepostFragment.TaggedContent>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PostWithoutRepostFragment.TaggedContent>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
