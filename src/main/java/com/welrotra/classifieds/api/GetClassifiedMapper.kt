/*
 * Reduces a user classified model to the classified model it contains, dropping the rest.
 */
package com.welrotra.classifieds.api

import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.model.UserClassifiedModel

import io.reactivex.functions.Function

object GetClassifiedMapper : Function<UserClassifiedModel, ClassifiedModel> {

  override fun apply(it: UserClassifiedModel) = it.classifiedModel
}
