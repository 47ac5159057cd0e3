/*
 * Declares members injectors for BookmarkActivity and BookmarksFragment; each
 * @ContributesAndroidInjector method gets its own subcomponent, used when that screen injects
 * itself.
 */
package com.welrotra.features.bookmarks.dagger

import com.welrotra.features.bookmarks.BookmarkActivity
import com.welrotra.features.bookmarks.BookmarksFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("UnnecessaryAbstractClass")
@Module
abstract class BookmarksContributorModule {

  @ContributesAndroidInjector
  abstract fun contributeBookmarkActivity(): BookmarkActivity

  @ContributesAndroidInjector
  abstract fun contributeBookmarkFragment(): BookmarksFragment
}
