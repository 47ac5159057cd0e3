/*
 * Adapts DigestFeedQuery.BackButton.Fragments to Apollo's ResponseFieldMapper interface by passing
 * the response reader straight to its invoke function, adding nothing.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackButtonFragmentsMapper : ResponseFieldMapper<DigestFeedQuery.BackButton.Fragments> {
            override fun map(responseReader: ResponseReader): DigestFeedQuery.BackButton.Fragments = DigestFeedQuery.BackButton.Fragments.invoke(responseReader)
          }
