/*
 * Builds PhoneConfirmationNavigatorImpl objects for Dagger: get() asks the stored provider for a
 * NuxNavigator and hands it to newInstance, which calls the constructor.
 */
package com.welrotra.phoneconfirmation.navigation;

import com.welrotra.navigation.NuxNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneConfirmationNavigatorImpl_Factory implements Factory<PhoneConfirmationNavigatorImpl> {
  private final Provider<NuxNavigator> nuxNavigatorProvider;

  public PhoneConfirmationNavigatorImpl_Factory(Provider<NuxNavigator> nuxNavigatorProvider) {
    this.nuxNavigatorProvider = nuxNavigatorProvider;
  }

  @Override
  public PhoneConfirmationNavigatorImpl get() {
    // The provider is queried on each call, so whether navigators share one NuxNavigator depends
    // on that provider's scope.
    return newInstance(nuxNavigatorProvider.get());
  }

  public static PhoneConfirmationNavigatorImpl_Factory create(
      Provider<NuxNavigator> nuxNavigatorProvider) {
    return new PhoneConfirmationNavigatorImpl_Factory(nuxNavigatorProvider);
  }

  public static PhoneConfirmationNavigatorImpl newInstance(NuxNavigator nuxNavigator) {
    return new PhoneConfirmationNavigatorImpl(nuxNavigator);
  }
}
