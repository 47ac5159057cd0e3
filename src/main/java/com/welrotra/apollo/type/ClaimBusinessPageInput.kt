/*
 * Builds the input for claiming a business page. pageId and businessPageDetail are written only
 * when defined, while the contact info is always written as a nested object.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ClaimBusinessPageInput(
  val pageId: Input<String> = Input.absent(),
  val businessPageDetail: Input<BusinessPageDetailInputGQLType> = Input.absent(),
  val businessPageContactInfo: BusinessPageContactInfoInputGQLType
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (pageId.defined) {
      // pageId is written as the NEXTDOORID custom scalar rather than as a plain string.
      writer.writeCustom("pageId", CustomType.NEXTDOORID, pageId.value)
    }
    if (businessPageDetail.defined) {
      writer.writeObject("businessPageDetail", businessPageDetail.value?.marshaller())
    }
    writer.writeObject("businessPageContactInfo", businessPageContactInfo.marshaller())
  }
}
