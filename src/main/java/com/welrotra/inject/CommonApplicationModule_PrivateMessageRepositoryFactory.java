/*
 * Produces a PrivateMessageRepository by fetching a PrivateMessageApi from its provider and
 * passing it to the module's privateMessageRepository method. The api is resolved only when get()
 * runs, and every get() call repeats both steps, because this class keeps no reference to anything
 * it has returned.
 */
package com.welrotra.inject;

import com.welrotra.chat.api.PrivateMessageApi;
import com.welrotra.chat.repository.PrivateMessageRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_PrivateMessageRepositoryFactory implements Factory<PrivateMessageRepository> {
  private final Provider<PrivateMessageApi> privateMessageApiProvider;

  public CommonApplicationModule_PrivateMessageRepositoryFactory(Provider<PrivateMessageApi> privateMessageApiProvider) {
    this.privateMessageApiProvider = privateMessageApiProvider;
  }

  @Override
  public PrivateMessageRepository get() {
    // Two calls here mean two provider lookups and two module calls, for example two separate
    // repositories if the module builds a new one each time.
    return privateMessageRepository(privateMessageApiProvider.get());
  }

  public static CommonApplicationModule_PrivateMessageRepositoryFactory create(Provider<PrivateMessageApi> privateMessageApiProvider) {
    return new CommonApplicationModule_PrivateMessageRepositoryFactory(privateMessageApiProvider);
  }

  public static PrivateMessageRepository privateMessageRepository(PrivateMessageApi privateMessageApi) {
    // checkNotNullFromProvides throws when the module returns null, so callers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.privateMessageRepository(privateMessageApi));
  }
}
