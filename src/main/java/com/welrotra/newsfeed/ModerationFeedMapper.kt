/*
 * Builds a Feed from the moderation feed query result through the shared createFeed extension.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.ModerationFeedQuery
import com.welrotra.feedmodel.Feed
import com.welrotra.gql.createFeed
import io.reactivex.functions.Function

internal object ModerationFeedMapper : Function<ModerationFeedQuery.Data, Feed> {
  override fun apply(it: ModerationFeedQuery.Data): Feed {
    return it.createFeed()
  }
}
