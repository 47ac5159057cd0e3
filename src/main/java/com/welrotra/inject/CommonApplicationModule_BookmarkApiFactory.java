/*
 * Supplies BookmarksApi by fetching the Retrofit instance in get() and passing it to
 * CommonApplicationModule's bookmarkApi method. The static bookmarkApi method makes that call and
 * throws NullPointerException if the module returns null.
 */
package com.welrotra.inject;

import com.welrotra.bookmark.repository.BookmarksApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_BookmarkApiFactory implements Factory<BookmarksApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_BookmarkApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookmarksApi get() {
    // Retrofit is resolved on each call rather than kept by the factory.
    return bookmarkApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_BookmarkApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_BookmarkApiFactory(retrofitProvider);
  }

  public static BookmarksApi bookmarkApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.bookmarkApi(retrofit));
  }
}
