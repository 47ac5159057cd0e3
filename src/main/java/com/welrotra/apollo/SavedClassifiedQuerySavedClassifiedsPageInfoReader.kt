package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.SavedClassifiedQuery.PageInfo

/**
 * Used to initialize PageInfo from reader.
 */
@Suppress("RemoveExplicitTypeArguments", "PropertyName")
private val SavedClassifiedQuerySavedClassifiedsPageInfoReader: (ResponseReader) -> PageInfo = { reader: ResponseReader ->
    PageInfo(reader)
}
