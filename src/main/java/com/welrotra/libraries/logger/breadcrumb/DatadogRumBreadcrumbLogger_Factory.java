/*
 * Creates a DatadogRumBreadcrumbLogger on each get() call, resolving a DatadogFeature and a
 * Scrubber from their providers every time and passing them to the logger's constructor in that
 * order. Nothing is cached, so two calls yield two distinct loggers.
 */
package com.welrotra.libraries.logger.breadcrumb;

import com.welrotra.libraries.logger.datadog.DatadogFeature;
import com.welrotra.libraries.logger.scrubber.Scrubber;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatadogRumBreadcrumbLogger_Factory
    implements Factory<DatadogRumBreadcrumbLogger> {
  private final Provider<DatadogFeature> datadogFeatureProvider;

  private final Provider<Scrubber> scrubberProvider;

  public DatadogRumBreadcrumbLogger_Factory(
      Provider<DatadogFeature> datadogFeatureProvider, Provider<Scrubber> scrubberProvider) {
    this.datadogFeatureProvider = datadogFeatureProvider;
    this.scrubberProvider = scrubberProvider;
  }

  @Override
  public DatadogRumBreadcrumbLogger get() {
    // The providers are asked in argument order, feature first and then scrubber, so an exception
    // from the feature provider stops the scrubber from being resolved.
    return newInstance(datadogFeatureProvider.get(), scrubberProvider.get());
  }

  public static DatadogRumBreadcrumbLogger_Factory create(
      Provider<DatadogFeature> datadogFeatureProvider, Provider<Scrubber> scrubberProvider) {
    return new DatadogRumBreadcrumbLogger_Factory(datadogFeatureProvider, scrubberProvider);
  }

  /**
   * Proxies {@link DatadogRumBreadcrumbLogger#DatadogRumBreadcrumbLogger(DatadogFeature, Scrubber)}.
   */
  public static DatadogRumBreadcrumbLogger newInstance(
      DatadogFeature datadog, Scrubber scrubber) {
    return new DatadogRumBreadcrumbLogger(datadog, scrubber);
  }
}
