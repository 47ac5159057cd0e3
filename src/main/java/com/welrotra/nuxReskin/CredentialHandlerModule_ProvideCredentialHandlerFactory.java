/*
 * Turns CredentialHandlerModule's provideCredentialHandler method into a Dagger Factory. On each
 * get(), it fetches a Context from its provider and passes it, with the stored module instance, to
 * the static provideCredentialHandler(), which calls the module method.
 */
package com.welrotra.nuxReskin;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CredentialHandlerModule_ProvideCredentialHandlerFactory implements Factory<CredentialHandler> {
  private final CredentialHandlerModule module;

  private final Provider<Context> contextProvider;

  public CredentialHandlerModule_ProvideCredentialHandlerFactory(CredentialHandlerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialHandler get() {
    return provideCredentialHandler(module, contextProvider.get());
  }

  public static CredentialHandlerModule_ProvideCredentialHandlerFactory create(
      CredentialHandlerModule module, Provider<Context> contextProvider) {
    return new CredentialHandlerModule_ProvideCredentialHandlerFactory(module, contextProvider);
  }

  public static CredentialHandler provideCredentialHandler(CredentialHandlerModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null handler never reaches the code that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialHandler(context));
  }
}
