/*
 * Writes a list of feed items back into a response, one object per item, each through the item's
 * own marshaller.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.PopularFeedQuery.FeedItem

import kotlin.Unit

internal object PopularFeedQueryPopularPostsFeedFeedItemsWriter: Function2<List<FeedItem>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<FeedItem>?, writer: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and an empty list writes no objects.
        value?.forEach { item -> writer.writeObject(item.marshaller()) }
    }
}
