/*
 * Fills the dependencies of a SelfServeSuspensionFragment through Dagger's MembersInjector
 * contract. The constructor and create only store six Providers, and nothing is resolved until
 * injectMembers runs. injectMembers calls each Provider's get once and hands the result to a
 * setter. The Android injector and event bus belong to the fragment's superclasses, so they are
 * set through the DaggerFragment and BaseFragment injectors before the four fields the fragment
 * declares itself. Each public static inject method writes exactly one field and can be called on
 * its own.
 */
package com.welrotra.nuxReskin.selfservesuspension;

import com.welrotra.analytic.Tracking;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SelfServeSuspensionFragment_MembersInjector implements MembersInjector<SelfServeSuspensionFragment> {
  /**
   * Feeds the DaggerFragment superclass layer rather than a field declared on
   * SelfServeSuspensionFragment. It is kept as a Provider so resolution waits until injection
   * time.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SelfServeSuspensionViewModelFactory> selfServeSuspensionViewModelFactoryProvider;

  private final Provider<SelfServeSuspensionRepository> selfServeSuspensionRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Browser> browserProvider;

  public SelfServeSuspensionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<SelfServeSuspensionViewModelFactory> selfServeSuspensionViewModelFactoryProvider,
      Provider<SelfServeSuspensionRepository> selfServeSuspensionRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<Browser> browserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.selfServeSuspensionViewModelFactoryProvider =
        selfServeSuspensionViewModelFactoryProvider;
    this.selfServeSuspensionRepositoryProvider = selfServeSuspensionRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.browserProvider = browserProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<SelfServeSuspensionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<SelfServeSuspensionViewModelFactory> selfServeSuspensionViewModelFactoryProvider,
      Provider<SelfServeSuspensionRepository> selfServeSuspensionRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<Browser> browserProvider) {
    return new SelfServeSuspensionFragment_MembersInjector(
        androidInjectorProvider,
        busProvider,
        selfServeSuspensionViewModelFactoryProvider,
        selfServeSuspensionRepositoryProvider,
        trackingProvider,
        browserProvider);
  }

  @Override
  public void injectMembers(SelfServeSuspensionFragment instance) {
    // Providers are resolved in this order, so if any get throws, every field after that step
    // stays unset on the instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectSelfServeSuspensionViewModelFactory(
        instance, selfServeSuspensionViewModelFactoryProvider.get());
    injectSelfServeSuspensionRepository(instance, selfServeSuspensionRepositoryProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectBrowser(instance, browserProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must not be private, since only
   * same-package access is possible here. A null instance throws NullPointerException, and a null
   * value is stored without any check.
   */
  public static void injectSelfServeSuspensionViewModelFactory(
      SelfServeSuspensionFragment instance,
      SelfServeSuspensionViewModelFactory selfServeSuspensionViewModelFactory) {
    instance.selfServeSuspensionViewModelFactory = selfServeSuspensionViewModelFactory;
  }

  public static void injectSelfServeSuspensionRepository(
      SelfServeSuspensionFragment instance,
      SelfServeSuspensionRepository selfServeSuspensionRepository) {
    instance.selfServeSuspensionRepository = selfServeSuspensionRepository;
  }

  public static void injectTracking(SelfServeSuspensionFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectBrowser(SelfServeSuspensionFragment instance, Browser browser) {
    instance.browser = browser;
  }
}
