/*
 * Fills the dependency fields of a NuxInviteCodeFragment from nine providers given once at
 * construction. injectMembers asks each provider for a value at call time and writes it into the
 * fragment. The first two values go through the injectors of the fragment's superclasses (the
 * Android injector and the event bus). The other seven are assigned directly to the fragment's own
 * fields by the static inject methods. Because those methods assign fields directly from another
 * class, those fields must be visible within this package.
 */
package com.welrotra.registration.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.nux.viewmodel.CountryLanguagePickerViewModel;
import com.welrotra.nuxReskin.nuxCountrySelector.NuxCountrySelectorEpoxyController;
import com.welrotra.registration.repository.NuxRepository;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NuxInviteCodeFragment_MembersInjector
    implements MembersInjector<NuxInviteCodeFragment> {
  /**
   * One provider per injected field, held unchanged; get() is called on each provider only when
   * injectMembers runs, not when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<NuxRepository> nuxRepositoryProvider;

  private final Provider<CountryLanguagePickerViewModel> languageViewModelProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<AppConfigRepository> configurationRepositoryProvider;

  private final Provider<NuxCountrySelectorEpoxyController> countrySelectorControllerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  public NuxInviteCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<NuxRepository> nuxRepositoryProvider,
      Provider<CountryLanguagePickerViewModel> languageViewModelProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<AppConfigRepository> configurationRepositoryProvider,
      Provider<NuxCountrySelectorEpoxyController> countrySelectorControllerProvider,
      Provider<Tracking> trackingProvider, Provider<LobbyNavigator> lobbyNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.nuxRepositoryProvider = nuxRepositoryProvider;
    this.languageViewModelProvider = languageViewModelProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.countrySelectorControllerProvider = countrySelectorControllerProvider;
    this.trackingProvider = trackingProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
  }

  /**
   * Static factory that only forwards its nine providers to the constructor in the same order.
   * Callers must keep the parameter order, because several providers share generic shapes only
   * through their type arguments.
   */
  public static MembersInjector<NuxInviteCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<NuxRepository> nuxRepositoryProvider,
      Provider<CountryLanguagePickerViewModel> languageViewModelProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<AppConfigRepository> configurationRepositoryProvider,
      Provider<NuxCountrySelectorEpoxyController> countrySelectorControllerProvider,
      Provider<Tracking> trackingProvider, Provider<LobbyNavigator> lobbyNavigatorProvider) {
    return new NuxInviteCodeFragment_MembersInjector(androidInjectorProvider, busProvider, nuxRepositoryProvider, languageViewModelProvider, apiConfigurationManagerProvider, configurationRepositoryProvider, countrySelectorControllerProvider, trackingProvider, lobbyNavigatorProvider);
  }

  /**
   * Each call fetches fresh values from every provider and overwrites all nine fields, so
   * injecting the same fragment twice replaces earlier dependencies.
   */
  @Override
  public void injectMembers(NuxInviteCodeFragment instance) {
    // Superclass members are filled first, through their own generated injectors, before the
    // fragment's own fields are set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // The remaining seven assignments are independent of each other; their order only matters if a
    // provider's get() has side effects.
    injectNuxRepository(instance, nuxRepositoryProvider.get());
    injectLanguageViewModel(instance, languageViewModelProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectCountrySelectorController(instance, countrySelectorControllerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectLobbyNavigator(instance, lobbyNavigatorProvider.get());
  }

  /**
   * The static inject methods let callers set a single field without a full injector; each is a
   * plain field assignment with no null check.
   */
  public static void injectNuxRepository(NuxInviteCodeFragment instance,
      NuxRepository nuxRepository) {
    instance.nuxRepository = nuxRepository;
  }

  public static void injectLanguageViewModel(NuxInviteCodeFragment instance,
      CountryLanguagePickerViewModel languageViewModel) {
    instance.languageViewModel = languageViewModel;
  }

  public static void injectApiConfigurationManager(NuxInviteCodeFragment instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  public static void injectConfigurationRepository(NuxInviteCodeFragment instance,
      AppConfigRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectCountrySelectorController(NuxInviteCodeFragment instance,
      NuxCountrySelectorEpoxyController countrySelectorController) {
    instance.countrySelectorController = countrySelectorController;
  }

  public static void injectTracking(NuxInviteCodeFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectLobbyNavigator(NuxInviteCodeFragment instance,
      LobbyNavigator lobbyNavigator) {
    instance.lobbyNavigator = lobbyNavigator;
  }
}
