/*
 * Builds an OkHttp Interceptor by handing a DatadogFeature, a Scrubber and a list of API hosts to
 * the module's datadogMonitorInterceptor method. Each get() resolves all three providers anew and
 * calls the module again, so the factory holds no interceptor of its own. If the module returns
 * null, an exception is thrown instead of an interceptor being returned.
 */
package com.welrotra.libraries.logger.di;

import com.welrotra.libraries.logger.datadog.DatadogFeature;
import com.welrotra.libraries.logger.scrubber.Scrubber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class LoggerModule_DatadogMonitorInterceptorFactory
    implements Factory<Interceptor> {
  private final LoggerModule module;

  private final Provider<DatadogFeature> datadogFeatureProvider;

  /**
   * Supplies the Scrubber that is passed to the module method as its second argument.
   */
  private final Provider<Scrubber> telepathProvider;

  private final Provider<List<String>> apiHostsProvider;

  public LoggerModule_DatadogMonitorInterceptorFactory(
      LoggerModule module,
      Provider<DatadogFeature> datadogFeatureProvider,
      Provider<Scrubber> telepathProvider,
      Provider<List<String>> apiHostsProvider) {
    this.module = module;
    this.datadogFeatureProvider = datadogFeatureProvider;
    this.telepathProvider = telepathProvider;
    this.apiHostsProvider = apiHostsProvider;
  }

  @Override
  public Interceptor get() {
    // The providers are resolved left to right (feature, scrubber, then hosts), and the module
    // receives the values in that same order.
    return datadogMonitorInterceptor(
        module, datadogFeatureProvider.get(), telepathProvider.get(), apiHostsProvider.get());
  }

  public static LoggerModule_DatadogMonitorInterceptorFactory create(
      LoggerModule module,
      Provider<DatadogFeature> datadogFeatureProvider,
      Provider<Scrubber> telepathProvider,
      Provider<List<String>> apiHostsProvider) {
    return new LoggerModule_DatadogMonitorInterceptorFactory(
        module, datadogFeatureProvider, telepathProvider, apiHostsProvider);
  }

  public static Interceptor datadogMonitorInterceptor(
      LoggerModule instance, DatadogFeature datadogFeature, Scrubber scrubber, List<String> hosts) {
    return Preconditions.checkNotNullFromProvides(
        instance.datadogMonitorInterceptor(datadogFeature, scrubber, hosts));
  }
}
