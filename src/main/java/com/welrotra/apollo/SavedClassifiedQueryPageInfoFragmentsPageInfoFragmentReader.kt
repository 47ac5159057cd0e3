package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.PageInfoFragment

/**
 * Used to initialize PageInfoFragment from reader.
 */
@Suppress("RemoveExplicitTypeArguments", "PropertyName")
private val SavedClassifiedQueryPageInfoFragmentsPageInfoFragmentReader: (ResponseReader) -> PageInfoFragment = { reader: ResponseReader ->
    PageInfoFragment(reader)
}
