/*
 * Screen state holding the paged saved classifieds and their request status, with an empty
 * default.
 */
package com.welrotra.classifieds.savedListing

import com.airbnb.mvrx.MvRxState
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.network.pagination.PaginatedState

data class UserSavedClassifiedState(
  val savedClassified: PaginatedState<ClassifiedModel> = PaginatedState()
) : MvRxState
