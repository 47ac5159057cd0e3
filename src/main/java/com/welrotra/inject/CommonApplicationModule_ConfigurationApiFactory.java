/*
 * Supplies ConfigurationApi by fetching the Retrofit instance in get() and passing it to
 * CommonApplicationModule's configurationApi method. The static configurationApi method makes that
 * call and rejects a null result with a NullPointerException.
 */
package com.welrotra.inject;

import com.welrotra.config.repository.ConfigurationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_ConfigurationApiFactory implements Factory<ConfigurationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_ConfigurationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationApi get() {
    // Each call fetches Retrofit and asks the module again; nothing is reused here.
    return configurationApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_ConfigurationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_ConfigurationApiFactory(retrofitProvider);
  }

  public static ConfigurationApi configurationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.configurationApi(retrofit));
  }
}
