/*
 * Reduces the predicted-keyword query response to the plain keyword strings, keeping server order,
 * just as predictKeywords does in the repository.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.ClassifiedPredictedKeywordsQuery

import io.reactivex.functions.Function

/**
 * Convert to [List] of predicted keywords
 */
private object PredictKeywordsMapper : Function<ClassifiedPredictedKeywordsQuery.Data, List<String>> {
    override fun apply(it: ClassifiedPredictedKeywordsQuery.Data): List<String> {
        return it.classifiedPredictedKeywords.map { keyword -> keyword.keyword }
    }
}
