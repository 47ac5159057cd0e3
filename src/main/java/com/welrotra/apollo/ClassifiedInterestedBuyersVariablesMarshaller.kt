/*
 * Serializes the variables of ClassifiedInterestedBuyersQuery, which consist only of the
 * classified id.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welrotra.apollo.type.CustomType

class ClassifiedInterestedBuyersVariablesMarshaller(private val query: ClassifiedInterestedBuyersQuery) :
    InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // The id is written as a custom scalar, so its CustomType entry decides how the value is
    // encoded.
    writer.writeCustom("classifiedId", CustomType.NEXTDOORID, query.classifiedId)
  }
}
