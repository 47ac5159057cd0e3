/*
 * Writes each neighborhood stat as an object list item, using that stat's own marshaller.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NeighborhoodStatsWriter :
    (List<NeighborhoodFragment.NeighborhoodStat>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(
        list: List<NeighborhoodFragment.NeighborhoodStat>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no items.
        list?.forEach { listItem ->
            listItemWriter.writeObject(listItem.marshaller())
        }
    }
}
