package com.welrotra.nux.inject

import com.welrotra.nux.FoundingMemberFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module for the NUX view package.
 *
 */
@Module
internal abstract class NuxModule {

  /**
   * Generates the subcomponent that lets FoundingMemberFragment receive member injection.
   */
  @ContributesAndroidInjector
  abstract fun contributeFoundingMemberFragment(): FoundingMemberFragment
}
