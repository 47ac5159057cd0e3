/*
 * Serializes a list of post ids as one GraphQL list field of custom scalar values.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class RemoveReactionsFromPostsInput(
  val postIds: List<String>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeList("postIds") {
        for (item_postIds in postIds) {
          // Ids are written in list order, and an empty list yields an empty array.
          it.writeCustom(CustomType.NEXTDOORID, item_postIds)
        }
      }
  }
}
