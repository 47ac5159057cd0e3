/*
 * Adapts Node.invoke to Apollo's ResponseFieldMapper interface, so callers get the parsed Node
 * back typed only as Any?.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.Node

class NodeFieldMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Node.invoke(responseReader)
}
