/*
 * Maps a response reader to a GroupsFeed object; the GroupsFeed constructor does the reading, and
 * this class only adapts it to ResponseFieldMapper.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GroupsDetailPageQueryGroupsFeedMapper : ResponseFieldMapper<GroupsDetailPageQuery.GroupsFeed> {
  override fun map(responseReader: ResponseReader): GroupsDetailPageQuery.GroupsFeed =
      GroupsDetailPageQuery.GroupsFeed(responseReader)
}
