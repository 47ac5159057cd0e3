/*
 * Adapts PageInfo.invoke to Apollo's ResponseFieldMapper interface, so generic callers get the
 * parsed PageInfo back typed only as Any?.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.PageInfo

class PageInfoFieldMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = PageInfo.invoke(responseReader)
}
