/*
 * Builds the variables for a mutation that finalizes a classified's donation and marks it sold.
 * The id and donation amount are always written. Each optional field is written only when its
 * Input is defined, so an absent one leaves its key out of the request.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class FinalizeClassifiedDonationAndMarkSoldInput(
  val classifiedId: String,
  val donationAmount: String,
  val tipAmount: Input<String> = Input.absent(),
  val soldPrice: Input<String> = Input.absent(),
  val buyerId: Input<String> = Input.absent(),
  val donorSharingContactWithCharity: Input<Boolean> = Input.absent(),
) : InputType {
  /**
   * Both ids go through writeCustom with one custom scalar type, so the adapter registered for
   * that scalar sets their wire form. The amounts are sent as plain strings.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeCustom("classifiedId", CustomType.NEXTDOORID, classifiedId)
    writer.writeString("donationAmount", donationAmount)
    if (tipAmount.defined) {
      writer.writeString("tipAmount", tipAmount.value)
    }
    if (soldPrice.defined) {
      writer.writeString("soldPrice", soldPrice.value)
    }
    if (buyerId.defined) {
      writer.writeCustom("buyerId", CustomType.NEXTDOORID, buyerId.value)
    }
    if (donorSharingContactWithCharity.defined) {
      writer.writeBoolean("donorSharingContactWithCharity",
          donorSharingContactWithCharity.value)
    }
  }
}
