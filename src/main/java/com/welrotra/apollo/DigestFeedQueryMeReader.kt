/*
 * Singleton reader function that builds DigestFeedQuery.Me from a ResponseReader through the Me
 * companion's invoke operator.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName")
internal object DigestFeedQueryMeReader : (ResponseReader) -> DigestFeedQuery.Me {
          override fun invoke(reader: ResponseReader): DigestFeedQuery.Me = DigestFeedQuery.Me.invoke(reader)
        }
