/*
 * Root response mapper for the popular feed query; like the data mapper, it builds Data by passing
 * the reader to Data.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.PopularFeedQuery.Data

class PopularFeedQueryResponseFieldMapper: ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
