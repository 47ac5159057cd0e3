/*
 * Builds NuxCountrySelectorEpoxyController objects for Dagger, each from the Context returned by
 * the stored provider.
 */
package com.welrotra.nuxReskin.nuxCountrySelector;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NuxCountrySelectorEpoxyController_Factory implements Factory<NuxCountrySelectorEpoxyController> {
  private final Provider<Context> contextProvider;

  public NuxCountrySelectorEpoxyController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NuxCountrySelectorEpoxyController get() {
    // Calls contextProvider.get() and the constructor on every call, so each get() returns a
    // distinct controller. Which Context it receives is decided by the provider's binding.
    return newInstance(contextProvider.get());
  }

  public static NuxCountrySelectorEpoxyController_Factory create(
      Provider<Context> contextProvider) {
    return new NuxCountrySelectorEpoxyController_Factory(contextProvider);
  }

  public static NuxCountrySelectorEpoxyController newInstance(Context context) {
    return new NuxCountrySelectorEpoxyController(context);
  }
}
