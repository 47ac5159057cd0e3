/*
 * Serializes ClassifiedListingQuery's variables: feedArgs as a nested object through its
 * marshaller, with pageSize and timeZone as plain scalars.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ClassifiedListingVariablesMarshaller(private val query: ClassifiedListingQuery) :
    InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("feedArgs", query.feedArgs.marshaller())
    writer.writeInt("pageSize", query.pageSize)
    // nextPage is only sent when it was explicitly set
    if (query.nextPage.defined) {
      // If nextPage is defined with a null value, null is still written, so an explicit null stays
      // distinct from an absent variable.
      writer.writeString("nextPage", query.nextPage.value)
    }
    writer.writeString("timeZone", query.timeZone)
  }
}
