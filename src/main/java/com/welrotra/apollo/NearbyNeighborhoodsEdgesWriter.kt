/*
 * Writes a list of Edge values item by item, in list order, each as an object produced by that
 * element's marshaller; when the list is null, nothing is written.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("unchecked", "unchecked_cast")
internal object NearbyNeighborhoodsEdgesWriter : Function2<List<FollowedNeighborhoodsQuery.Edge>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<FollowedNeighborhoodsQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { _item ->
          listItemWriter.writeObject(_item.marshaller())
        }
    }
}
