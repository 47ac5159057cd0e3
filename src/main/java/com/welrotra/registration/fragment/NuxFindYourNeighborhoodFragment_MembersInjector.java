/*
 * Fills the injectable fields of a NuxFindYourNeighborhoodFragment from one Provider per
 * dependency, as a Dagger MembersInjector. The constructor and the static create factory only
 * store eleven providers. injectMembers calls get() on each provider once per call and hands each
 * result to a static setter. It sets the two inherited fields first, through the DaggerFragment
 * and WelrotraMvRxFragment injectors' own helpers, and then the nine fields the fragment declares
 * itself. The public static setters can also be called on their own, just as this class calls the
 * base classes' setters.
 */
package com.welrotra.registration.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.nux.viewmodel.CountryLanguagePickerViewModel;
import com.welrotra.nuxReskin.nuxCountrySelector.NuxCountrySelectorEpoxyController;
import com.welrotra.registration.repository.NuxRepository;
import com.welrotra.registration.viewmodel.CreateAccountViewModelFactory;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NuxFindYourNeighborhoodFragment_MembersInjector implements MembersInjector<NuxFindYourNeighborhoodFragment> {
  /**
   * Providers are held rather than instances, so whether each injection gets a new object or a
   * shared one depends on how the bound type is scoped, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<NuxRepository> nuxRepositoryProvider;

  private final Provider<CountryLanguagePickerViewModel> languageViewModelProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppConfigRepository> configurationRepositoryProvider;

  private final Provider<NuxCountrySelectorEpoxyController> countrySelectorControllerProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<AppConfigurationStore> configurationStoreProvider;

  private final Provider<CreateAccountViewModelFactory> createAccountViewModelFactoryProvider;

  /**
   * Storing the providers resolves nothing, so no dependency is created until injectMembers runs.
   */
  public NuxFindYourNeighborhoodFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<NuxRepository> nuxRepositoryProvider,
      Provider<CountryLanguagePickerViewModel> languageViewModelProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<Tracking> trackingProvider,
      Provider<AppConfigRepository> configurationRepositoryProvider,
      Provider<NuxCountrySelectorEpoxyController> countrySelectorControllerProvider,
      Provider<Browser> browserProvider, Provider<AppConfigurationStore> configurationStoreProvider,
      Provider<CreateAccountViewModelFactory> createAccountViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.nuxRepositoryProvider = nuxRepositoryProvider;
    this.languageViewModelProvider = languageViewModelProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.trackingProvider = trackingProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.countrySelectorControllerProvider = countrySelectorControllerProvider;
    this.browserProvider = browserProvider;
    this.configurationStoreProvider = configurationStoreProvider;
    this.createAccountViewModelFactoryProvider = createAccountViewModelFactoryProvider;
  }

  /**
   * This factory is equivalent to the constructor and passes the arguments through in the same
   * order as the constructor's parameters.
   */
  public static MembersInjector<NuxFindYourNeighborhoodFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<NuxRepository> nuxRepositoryProvider,
      Provider<CountryLanguagePickerViewModel> languageViewModelProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<Tracking> trackingProvider,
      Provider<AppConfigRepository> configurationRepositoryProvider,
      Provider<NuxCountrySelectorEpoxyController> countrySelectorControllerProvider,
      Provider<Browser> browserProvider, Provider<AppConfigurationStore> configurationStoreProvider,
      Provider<CreateAccountViewModelFactory> createAccountViewModelFactoryProvider) {
    return new NuxFindYourNeighborhoodFragment_MembersInjector(androidInjectorProvider, busProvider, nuxRepositoryProvider, languageViewModelProvider, apiConfigurationManagerProvider, trackingProvider, configurationRepositoryProvider, countrySelectorControllerProvider, browserProvider, configurationStoreProvider, createAccountViewModelFactoryProvider);
  }

  /**
   * Each call resolves all eleven providers again, so injecting the same fragment twice overwrites
   * every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(NuxFindYourNeighborhoodFragment instance) {
    // Base-class fields are set through those classes' own static helpers. The DaggerFragment
    // field comes first, then the bus on WelrotraMvRxFragment, then this fragment's fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // The fragment's own fields are set in the order of the fields declared above, one provider
    // per setter.
    injectNuxRepository(instance, nuxRepositoryProvider.get());
    injectLanguageViewModel(instance, languageViewModelProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectCountrySelectorController(instance, countrySelectorControllerProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectConfigurationStore(instance, configurationStoreProvider.get());
    injectCreateAccountViewModelFactory(instance, createAccountViewModelFactoryProvider.get());
  }

  /**
   * Each setter writes straight to the field, so the field must be visible from this package
   * rather than private, and any earlier value, null included, is replaced without a check.
   */
  public static void injectNuxRepository(NuxFindYourNeighborhoodFragment instance,
      NuxRepository nuxRepository) {
    instance.nuxRepository = nuxRepository;
  }

  public static void injectLanguageViewModel(NuxFindYourNeighborhoodFragment instance,
      CountryLanguagePickerViewModel languageViewModel) {
    instance.languageViewModel = languageViewModel;
  }

  public static void injectApiConfigurationManager(NuxFindYourNeighborhoodFragment instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  /**
   * Tracking is stored as given, and the same setter pattern holds for every remaining field.
   */
  public static void injectTracking(NuxFindYourNeighborhoodFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectConfigurationRepository(NuxFindYourNeighborhoodFragment instance,
      AppConfigRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectCountrySelectorController(NuxFindYourNeighborhoodFragment instance,
      NuxCountrySelectorEpoxyController countrySelectorController) {
    instance.countrySelectorController = countrySelectorController;
  }

  /**
   * This field is set the same way as the others, with no ordering dependency on them.
   */
  public static void injectBrowser(NuxFindYourNeighborhoodFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectConfigurationStore(NuxFindYourNeighborhoodFragment instance,
      AppConfigurationStore configurationStore) {
    instance.configurationStore = configurationStore;
  }

  /**
   * The factory is stored, not invoked, so no view model is built during injection.
   */
  public static void injectCreateAccountViewModelFactory(NuxFindYourNeighborhoodFragment instance,
      CreateAccountViewModelFactory createAccountViewModelFactory) {
    instance.createAccountViewModelFactory = createAccountViewModelFactory;
  }
}
