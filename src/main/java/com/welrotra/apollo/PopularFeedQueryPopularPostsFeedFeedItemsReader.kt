/*
 * Reads one element of a feed items list: the list item reader opens the element as an object and
 * decodes it as a FeedItem.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.PopularFeedQuery.FeedItem

internal object PopularFeedQueryPopularPostsFeedFeedItemsReader: Function1<ResponseReader.ListItemReader, FeedItem> {
    override fun invoke(reader: ResponseReader.ListItemReader): FeedItem = reader.readObject(PopularFeedQueryPopularPostsFeedFeedItemReader)
}
