/*
 * Dagger factory for ToolsApi that delegates to LobbyModule.toolsApi, using a Retrofit resolved
 * from its provider on every get().
 */
package com.welrotra.lobby.dagger;

import com.welrotra.tools.repository.ToolsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LobbyModule_ToolsApiFactory implements Factory<ToolsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LobbyModule_ToolsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ToolsApi get() {
    // Each call reaches the module again, so any sharing of the API object has to come from
    // scoping applied around this factory.
    return toolsApi(retrofitProvider.get());
  }

  public static LobbyModule_ToolsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new LobbyModule_ToolsApiFactory(retrofitProvider);
  }

  public static ToolsApi toolsApi(Retrofit retrofit) {
    // A null ToolsApi from the module fails at once with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(LobbyModule.INSTANCE.toolsApi(retrofit));
  }
}
