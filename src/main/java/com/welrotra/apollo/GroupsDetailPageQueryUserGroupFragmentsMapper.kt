/*
 * Reads the Fragments part of a UserGroup; the reader goes unchanged into the Fragments
 * constructor, and a new object comes back per call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GroupsDetailPageQueryUserGroupFragmentsMapper :
    ResponseFieldMapper<GroupsDetailPageQuery.UserGroup.Fragments> {
  override
      fun map(responseReader: ResponseReader): GroupsDetailPageQuery.UserGroup.Fragments =
      GroupsDetailPageQuery.UserGroup.Fragments(responseReader)
}
