/*
 * Writes the query's variables to an Apollo input writer: required ones every time, optional ones
 * only when defined.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welrotra.apollo.type.CustomType

public class VariablesMarshaller(
  private val query: ClassifiedFeedsQuery
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    // Optional inputs are only written when they were explicitly defined
    writer.writeString("mode", query.mode.rawValue)
    // A defined Input whose value is null still calls writeObject, passing null instead of a
    // marshaller.
    if (query.supportedFeatures.defined) {
      writer.writeObject("supportedFeatures", query.supportedFeatures.value?.marshaller())
    }
    writer.writeInt("pageSize", query.pageSize)
    if (query.nextPage.defined) {
      writer.writeString("nextPage", query.nextPage.value)
    }
    writer.writeString("timeZone", query.timeZone)
    writer.writeString("commentsMode", query.commentsMode.rawValue)
    if (query.pinnedCommentId.defined) {
      // Written as a custom scalar, so encoding of the value follows its CustomType rather than
      // plain string rules.
      writer.writeCustom("pinnedCommentId", CustomType.NEXTDOORID, query.pinnedCommentId.value)
    }
  }
}
