/*
 * Sets NuxRegistrationResult's package-visible context field from a Context provider, which each
 * of its constructors relies on through inject() before loading any string.
 */
package com.welrotra.nux;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NuxRegistrationResult_MembersInjector
    implements MembersInjector<NuxRegistrationResult> {
  private final Provider<Context> contextProvider;

  public NuxRegistrationResult_MembersInjector(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NuxRegistrationResult> create(
      Provider<Context> contextProvider) {
    return new NuxRegistrationResult_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(NuxRegistrationResult instance) {
    // Calls get() on every injection, so each object receives whatever the provider returns at
    // that moment.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(NuxRegistrationResult instance, Context context) {
    instance.context = context;
  }
}
