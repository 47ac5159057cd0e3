/*
 * Writes the query's variables into an input field writer, each under its variable name,
 * converting the enum and the two ID values before writing.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welrotra.apollo.type.CustomType

class GroupsDetailPageQueryVariablesMarshaller(private val query: GroupsDetailPageQuery) :
    InputFieldMarshaller {
  // Optional inputs are written only when defined; timeZone and commentsMode are always written.
  override fun marshal(writer: InputFieldWriter) {
    // An undefined input is left out entirely rather than written as null.
    if (query.pageSize.defined) {
      writer.writeInt("pageSize", query.pageSize.value)
    }
    if (query.nextPage.defined) {
      writer.writeString("nextPage", query.nextPage.value)
    }
    writer.writeString("timeZone", query.timeZone)
    // The enum is sent as its rawValue string.
    writer.writeString("commentsMode", query.commentsMode.rawValue)
    if (query.pinnedCommentId.defined) {
      // Both ID inputs go through writeCustom with the same CustomType scalar, so whatever adapter
      // is registered for that type encodes the value.
      writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID,
          query.pinnedCommentId.value)
    }
    if (query.secureId.defined) {
      writer.writeString("secureId", query.secureId.value)
    }
    if (query.groupId.defined) {
      writer.writeCustom("groupId", CustomType.NEXTDOORID, query.groupId.value)
    }
  }
}
