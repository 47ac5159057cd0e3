/*
 * Adapts FeedItem's invoke factory to Apollo's ResponseFieldMapper, so a popular feed item can be
 * mapped from a response reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.PopularFeedQuery.FeedItem

class PopularFeedQueryFeedItemMapper: ResponseFieldMapper<FeedItem> {
    override fun map(responseReader: ResponseReader): FeedItem = FeedItem.invoke(responseReader)
}
