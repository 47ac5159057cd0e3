/*
 * Parses the Fragments holder of a GroupsFeed; all field reading happens inside the Fragments
 * constructor, which receives the reader unchanged.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GroupsDetailPageQueryGroupsFeedFragmentsMapper :
    ResponseFieldMapper<GroupsDetailPageQuery.GroupsFeed.Fragments> {
  override
      fun map(responseReader: ResponseReader): GroupsDetailPageQuery.GroupsFeed.Fragments =
      GroupsDetailPageQuery.GroupsFeed.Fragments(responseReader)
}
