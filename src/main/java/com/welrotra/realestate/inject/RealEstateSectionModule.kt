/*
 * Builds the real estate section's objects by hand: a Retrofit-backed API, a view-model factory
 * holding that API with the content store, tracking, resource fetcher and browser, and the view
 * model itself. Callers pass each method's result into the next, so they run in that order.
 */
package com.welrotra.realestate.inject

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.welrotra.analytic.Tracking
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.realestate.RealEstateSectionViewModel
import com.welrotra.realestate.api.RealEstateApi
import com.welrotra.realestate.viewmodel.RealEstateSectionViewModelFactory
import com.welrotra.store.ContentStore
import com.welrotra.web.Browser
import retrofit2.Retrofit

object RealEstateSectionModule {

    /**
     * Retrofit builds an implementation of RealEstateApi's annotated methods from the given
     * instance's base URL and converters.
     */
    fun realEstateApi(
            retrofit: Retrofit
    ) = retrofit.create(RealEstateApi::class.java)

    fun realEstateSectionViewModelFactory(
            realEstateApi: RealEstateApi,
            contentStore: ContentStore,
            tracking: Tracking,
            resourceFetcher: ResourceFetcher,
            browser: Browser
    ): RealEstateSectionViewModelFactory {
        return RealEstateSectionViewModelFactory(
                realEstateApi,
                contentStore,
                tracking,
                resourceFetcher,
                browser)
    }

    fun realEstateSectionViewModel(
        activity: FragmentActivity,
        realEstateSectionViewModelFactory: RealEstateSectionViewModelFactory
    ): RealEstateSectionViewModel {
        // Scoped to the activity, repeated calls return the same view model while the activity's
        // store lives, and the factory runs only when none exists yet.
        return ViewModelProvider(activity, realEstateSectionViewModelFactory).get(RealEstateSectionViewModel::class.java)
    }
}
