/*
 * Singleton reader that builds LeadsFeedQuery.Me from a ResponseReader through the Me companion's
 * invoke operator.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeadsFeedQueryDataMeReader : Function1<ResponseReader, LeadsFeedQuery.Me> {
    override fun invoke(reader: ResponseReader): LeadsFeedQuery.Me = LeadsFeedQuery.Me.invoke(reader)
}
