/*
 * Registers Dagger-Android subcomponents for three search activities and one fragment, so
 * SearchComponent's dispatching injectors can inject them.
 */
package com.welrotra.search.dagger

import com.welrotra.inject.PerActivity
import com.welrotra.search.ui.SearchNewActivity
import com.welrotra.search.ui.SearchNewFragment
import com.welrotra.search.view.activity.SearchActivity
import com.welrotra.search.view.activity.TopicNessActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/** Contributes injectors for the search activities and fragments */
@Module
abstract class SearchContributorModule {
    /**
     * Only this subcomponent carries PerActivity scope; the other three are unscoped.
     */
    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributeSearchNewActivity(): SearchNewActivity

    @ContributesAndroidInjector abstract fun contributeSearchActivity(): SearchActivity

    @ContributesAndroidInjector abstract fun contributeTopicNessActivity(): TopicNessActivity

    @ContributesAndroidInjector abstract fun contributeSearchNewFragment(): SearchNewFragment
}
