/*
 * Writes the query's variables in two steps: digestFeedInput goes out as a nested object through
 * that input's own marshaller, then timeZone as a string. The keys must match the variable names
 * the query declares.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class DigestFeedQueryVariablesMarshaller(private val query: DigestFeedQuery) : InputFieldMarshaller {
          override fun marshal(writer: InputFieldWriter) {
            writer.writeObject("digestFeedInput", query.digestFeedInput.marshaller())
            writer.writeString("timeZone", query.timeZone)
          }
        }
