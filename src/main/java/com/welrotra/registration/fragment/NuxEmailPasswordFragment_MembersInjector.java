/*
 * Fills NuxEmailPasswordFragment's injected fields from seven Providers. The Android injector and
 * the bus are set through the injectors of the base classes that declare those fields. The other
 * five dependencies (tracking, the create-account view model factory, sign-in options, the API
 * configuration manager and the app configuration store) are assigned directly by the static
 * inject methods. Each injectMembers call draws one value from every Provider, in the same order
 * as the constructor parameters.
 */
package com.welrotra.registration.fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.registration.viewmodel.CreateAccountViewModelFactory;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NuxEmailPasswordFragment_MembersInjector implements MembersInjector<NuxEmailPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * The Provider is held rather than a factory instance, so the factory is obtained only when
   * injectMembers runs.
   */
  private final Provider<CreateAccountViewModelFactory> createAccountViewModelFactoryProvider;

  private final Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  public NuxEmailPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<CreateAccountViewModelFactory> createAccountViewModelFactoryProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.createAccountViewModelFactoryProvider = createAccountViewModelFactoryProvider;
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
  }

  /**
   * Static entry point that returns the same injector the constructor builds.
   */
  public static MembersInjector<NuxEmailPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<CreateAccountViewModelFactory> createAccountViewModelFactoryProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    return new NuxEmailPasswordFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, createAccountViewModelFactoryProvider, googleSignInOptionsProvider, apiConfigurationManagerProvider, appConfigurationStoreProvider);
  }

  @Override
  public void injectMembers(NuxEmailPasswordFragment instance) {
    // Goes through the DaggerFragment injector because that base class declares the Android
    // injector field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The bus is set through the WelrotraMvRxFragment injector, because that base class owns the
    // field.
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // The remaining fields belong to the fragment itself and are set by the static methods below.
    injectTracking(instance, trackingProvider.get());
    injectCreateAccountViewModelFactory(instance, createAccountViewModelFactoryProvider.get());
    injectGoogleSignInOptions(instance, googleSignInOptionsProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package; making it private
   * would break this assignment.
   */
  public static void injectTracking(NuxEmailPasswordFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * Stores the factory on the fragment.
   */
  public static void injectCreateAccountViewModelFactory(NuxEmailPasswordFragment instance,
      CreateAccountViewModelFactory createAccountViewModelFactory) {
    instance.createAccountViewModelFactory = createAccountViewModelFactory;
  }

  /**
   * Stores the sign-in options on the fragment.
   */
  public static void injectGoogleSignInOptions(NuxEmailPasswordFragment instance,
      GoogleSignInOptions googleSignInOptions) {
    instance.googleSignInOptions = googleSignInOptions;
  }

  /**
   * Stores the API configuration manager on the fragment.
   */
  public static void injectApiConfigurationManager(NuxEmailPasswordFragment instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  /**
   * Stores the app configuration store; as with every inject method here, it can be called on its
   * own to set just this one field.
   */
  public static void injectAppConfigurationStore(NuxEmailPasswordFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }
}
