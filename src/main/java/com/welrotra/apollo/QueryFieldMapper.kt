/*
 * Adapts Data.invoke to Apollo's ResponseFieldMapper interface and returns the result as Any?,
 * which is the same mapping DataFieldMapper performs.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery.Data

class QueryFieldMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Data.invoke(responseReader)
}
