package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ClassifiedFeedItemFragment

/**
 * Used to initialize ClassifiedFeedItemFragment from reader.
 */
@Suppress("RemoveExplicitTypeArguments", "PropertyName")
private val SavedClassifiedQueryNodeFragmentsClassifiedFeedItemFragmentReader: (ResponseReader) -> ClassifiedFeedItemFragment = { reader: ResponseReader ->
    ClassifiedFeedItemFragment(reader)
}
