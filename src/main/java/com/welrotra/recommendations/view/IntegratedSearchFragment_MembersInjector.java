/*
 * Fills the dependency fields of an IntegratedSearchFragment: its Android injector, event bus and
 * IntegratedSearchEpoxyController, each read from its provider when injectMembers runs. The first
 * two are set through helpers belonging to the fragment's parent classes, while the controller is
 * written straight into the fragment's own field.
 */
package com.welrotra.recommendations.view;

import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.recommendations.epoxy.IntegratedSearchEpoxyController;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class IntegratedSearchFragment_MembersInjector implements MembersInjector<IntegratedSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntegratedSearchEpoxyController> integratedSearchEpoxyControllerProvider;

  public IntegratedSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<IntegratedSearchEpoxyController> integratedSearchEpoxyControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.integratedSearchEpoxyControllerProvider = integratedSearchEpoxyControllerProvider;
  }

  public static MembersInjector<IntegratedSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<IntegratedSearchEpoxyController> integratedSearchEpoxyControllerProvider) {
    return new IntegratedSearchFragment_MembersInjector(androidInjectorProvider, busProvider, integratedSearchEpoxyControllerProvider);
  }

  @Override
  public void injectMembers(IntegratedSearchFragment instance) {
    // Parent-class fields are filled before the fragment's own field, following the class
    // hierarchy, and each provider is read once per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectIntegratedSearchEpoxyController(instance, integratedSearchEpoxyControllerProvider.get());
  }

  /**
   * Static, so it can set the controller on a fragment without building an injector or any
   * providers.
   */
  public static void injectIntegratedSearchEpoxyController(
      IntegratedSearchFragment instance,
      IntegratedSearchEpoxyController integratedSearchEpoxyController) {
    // Direct assignment needs the field to be visible from this package, so it cannot be private.
    instance.integratedSearchEpoxyController = integratedSearchEpoxyController;
  }
}
