/*
 * Parses a LeadsFeedQuery response into Data by delegating the whole reader to Data.invoke, adding
 * no logic.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LeadsFeedDataMapper : ResponseFieldMapper<LeadsFeedQuery.Data?> {
    override fun map(responseReader: ResponseReader): LeadsFeedQuery.Data? =
        LeadsFeedQuery.Data.invoke(responseReader)
}
