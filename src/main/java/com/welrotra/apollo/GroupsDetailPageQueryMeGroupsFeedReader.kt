/*
 * Singleton function object that reads a GroupsFeed from a response reader by delegating directly
 * to its constructor.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GroupsDetailPageQueryMeGroupsFeedReader :
    Function1<ResponseReader, GroupsDetailPageQuery.GroupsFeed> {
  override fun invoke(reader: ResponseReader): GroupsDetailPageQuery.GroupsFeed =
      GroupsDetailPageQuery.GroupsFeed(reader)
}
