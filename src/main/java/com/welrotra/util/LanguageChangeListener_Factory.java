/*
 * Builds LanguageChangeListener objects for Dagger from two providers: a current-user repository
 * and a foreground-activity helper. Each create call returns a new factory. Each get call pulls a
 * value from both providers and passes them to the constructor, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.welrotra.util;

import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.core.app.ForegroundActivityUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageChangeListener_Factory implements Factory<LanguageChangeListener> {
  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<ForegroundActivityUtil> foregroundActivityUtilProvider;

  public LanguageChangeListener_Factory(
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ForegroundActivityUtil> foregroundActivityUtilProvider) {
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.foregroundActivityUtilProvider = foregroundActivityUtilProvider;
  }

  @Override
  public LanguageChangeListener get() {
    // Provider values are fetched in the constructor's parameter order, repository first and then
    // the activity helper.
    return newInstance(currentUserRepositoryProvider.get(), foregroundActivityUtilProvider.get());
  }

  public static LanguageChangeListener_Factory create(
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ForegroundActivityUtil> foregroundActivityUtilProvider) {
    return new LanguageChangeListener_Factory(
        currentUserRepositoryProvider,
        foregroundActivityUtilProvider
    );
  }

  public static LanguageChangeListener newInstance(
      CurrentUserRepository currentUserRepository,
      ForegroundActivityUtil foregroundActivityUtil) {
    return new LanguageChangeListener(currentUserRepository, foregroundActivityUtil);
  }
}
