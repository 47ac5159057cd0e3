package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.SavedClassifiedQuery.SavedClassifieds

/**
 * Used to initialize SavedClassifieds from reader.
 */
@Suppress("RemoveExplicitTypeArguments", "PropertyName")
private val SavedClassifiedQueryMeSavedClassifiedsReader: (ResponseReader) -> SavedClassifieds = { reader: ResponseReader ->
    SavedClassifieds(reader)
}
