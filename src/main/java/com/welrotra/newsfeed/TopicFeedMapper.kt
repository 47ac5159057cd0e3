/*
 * Builds a Feed from the topic feed query result through the shared createFeed extension.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.TopicFeedQuery
import com.welrotra.feedmodel.Feed
import com.welrotra.gql.createFeed
import io.reactivex.functions.Function

internal object TopicFeedMapper : Function<TopicFeedQuery.Data, Feed> {
  override fun apply(it: TopicFeedQuery.Data): Feed {
    return it.createFeed()
  }
}
