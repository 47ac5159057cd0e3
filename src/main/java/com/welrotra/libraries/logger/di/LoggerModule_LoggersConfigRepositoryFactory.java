/*
 * Exposes a LoggersConfigRepository by passing a DynamicLoggersConfigRepository from its provider
 * to the module's loggersConfigRepository method, which decides what is returned for the general
 * type. Each get() resolves the dynamic repository again and calls the module again, and a null
 * result is rejected.
 */
package com.welrotra.libraries.logger.di;

import com.welrotra.libraries.logger.DynamicLoggersConfigRepository;
import com.welrotra.libraries.logger.LoggersConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerModule_LoggersConfigRepositoryFactory
    implements Factory<LoggersConfigRepository> {
  private final LoggerModule module;

  /**
   * This provider for the concrete repository is read only inside get() and not when the factory
   * is built, so constructing the factory does not resolve the dependency.
   */
  private final Provider<DynamicLoggersConfigRepository>
      dynamicLoggersConfigRepositoryProvider;

  public LoggerModule_LoggersConfigRepositoryFactory(
      LoggerModule module,
      Provider<DynamicLoggersConfigRepository> dynamicLoggersConfigRepositoryProvider) {
    this.module = module;
    this.dynamicLoggersConfigRepositoryProvider = dynamicLoggersConfigRepositoryProvider;
  }

  @Override
  public LoggersConfigRepository get() {
    return loggersConfigRepository(module, dynamicLoggersConfigRepositoryProvider.get());
  }

  public static LoggerModule_LoggersConfigRepositoryFactory create(
      LoggerModule module,
      Provider<DynamicLoggersConfigRepository> dynamicLoggersConfigRepositoryProvider) {
    return new LoggerModule_LoggersConfigRepositoryFactory(
        module, dynamicLoggersConfigRepositoryProvider);
  }

  public static LoggersConfigRepository loggersConfigRepository(
      LoggerModule instance, DynamicLoggersConfigRepository dynamicLoggersConfigRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.loggersConfigRepository(dynamicLoggersConfigRepository));
  }
}
