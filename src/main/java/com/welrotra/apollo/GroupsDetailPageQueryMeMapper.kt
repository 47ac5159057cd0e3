/*
 * Adapts the Me constructor to the ResponseFieldMapper interface; each map call builds a new Me
 * from the given reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GroupsDetailPageQueryMeMapper : ResponseFieldMapper<GroupsDetailPageQuery.Me> {
  override fun map(responseReader: ResponseReader): GroupsDetailPageQuery.Me =
      GroupsDetailPageQuery.Me(responseReader)
}
