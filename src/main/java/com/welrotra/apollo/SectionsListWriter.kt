/*
 * Writes a section list back out: each section's marshaller becomes one list object, in list
 * order, and a null list writes nothing.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("FunctionName")
internal object SectionsListWriter : (List<DigestFeedQuery.Section>?, ResponseWriter.ListItemWriter) -> Unit {
            override fun invoke(it: List<DigestFeedQuery.Section>?, listItemWriter: ResponseWriter.ListItemWriter) {
              it?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
          }
