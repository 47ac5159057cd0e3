/*
 * Supplies DocumentApi through CommonApplicationModule.documentApi, using a Retrofit taken from
 * its provider on each get(). Nothing is reused between calls.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.api.DocumentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_DocumentApiFactory implements Factory<DocumentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_DocumentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentApi get() {
    return documentApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_DocumentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_DocumentApiFactory(retrofitProvider);
  }

  public static DocumentApi documentApi(Retrofit retrofit) {
    // A null result from the module fails with NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.documentApi(retrofit));
  }
}
