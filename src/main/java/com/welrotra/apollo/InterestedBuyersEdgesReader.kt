/*
 * Reads one list item as an Edge. It opens the item as an object and passes that object's reader,
 * which shadows the outer reader, to Edge.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.Edge

internal object InterestedBuyersEdgesReader : (ResponseReader.ListItemReader) -> Edge {
    override fun invoke(reader: ResponseReader.ListItemReader): Edge = reader.readObject { reader ->
            Edge.invoke(reader)
        }
}
