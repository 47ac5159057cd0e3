/*
 * Supplies EmergencyContactsApi by resolving a Retrofit on each get() and handing it to
 * CommonApplicationModule.emergencyContactsApi.
 */
package com.welrotra.inject;

import com.welrotra.model.user.EmergencyContactsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_EmergencyContactsApiFactory implements Factory<EmergencyContactsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_EmergencyContactsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmergencyContactsApi get() {
    return emergencyContactsApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_EmergencyContactsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_EmergencyContactsApiFactory(retrofitProvider);
  }

  public static EmergencyContactsApi emergencyContactsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers see a failure at injection time rather than on first use.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.emergencyContactsApi(retrofit));
  }
}
