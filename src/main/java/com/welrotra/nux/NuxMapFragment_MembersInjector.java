/*
 * Dagger members injector for NuxMapFragment. It keeps one provider per injectable field, eight in
 * all, and on each injectMembers call assigns a fresh get() result to every field. The Android
 * injector and the event bus belong to superclasses and are set through the DaggerFragment and
 * BaseFragment injectors' static setters. The other six are set through the public static setters
 * below, which can also be called one field at a time.
 */
package com.welrotra.nux;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NuxMapFragment_MembersInjector implements MembersInjector<NuxMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The value from this provider goes to the BaseFragment bus field, not to a field declared in
   * NuxMapFragment.
   */
  private final Provider<Bus> busProvider;

  private final Provider<NuxStore> nuxStoreProvider;

  private final Provider<NuxFlowHelper> nuxFlowHelperProvider;

  private final Provider<VerificationNavigator> verificationNavigatorProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  /**
   * Providers are only stored here. Nothing is resolved until injectMembers runs, so a provider
   * that fails raises its error at injection time, not at construction.
   */
  public NuxMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<NuxStore> nuxStoreProvider,
      Provider<NuxFlowHelper> nuxFlowHelperProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<Tracking> trackingProvider, Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.nuxStoreProvider = nuxStoreProvider;
    this.nuxFlowHelperProvider = nuxFlowHelperProvider;
    this.verificationNavigatorProvider = verificationNavigatorProvider;
    this.trackingProvider = trackingProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
  }

  /**
   * Static equivalent of the constructor. Arguments must be passed in the constructor's order.
   */
  public static MembersInjector<NuxMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<NuxStore> nuxStoreProvider,
      Provider<NuxFlowHelper> nuxFlowHelperProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<Tracking> trackingProvider, Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    return new NuxMapFragment_MembersInjector(androidInjectorProvider, busProvider, nuxStoreProvider, nuxFlowHelperProvider, verificationNavigatorProvider, trackingProvider, contentStoreProvider, appConfigurationStoreProvider);
  }

  @Override
  public void injectMembers(NuxMapFragment instance) {
    // Superclass fields are set before the fragment's own. All eight must be in place before
    // onCreateView, which reads tracking, and before the Next click, which reads contentStore,
    // nuxFlowHelper and verificationNavigator.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectNuxStore(instance, nuxStoreProvider.get());
    injectNuxFlowHelper(instance, nuxFlowHelperProvider.get());
    injectVerificationNavigator(instance, verificationNavigatorProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
  }

  /**
   * Each setter writes the protected field directly, which compiles because this class shares the
   * fragment's package. The annotation names the field being filled.
   */
  @InjectedFieldSignature("com.welrotra.nux.NuxMapFragment.nuxStore")
  public static void injectNuxStore(NuxMapFragment instance, NuxStore nuxStore) {
    instance.nuxStore = nuxStore;
  }

  @InjectedFieldSignature("com.welrotra.nux.NuxMapFragment.nuxFlowHelper")
  public static void injectNuxFlowHelper(NuxMapFragment instance, NuxFlowHelper nuxFlowHelper) {
    instance.nuxFlowHelper = nuxFlowHelper;
  }

  @InjectedFieldSignature("com.welrotra.nux.NuxMapFragment.verificationNavigator")
  public static void injectVerificationNavigator(NuxMapFragment instance,
      VerificationNavigator verificationNavigator) {
    instance.verificationNavigator = verificationNavigator;
  }

  @InjectedFieldSignature("com.welrotra.nux.NuxMapFragment.tracking")
  public static void injectTracking(NuxMapFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  @InjectedFieldSignature("com.welrotra.nux.NuxMapFragment.contentStore")
  public static void injectContentStore(NuxMapFragment instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  @InjectedFieldSignature("com.welrotra.nux.NuxMapFragment.appConfigurationStore")
  public static void injectAppConfigurationStore(NuxMapFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }
}
