/*
 * Wraps DigestFeedQuery.BackButton.invoke as a ResponseFieldMapper, so a back button is parsed
 * wherever Apollo asks for a mapper.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackButtonMapper : ResponseFieldMapper<DigestFeedQuery.BackButton> {
            override fun map(responseReader: ResponseReader): DigestFeedQuery.BackButton = DigestFeedQuery.BackButton.invoke(responseReader)
          }
