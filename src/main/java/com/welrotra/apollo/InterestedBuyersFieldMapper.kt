/*
 * Adapts InterestedBuyers.invoke to Apollo's ResponseFieldMapper interface, so generic callers get
 * the parsed value back typed only as Any?.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.InterestedBuyers

class InterestedBuyersFieldMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = InterestedBuyers.invoke(responseReader)
}
