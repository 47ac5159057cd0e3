/*
 * Subcomponent declaration for BookmarkActivity. Its Factory is bound as the
 * AndroidInjector.Factory for that class, so injecting a BookmarkActivity goes through this
 * subcomponent. The private constructor keeps the holder from being instantiated.
 */
package com.welrotra.features.bookmarks.dagger;

import com.welrotra.features.bookmarks.BookmarkActivity;

import dagger.android.AndroidInjector;

public abstract class BookmarksContributorModule_ContributeBookmarkActivity {
  private BookmarksContributorModule_ContributeBookmarkActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookmarkActivitySubcomponent.Factory builder);

  public interface BookmarkActivitySubcomponent extends AndroidInjector<BookmarkActivity> {
    interface Factory extends AndroidInjector.Factory<BookmarkActivity> { }
  }
}
