/*
 * Turns a ResponseReader into SavedClassifiedQuery.Data by handing the reader straight to the Data
 * constructor; the mapper keeps no state of its own, so any instance can be reused.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.SavedClassifiedQuery.Data

/**
 * Responsible for mapping the response to Data.
 */
@Suppress("RemoveExplicitTypeArguments")
class SavedClassifiedQueryDataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
        return Data(responseReader)
    }
}
