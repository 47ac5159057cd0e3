/*
 * Writes each Edge of a list in list order as one object, using that Edge's own marshaller; a null
 * list and an empty list both write no items.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welrotra.apollo.SavedClassifiedQuery.Edge

/**
 * Used to write each Edge of the list.
 */
@Suppress("RemoveExplicitTypeArguments", "PropertyName")
private val SavedClassifiedQuerySavedClassifiedsEdgesWriter: (List<Edge>?, ResponseWriter.ListItemWriter) -> Unit =
    { list: List<Edge>?, listItemWriter: ResponseWriter.ListItemWriter ->
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
