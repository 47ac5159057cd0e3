package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.SavedClassifiedQuery.Node

/**
 * Used to initialize Node from reader.
 */
@Suppress("RemoveExplicitTypeArguments", "PropertyName")
private val SavedClassifiedQueryEdgeNodeReader: (ResponseReader) -> Node = { reader: ResponseReader ->
    Node(reader)
}
