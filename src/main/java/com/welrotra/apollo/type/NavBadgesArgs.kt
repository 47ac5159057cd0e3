/*
 * Turns the names list into a GraphQL input object, writing each string, in list order, as one
 * element of a "names" list.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class NavBadgesArgs(
  val names: List<String>
) : InputType {
  override fun marshaller() = InputFieldMarshaller {
    it.writeList("names") { listItemWriter ->
        names.forEach { listItem ->
          listItemWriter.writeString(listItem)
        }
      }
  }
}
