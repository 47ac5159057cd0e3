package com.welrotra.classifieds.dagger;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.analytic.KruxTracking;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.classifieds.impressionTracking.AsyncAdImpressionTracker;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdClickListener;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdTracker;
import com.welrotra.classifieds.impressionTracking.ClassifiedEbayItemTracking;
import com.welrotra.classifieds.impressionTracking.ClassifiedNamplusItemTracking;
import com.welrotra.classifieds.impressionTracking.EbayAdImpressionTracker;
import com.welrotra.classifieds.impressionTracking.GamOrFlurryAdImpressionTracker;
import com.welrotra.classifieds.impressionTracking.NamplusAdImpressionTracker;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_AsyncAdImpressionTrackerFactory;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_EbayAdImpressionTrackerFactory;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_EbayItemTrackingFactory;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_GamOrFlurryImpresionTrackerFactory;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_NamplusAdImpressionTrackerFactory;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_NamplusItemTrackingFactory;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedActivity;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedEpoxyController;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedFragment;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedFragment_MembersInjector;
import com.welrotra.classifieds.mainFeed.dagger.ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment;
import com.welrotra.classifieds.safety.ClassifiedSafetyPresenter;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.inject.CoreComponent;
import com.welrotra.leadsnetworking.LeadsRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.GroupsNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.NotificationCenterNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository;
import com.welrotra.recommendations.api.survey.SurveyRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.view.BottomNavigationPresenter;
import com.welrotra.view.BottomNavigationPresenter_Factory_Factory;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Object graph for the classifieds main feed. Core, ads and webview bindings are read from the
 * three parent components on every use rather than cached here. The activity and fragment get
 * injected through the nested subcomponents.
 */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {
  /**
   * These providers are non-final and are read by the nested subcomponents. They must be set
   * before any activity is injected or any fragment subcomponent is created.
   */
  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;


  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider;

  private Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<SurveyRepository> surveyRepositoryProvider;

  private Provider<GroupsNavigator> groupsNavigatorProvider;

  private Provider<LeadsRepository> leadsRepositoryProvider;


  private Provider<AuthStore> authStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;


  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  /**
   * These three parents are queried afresh on each injection. A null result from any of them
   * surfaces as a NullPointerException at the injection site.
   */
  private final CoreComponent coreComponent;

  private final AdsComponent adsComponent;

  private final WebviewComponent webviewComponent;

  /**
   * Injects ClassifiedMainFeedActivity and hosts the fragment subcomponents created for it.
   */
  private final class ClassifiedMainFeedActivitySubcomponentImpl
      implements ClassifiedsContributorModule_ClassifiedMainFeedActivity.ClassifiedMainFeedActivitySubcomponent {

    /**
     * Nearly every activity dependency is injected as a Lazy, so building the activity does not
     * build these objects. Only the bus is resolved right away.
     */
    private ClassifiedMainFeedActivity injectClassifiedMainFeedActivity(
        ClassifiedMainFeedActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // checkNotNullFromComponent throws a NullPointerException naming the component method if
      // coreComponent returns null. The activity fails here, at injection, rather than later on
      // first use.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // Each DoubleCheck.lazy call makes its own Lazy. Nothing is resolved until the activity
      // first calls get(), and then that Lazy keeps the value, even under concurrent access.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      // This is a second Lazy over the same feedNavigatorProvider as the feature navigator above.
      // Each wrapper calls the provider on its own first get(), so sharing one object depends on
      // how that provider is scoped.
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }

    /**
     * Creates one fragment subcomponent per ClassifiedMainFeedFragment passed in.
     */
    private final class ClassifiedMainFeedFragmentSubcomponentFactory
        implements ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment.ClassifiedMainFeedFragmentSubcomponent.Factory {
      @Override
      public ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment.ClassifiedMainFeedFragmentSubcomponent create(
          ClassifiedMainFeedFragment arg0) {
        // A null fragment is rejected before any subcomponent state is built.
        Preconditions.checkNotNull(arg0);
        // Every fragment subcomponent gets a fresh ClassifiedAdTrackerModule, so nothing held in
        // the module is shared between fragments.
        return new ClassifiedMainFeedFragmentSubcomponentImpl(new ClassifiedAdTrackerModule(), arg0);
      }
    }

    /**
     * Per-fragment graph. It holds the fragment itself, its own tracker module and a cached
     * BottomNavigationPresenter.Factory.
     */
    private final class ClassifiedMainFeedFragmentSubcomponentImpl
        implements ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment.ClassifiedMainFeedFragmentSubcomponent {
      private final ClassifiedAdTrackerModule classifiedAdTrackerModule;

      private final ClassifiedMainFeedFragment arg0;

      private Provider<BottomNavigationPresenter.Factory> factoryProvider;

      private ClassifiedMainFeedFragmentSubcomponentImpl(
          ClassifiedAdTrackerModule classifiedAdTrackerModuleParam,
          ClassifiedMainFeedFragment arg0Param) {
        this.arg0 = arg0Param;
        this.classifiedAdTrackerModule = classifiedAdTrackerModuleParam;
        // initialize runs last, after both fields are assigned.
        initialize(classifiedAdTrackerModuleParam, arg0Param);
      }

      /**
       * None of these helper methods is scoped. Every call builds a new instance, so two
       * injections get two separate analytics, presenter, controller and tracker objects.
       */
      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      }

      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
      }

      private ClassifiedSafetyPresenter classifiedSafetyPresenter() {
        return new ClassifiedSafetyPresenter(Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      }

      private ClassifiedMainFeedEpoxyController classifiedMainFeedEpoxyController() {
        // The same fragment fills two constructor parameters of the controller.
        return new ClassifiedMainFeedEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.context()), arg0, arg0, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      }

      private EbayAdImpressionTracker ebayAdImpressionTracker() {
        return ClassifiedAdTrackerModule_EbayAdImpressionTrackerFactory.ebayAdImpressionTracker(classifiedAdTrackerModule, classifiedAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      }

      private AsyncAdImpressionTracker asyncAdImpressionTracker() {
        return ClassifiedAdTrackerModule_AsyncAdImpressionTrackerFactory.asyncAdImpressionTracker(classifiedAdTrackerModule, classifiedAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      }

      private GamOrFlurryAdImpressionTracker gamOrFlurryAdImpressionTracker() {
        return ClassifiedAdTrackerModule_GamOrFlurryImpresionTrackerFactory.gamOrFlurryImpresionTracker(classifiedAdTrackerModule, classifiedAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      }

      private NamplusAdImpressionTracker namplusAdImpressionTracker() {
        return ClassifiedAdTrackerModule_NamplusAdImpressionTrackerFactory.namplusAdImpressionTracker(classifiedAdTrackerModule, classifiedAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      }

      private ClassifiedAdTracker classifiedAdTracker() {
        // Each of the four impression trackers is built by its own call, and each makes its own
        // classifiedAdSession() call.
        return new ClassifiedAdTracker(ebayAdImpressionTracker(), asyncAdImpressionTracker(), gamOrFlurryAdImpressionTracker(), namplusAdImpressionTracker());
      }

      private ClassifiedEbayItemTracking classifiedEbayItemTracking() {
        return ClassifiedAdTrackerModule_EbayItemTrackingFactory.ebayItemTracking(classifiedAdTrackerModule, Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()));
      }

      private ClassifiedNamplusItemTracking classifiedNamplusItemTracking() {
        return ClassifiedAdTrackerModule_NamplusItemTrackingFactory.namplusItemTracking(classifiedAdTrackerModule, Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()));
      }

      private ClassifiedAdClickListener classifiedAdClickListener() {
        return new ClassifiedAdClickListener(classifiedEbayItemTracking(), classifiedNamplusItemTracking(), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      }

      private void initialize(final ClassifiedAdTrackerModule classifiedAdTrackerModuleParam,
          final ClassifiedMainFeedFragment arg0Param) {
        // SingleCheck caches the first Factory this subcomponent builds, so repeated inject calls
        // on one subcomponent share it. Each fragment gets a new subcomponent from the factory
        // below, so a new fragment gets a new Factory. The provider fields it captures here must
        // already be assigned when this subcomponent is constructed.
        this.factoryProvider = SingleCheck.provider(BottomNavigationPresenter_Factory_Factory.create(preferenceStoreProvider, appConfigStoreProvider, launchControlStoreProvider, surveyRepositoryProvider, trackingProvider, feedNavigatorProvider, notificationCenterNavigatorProvider, notificationCenterRepositoryProvider, groupsNavigatorProvider, leadsRepositoryProvider, gqlCurrentUserRepositoryProvider));
      }

      @Override
      public void inject(ClassifiedMainFeedFragment fragment) {
        injectClassifiedMainFeedFragment(fragment);
      }

      private ClassifiedMainFeedFragment injectClassifiedMainFeedFragment(
          ClassifiedMainFeedFragment instance) {
        // The fragment is handed the enclosing activity subcomponent's dispatching injector, so
        // injection requests from inside the fragment resolve through the activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ClassifiedMainFeedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // The calls run from the most general injectors down to ClassifiedMainFeedFragment's own,
        // matching the call order the class relies on.
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        ClassifiedMainFeedFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
        ClassifiedMainFeedFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
        ClassifiedMainFeedFragment_MembersInjector.injectClassifiedSafetyPresenter(instance, classifiedSafetyPresenter());
        ClassifiedMainFeedFragment_MembersInjector.injectMainFeedEpoxyController(instance, classifiedMainFeedEpoxyController());
        // The Factory comes from the cached provider, unlike the other helpers here, which rebuild
        // on every call.
        ClassifiedMainFeedFragment_MembersInjector.injectNavigationPresenterFactory(instance, factoryProvider.get());
        ClassifiedMainFeedFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
        ClassifiedMainFeedFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
        ClassifiedMainFeedFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
        ClassifiedMainFeedFragment_MembersInjector.injectClassifiedAdTracker(instance, classifiedAdTracker());
        // The click listener gets its own item tracking objects, separate from those inside the
        // impression trackers above.
        ClassifiedMainFeedFragment_MembersInjector.injectClassifiedAdClickListener(instance, classifiedAdClickListener());
        ClassifiedMainFeedFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
        return instance;
      }
    }
  }
}
