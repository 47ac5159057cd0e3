/*
 * Builds a Feed from the ContentFromHood feed query result by applying the shared createFeed
 * extension to the response data.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.ContentFromHoodFeedQuery
import com.welrotra.feedmodel.Feed
import com.welrotra.gql.createFeed
import io.reactivex.functions.Function

internal object ContentFromHoodFeedMapper : Function<ContentFromHoodFeedQuery.Data, Feed> {
  override fun apply(it: ContentFromHoodFeedQuery.Data): Feed {
    return it.createFeed()
  }
}
