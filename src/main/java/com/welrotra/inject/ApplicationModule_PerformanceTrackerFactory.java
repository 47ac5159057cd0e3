/*
 * Builds a PerformanceTracker through ApplicationModule. Tracking is passed as a Lazy, while the
 * Context and ConnectivityManagerUtil are resolved at once on each get(). The static methods allow
 * the same construction from providers or from ready instances.
 */
package com.welrotra.inject;

import android.content.Context;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.core.util.ConnectivityManagerUtil;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ApplicationModule_PerformanceTrackerFactory implements Factory<PerformanceTracker> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider;

  public ApplicationModule_PerformanceTrackerFactory(Provider<Tracking> trackingProvider, Provider<Context> contextProvider, Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider) {
    this.trackingProvider = trackingProvider;
    this.contextProvider = contextProvider;
    this.connectivityManagerUtilProvider = connectivityManagerUtilProvider;
  }

  @Override
  public PerformanceTracker get() {
    // Only tracking is wrapped in DoubleCheck.lazy. The tracker gets a handle that resolves
    // Tracking on its first get() and returns that instance afterwards, so Tracking is never built
    // if the tracker never asks for it.
    return performanceTracker(DoubleCheck.lazy(trackingProvider), contextProvider.get(), connectivityManagerUtilProvider.get());
  }

  public static ApplicationModule_PerformanceTrackerFactory create(Provider<Tracking> trackingProvider, Provider<Context> contextProvider, Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider) {
    return new ApplicationModule_PerformanceTrackerFactory(trackingProvider, contextProvider, connectivityManagerUtilProvider);
  }

  public static PerformanceTracker performanceTracker(Lazy<Tracking> tracking, Context context, ConnectivityManagerUtil connectivityManagerUtil) {
    // Callers outside this factory may pass any Lazy<Tracking>. A null tracker from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.performanceTracker(tracking, context, connectivityManagerUtil));
  }
}
