/*
 * Assigns a FinalizeDonationListener to the finalizeDonationListener field of a
 * FinalizeDonationEpoxyController that already exists. injectMembers reads the provider once per
 * call. The static injectFinalizeDonationListener does the assignment and is also called by
 * FinalizeDonationEpoxyController_Factory.get(), so both paths set the field the same way.
 */
package com.welrotra.classifieds.charity.finalizeDonation;

import com.welrotra.classifieds.charity.finalizeDonation.epoxy.FinalizeDonationListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinalizeDonationEpoxyController_MembersInjector implements MembersInjector<FinalizeDonationEpoxyController> {
  private final Provider<FinalizeDonationListener> finalizeDonationListenerProvider;

  public FinalizeDonationEpoxyController_MembersInjector(
      Provider<FinalizeDonationListener> finalizeDonationListenerProvider) {
    this.finalizeDonationListenerProvider = finalizeDonationListenerProvider;
  }

  public static MembersInjector<FinalizeDonationEpoxyController> create(
      Provider<FinalizeDonationListener> finalizeDonationListenerProvider) {
    return new FinalizeDonationEpoxyController_MembersInjector(finalizeDonationListenerProvider);
  }

  @Override
  public void injectMembers(FinalizeDonationEpoxyController instance) {
    injectFinalizeDonationListener(instance, finalizeDonationListenerProvider.get());
  }

  /**
   * Calling this again replaces the earlier listener. No check is made on the value passed in.
   */
  public static void injectFinalizeDonationListener(FinalizeDonationEpoxyController instance,
      FinalizeDonationListener finalizeDonationListener) {
    instance.finalizeDonationListener = finalizeDonationListener;
  }
}
