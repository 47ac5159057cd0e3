/*
 * Builds the Fragments holder nested in SavedClassifiedQuery.PageInfo by giving the reader to its
 * constructor; this type differs from Node's Fragments, although both share the simple name.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.SavedClassifiedQuery.PageInfo.Fragments

/**
 * Responsible for mapping the response to the PageInfo fragments.
 */
@Suppress("RemoveExplicitTypeArguments")
class SavedClassifiedQueryPageInfoFragmentsMapper : ResponseFieldMapper<Fragments> {
    override fun map(responseReader: ResponseReader): Fragments {
        return Fragments(responseReader)
    }
}
