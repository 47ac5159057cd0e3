/*
 * Builds a Feed from a personalized feed query result, tagging it with the request id fixed at
 * construction.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.PersonalizedFeedQuery
import com.welrotra.feedmodel.Feed
import com.welrotra.gql.createFeed

import java.util.UUID

class PersonalizedFeedToFeed(private val feedRequestId: UUID) : io.reactivex.functions.Function<PersonalizedFeedQuery.Data, Feed> {
  override fun apply(it: PersonalizedFeedQuery.Data): Feed {
    return it.createFeed(feedRequestId)
  }
}
