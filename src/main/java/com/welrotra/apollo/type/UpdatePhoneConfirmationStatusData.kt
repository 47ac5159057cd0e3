/*
 * Holds three optional phone fields as nested GraphQL input; each is written only when defined, so
 * unset fields are left out.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdatePhoneConfirmationStatusData(
  val phoneCode: Input<String> = Input.absent(),
  val countryCode: Input<String> = Input.absent(),
  val phoneNumber: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (phoneCode.defined) {
      writer.writeString("phoneCode", phoneCode.value)
    }
    if (countryCode.defined) {
      writer.writeString("countryCode", countryCode.value)
    }
    if (phoneNumber.defined) {
      writer.writeString("phoneNumber", phoneNumber.value)
    }
  }
}
