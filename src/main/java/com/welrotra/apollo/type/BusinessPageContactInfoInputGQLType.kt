/*
 * Builds the optional contact details for a business page and writes them as GraphQL input
 * variables. Every field defaults to absent, and the marshaller passes a field to the writer only
 * when its Input is defined. An untouched field is therefore left out entirely, while one set
 * explicitly, even to null, is sent.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Input type used to define the business page contact input
 */
data class BusinessPageContactInfoInputGQLType(
  /**
   * Optional
   */
  val phoneNumber: Input<String> = Input.absent(),
  /**
   * Optional
   */
  val email: Input<String> = Input.absent(),
  /**
   * Optional
   */
  val websiteUrl: Input<String> = Input.absent(),
  /**
   * Optional
   */
  val hidePage: Input<Boolean> = Input.absent(),
  /**
   * Optional
   */
  val topicIds: Input<List<String>> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (phoneNumber.defined) {
      writer.writeString("phoneNumber", phoneNumber.value)
    }
    if (email.defined) {
      writer.writeString("email", email.value)
    }
    if (websiteUrl.defined) {
      writer.writeString("websiteUrl", websiteUrl.value)
    }
    if (hidePage.defined) {
      writer.writeBoolean("hidePage", hidePage.value)
    }
    if (topicIds.defined) {
      // A defined but null list reaches the writer as a null ListWriter and is not iterated.
      // Otherwise each topic ID goes out as the NEXTDOORID custom scalar, not as a plain string.
      writer.writeList("topicIds", topicIds.value?.let { it ->
        InputFieldWriter.ListWriter { listItemWriter ->
          for (topicIds_item in it) {
            listItemWriter.writeCustom(CustomType.NEXTDOORID, topicIds_item)
          }
        }
      })
    }
  }
}
