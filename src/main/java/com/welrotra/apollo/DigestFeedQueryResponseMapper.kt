/*
 * Supplies the ResponseFieldMapper for the query's top-level Data, handing each reader to
 * Data.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper

object DigestFeedQueryResponseMapper {
          fun mapper() = ResponseFieldMapper<DigestFeedQuery.Data> {
            DigestFeedQuery.Data.invoke(it)
          }
        }
