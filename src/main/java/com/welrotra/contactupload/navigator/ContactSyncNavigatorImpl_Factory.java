/*
 * Builds ContactSyncNavigatorImpl objects for Dagger: get() takes a NuxNavigator from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.welrotra.contactupload.navigator;

import com.welrotra.navigation.NuxNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSyncNavigatorImpl_Factory implements Factory<ContactSyncNavigatorImpl> {
  private final Provider<NuxNavigator> nuxNavigatorProvider;

  public ContactSyncNavigatorImpl_Factory(Provider<NuxNavigator> nuxNavigatorProvider) {
    this.nuxNavigatorProvider = nuxNavigatorProvider;
  }

  @Override
  public ContactSyncNavigatorImpl get() {
    // The provider is asked again on every call, and each call builds a new
    // ContactSyncNavigatorImpl; whether the NuxNavigator inside is shared depends on that
    // provider's scope.
    return newInstance(nuxNavigatorProvider.get());
  }

  public static ContactSyncNavigatorImpl_Factory create(
      Provider<NuxNavigator> nuxNavigatorProvider) {
    return new ContactSyncNavigatorImpl_Factory(nuxNavigatorProvider);
  }

  public static ContactSyncNavigatorImpl newInstance(NuxNavigator nuxNavigator) {
    return new ContactSyncNavigatorImpl(nuxNavigator);
  }
}
