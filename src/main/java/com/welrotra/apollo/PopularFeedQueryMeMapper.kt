/*
 * Adapts Me's invoke factory to ResponseFieldMapper, so a popular feed query's Me object can be
 * mapped from a reader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.PopularFeedQuery.Me

class PopularFeedQueryMeMapper: ResponseFieldMapper<Me> {
    override fun map(responseReader: ResponseReader): Me = Me.invoke(responseReader)
}
