/*
 * Lets Apollo map a fragments object through the ResponseFieldMapper interface by delegating to
 * SearchBusinessFeedQuery.Title.Fragments.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `SearchBusinessFeedQuery$Title$Fragments$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<Any> {
    /**
     * The reader is passed straight through, and the result comes back typed Any.
     */
    override fun map(responseReader: ResponseReader): Any {
        return SearchBusinessFeedQuery.Title.Fragments.invoke(responseReader)
    }
}
