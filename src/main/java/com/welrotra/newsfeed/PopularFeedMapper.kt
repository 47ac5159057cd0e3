/*
 * Builds a Feed from the popular feed query result, passing the UUID given at construction to
 * createFeed, so each request id needs its own mapper instance.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.PopularFeedQuery
import com.welrotra.feedmodel.Feed
import com.welrotra.gql.createFeed
import io.reactivex.functions.Function
import java.util.UUID

internal class PopularFeedMapper(
  private val popularFeedRequestId: UUID
) : Function<PopularFeedQuery.Data, Feed> {

  override fun apply(it: PopularFeedQuery.Data): Feed {
    return it.createFeed(popularFeedRequestId)
  }
}
