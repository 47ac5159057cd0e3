/*
 * Writes the popular feed query's variables to an Apollo InputFieldWriter. input, timeZone and
 * commentsMode are written on every call, input through its own nested marshaller. pinnedCommentId
 * is written as a NEXTDOORID custom value only when defined, and is left out otherwise.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welrotra.apollo.type.CustomType

class PopularFeedQueryVariablesMarshaller(private val query: PopularFeedQuery): InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("input", query.input.marshaller())
        writer.writeString("timeZone", query.timeZone)
        writer.writeString("commentsMode", query.commentsMode.rawValue)
        if(query.pinnedCommentId.defined) writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID, query.pinnedCommentId.value)
    }
}
