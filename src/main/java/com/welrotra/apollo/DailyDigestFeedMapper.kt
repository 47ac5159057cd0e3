/*
 * Wraps DigestFeedQuery.DailyDigestFeed.invoke in a ResponseFieldMapper; map adds nothing, so all
 * parsing rules live in that invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DailyDigestFeedMapper : ResponseFieldMapper<DigestFeedQuery.DailyDigestFeed> {
            override fun map(responseReader: ResponseReader): DigestFeedQuery.DailyDigestFeed = DigestFeedQuery.DailyDigestFeed.invoke(responseReader)
          }
