/*
 * Creates ResetPasswordRepository objects for Dagger from three providers, for a ResetPasswordApi,
 * an AuthApi and a PreferenceStore.
 */
package com.welrotra.nuxReskin.resetpassword;

import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.network.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordRepository_Factory implements Factory<ResetPasswordRepository> {
  private final Provider<ResetPasswordApi> apiProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  public ResetPasswordRepository_Factory(Provider<ResetPasswordApi> apiProvider,
      Provider<AuthApi> authApiProvider, Provider<PreferenceStore> preferenceStoreProvider) {
    this.apiProvider = apiProvider;
    this.authApiProvider = authApiProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public ResetPasswordRepository get() {
    // All three providers are queried on each call, in constructor argument order, and a new
    // repository is built every time. This factory keeps no instance between calls.
    return newInstance(apiProvider.get(), authApiProvider.get(), preferenceStoreProvider.get());
  }

  public static ResetPasswordRepository_Factory create(Provider<ResetPasswordApi> apiProvider,
      Provider<AuthApi> authApiProvider, Provider<PreferenceStore> preferenceStoreProvider) {
    return new ResetPasswordRepository_Factory(apiProvider, authApiProvider, preferenceStoreProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a repository without any
   * providers. get() also goes through this method, so both paths use the same constructor call.
   */
  public static ResetPasswordRepository newInstance(ResetPasswordApi api, AuthApi authApi,
      PreferenceStore preferenceStore) {
    return new ResetPasswordRepository(api, authApi, preferenceStore);
  }
}
