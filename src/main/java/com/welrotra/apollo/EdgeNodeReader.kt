/*
 * A function object that builds a Node by passing its reader straight to Node.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.Node

internal object EdgeNodeReader : (ResponseReader) -> Node {
    override fun invoke(reader: ResponseReader): Node = Node.invoke(reader)
}
