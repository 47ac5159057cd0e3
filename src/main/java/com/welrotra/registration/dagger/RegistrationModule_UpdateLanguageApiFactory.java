/*
 * Dagger factory that supplies UpdateLanguageApi instances. get() takes a Retrofit from the
 * injected provider and passes it to the static updateLanguageApi, which delegates to the
 * RegistrationModule singleton.
 */
package com.welrotra.registration.dagger;

import com.welrotra.registration.repository.UpdateLanguageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationModule_UpdateLanguageApiFactory implements Factory<UpdateLanguageApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RegistrationModule_UpdateLanguageApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateLanguageApi get() {
    return updateLanguageApi(retrofitProvider.get());
  }

  public static RegistrationModule_UpdateLanguageApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RegistrationModule_UpdateLanguageApiFactory(retrofitProvider);
  }

  public static UpdateLanguageApi updateLanguageApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(RegistrationModule.INSTANCE.updateLanguageApi(retrofit));
  }
}
