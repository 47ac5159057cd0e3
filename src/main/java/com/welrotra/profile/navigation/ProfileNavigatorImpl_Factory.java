/*
 * Dagger factory that builds ProfileNavigatorImpl from a ProfileCompleterStore provider. get reads
 * the provider on every call and constructs a new instance through newInstance. Whether instances
 * are reused depends on how the component scopes this factory and its provider.
 */
package com.welrotra.profile.navigation;

import com.welrotra.store.ProfileCompleterStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileNavigatorImpl_Factory implements Factory<ProfileNavigatorImpl> {
  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  public ProfileNavigatorImpl_Factory(
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
  }

  @Override
  public ProfileNavigatorImpl get() {
    return newInstance(profileCompleterStoreProvider.get());
  }

  public static ProfileNavigatorImpl_Factory create(
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    return new ProfileNavigatorImpl_Factory(profileCompleterStoreProvider);
  }

  // Direct construction path for callers that already hold a store instead of a provider.
  public static ProfileNavigatorImpl newInstance(ProfileCompleterStore profileCompleterStore) {
    return new ProfileNavigatorImpl(profileCompleterStore);
  }
}
