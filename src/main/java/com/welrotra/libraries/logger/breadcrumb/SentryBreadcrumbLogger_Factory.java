/*
 * Produces a new SentryBreadcrumbLogger on each get(), giving it the Scrubber obtained from the
 * provider at call time. The create method wraps a provider, while newInstance skips the provider
 * when a Scrubber is already at hand.
 */
package com.welrotra.libraries.logger.breadcrumb;

import com.welrotra.libraries.logger.scrubber.Scrubber;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentryBreadcrumbLogger_Factory
    implements Factory<SentryBreadcrumbLogger> {
  private final Provider<Scrubber> scrubberProvider;

  public SentryBreadcrumbLogger_Factory(Provider<Scrubber> scrubberProvider) {
    this.scrubberProvider = scrubberProvider;
  }

  @Override
  public SentryBreadcrumbLogger get() {
    // The provider is read again on every call, so the factory keeps no Scrubber of its own.
    return newInstance(scrubberProvider.get());
  }

  public static SentryBreadcrumbLogger_Factory create(
      Provider<Scrubber> scrubberProvider) {
    return new SentryBreadcrumbLogger_Factory(scrubberProvider);
  }

  /** Proxies {@link SentryBreadcrumbLogger#SentryBreadcrumbLogger(Scrubber)}. */
  public static SentryBreadcrumbLogger newInstance(Scrubber scrubber) {
    return new SentryBreadcrumbLogger(scrubber);
  }
}
