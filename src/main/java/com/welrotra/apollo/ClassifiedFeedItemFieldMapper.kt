/*
 * Adapts ClassifiedFeedItem.invoke to Apollo's ResponseFieldMapper interface, so callers get the
 * built item back typed only as Any?.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.ClassifiedFeedItem

class ClassifiedFeedItemFieldMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = ClassifiedFeedItem.invoke(responseReader)
}
