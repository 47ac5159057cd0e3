package com.welrotra.features.bookmarks.dagger

import dagger.Module

/**
 * The bookmarks screen's bindings: its activity and fragment injectors.
 */
@Module(includes = [BookmarksContributorModule::class])
abstract class BookmarksModule
