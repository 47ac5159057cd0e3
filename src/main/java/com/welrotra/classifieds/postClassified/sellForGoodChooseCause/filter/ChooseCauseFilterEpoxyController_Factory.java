/*
 * Builds ChooseCauseFilterEpoxyController instances for Dagger from a Context provider and a
 * CauseFilterListener provider. get pulls a value from each provider on every call and passes both
 * to the constructor through newInstance, so each get yields a new controller. create only wraps
 * the providers, and newInstance lets callers supply the two values directly.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause.filter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCauseFilterEpoxyController_Factory implements Factory<ChooseCauseFilterEpoxyController> {
  private final Provider<Context> contextProvider;

  private final Provider<CauseFilterListener> listenerProvider;

  public ChooseCauseFilterEpoxyController_Factory(Provider<Context> contextProvider,
      Provider<CauseFilterListener> listenerProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ChooseCauseFilterEpoxyController get() {
    return newInstance(contextProvider.get(), listenerProvider.get());
  }

  public static ChooseCauseFilterEpoxyController_Factory create(
      Provider<Context> contextProvider, Provider<CauseFilterListener> listenerProvider) {
    return new ChooseCauseFilterEpoxyController_Factory(contextProvider, listenerProvider);
  }

  public static ChooseCauseFilterEpoxyController newInstance(Context context,
      CauseFilterListener listener) {
    return new ChooseCauseFilterEpoxyController(context, listener);
  }
}
