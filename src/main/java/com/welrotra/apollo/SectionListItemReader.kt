/*
 * Reads one element of a list of sections: readObject opens the nested object, and SectionReader
 * turns that object's reader into a Section.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName")
internal object SectionListItemReader : (ResponseReader.ListItemReader) -> DigestFeedQuery.Section {
          override fun invoke(reader: ResponseReader.ListItemReader): DigestFeedQuery.Section = reader.readObject<DigestFeedQuery.Section> {
            SectionReader.invoke(it)
          }
        }
