/*
 * Writes the query's variables into an InputFieldWriter: pageSize and timeZone are written on
 * every call, and nextPage only when its optional input is defined.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SavedClassifiedQueryVariablesMarshaller(private val query: SavedClassifiedQuery) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("pageSize", query.pageSize)
        // An undefined nextPage is left out entirely, while a defined one is passed on even when
        // its value is null.
        if (query.nextPage.defined) {
            writer.writeString("nextPage", (query.nextPage.value as String?))
        }

        writer.writeString("timeZone", query.timeZone)
    }
}
