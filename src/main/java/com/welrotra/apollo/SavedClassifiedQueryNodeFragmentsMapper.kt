/*
 * Builds the Fragments holder nested in SavedClassifiedQuery.Node by giving the reader to its
 * constructor; this Fragments type differs from the PageInfo one despite the shared simple name.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.SavedClassifiedQuery.Node.Fragments

/**
 * Responsible for mapping the response to the Node fragments.
 */
@Suppress("RemoveExplicitTypeArguments")
class SavedClassifiedQueryNodeFragmentsMapper : ResponseFieldMapper<Fragments> {
    override fun map(responseReader: ResponseReader): Fragments {
        return Fragments(responseReader)
    }
}
