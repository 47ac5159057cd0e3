/*
 * Builds a Feed from the leads feed query result through the shared createFeed extension.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.LeadsFeedQuery
import com.welrotra.feedmodel.Feed
import com.welrotra.gql.createFeed
import io.reactivex.functions.Function

internal object LeadsFeedMapper : Function<LeadsFeedQuery.Data, Feed> {
  override fun apply(it: LeadsFeedQuery.Data): Feed {
    return it.createFeed()
  }
}
