/*
 * Dagger factory that assembles a DatadogTraceInterceptor from four dependencies: a
 * DatadogFeature, a Scrubber, a list of traced host names and a DatadogInterceptor. The instance
 * form keeps one Provider per dependency. In get(), it resolves each one and forwards them to the
 * static newInstance, which calls the constructor. Nothing is cached here, so every get() builds a
 * new interceptor.
 */
package com.welrotra.libraries.logger.network;

import com.datadog.android.DatadogInterceptor;
import com.welrotra.libraries.logger.datadog.DatadogFeature;
import com.welrotra.libraries.logger.scrubber.Scrubber;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatadogTraceInterceptor_Factory implements Factory<DatadogTraceInterceptor> {
  private final Provider<DatadogFeature> datadogFeatureProvider;

  private final Provider<Scrubber> scrubberProvider;

  private final Provider<List<String>> tracedHostsProvider;

  private final Provider<DatadogInterceptor> datadogInterceptorProvider;

  public DatadogTraceInterceptor_Factory(Provider<DatadogFeature> datadogFeatureProvider,
      Provider<Scrubber> scrubberProvider, Provider<List<String>> tracedHostsProvider,
      Provider<DatadogInterceptor> datadogInterceptorProvider) {
    this.datadogFeatureProvider = datadogFeatureProvider;
    this.scrubberProvider = scrubberProvider;
    this.tracedHostsProvider = tracedHostsProvider;
    this.datadogInterceptorProvider = datadogInterceptorProvider;
  }

  @Override
  public DatadogTraceInterceptor get() {
    // Providers are resolved on every call, in constructor parameter order, so an unscoped
    // provider yields a fresh dependency for each interceptor built.
    return newInstance(datadogFeatureProvider.get(), scrubberProvider.get(), tracedHostsProvider.get(), datadogInterceptorProvider.get());
  }

  public static DatadogTraceInterceptor_Factory create(
      Provider<DatadogFeature> datadogFeatureProvider, Provider<Scrubber> scrubberProvider,
      Provider<List<String>> tracedHostsProvider,
      Provider<DatadogInterceptor> datadogInterceptorProvider) {
    return new DatadogTraceInterceptor_Factory(datadogFeatureProvider, scrubberProvider, tracedHostsProvider, datadogInterceptorProvider);
  }

  // Lets code that already holds the four values build the interceptor without going through any
  // providers.
  public static DatadogTraceInterceptor newInstance(DatadogFeature datadogFeature,
      Scrubber scrubber, List<String> tracedHosts, DatadogInterceptor datadogInterceptor) {
    return new DatadogTraceInterceptor(datadogFeature, scrubber, tracedHosts, datadogInterceptor);
  }
}
