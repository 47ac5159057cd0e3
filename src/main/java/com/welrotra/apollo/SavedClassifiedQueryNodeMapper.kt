/*
 * Turns a ResponseReader into a Node by handing the reader straight to the Node constructor; the
 * mapper keeps no state, so one instance serves every call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.SavedClassifiedQuery.Node

/**
 * Responsible for mapping the response to Node.
 */
@Suppress("RemoveExplicitTypeArguments")
class SavedClassifiedQueryNodeMapper : ResponseFieldMapper<Node> {
    override fun map(responseReader: ResponseReader): Node {
        return Node(responseReader)
    }
}
