/*
 * Holds the BookmarksFragment subcomponent; binding its Factory as the fragment's
 * AndroidInjector.Factory routes each BookmarksFragment injection through it. The private
 * constructor means no instance exists.
 */
package com.welrotra.features.bookmarks.dagger;

import com.welrotra.features.bookmarks.BookmarksFragment;

import dagger.android.AndroidInjector;

public abstract class BookmarksContributorModule_ContributeBookmarkFragment {
  private BookmarksContributorModule_ContributeBookmarkFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookmarksFragmentSubcomponent.Factory builder);

  public interface BookmarksFragmentSubcomponent extends AndroidInjector<BookmarksFragment> {
    interface Factory extends AndroidInjector.Factory<BookmarksFragment> { }
  }
}
