/*
 * Writes the personalized feed query's variables into an Apollo InputFieldWriter. Each optional
 * variable is written only when its input wrapper is marked defined, so an unset variable is left
 * out of the request entirely. timeZone and commentsMode are written on every call, commentsMode
 * as its raw string value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welrotra.apollo.type.CustomType
import com.welrotra.apollo.type.SupportedFeatures

class PersonalizedFeedQueryVariablesMarshaller(private val query: PersonalizedFeedQuery): InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // A defined input whose value is null is still written, as a null, rather than skipped.
        if(query.pageSize.defined) writer.writeInt("pageSize", query.pageSize.value as Int?)
        if(query.orderingMode.defined) writer.writeString("orderingMode", query.orderingMode.value as String?)
        if(query.nextPage.defined) writer.writeString("nextPage", query.nextPage.value as String?)
        if(query.feedRequestId.defined) writer.writeString("feedRequestId", query.feedRequestId.value as String?)
        writer.writeString("timeZone", query.timeZone)
        writer.writeString("commentsMode", query.commentsMode.rawValue)
        // Both pinned IDs go through writeCustom with the NEXTDOORID custom type rather than as
        // plain strings.
        if(query.pinnedPostId.defined) writer.writeCustom("pinnedPostId", CustomType.NEXTDOORID, query.pinnedPostId.value)
        if(query.pinnedCommentId.defined) writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID, query.pinnedCommentId.value)
        // The nested input object supplies its own marshaller, and a null value passes null in
        // place of a marshaller.
        if(query.supportedFeatures.defined) writer.writeObject("supportedFeatures", (query.supportedFeatures.value as SupportedFeatures?)?.marshaller())
    }
}
