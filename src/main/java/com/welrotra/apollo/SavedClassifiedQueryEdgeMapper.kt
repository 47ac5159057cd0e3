/*
 * Turns a ResponseReader into an Edge by handing the reader straight to the Edge constructor; the
 * mapper keeps no state, so one instance serves every call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.SavedClassifiedQuery.Edge

/**
 * Responsible for mapping the response to Edge.
 */
@Suppress("RemoveExplicitTypeArguments")
class SavedClassifiedQueryEdgeMapper : ResponseFieldMapper<Edge> {
    override fun map(responseReader: ResponseReader): Edge {
        return Edge(responseReader)
    }
}
