/*
 * Maps a response object through the LeadsFeedQuery.Me companion's invoke operator, and declares
 * its result as a nullable Me.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LeadsFeedQueryMeMapper : ResponseFieldMapper<LeadsFeedQuery.Me?> {
    override fun map(responseReader: ResponseReader): LeadsFeedQuery.Me? = LeadsFeedQuery.Me.invoke(responseReader)
}
