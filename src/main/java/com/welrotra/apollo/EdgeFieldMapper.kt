/*
 * Adapts Edge.invoke to Apollo's ResponseFieldMapper interface, so callers get the parsed Edge
 * back typed only as Any?.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.Edge

class EdgeFieldMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Edge.invoke(responseReader)
}
