/*
 * Dagger module that lets ClassifiedMainFeedFragment serve as LimitedAccessHandler, AutoDispose
 * ScopeProvider and the epoxy controller's ClassifiedFeedListener, so collaborators receive the
 * fragment itself.
 */
package com.welrotra.classifieds.mainFeed.dagger

import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedEpoxyController
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedFragment
import com.welrotra.view.epoxy.LimitedAccessHandler
import com.uber.autodispose.ScopeProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ClassifiedMainFeedModule {

  @Binds
  abstract fun limitedAccessHandler(
    classifiedMainFeedFragment: ClassifiedMainFeedFragment
  ): LimitedAccessHandler

  /**
   * Streams that are auto-disposed with this provider follow the fragment's scope.
   */
  @Binds
  abstract fun scopeProvider(fragment: ClassifiedMainFeedFragment): ScopeProvider

  @Binds
  abstract fun classifiedFeedListener(
    fragment: ClassifiedMainFeedFragment
  ): ClassifiedMainFeedEpoxyController.ClassifiedFeedListener
}
