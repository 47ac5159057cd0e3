/*
 * Derives a RawChatApi from a ChatApi: the ChatApi comes from its provider, and the module's
 * rawChatApi method turns it into the returned value.
 */
package com.welrotra.inject;

import com.welrotra.chat.api.ChatApi;
import com.welrotra.chat.api.RawChatApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_RawChatApiFactory implements Factory<RawChatApi> {
  // Left unresolved until get(), so constructing this factory does not build a ChatApi.
  private final Provider<ChatApi> chatApiProvider;

  public CommonApplicationModule_RawChatApiFactory(Provider<ChatApi> chatApiProvider) {
    this.chatApiProvider = chatApiProvider;
  }

  @Override
  public RawChatApi get() {
    return rawChatApi(chatApiProvider.get());
  }

  public static CommonApplicationModule_RawChatApiFactory create(Provider<ChatApi> chatApiProvider) {
    return new CommonApplicationModule_RawChatApiFactory(chatApiProvider);
  }

  public static RawChatApi rawChatApi(ChatApi chatApi) {
    // A null result from rawChatApi is rejected here rather than passed on.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.rawChatApi(chatApi));
  }
}
