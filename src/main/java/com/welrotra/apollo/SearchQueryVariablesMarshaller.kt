/*
 * Writes the SearchQuery operation's variables into Apollo's input writer. The query and requestId
 * fields are written every time. Each of the three optional variables is written only when its
 * holder is marked defined, so an undefined one produces no key in the variables at all.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SearchQueryVariablesMarshaller(private val searchQuery: SearchQuery) : InputFieldMarshaller {

  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("query", searchQuery.query)
    writer.writeString("requestId", searchQuery.requestId)
    // Optional variables are written only when explicitly defined
    if (searchQuery.searchSessionId.defined) {
      writer.writeString("searchSessionId", searchQuery.searchSessionId.value as String?)
    }
    if (searchQuery.cursor.defined) {
      writer.writeString("cursor", searchQuery.cursor.value as String?)
    }
    if (searchQuery.enableSpellCorrection.defined) {
      writer.writeBoolean("enableSpellCorrection", searchQuery.enableSpellCorrection.value as Boolean?)
    }
  }
}
