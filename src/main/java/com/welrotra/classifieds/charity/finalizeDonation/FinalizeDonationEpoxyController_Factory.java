/*
 * Builds FinalizeDonationEpoxyController objects in two stages. The Context goes through the
 * constructor via newInstance, and the FinalizeDonationListener is then assigned to a field by the
 * members injector's static helper. Each get() call reads both providers and returns a controller
 * with both set.
 */
package com.welrotra.classifieds.charity.finalizeDonation;

import android.content.Context;

import com.welrotra.classifieds.charity.finalizeDonation.epoxy.FinalizeDonationListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinalizeDonationEpoxyController_Factory implements Factory<FinalizeDonationEpoxyController> {
  private final Provider<Context> contextProvider;

  private final Provider<FinalizeDonationListener> finalizeDonationListenerProvider;

  public FinalizeDonationEpoxyController_Factory(Provider<Context> contextProvider,
      Provider<FinalizeDonationListener> finalizeDonationListenerProvider) {
    this.contextProvider = contextProvider;
    this.finalizeDonationListenerProvider = finalizeDonationListenerProvider;
  }

  @Override
  public FinalizeDonationEpoxyController get() {
    FinalizeDonationEpoxyController instance = newInstance(contextProvider.get());
    // The listener is not a constructor argument, so it is present only after this assignment.
    // Returning instance before this line would hand out a controller with no listener.
    FinalizeDonationEpoxyController_MembersInjector.injectFinalizeDonationListener(instance, finalizeDonationListenerProvider.get());
    return instance;
  }

  public static FinalizeDonationEpoxyController_Factory create(Provider<Context> contextProvider,
      Provider<FinalizeDonationListener> finalizeDonationListenerProvider) {
    return new FinalizeDonationEpoxyController_Factory(contextProvider, finalizeDonationListenerProvider);
  }

  /**
   * Sets only the Context. A controller built here directly still needs its listener assigned
   * separately.
   */
  public static FinalizeDonationEpoxyController newInstance(Context context) {
    return new FinalizeDonationEpoxyController(context);
  }
}
