package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.SavedClassifiedQuery.Me

/**
 * Used to initialize Me from reader.
 */
@Suppress("RemoveExplicitTypeArguments", "PropertyName")
private val SavedClassifiedQueryDataMeReader: (ResponseReader) -> Me = { reader: ResponseReader ->
    Me(reader)
}
