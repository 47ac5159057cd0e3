/*
 * Dagger members injector that fills BookmarksFragment's injected fields from three providers. The
 * Android injector and the Otto bus are set through the superclass injectors, and the
 * BookmarkEpoxyController is set here.
 */
package com.welrotra.features.bookmarks;

import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Stores providers, not instances; values are fetched only when injectMembers runs.
 */
public final class BookmarksFragment_MembersInjector implements MembersInjector<BookmarksFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<BookmarkEpoxyController> bookmarkControllerProvider;

  public BookmarksFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<BookmarkEpoxyController> bookmarkControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, hiding the concrete class from callers.
   */
  public static MembersInjector<BookmarksFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<BookmarkEpoxyController> bookmarkControllerProvider) {
    return new BookmarksFragment_MembersInjector(androidInjectorProvider, busProvider, bookmarkControllerProvider);
  }

  @Override
  public void injectMembers(BookmarksFragment instance) {
    // Superclass fields are injected first (DaggerFragment's injector, then WelrotraMvRxFragment's
    // bus) and this class's controller last. Each provider is read once per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectBookmarkController(instance, bookmarkControllerProvider.get());
  }

  /**
   * Writes the field directly, so bookmarkController must not be private in BookmarksFragment.
   * Because it is static, it can be called with an already-built controller and needs no provider.
   */
  public static void injectBookmarkController(BookmarksFragment instance,
      BookmarkEpoxyController bookmarkController) {
    instance.bookmarkController = bookmarkController;
  }
}
