/*
 * Writes each NuxState in a list as one object item through that element's marshaller; a null or
 * empty list adds no items.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NuxStatesMarshallerWriter : Function2<List<NuxStatesFragment.NuxState>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<NuxStatesFragment.NuxState>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
