/*
 * Adapts PopularPostsFeed's invoke factory to ResponseFieldMapper, so the popular posts feed
 * object can be mapped from a response reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.PopularFeedQuery.PopularPostsFeed

class PopularFeedQueryPopularPostsFeedMapper: ResponseFieldMapper<PopularPostsFeed> {
    override fun map(responseReader: ResponseReader): PopularPostsFeed = PopularPostsFeed.invoke(responseReader)
}
