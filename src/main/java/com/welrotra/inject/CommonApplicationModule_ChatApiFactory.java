/*
 * Supplies ChatApi by resolving a Retrofit on each get() and passing it to
 * CommonApplicationModule.chatApi. The factory stores only the provider.
 */
package com.welrotra.inject;

import com.welrotra.chat.api.ChatApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_ChatApiFactory implements Factory<ChatApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CommonApplicationModule_ChatApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    return chatApi(retrofitProvider.get());
  }

  public static CommonApplicationModule_ChatApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonApplicationModule_ChatApiFactory(retrofitProvider);
  }

  public static ChatApi chatApi(Retrofit retrofit) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.chatApi(retrofit));
  }
}
