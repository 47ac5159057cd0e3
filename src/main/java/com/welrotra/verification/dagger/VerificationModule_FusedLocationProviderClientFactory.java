/*
 * Supplies a FusedLocationProviderClient by handing the Context from its provider to
 * VerificationModule.fusedLocationProviderClient. The static method lets callers build a client
 * from a Context without the factory object.
 */
package com.welrotra.verification.dagger;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationModule_FusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Context> contextProvider;

  public VerificationModule_FusedLocationProviderClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // Nothing is cached here, so each get call asks the module again with a freshly obtained
    // Context.
    return fusedLocationProviderClient(contextProvider.get());
  }

  public static VerificationModule_FusedLocationProviderClientFactory create(
      Provider<Context> contextProvider) {
    return new VerificationModule_FusedLocationProviderClientFactory(contextProvider);
  }

  public static FusedLocationProviderClient fusedLocationProviderClient(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(com.welrotra.verification.dagger.VerificationModule.fusedLocationProviderClient(context));
  }
}
