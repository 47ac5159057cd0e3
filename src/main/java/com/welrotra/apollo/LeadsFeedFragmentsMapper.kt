/*
 * Parses the fragments of a LeadsFeed object by passing the reader to LeadsFeed.Fragments.invoke,
 * which does all the field reading.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LeadsFeedFragmentsMapper : ResponseFieldMapper<LeadsFeedQuery.LeadsFeed.Fragments?> {
    override fun map(responseReader: ResponseReader): LeadsFeedQuery.LeadsFeed.Fragments? =
        LeadsFeedQuery.LeadsFeed.Fragments.invoke(responseReader)
}
