/*
 * Function object form of the UserGroup constructor, turning a response reader into one UserGroup
 * per call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GroupsDetailPageQueryMeUserGroupReader :
    Function1<ResponseReader, GroupsDetailPageQuery.UserGroup> {
  override fun invoke(reader: ResponseReader): GroupsDetailPageQuery.UserGroup =
      GroupsDetailPageQuery.UserGroup(reader)
}
