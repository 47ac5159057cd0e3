/*
 * Holds the category request as an Async list of Topic, which is Uninitialized by default.
 */
package com.welrotra.classifieds.postClassified.chooseCategory

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.classifieds.model.Topic

data class ChooseCategoryState(val categories: Async<List<Topic>> = Uninitialized) : MvRxState
