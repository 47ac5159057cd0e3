/*
 * Function object that parses a LeadsFeed by delegating the reader to LeadsFeed.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeLeadsFeedReader : Function1<ResponseReader, LeadsFeedQuery.LeadsFeed> {
    override fun invoke(reader: ResponseReader): LeadsFeedQuery.LeadsFeed = LeadsFeedQuery.LeadsFeed.invoke(reader)
}
