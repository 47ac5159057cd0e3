/*
 * Carries an optional slug and slug token as a GraphQL input object.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class InitializeBusinessClaimFlowInput(
    val slug: Input<String> = Input.absent(),
    val slugToken: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    // Absent fields are left out of the object entirely rather than written as null.
    if (slug.defined) {
      it.writeString("slug", slug.value)
    }
    if (slugToken.defined) {
      it.writeString("slugToken", slugToken.value)
    }
  }
}
