/*
 * Dagger module that generates an injector subcomponent so ClassifiedSectionFragment can be
 * field-injected through dagger.android.
 */
package com.welrotra.classifieds.mainFeed.dagger

import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ClassifiedSectionFragmentModule {

  @ContributesAndroidInjector
  abstract fun classifiedSectionFragment(): ClassifiedSectionFragment
}
