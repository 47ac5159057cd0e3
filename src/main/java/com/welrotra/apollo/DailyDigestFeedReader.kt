/*
 * Lets callers pass DailyDigestFeed parsing as a function value; invoke forwards the reader to
 * DigestFeedQuery.DailyDigestFeed.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName")
internal object DailyDigestFeedReader : (ResponseReader) -> DigestFeedQuery.DailyDigestFeed {
          override fun invoke(reader: ResponseReader): DigestFeedQuery.DailyDigestFeed = DigestFeedQuery.DailyDigestFeed.invoke(reader)
        }
