/*
 * Fills the injectable fields of an AudiencePickerFragment from four Provider objects held since
 * construction. A caller builds it through create or the constructor, then calls injectMembers for
 * each fragment instance. That call asks each Provider for a value and hands it to a static
 * setter, base-class fields before this class's own. The static setters can also be called on
 * their own to set one field without building the injector.
 */
package com.welrotra.composition.fragment;

import com.welrotra.composition.epoxy.AudiencePickerController;
import com.welrotra.composition.viewmodel.CompositionMainViewModelFactory;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudiencePickerFragment_MembersInjector implements MembersInjector<AudiencePickerFragment> {
  // Providers are only stored here and none is asked for a value until injectMembers runs, so a
  // null Provider fails there with a NullPointerException, not at construction.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CompositionMainViewModelFactory> viewModelFactoryProvider;

  private final Provider<AudiencePickerController> controllerProvider;

  public AudiencePickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<CompositionMainViewModelFactory> viewModelFactoryProvider,
      Provider<AudiencePickerController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  // Works like calling the constructor: the four arguments are passed through in the same order.
  public static MembersInjector<AudiencePickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<CompositionMainViewModelFactory> viewModelFactoryProvider,
      Provider<AudiencePickerController> controllerProvider) {
    return new AudiencePickerFragment_MembersInjector(androidInjectorProvider, busProvider, viewModelFactoryProvider, controllerProvider);
  }

  @Override
  public void injectMembers(AudiencePickerFragment instance) {
    // Base-class fields go first: the DaggerFragment field, then the bus from
    // WelrotraMvRxFragment, then this class's own fields. If any get() throws, the fields after it
    // stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectController(instance, controllerProvider.get());
  }

  // Writes the fragment's field directly, so that field cannot be private, and a null instance
  // throws NullPointerException.
  public static void injectViewModelFactory(AudiencePickerFragment instance,
      CompositionMainViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectController(AudiencePickerFragment instance,
      AudiencePickerController controller) {
    instance.controller = controller;
  }
}
