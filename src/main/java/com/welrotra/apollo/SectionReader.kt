/*
 * Exposes Section parsing as a function value; SectionListItemReader calls it for each nested list
 * element.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName")
internal object SectionReader : (ResponseReader) -> DigestFeedQuery.Section {
          override fun invoke(reader: ResponseReader): DigestFeedQuery.Section = DigestFeedQuery.Section.invoke(reader)
        }
