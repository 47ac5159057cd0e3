/*
 * Maps a response object to DigestFeedQuery.Data by passing the ResponseReader to the Data
 * companion's invoke operator and returning its result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DigestFeedQueryDataMapper : ResponseFieldMapper<DigestFeedQuery.Data> {
            override fun map(responseReader: ResponseReader): DigestFeedQuery.Data = DigestFeedQuery.Data.invoke(responseReader)
          }
