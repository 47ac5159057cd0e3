/*
 * Supplies the list of API host strings by calling the module's apiHosts method each time get()
 * runs.
 */
package com.welrotra.libraries.logger.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * A {@link Factory} for generating a list of api hosts.
 **/
public final class LoggerModule_ApiHostsFactory implements Factory<List<String>> {
  private final LoggerModule module;

  public LoggerModule_ApiHostsFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return apiHosts(module);
  }

  public static LoggerModule_ApiHostsFactory create(LoggerModule module) {
    return new LoggerModule_ApiHostsFactory(module);
  }

  public static List<String> apiHosts(LoggerModule instance) {
    // A null list from the module raises NullPointerException here instead of reaching the code
    // that injects it, while an empty list passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.apiHosts());
  }
}
