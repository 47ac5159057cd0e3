/*
 * Lets Apollo map a response object through the ResponseFieldMapper interface by delegating to
 * SearchBusinessFeedQuery.Title1.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `SearchBusinessFeedQuery$Title1$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<Any> {
    /**
     * The result is typed Any, so callers must cast it back.
     */
    override fun map(responseReader: ResponseReader): Any {
        return SearchBusinessFeedQuery.Title1.invoke(responseReader)
    }
}
