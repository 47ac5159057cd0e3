/*
 * Supplies five shared dependencies to RealEstateSectionViewModel when the lifecycle
 * ViewModelProvider asks for it, passing them in constructor order.
 */
package com.welrotra.realestate.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welrotra.analytic.Tracking
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.realestate.RealEstateSectionViewModel
import com.welrotra.realestate.api.RealEstateApi
import com.welrotra.store.ContentStore
import com.welrotra.web.Browser

class RealEstateSectionViewModelFactory(
    val realEstateApi: RealEstateApi,
    val contentStore: ContentStore,
    val tracking: Tracking,
    val resourceFetcher: ResourceFetcher,
    val browser: Browser
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts RealEstateSectionViewModel or any supertype of it, and the
        // unchecked cast to T relies on that.
        if (modelClass.isAssignableFrom(RealEstateSectionViewModel::class.java)) {
            return RealEstateSectionViewModel(
                realEstateApi,
                contentStore,
                tracking,
                resourceFetcher,
                browser
            ) as T
        }
        // Any other requested class fails here instead of yielding a view model.
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
