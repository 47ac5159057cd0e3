/*
 * Maps the remove-saved mutation response to the first returned classified; an empty classifieds
 * list throws IndexOutOfBoundsException.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.RemoveSavedClassifiedsMutation
import com.welrotra.classifieds.model.ClassifiedModel

import io.reactivex.functions.Function

/**
 * Convert to [ClassifiedModel]
 */
private object RemoveSavedClassifiedMapper : Function<RemoveSavedClassifiedsMutation.Data, ClassifiedModel> {
    override fun apply(it: RemoveSavedClassifiedsMutation.Data): ClassifiedModel {
        return it.removeSavedClassifieds.classifieds[0].fragments.classifiedFragment.toModel()
    }
}
