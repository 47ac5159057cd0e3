/*
 * Extension functions for Epoxy's ModelCollector: each one creates the matching
 * underscore-suffixed model, configures it through the builder lambda, and then adds it.
 */
package com.welrotra.recommendations.models.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.recommendationAudience(modelInitializer: RecommendationAudienceEpoxyModelBuilder.() -> Unit) {
    add(RecommendationAudienceEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.recommendationCommentBottomSheet(modelInitializer: RecommendationCommentBottomSheetEpoxyModelBuilder.() -> Unit) {
    add(RecommendationCommentBottomSheetEpoxyModel_().apply(modelInitializer))
}
