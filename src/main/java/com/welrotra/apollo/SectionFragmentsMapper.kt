/*
 * Maps a reader onto DigestFeedQuery.Section.Fragments through the ResponseFieldMapper contract,
 * leaving all field reading to Fragments.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SectionFragmentsMapper : ResponseFieldMapper<DigestFeedQuery.Section.Fragments> {
            override fun map(responseReader: ResponseReader): DigestFeedQuery.Section.Fragments = DigestFeedQuery.Section.Fragments.invoke(responseReader)
          }
