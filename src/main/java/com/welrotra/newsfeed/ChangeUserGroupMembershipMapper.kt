/*
 * Converts the group membership change mutation's data into a Feed through createFeed, so the
 * caller gets a feed straight back from the mutation.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.ChangeUserGroupMembershipWithGroupFeedMutation
import com.welrotra.feedmodel.Feed
import com.welrotra.gql.createFeed
import io.reactivex.functions.Function

internal object ChangeUserGroupMembershipMapper :
    Function<ChangeUserGroupMembershipWithGroupFeedMutation.Data, Feed> {

  override fun apply(it: ChangeUserGroupMembershipWithGroupFeedMutation.Data): Feed {
    return it.createFeed()
  }
}
