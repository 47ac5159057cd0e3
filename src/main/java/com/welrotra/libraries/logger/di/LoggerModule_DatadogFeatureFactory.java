/*
 * Returns the DatadogFeature built by the module's datadogFeature method on every get(). The
 * factory takes no other inputs and caches nothing itself.
 */
package com.welrotra.libraries.logger.di;

import com.welrotra.libraries.logger.datadog.DatadogFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerModule_DatadogFeatureFactory implements Factory<DatadogFeature> {
  private final LoggerModule module;

  public LoggerModule_DatadogFeatureFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public DatadogFeature get() {
    return datadogFeature(module);
  }

  public static LoggerModule_DatadogFeatureFactory create(LoggerModule module) {
    return new LoggerModule_DatadogFeatureFactory(module);
  }

  public static DatadogFeature datadogFeature(LoggerModule instance) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.datadogFeature());
  }
}
