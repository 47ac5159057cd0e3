/*
 * Builds a Feed from the agency feed query result by handing the whole response data to the shared
 * createFeed extension.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.AgencyFeedQuery
import com.welrotra.feedmodel.Feed
import com.welrotra.gql.createFeed
import io.reactivex.functions.Function

internal object AgencyFeedMapper : Function<AgencyFeedQuery.Data, Feed> {

  override fun apply(it: AgencyFeedQuery.Data): Feed {
    return it.createFeed()
  }
}
