/*
 * Fills the fields of a VerificationFragment after the fragment is created. Eight providers are
 * held, one per dependency, and injectMembers pulls a value from each and assigns it. Fields
 * declared in the superclasses go through the member injectors of DaggerFragment and
 * WelrotraMvRxFragment, and the rest go through static helpers here that write the fields
 * directly. The constructor and create only store providers; nothing is resolved until
 * injectMembers runs, and every call to it asks each provider again.
 */
package com.welrotra.verification;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.branch.BranchEventWrapper;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.ViralityNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so one injector can fill several fragments and each gets
 * whatever its providers yield at that moment.
 */
public final class VerificationFragment_MembersInjector implements MembersInjector<VerificationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<BranchEventWrapper> branchEventWrapperProvider;

  private final Provider<AuthStore> authStoreProvider;

  /**
   * Named after the fragment field it fills; it supplies an AppConfigRepository, which is a
   * different type from the AppConfigurationStore below.
   */
  private final Provider<AppConfigRepository> repositoryProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ViralityNavigator> viralityNavigatorProvider;

  private final Provider<Tracking> trackingProvider;

  public VerificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<BranchEventWrapper> branchEventWrapperProvider,
      Provider<AuthStore> authStoreProvider, Provider<AppConfigRepository> repositoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ViralityNavigator> viralityNavigatorProvider,
      Provider<Tracking> trackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.branchEventWrapperProvider = branchEventWrapperProvider;
    this.authStoreProvider = authStoreProvider;
    this.repositoryProvider = repositoryProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.viralityNavigatorProvider = viralityNavigatorProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Returns the MembersInjector interface type and wraps a new injector around the given providers
   * on each call.
   */
  public static MembersInjector<VerificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<BranchEventWrapper> branchEventWrapperProvider,
      Provider<AuthStore> authStoreProvider, Provider<AppConfigRepository> repositoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ViralityNavigator> viralityNavigatorProvider,
      Provider<Tracking> trackingProvider) {
    return new VerificationFragment_MembersInjector(
        androidInjectorProvider,
        busProvider,
        branchEventWrapperProvider,
        authStoreProvider,
        repositoryProvider,
        appConfigurationStoreProvider,
        viralityNavigatorProvider,
        trackingProvider
    );
  }

  @Override
  public void injectMembers(VerificationFragment instance) {
    // Superclass fields come first: the android injector from DaggerFragment, then the bus from
    // WelrotraMvRxFragment, then this fragment's own fields in declaration order.
    DaggerFragment_MembersInjector
        .injectAndroidInjector(instance, androidInjectorProvider.get());
    // The bus field belongs to WelrotraMvRxFragment, so that class's own injector helper sets it
    // rather than a helper here.
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // From here on, the helpers below assign VerificationFragment fields from this package, so
    // those fields cannot be private.
    injectBranchEventWrapper(instance, branchEventWrapperProvider.get());
    injectAuthStore(instance, authStoreProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectViralityNavigator(instance, viralityNavigatorProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Public and static, so a caller can set this one field without building the injector; the value
   * is stored exactly as given, with no null check.
   */
  public static void injectBranchEventWrapper(VerificationFragment instance,
      BranchEventWrapper branchEventWrapper) {
    instance.branchEventWrapper = branchEventWrapper;
  }

  public static void injectAuthStore(VerificationFragment instance, AuthStore authStore) {
    instance.authStore = authStore;
  }

  public static void injectRepository(VerificationFragment instance,
      AppConfigRepository repository) {
    instance.repository = repository;
  }

  public static void injectAppConfigurationStore(VerificationFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectViralityNavigator(VerificationFragment instance,
      ViralityNavigator viralityNavigator) {
    instance.viralityNavigator = viralityNavigator;
  }

  /**
   * Last of the eight assignments made by injectMembers.
   */
  public static void injectTracking(VerificationFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
