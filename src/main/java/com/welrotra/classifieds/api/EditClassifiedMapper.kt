/*
 * Converts an edit classified mutation response into a classified model by converting the updated
 * classified's fragment from the response.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.EditClassifiedMutation
import com.welrotra.classifieds.model.ClassifiedModel

import io.reactivex.functions.Function

object EditClassifiedMapper : Function<EditClassifiedMutation.Data, ClassifiedModel> {
  override fun apply(it: EditClassifiedMutation.Data): ClassifiedModel {
    return it.updateClassified.classified.fragments.classifiedFragment.toModel()
  }
}
