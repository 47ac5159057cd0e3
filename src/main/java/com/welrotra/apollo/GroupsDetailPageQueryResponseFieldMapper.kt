/*
 * Produces GroupsDetailPageQuery.Data from a response reader with the same body as
 * GroupsDetailPageQueryDataMapper; the Data constructor does all reading.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GroupsDetailPageQueryResponseFieldMapper : ResponseFieldMapper<GroupsDetailPageQuery.Data> {
  override fun map(responseReader: ResponseReader): GroupsDetailPageQuery.Data =
      GroupsDetailPageQuery.Data(responseReader)
}
