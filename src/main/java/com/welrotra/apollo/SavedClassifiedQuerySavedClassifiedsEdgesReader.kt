package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.SavedClassifiedQuery.Edge

/**
 * Used to initialize Edge from a list item reader.
 */
@Suppress("RemoveExplicitTypeArguments", "PropertyName")
private val SavedClassifiedQuerySavedClassifiedsEdgesReader: (ResponseReader.ListItemReader) -> Edge = { listItemReader: ResponseReader.ListItemReader ->
    listItemReader.readObject<Edge> { reader: ResponseReader ->
        SavedClassifiedQuerySavedClassifiedsEdgeReader(reader)
    }
}
