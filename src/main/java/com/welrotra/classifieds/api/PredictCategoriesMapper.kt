/*
 * Turns each predicted category into a BasicTopic. The singular name comes first, then the legacy
 * id as a Long, the icon, color and url, and the plural name last.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.ClassifiedPredictedCategoriesQuery
import com.welrotra.classifieds.model.BasicTopic

import io.reactivex.functions.Function

/**
 * Convert to [BasicTopic]
 */
private object PredictCategoriesMapper : Function<ClassifiedPredictedCategoriesQuery.Data, List<BasicTopic>> {
    override fun apply(it: ClassifiedPredictedCategoriesQuery.Data): List<BasicTopic> {
        // Server order is kept, and an empty prediction list gives an empty list.
        return it.classifiedPredictedCategories.map { category ->
            BasicTopic(
                category.name.singularName,
                category.legacyId.toLong(),
                category.iconUrl,
                category.color,
                category.url,
                category.name.pluralName
            )
        }
    }
}
