/*
 * Adapts Data.invoke to Apollo's ResponseFieldMapper interface, so callers get the parsed Data
 * back typed only as Any?.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.Data

class DataFieldMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Data.invoke(responseReader)
}
