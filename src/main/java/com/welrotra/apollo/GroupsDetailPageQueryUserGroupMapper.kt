/*
 * ResponseFieldMapper for UserGroup that keeps no state; each map call passes the reader to the
 * UserGroup constructor and returns the result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GroupsDetailPageQueryUserGroupMapper :
    ResponseFieldMapper<GroupsDetailPageQuery.UserGroup> {
  override fun map(responseReader: ResponseReader): GroupsDetailPageQuery.UserGroup =
      GroupsDetailPageQuery.UserGroup(responseReader)
}
