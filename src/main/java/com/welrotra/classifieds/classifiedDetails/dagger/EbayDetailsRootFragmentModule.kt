/*
 * Declares a Dagger module that has Dagger generate an Android injector for
 * EbayDetailsRootFragment.
 */
package com.welrotra.classifieds.classifiedDetails.dagger

import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsRootFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EbayDetailsRootFragmentModule {

    @ContributesAndroidInjector
    abstract fun ebayDetailRootFragment(): EbayDetailsRootFragment
}
