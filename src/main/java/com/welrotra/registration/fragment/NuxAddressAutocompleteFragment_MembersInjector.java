/*
 * Fills the injected fields of NuxAddressAutocompleteFragment from four Providers. The Android
 * injector and the bus go into inherited fields through the base classes' injectors, and the
 * repository and tracking are assigned straight to the fragment's protected fields. injectMembers
 * calls get on each Provider once per call, so each injection receives whatever instance that
 * Provider returns at that moment.
 */
package com.welrotra.registration.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.registration.repository.NuxRepository;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NuxAddressAutocompleteFragment_MembersInjector implements MembersInjector<NuxAddressAutocompleteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<NuxRepository> nuxRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  public NuxAddressAutocompleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<NuxRepository> nuxRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.nuxRepositoryProvider = nuxRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<NuxAddressAutocompleteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<NuxRepository> nuxRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    return new NuxAddressAutocompleteFragment_MembersInjector(androidInjectorProvider, busProvider, nuxRepositoryProvider, trackingProvider);
  }

  @Override
  public void injectMembers(NuxAddressAutocompleteFragment instance) {
    // Inherited fields are set first, then the fields this fragment declares itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectNuxRepository(instance, nuxRepositoryProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Static and package-visible, so the fragment's protected fields can be assigned from this class
   * in the same package without an injector instance.
   */
  public static void injectNuxRepository(NuxAddressAutocompleteFragment instance,
      NuxRepository nuxRepository) {
    instance.nuxRepository = nuxRepository;
  }

  public static void injectTracking(NuxAddressAutocompleteFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
