/*
 * Builds the GroupsDetailPageQuery result by handing the response reader straight to the Data
 * constructor, which reads its own fields.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GroupsDetailPageQueryDataMapper : ResponseFieldMapper<GroupsDetailPageQuery.Data> {
  override fun map(responseReader: ResponseReader): GroupsDetailPageQuery.Data =
      GroupsDetailPageQuery.Data(responseReader)
}
