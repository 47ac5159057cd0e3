/*
 * Wraps DigestFeedQuery.Section.invoke as a ResponseFieldMapper, so Apollo can build a Section
 * from a reader through map.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SectionMapper : ResponseFieldMapper<DigestFeedQuery.Section> {
          override fun map(responseReader: ResponseReader): DigestFeedQuery.Section = DigestFeedQuery.Section.invoke(responseReader)
        }
