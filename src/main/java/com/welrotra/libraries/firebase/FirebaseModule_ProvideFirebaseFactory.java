/*
 * Supplies a Firebase instance on each get() by taking a Context from the injected provider and
 * passing it to the module's provideFirebase method. A null result is rejected with an exception
 * rather than handed on to the code that injects Firebase.
 */
package com.welrotra.libraries.firebase;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseFactory implements Factory<Firebase> {
  private final FirebaseModule module;

  private final Provider<Context> contextProvider;

  public FirebaseModule_ProvideFirebaseFactory(
      FirebaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Firebase get() {
    return provideFirebase(module, contextProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseFactory create(
      FirebaseModule module, Provider<Context> contextProvider) {
    return new FirebaseModule_ProvideFirebaseFactory(module, contextProvider);
  }

  public static Firebase provideFirebase(FirebaseModule instance, Context context) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module method
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebase(context));
  }
}
