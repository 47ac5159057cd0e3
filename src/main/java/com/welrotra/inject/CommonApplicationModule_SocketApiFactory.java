/*
 * Creates a SocketApi by resolving a Retrofit and handing it to the module's socketApi method,
 * with the Retrofit chosen by whichever provider is given to create.
 */
package com.welrotra.inject;

import com.welrotra.notifications.SocketApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_SocketApiFactory implements Factory<SocketApi> {
  // Unresolved until get(), so no Retrofit is built just by creating this factory.
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_SocketApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocketApi get() {
    return socketApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_SocketApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_SocketApiFactory(retrofitProvider);
  }

  public static SocketApi socketApi(Retrofit retrofit) {
    // A null SocketApi from the module fails here.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.socketApi(retrofit));
  }
}
