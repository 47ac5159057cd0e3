/*
 * Fills the injected fields of a ClassifiedMainFeedFragment from fourteen providers, one per
 * field. injectMembers first sets three inherited fields through the static setters of
 * DaggerFragment_MembersInjector, WelrotraMvRxFragment_MembersInjector and
 * TrackerFragment_MembersInjector, and then sets the eleven fields handled by this class's own
 * setters. Each provider is read once per injectMembers call, so injecting the same fragment twice
 * replaces every field with whatever the providers return the second time. The constructor and
 * create take the providers in the same order as the fields, which is also the order in which the
 * setters run.
 */
package com.welrotra.classifieds.mainFeed;

import com.welrotra.analytic.Tracking;
import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdClickListener;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdTracker;
import com.welrotra.classifieds.safety.ClassifiedSafetyPresenter;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.view.BottomNavigationPresenter;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClassifiedMainFeedFragment_MembersInjector implements MembersInjector<ClassifiedMainFeedFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerFragment_MembersInjector stores on the
   * fragment, not a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Bus and ClassifiedAnalytics also go into inherited fields, through
   * WelrotraMvRxFragment_MembersInjector and TrackerFragment_MembersInjector.
   */
  private final Provider<Bus> busProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<ClassifiedSafetyPresenter> classifiedSafetyPresenterProvider;

  /**
   * The fragment gets whatever controller this provider returns at injection time. Whether that
   * controller is shared between fragments is decided by the provider's binding, not here.
   */
  private final Provider<ClassifiedMainFeedEpoxyController> mainFeedEpoxyControllerProvider;

  /**
   * Holds a factory rather than a BottomNavigationPresenter, so the fragment receives the means to
   * build presenters itself.
   */
  private final Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ClassifiedAdTracker> classifiedAdTrackerProvider;

  private final Provider<ClassifiedAdClickListener> classifiedAdClickListenerProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public ClassifiedMainFeedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<ClassifiedSafetyPresenter> classifiedSafetyPresenterProvider,
      Provider<ClassifiedMainFeedEpoxyController> mainFeedEpoxyControllerProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<Browser> browserProvider,
      Provider<Tracking> trackingProvider,
      Provider<ClassifiedAdTracker> classifiedAdTrackerProvider,
      Provider<ClassifiedAdClickListener> classifiedAdClickListenerProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.classifiedSafetyPresenterProvider = classifiedSafetyPresenterProvider;
    this.mainFeedEpoxyControllerProvider = mainFeedEpoxyControllerProvider;
    this.navigationPresenterFactoryProvider = navigationPresenterFactoryProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
    this.browserProvider = browserProvider;
    this.trackingProvider = trackingProvider;
    this.classifiedAdTrackerProvider = classifiedAdTrackerProvider;
    this.classifiedAdClickListenerProvider = classifiedAdClickListenerProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
  }

  /**
   * Does the same as the constructor but is typed as MembersInjector, so callers depend only on
   * that interface.
   */
  public static MembersInjector<ClassifiedMainFeedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<ClassifiedSafetyPresenter> classifiedSafetyPresenterProvider,
      Provider<ClassifiedMainFeedEpoxyController> mainFeedEpoxyControllerProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<Browser> browserProvider,
      Provider<Tracking> trackingProvider,
      Provider<ClassifiedAdTracker> classifiedAdTrackerProvider,
      Provider<ClassifiedAdClickListener> classifiedAdClickListenerProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    return new ClassifiedMainFeedFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider, appConfigurationStoreProvider, apiConfigurationManagerProvider, classifiedSafetyPresenterProvider, mainFeedEpoxyControllerProvider, navigationPresenterFactoryProvider, classifiedsNavigatorProvider, browserProvider, trackingProvider, classifiedAdTrackerProvider, classifiedAdClickListenerProvider, verificationBottomsheetProvider);
  }

  @Override
  public void injectMembers(ClassifiedMainFeedFragment instance) {
    // The three inherited fields are set before the fragment's own, each through the static setter
    // of the injector that owns it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
    // From here on every setter belongs to this class. Because the calls run one by one in this
    // order, a provider that throws leaves every field after it unset.
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    injectClassifiedSafetyPresenter(instance, classifiedSafetyPresenterProvider.get());
    injectMainFeedEpoxyController(instance, mainFeedEpoxyControllerProvider.get());
    injectNavigationPresenterFactory(instance, navigationPresenterFactoryProvider.get());
    injectClassifiedsNavigator(instance, classifiedsNavigatorProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectClassifiedAdTracker(instance, classifiedAdTrackerProvider.get());
    injectClassifiedAdClickListener(instance, classifiedAdClickListenerProvider.get());
    // Nothing is called on the fragment after this last assignment, because injectMembers only
    // writes fields.
    injectVerificationBottomsheet(instance, verificationBottomsheetProvider.get());
  }

  /**
   * These setters are public and static so that injectors of subclasses can set fields declared
   * here, just as this class calls TrackerFragment_MembersInjector for an inherited field. They
   * write the fields directly, so those fields must stay visible from the
   * com.welrotra.classifieds.mainFeed package, and making one private breaks this class.
   */
  public static void injectAppConfigurationStore(ClassifiedMainFeedFragment instance,
      AppConfigurationStore appConfigurationStore) {
    // A plain field write with no null check, which replaces any value already there.
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectApiConfigurationManager(ClassifiedMainFeedFragment instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  public static void injectClassifiedSafetyPresenter(ClassifiedMainFeedFragment instance,
      ClassifiedSafetyPresenter classifiedSafetyPresenter) {
    instance.classifiedSafetyPresenter = classifiedSafetyPresenter;
  }

  public static void injectMainFeedEpoxyController(ClassifiedMainFeedFragment instance,
      ClassifiedMainFeedEpoxyController mainFeedEpoxyController) {
    // The fragment keeps the controller given here. A later injection swaps it for whatever the
    // provider returns at that point.
    instance.mainFeedEpoxyController = mainFeedEpoxyController;
  }

  public static void injectNavigationPresenterFactory(ClassifiedMainFeedFragment instance,
      BottomNavigationPresenter.Factory navigationPresenterFactory) {
    instance.navigationPresenterFactory = navigationPresenterFactory;
  }

  public static void injectClassifiedsNavigator(ClassifiedMainFeedFragment instance,
      ClassifiedsNavigator classifiedsNavigator) {
    // Each setter can also be called alone in any order. Only injectMembers fixes the order shown
    // above.
    instance.classifiedsNavigator = classifiedsNavigator;
  }

  public static void injectBrowser(ClassifiedMainFeedFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectTracking(ClassifiedMainFeedFragment instance, Tracking tracking) {
    // Sets the fragment's own tracking field, which is separate from the ClassifiedAnalytics field
    // set through TrackerFragment_MembersInjector.
    instance.tracking = tracking;
  }

  public static void injectClassifiedAdTracker(ClassifiedMainFeedFragment instance,
      ClassifiedAdTracker classifiedAdTracker) {
    // ClassifiedAdTracker and ClassifiedAdClickListener are set in consecutive steps but
    // independently, since neither setter reads the other's field.
    instance.classifiedAdTracker = classifiedAdTracker;
  }

  public static void injectClassifiedAdClickListener(ClassifiedMainFeedFragment instance,
      ClassifiedAdClickListener classifiedAdClickListener) {
    instance.classifiedAdClickListener = classifiedAdClickListener;
  }

  public static void injectVerificationBottomsheet(ClassifiedMainFeedFragment instance,
      VerificationBottomsheet verificationBottomsheet) {
    // Like the other setters, this does only what is written here, so calling it on its own
    // outside injectMembers changes just this one field.
    instance.verificationBottomsheet = verificationBottomsheet;
  }
}
