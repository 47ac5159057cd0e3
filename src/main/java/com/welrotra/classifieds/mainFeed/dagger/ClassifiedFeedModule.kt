/*
 * Dagger module that creates an Android injector for ClassifiedFeedFragment and exposes
 * ClassifiedSectionFragment under four interfaces, so code that asks for any of those interfaces
 * receives the section fragment instance from the graph.
 */
package com.welrotra.classifieds.mainFeed.dagger

import com.welrotra.classifieds.mainFeed.redesign.BrowseAllListingPromptHandler
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedFeedFragment
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSearchHandler
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionFragment
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionTabListener
import com.welrotra.view.epoxy.LimitedAccessHandler
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ClassifiedFeedModule {

  @ContributesAndroidInjector
  abstract fun classifiedFeedFragment(): ClassifiedFeedFragment

  @Binds
  abstract fun limitedAccessHandler(
    classifiedSectionFragment: ClassifiedSectionFragment
  ): LimitedAccessHandler

  @Binds
  abstract fun classifiedSectionTabListener(
    classifiedSectionFragment: ClassifiedSectionFragment
  ): ClassifiedSectionTabListener

  @Binds
  abstract fun browseAllListingPromptHandler(
    classifiedSectionFragment: ClassifiedSectionFragment
  ): BrowseAllListingPromptHandler

  @Binds
  abstract fun classifiedSearchHandler(
    classifiedSectionFragment: ClassifiedSectionFragment
  ): ClassifiedSearchHandler
}
