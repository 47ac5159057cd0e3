/*
 * Fills the injectable fields of a ClassifiedSectionFragment from twelve Dagger providers. The
 * constructor or the static create method stores the providers, and each injectMembers call asks
 * every provider for a value and writes it onto the fragment. The three fields declared by base
 * classes are written first, through those classes' own injectors, and the fragment's own nine
 * fields follow through the static helpers at the end. Values are fetched only when injectMembers
 * runs, not when the injector is built.
 */
package com.welrotra.classifieds.mainFeed.redesign;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.api.ClassifiedRepository;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.classifieds.safety.ClassifiedSafetyPresenter;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.view.BottomNavigationPresenter;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Instances are stateless apart from the providers they hold, so one injector can inject any
 * number of fragments.
 */
public final class ClassifiedSectionFragment_MembersInjector implements MembersInjector<ClassifiedSectionFragment> {
  /**
   * Providers are held instead of the values themselves, so each injection gets whatever the
   * provider's binding returns at that time.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ClassifiedRepository> classifiedRepositoryProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private final Provider<ClassifiedSafetyPresenter> classifiedSafetyPresenterProvider;

  private final Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<Browser> browserProvider;

  /**
   * The twelve parameters are positional and share no types, so callers must pass them in this
   * exact order.
   */
  public ClassifiedSectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ClassifiedRepository> classifiedRepositoryProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<ClassifiedSafetyPresenter> classifiedSafetyPresenterProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider, Provider<Browser> browserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.classifiedRepositoryProvider = classifiedRepositoryProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
    this.classifiedSafetyPresenterProvider = classifiedSafetyPresenterProvider;
    this.navigationPresenterFactoryProvider = navigationPresenterFactoryProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.browserProvider = browserProvider;
  }

  /**
   * This factory only forwards to the constructor, in the same argument order, and returns it as
   * the MembersInjector interface.
   */
  public static MembersInjector<ClassifiedSectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ClassifiedRepository> classifiedRepositoryProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<ClassifiedSafetyPresenter> classifiedSafetyPresenterProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider, Provider<Browser> browserProvider) {
    return new ClassifiedSectionFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider, appConfigurationStoreProvider, classifiedRepositoryProvider, chatNavigatorProvider, launchControlStoreProvider, classifiedsNavigatorProvider, classifiedSafetyPresenterProvider, navigationPresenterFactoryProvider, deeplinkNavigatorProvider, browserProvider);
  }

  @Override
  public void injectMembers(ClassifiedSectionFragment instance) {
    // The base-class injectors run first, starting with the Android injector, so inherited fields
    // are set before the fragment's own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
    // Each of the remaining fields is set from its own provider's get, called once per injection.
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectClassifiedRepository(instance, classifiedRepositoryProvider.get());
    injectChatNavigator(instance, chatNavigatorProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectClassifiedsNavigator(instance, classifiedsNavigatorProvider.get());
    injectClassifiedSafetyPresenter(instance, classifiedSafetyPresenterProvider.get());
    injectNavigationPresenterFactory(instance, navigationPresenterFactoryProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    injectBrowser(instance, browserProvider.get());
  }

  /**
   * The static helpers let a caller set a single field without a full injection; they write
   * straight into the fragment field, so that field must be visible from this package, and a null
   * argument is stored as given.
   */
  public static void injectAppConfigurationStore(ClassifiedSectionFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectClassifiedRepository(ClassifiedSectionFragment instance,
      ClassifiedRepository classifiedRepository) {
    instance.classifiedRepository = classifiedRepository;
  }

  public static void injectChatNavigator(ClassifiedSectionFragment instance,
      ChatNavigator chatNavigator) {
    instance.chatNavigator = chatNavigator;
  }

  public static void injectLaunchControlStore(ClassifiedSectionFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectClassifiedsNavigator(ClassifiedSectionFragment instance,
      ClassifiedsNavigator classifiedsNavigator) {
    instance.classifiedsNavigator = classifiedsNavigator;
  }

  public static void injectClassifiedSafetyPresenter(ClassifiedSectionFragment instance,
      ClassifiedSafetyPresenter classifiedSafetyPresenter) {
    instance.classifiedSafetyPresenter = classifiedSafetyPresenter;
  }

  public static void injectNavigationPresenterFactory(ClassifiedSectionFragment instance,
      BottomNavigationPresenter.Factory navigationPresenterFactory) {
    // The fragment receives the factory, not a presenter, so creating the presenter is left to the
    // fragment.
    instance.navigationPresenterFactory = navigationPresenterFactory;
  }

  public static void injectDeeplinkNavigator(ClassifiedSectionFragment instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  /**
   * The browser is the last field written, so it is set once the whole injectMembers call has
   * finished.
   */
  public static void injectBrowser(ClassifiedSectionFragment instance, Browser browser) {
    instance.browser = browser;
  }
}
