/*
 * Maps the create-saved mutation response to the first returned classified; an empty list throws
 * IndexOutOfBoundsException.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.CreateSavedClassifiedsMutation
import com.welrotra.classifieds.model.ClassifiedModel

import io.reactivex.functions.Function

/**
 * Convert to [ClassifiedModel]
 */
private object SaveClassifiedMapper : Function<CreateSavedClassifiedsMutation.Data, ClassifiedModel> {
    override fun apply(it: CreateSavedClassifiedsMutation.Data): ClassifiedModel {
        return it.createSavedClassifieds.classifieds[0].fragments.classifiedFragment.toModel()
    }
}
