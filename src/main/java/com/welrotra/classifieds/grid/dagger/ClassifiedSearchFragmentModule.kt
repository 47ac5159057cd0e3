/*
 * Dagger module that has dagger-android generate an injector, so ClassifiedSearchFragment can
 * receive injected members.
 */
package com.welrotra.classifieds.grid.dagger

import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSearchFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ClassifiedSearchFragmentModule {
    @ContributesAndroidInjector
    abstract fun classifiedSearchFragment(): ClassifiedSearchFragment
}
