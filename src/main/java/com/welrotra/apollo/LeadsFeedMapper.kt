/*
 * Parses a single LeadsFeed object from the response by delegating the reader unchanged to
 * LeadsFeed.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LeadsFeedMapper : ResponseFieldMapper<LeadsFeedQuery.LeadsFeed?> {
    override fun map(responseReader: ResponseReader): LeadsFeedQuery.LeadsFeed? =
        LeadsFeedQuery.LeadsFeed.invoke(responseReader)
}
