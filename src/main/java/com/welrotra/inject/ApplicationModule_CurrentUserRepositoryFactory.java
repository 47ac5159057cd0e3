/*
 * Supplies a CurrentUserRepository from the ApplicationModule singleton, resolving the
 * current-user API, content store and log manager from their providers on each get(). The static
 * create and currentUserRepository methods mirror the constructor and get(), so the repository can
 * be built either from providers or from instances already in hand.
 */
package com.welrotra.inject;

import com.welrotra.api.common.CurrentUserApi;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.libraries.logger.LogManager;
import com.welrotra.store.ContentStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ApplicationModule_CurrentUserRepositoryFactory implements Factory<CurrentUserRepository> {
  private final Provider<CurrentUserApi> currentUserApiProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<LogManager> logManagerProvider;

  public ApplicationModule_CurrentUserRepositoryFactory(Provider<CurrentUserApi> currentUserApiProvider, Provider<ContentStore> contentStoreProvider, Provider<LogManager> logManagerProvider) {
    this.currentUserApiProvider = currentUserApiProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.logManagerProvider = logManagerProvider;
  }

  @Override
  public CurrentUserRepository get() {
    // All three dependencies are resolved eagerly, before the module method runs, even if the
    // repository only touches some of them later.
    return currentUserRepository(currentUserApiProvider.get(), contentStoreProvider.get(), logManagerProvider.get());
  }

  public static ApplicationModule_CurrentUserRepositoryFactory create(Provider<CurrentUserApi> currentUserApiProvider, Provider<ContentStore> contentStoreProvider, Provider<LogManager> logManagerProvider) {
    return new ApplicationModule_CurrentUserRepositoryFactory(currentUserApiProvider, contentStoreProvider, logManagerProvider);
  }

  public static CurrentUserRepository currentUserRepository(CurrentUserApi currentUserApi, ContentStore contentStore, LogManager logManager) {
    // A null from the module method becomes a NullPointerException here rather than a null binding
    // handed to consumers.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.currentUserRepository(currentUserApi, contentStore, logManager));
  }
}
