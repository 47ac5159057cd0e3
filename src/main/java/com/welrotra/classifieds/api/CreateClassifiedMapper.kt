/*
 * Converts a create classified mutation response into a classified model through the conversion of
 * the returned classified's fragment.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.CreateClassifiedMutation
import com.welrotra.classifieds.model.ClassifiedModel

import io.reactivex.functions.Function

object CreateClassifiedMapper : Function<CreateClassifiedMutation.Data, ClassifiedModel> {
  override fun apply(classified: CreateClassifiedMutation.Data): ClassifiedModel {
    return classified.createClassified.classified.fragments.classifiedFragment.toModel()
  }
}
