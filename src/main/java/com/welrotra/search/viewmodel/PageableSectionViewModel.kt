/*
 * Holds the paging state shared by section view models; loadMore does nothing unless a subclass
 * overrides it.
 */
package com.welrotra.search.viewmodel

import androidx.lifecycle.MutableLiveData

open class PageableSectionViewModel<T> : SectionViewModel<T>() {

  var loading: MutableLiveData<Boolean> = MutableLiveData(false)

  var parentEntityId: String? = null
  var pageToken: String? = null

  open fun loadMore() {}
}
