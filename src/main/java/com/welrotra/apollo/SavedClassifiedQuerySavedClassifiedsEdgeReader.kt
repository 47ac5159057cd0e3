package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.SavedClassifiedQuery.Edge

/**
 * Used to initialize Edge from reader.
 */
@Suppress("RemoveExplicitTypeArguments", "PropertyName")
internal val SavedClassifiedQuerySavedClassifiedsEdgeReader: (ResponseReader) -> Edge = { reader: ResponseReader ->
    Edge(reader)
}
