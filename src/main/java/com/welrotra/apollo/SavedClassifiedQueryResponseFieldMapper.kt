/*
 * Maps a ResponseReader to SavedClassifiedQuery.Data in the same way as
 * SavedClassifiedQueryDataMapper: both only call the Data constructor with the reader they are
 * given.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The response field mapper for the saved classified query.
 */
@Suppress("RemoveExplicitTypeArguments", "PropertyName")
class SavedClassifiedQueryResponseFieldMapper : ResponseFieldMapper<SavedClassifiedQuery.Data> {
    override fun map(responseReader: ResponseReader): SavedClassifiedQuery.Data {
        return SavedClassifiedQuery.Data(responseReader)
    }
}
