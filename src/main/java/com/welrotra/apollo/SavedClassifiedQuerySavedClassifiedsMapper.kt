/*
 * Turns a ResponseReader into SavedClassifieds by handing the reader straight to the
 * SavedClassifieds constructor; the mapper keeps no state of its own, so any single instance can
 * be reused across calls.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.SavedClassifiedQuery.SavedClassifieds

/**
 * Responsible for mapping the response to SavedClassifieds.
 */
@Suppress("RemoveExplicitTypeArguments")
class SavedClassifiedQuerySavedClassifiedsMapper : ResponseFieldMapper<SavedClassifieds> {
    override fun map(responseReader: ResponseReader): SavedClassifieds {
        return SavedClassifieds(responseReader)
    }
}
