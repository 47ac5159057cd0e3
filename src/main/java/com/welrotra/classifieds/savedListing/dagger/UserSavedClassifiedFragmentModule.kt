/*
 * Dagger Android module that generates a subcomponent injector for UserSavedClassifiedFragment,
 * letting the fragment be member-injected.
 */
package com.welrotra.classifieds.savedListing.dagger

import com.welrotra.classifieds.savedListing.UserSavedClassifiedFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UserSavedClassifiedFragmentModule {
  @ContributesAndroidInjector
  abstract fun contributeUserSavedClassifiedFragment(): UserSavedClassifiedFragment
}
