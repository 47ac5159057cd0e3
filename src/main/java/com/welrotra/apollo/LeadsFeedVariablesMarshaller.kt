/*
 * Writes the LeadsFeedQuery variables into the request. Optional inputs are written only when
 * their defined flag is set, while timeZone and commentsMode are always written.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welrotra.apollo.type.CustomType

class LeadsFeedVariablesMarshaller(private val query: LeadsFeedQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // An undefined input is left out entirely, but a defined input is still written even when
        // its value is null.
        if (query.pageSize.defined) {
            writer.writeInt("pageSize", query.pageSize.value as Int?)
        }
        if (query.nextPage.defined) {
            writer.writeString("nextPage", query.nextPage.value as String?)
        }
        writer.writeString("timeZone", query.timeZone)
        // commentsMode goes out as its rawValue string, not as the enum itself.
        writer.writeString("commentsMode", query.commentsMode.rawValue)
        if (query.pinnedCommentId.defined) {
            // pinnedCommentId is written as the NEXTDOORID custom type rather than as a plain
            // string.
            writer.writeCustom(
                "pinnedCommentId", CustomType.NEXTDOORID, query.pinnedCommentId.value
            )
        }
    }
}
