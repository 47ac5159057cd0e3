/*
 * Turns a ResponseReader into Me by handing the reader straight to the Me constructor; the mapper
 * keeps no state, so instances are interchangeable.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.SavedClassifiedQuery.Me

/**
 * Responsible for mapping the response to Me.
 */
@Suppress("RemoveExplicitTypeArguments")
class SavedClassifiedQueryMeMapper : ResponseFieldMapper<Me> {
    override fun map(responseReader: ResponseReader): Me {
        return Me(responseReader)
    }
}
