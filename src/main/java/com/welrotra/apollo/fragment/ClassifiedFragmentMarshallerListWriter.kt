package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each photo of a classified as an object item of the list.
internal object ClassifiedFragmentMarshallerListWriter : Function2<List<ClassifiedFragment.Photo>?,
    ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<ClassifiedFragment.Photo>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; each photo is written through its own marshaller.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
