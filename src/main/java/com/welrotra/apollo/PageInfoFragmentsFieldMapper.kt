/*
 * Adapts the nested PageInfo.Fragments.invoke to Apollo's ResponseFieldMapper interface, so
 * callers get the parsed result back typed only as Any?.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.PageInfo.Fragments

class PageInfoFragmentsFieldMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Fragments.invoke(responseReader)
}
