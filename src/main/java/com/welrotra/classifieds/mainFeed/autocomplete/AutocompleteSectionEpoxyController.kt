/*
 * Turns a list of predicted keywords into one clickable row per keyword, with every row sharing
 * one listener.
 */
package com.welrotra.classifieds.mainFeed.autocomplete

import com.airbnb.epoxy.TypedEpoxyController

class AutocompleteSectionEpoxyController(
    private val listener: ClassifiedPredictedKeywordEpoxyModel.ClassifiedPredictedKeywordListener
) :
    TypedEpoxyController<List<String>>() {
    override fun buildModels(predictedKeywords: List<String>) {
        predictedKeywords.forEachIndexed { index, keyword ->
            classifiedPredictedKeyword {
                // The index prefix keeps ids distinct when the same keyword appears twice. The
                // hash alone would collide.
                id("${index}_${keyword.hashCode()}")
                keyword(keyword)
                listener(listener)
            }
        }
    }
}
