/*
 * Dagger module that generates an injector subcomponent so ClassifiedMainFeedFragment can receive
 * its dependencies through dagger.android.
 */
package com.welrotra.classifieds.mainFeed.dagger

import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ClassifiedMainFeedFragmentModule {

  @ContributesAndroidInjector
  abstract fun classifiedDetailsFragment(): ClassifiedMainFeedFragment
}
