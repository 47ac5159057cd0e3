/*
 * Supplies EventApi by passing the Retrofit from its provider to CommonApplicationModule.eventApi.
 * The provider is resolved again on each get().
 */
package com.welrotra.inject;

import com.welrotra.event.repository.EventApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_EventApiFactory implements Factory<EventApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_EventApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventApi get() {
    return eventApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_EventApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_EventApiFactory(retrofitProvider);
  }

  public static EventApi eventApi(Retrofit retrofit) {
    // A null API from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.eventApi(retrofit));
  }
}
