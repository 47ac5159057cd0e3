/*
 * Builds a Feed from the groups detail page query result by applying the shared createFeed
 * extension to the response data.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.GroupsDetailPageQuery
import com.welrotra.feedmodel.Feed
import com.welrotra.gql.createFeed
import io.reactivex.functions.Function

internal object GroupsDetailPageMapper : Function<GroupsDetailPageQuery.Data, Feed> {
  override fun apply(it: GroupsDetailPageQuery.Data): Feed {
    return it.createFeed()
  }
}
