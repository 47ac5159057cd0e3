/*
 * Presents DigestFeedSectionFragment parsing as a function of ResponseReader, for places that
 * expect a reader lambda, and delegates to its invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.DigestFeedSectionFragment

@Suppress("FunctionName")
internal object DigestFeedSectionFragmentReader : (ResponseReader) -> DigestFeedSectionFragment {
          override fun invoke(reader: ResponseReader): DigestFeedSectionFragment = DigestFeedSectionFragment.invoke(reader)
        }
