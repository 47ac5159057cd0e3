/*
 * Writes each Edge in the list as an object item, in list order, using the Edge's own marshaller.
 * A null list writes nothing.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.Edge

internal object InterestedBuyersEdgesWriter : (List<Edge>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
