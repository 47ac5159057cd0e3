/*
 * Tells the server which feed features the client supports. Each of the four optional fields is
 * written only when defined, so absent ones never reach the request.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class SupportedFeatures(
  val rollupTypes: Input<List<FeedItemRollupType>> = Input.absent(),
  val rollupItemTypes: Input<List<RollupItemType>> = Input.absent(),
  val isNMARollupEnabled: Input<Boolean> = Input.absent(),
  val adsInventoryUnified: Input<Boolean> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    if (rollupTypes.defined) {
      // Enum lists are sent as each entry's rawValue string; a defined but null list makes let
      // return null, so the field is written as null instead of a list.
      it.writeList(
          "rollupTypes",
          rollupTypes.value?.let { items ->
            InputFieldWriter.ListWriter { listItemWriter ->
              items.forEach { listItemWriter.writeString(it.rawValue) }
            }
          }
      )
    }
    // This follows the same path as rollupTypes, for the rollup item enums.
    if (rollupItemTypes.defined) {
      it.writeList(
          "rollupItemTypes",
          rollupItemTypes.value?.let { items ->
            InputFieldWriter.ListWriter { listItemWriter ->
              items.forEach { listItemWriter.writeString(it.rawValue) }
            }
          }
      )
    }
    if (isNMARollupEnabled.defined) {
      // Boolean flags are written as given, so an explicit false is still sent.
      it.writeBoolean("isNMARollupEnabled", isNMARollupEnabled.value)
    }
    if (adsInventoryUnified.defined) {
      it.writeBoolean("adsInventoryUnified", adsInventoryUnified.value)
    }
  }
}
