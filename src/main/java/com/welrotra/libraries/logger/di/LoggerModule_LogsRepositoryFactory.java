/*
 * Obtains a LogsRepository from the module's logsRepository method each time get() is called. No
 * providers are needed because the module method takes no arguments.
 */
package com.welrotra.libraries.logger.di;

import com.welrotra.libraries.logger.LogsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerModule_LogsRepositoryFactory
    implements Factory<LogsRepository> {
  private final LoggerModule module;

  public LoggerModule_LogsRepositoryFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public LogsRepository get() {
    return logsRepository(module);
  }

  public static LoggerModule_LogsRepositoryFactory create(LoggerModule module) {
    return new LoggerModule_LogsRepositoryFactory(module);
  }

  public static LogsRepository logsRepository(LoggerModule instance) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.logsRepository());
  }
}
