/*
 * Fills the injectable fields of a NuxNameGenderFragment from seven providers held since
 * construction. Each injectMembers call pulls one value from every provider and assigns them in a
 * fixed order: first the Android injector and the bus through the injectors of the fragment's
 * parent classes, then the five fields the fragment itself declares. The static inject methods set
 * one field each and can also be called on their own with a ready value, without any provider.
 */
package com.welrotra.registration.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.registration.viewmodel.CreateAccountViewModelFactory;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NuxNameGenderFragment_MembersInjector implements MembersInjector<NuxNameGenderFragment> {
  /**
   * One provider per injected field; they are stored, never replaced, and only read when
   * injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<CreateAccountViewModelFactory> createAccountViewModelFactoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved here and a failing
   * binding only surfaces during injectMembers.
   */
  public NuxNameGenderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<Browser> browserProvider,
      Provider<CreateAccountViewModelFactory> createAccountViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.browserProvider = browserProvider;
    this.createAccountViewModelFactoryProvider = createAccountViewModelFactoryProvider;
  }

  /**
   * Static entry point that just wraps the constructor and hands back the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<NuxNameGenderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<Browser> browserProvider,
      Provider<CreateAccountViewModelFactory> createAccountViewModelFactoryProvider) {
    return new NuxNameGenderFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, appConfigurationStoreProvider, apiConfigurationManagerProvider, browserProvider, createAccountViewModelFactoryProvider);
  }

  /**
   * Calls get on each of the seven providers once per call, so injecting a second fragment may
   * receive new or shared instances depending on how each provider is bound.
   */
  @Override
  public void injectMembers(NuxNameGenderFragment instance) {
    // Superclass fields go first, through the parent classes' own injectors, then the fields
    // declared on this fragment follow in the same order as the providers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectCreateAccountViewModelFactory(instance, createAccountViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field on the fragment must be visible from this package;
   * the same holds for the other inject methods below.
   */
  public static void injectTracking(NuxNameGenderFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectAppConfigurationStore(NuxNameGenderFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectApiConfigurationManager(NuxNameGenderFragment instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  public static void injectBrowser(NuxNameGenderFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectCreateAccountViewModelFactory(NuxNameGenderFragment instance,
      CreateAccountViewModelFactory createAccountViewModelFactory) {
    instance.createAccountViewModelFactory = createAccountViewModelFactory;
  }
}
