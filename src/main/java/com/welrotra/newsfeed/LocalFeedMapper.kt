/*
 * Builds a Feed from the local feed query result through the shared createFeed extension.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.LocalFeedQuery
import com.welrotra.feedmodel.Feed
import com.welrotra.gql.createFeed
import io.reactivex.functions.Function

internal object LocalFeedMapper : Function<LocalFeedQuery.Data, Feed> {

  override fun apply(it: LocalFeedQuery.Data): Feed {
    return it.createFeed()
  }
}
