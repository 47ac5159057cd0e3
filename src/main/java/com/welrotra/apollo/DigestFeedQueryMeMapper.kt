/*
 * Maps a response object to DigestFeedQuery.Me by passing the ResponseReader to the Me companion's
 * invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DigestFeedQueryMeMapper : ResponseFieldMapper<DigestFeedQuery.Me> {
            override fun map(responseReader: ResponseReader): DigestFeedQuery.Me = DigestFeedQuery.Me.invoke(responseReader)
          }
