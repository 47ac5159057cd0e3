/*
 * Builds the notification-center object graph on top of four parent components, and injects
 * NotificationCenterActivity and NotificationCenterFragment from it. A Builder collects the
 * parents and refuses to build until all four are set. The constructor then keeps three of them
 * and wires one Provider per dependency in initialize. Most providers forward to a parent accessor
 * on every get and reject a null result. Android injection is nested: the top-level injectors know
 * only the activity factory. Each injected activity gets its own subcomponent, which adds a
 * fragment factory. Each injected fragment gets a further subcomponent that builds its controller
 * and bottom-navigation presenter factory.
 */
package com.welrotra.notificationcenter.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.dagger.LaunchControlComponent;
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
import com.welrotra.notificationcenter.epoxy.NotificationCenterEpoxyController;
import com.welrotra.notificationcenter.navigation.NotificationCenterNavigatorImpl;
import com.welrotra.notificationcenter.navigation.NotificationCenterNavigatorImpl_Factory;
import com.welrotra.notificationcenter.ui.NotificationCenterActivity;
import com.welrotra.notificationcenter.ui.NotificationCenterFragment;
import com.welrotra.notificationcenter.ui.NotificationCenterFragment_MembersInjector;
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository;
import com.welrotra.recommendations.api.survey.SurveyRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.view.BottomNavigationPresenter;
import com.welrotra.view.BottomNavigationPresenter_Factory_Factory;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.welrotra.webview.dagger.WebviewComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts in the injector maps need these suppressions, because Provider of a
 * specific subcomponent Factory is not a Provider of AndroidInjector.Factory under Java's
 * invariant generics.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationComponent implements NotificationComponent {
  // Kept as a field because repository() and the nested notificationCenterRepository-based
  // providers read it. The other stored parents serve the accessors and the subcomponents' eager
  // lookups.
  private final GQLReposComponent gQLReposComponent;

  // Read directly by preferenceStore() and by the activity and fragment subcomponents for bus,
  // tracking, navigators and stores that are fetched at injection time, not through a provider.
  private final CoreComponent coreComponent;

  // Read directly by the fragment subcomponent to fetch the browser at injection time.
  private final WebviewComponent webviewComponent;

  // Shared by the top-level injector map and every activity subcomponent's map, so all of them
  // resolve NotificationCenterActivity through the same entry.
  private Provider<NotificationContributorModule_ContributeNotificationCenterActivity.NotificationCenterActivitySubcomponent.Factory> notificationCenterActivitySubcomponentFactoryProvider;

  private Provider<Context> contextProvider;

  // Wrapped in SingleCheck, so every caller of navigator().get() sees one
  // NotificationCenterNavigatorImpl per component, built on the first get.
  private Provider<NotificationCenterNavigatorImpl> notificationCenterNavigatorImplProvider;

  // Read both by the activity's lazy PreferenceStore and by the fragment's
  // BottomNavigationPresenter factory. Each get asks the core component again.
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  // This provider and the ones below it feed only the BottomNavigationPresenter factory in the
  // fragment subcomponent, not the activity injection.
  private Provider<SurveyRepository> surveyRepositoryProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider;

  private Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private Provider<GroupsNavigator> groupsNavigatorProvider;

  private Provider<LeadsRepository> leadsRepositoryProvider;

  // The three parents are stored before initialize runs. Initialize itself works only from the
  // parameters, so the fields serve the accessor methods and nested subcomponents afterwards.
  private DaggerNotificationComponent(CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam, GQLReposComponent gQLReposComponentParam,
      LaunchControlComponent launchControlComponentParam) {
    this.gQLReposComponent = gQLReposComponentParam;
    this.coreComponent = coreComponentParam;
    this.webviewComponent = webviewComponentParam;
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam,
        launchControlComponentParam);

  }

  // Entry point for callers. All four parent setters must be called before build, or build throws.
  public static NotificationComponent.Builder builder() {
    return new Builder();
  }

  // A single-entry map, so top-level injection can resolve only NotificationCenterActivity. A new
  // map is made on every call. The cast drops the concrete Factory type so the provider fits the
  // AndroidInjector.Factory value type.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(NotificationCenterActivity.class, (Provider) notificationCenterActivitySubcomponentFactoryProvider);
  }

  // Each provider is created once here and then reused for the component's lifetime. None of them
  // resolves its dependency until its get is called.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam, final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam) {
    // Unscoped: each get returns a fresh NotificationCenterActivitySubcomponentFactory, which is
    // harmless because the factory holds no state of its own.
    this.notificationCenterActivitySubcomponentFactoryProvider = new Provider<NotificationContributorModule_ContributeNotificationCenterActivity.NotificationCenterActivitySubcomponent.Factory>() {
      @Override
      public NotificationContributorModule_ContributeNotificationCenterActivity.NotificationCenterActivitySubcomponent.Factory get() {
        return new NotificationCenterActivitySubcomponentFactory();
      }
    };
    // Resolves the Context from the core component on every get. Behind SingleCheck on the next
    // line, that happens once, when the navigator impl is first built.
    this.contextProvider = new ContextProvider(coreComponentParam);
    // SingleCheck caches the first instance it gets and takes no lock, unlike DoubleCheck.
    this.notificationCenterNavigatorImplProvider = SingleCheck.provider(NotificationCenterNavigatorImpl_Factory.create(contextProvider));
    this.preferenceStoreProvider = new PreferenceStoreProvider(coreComponentParam);
    this.developerSettingsNavigatorProvider = new DeveloperSettingsNavigatorProvider(coreComponentParam);
    this.feedNavigatorProvider = new FeedNavigatorProvider(coreComponentParam);
    this.authStoreProvider = new AuthStoreProvider(coreComponentParam);
    this.performanceTrackerProvider = new PerformanceTrackerProvider(coreComponentParam);
    this.authRepositoryProvider = new AuthRepositoryProvider(coreComponentParam);
    this.appConfigStoreProvider = new AppConfigurationStoreProvider(coreComponentParam);
    this.launchControlStoreProvider = new LaunchControlStoreProvider(coreComponentParam);
    this.currentUserRepositoryProvider = new CurrentUserRepositoryProvider(coreComponentParam);
    // The GraphQL-backed current-user repository comes from gQLReposComponent, not from the core
    // component like its REST counterpart above.
    this.gqlCurrentUserRepositoryProvider = new GQLCurrentUserRepositoryProvider(gQLReposComponentParam);
    this.contentStoreProvider = new ContentStoreProvider(coreComponentParam);
    this.lobbyNavigatorProvider = new LobbyNavigatorProvider(coreComponentParam);
    // Both webview-related providers read from the webview component passed in, not from the core
    // component.
    this.webviewJavascriptInterfaceRegistryProvider = new WebviewJavascriptInterfaceRegistryProvider(webviewComponentParam);
    this.appConfigRepositoryProvider = new AppConfigRepositoryProvider(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new BusinessOnboardingNavigatorProvider(coreComponentParam);
    this.apiConfigManagerProvider = new ApiConfigurationManagerProvider(coreComponentParam);
    this.webviewStoreProvider = new WebViewStoreProvider(webviewComponentParam);
    this.surveyRepositoryProvider = new SurveyRepositoryProvider(coreComponentParam);
    this.trackingProvider = new TrackingProvider(coreComponentParam);
    // This navigator comes from the core component and is what the bottom navigation receives. It
    // is separate from the memoized NotificationCenterNavigatorImpl exposed by navigator().
    this.notificationCenterNavigatorProvider = new NotificationCenterNavigatorProvider(coreComponentParam);
    this.notificationCenterRepositoryProvider = new NotificationCenterRepositoryProvider(gQLReposComponentParam);
    this.groupsNavigatorProvider = new GroupsNavigatorProvider(coreComponentParam);
    this.leadsRepositoryProvider = new LeadsRepositoryProvider(gQLReposComponentParam);
  }

  // All four top-level injectors share the same one-entry map and an empty string-keyed map. So a
  // fragment, service or receiver class finds no factory here, and
  // DispatchingAndroidInjector.inject then throws IllegalArgumentException. Each call returns a
  // new injector.
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Not cached: every call asks the GQL component again. checkNotNullFromComponent throws
  // NullPointerException if the parent returns null.
  @Override
  public NotificationCenterRepository repository() {
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.notificationCenterRepository());
  }

  // Hands out the memoized provider itself, so repeated get calls on it return the same navigator
  // instance.
  @Override
  public Provider<NotificationCenterNavigatorImpl> navigator() {
    return notificationCenterNavigatorImplProvider;
  }

  // Same accessor the preferenceStoreProvider uses, called directly and fresh on each call.
  @Override
  public PreferenceStore preferenceStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
  }

  // One instance is created per injected NotificationCenterActivity by
  // NotificationCenterActivitySubcomponentFactory. It owns the provider for the fragment
  // subcomponent factory, so fragment injection is only reachable through an activity's injector.
  private final class NotificationCenterActivitySubcomponentImpl implements NotificationContributorModule_ContributeNotificationCenterActivity.NotificationCenterActivitySubcomponent {
    private Provider<NotificationFragmentContributorModule_ContributeNotificationCenterFragment.NotificationCenterFragmentSubcomponent.Factory> notificationCenterFragmentSubcomponentFactoryProvider;

    private NotificationCenterActivitySubcomponentImpl(NotificationCenterActivity arg0) {

      initialize(arg0);

    }

    /**
     * Two entries: the activity key points back to the outer component's shared provider, and the
     * fragment key to this subcomponent's own provider. A fragment injected through this map is
     * therefore resolved by the subcomponent of the activity that owns the injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(NotificationCenterActivity.class, (Provider) DaggerNotificationComponent.this.notificationCenterActivitySubcomponentFactoryProvider).put(NotificationCenterFragment.class, (Provider) notificationCenterFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new dispatcher on each call. It is handed to the activity here and to each fragment in the
     * fragment subcomponent.
     */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Each get on the fragment factory provider returns a new
     * NotificationCenterFragmentSubcomponentFactory, which keeps no state apart from its link to
     * this activity subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NotificationCenterActivity arg0) {
      this.notificationCenterFragmentSubcomponentFactoryProvider = new Provider<NotificationFragmentContributorModule_ContributeNotificationCenterFragment.NotificationCenterFragmentSubcomponent.Factory>() {
        @Override
        public NotificationFragmentContributorModule_ContributeNotificationCenterFragment.NotificationCenterFragmentSubcomponent.Factory get() {
          return new NotificationCenterFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(NotificationCenterActivity arg0) {
      injectNotificationCenterActivity(arg0);
    }

    /**
     * The android injector goes in first, then the base activity members, then the logged-in
     * members. Only the bus is fetched now. Every other member is a DoubleCheck.lazy that resolves
     * its provider on first get and caches the result for that activity. feedNavigatorProvider is
     * wrapped twice, for the feature navigator and the feed navigator, giving two Lazy objects
     * that each cache separately.
     */
    private NotificationCenterActivity injectNotificationCenterActivity(NotificationCenterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerNotificationComponent.this.coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerNotificationComponent.this.webviewStoreProvider));
      return instance;
    }

    /**
     * Builds one fragment subcomponent per injected fragment. A null fragment is rejected with
     * NullPointerException before anything is built.
     */
    private final class NotificationCenterFragmentSubcomponentFactory implements NotificationFragmentContributorModule_ContributeNotificationCenterFragment.NotificationCenterFragmentSubcomponent.Factory {
      @Override
      public NotificationFragmentContributorModule_ContributeNotificationCenterFragment.NotificationCenterFragmentSubcomponent create(
          NotificationCenterFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new NotificationCenterFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Built per fragment and scoped to this activity subcomponent, so the fragment's dispatching
     * injector is the owning activity's.
     */
    private final class NotificationCenterFragmentSubcomponentImpl implements NotificationFragmentContributorModule_ContributeNotificationCenterFragment.NotificationCenterFragmentSubcomponent {
      /**
       * Memoized with SingleCheck for this fragment subcomponent. Injection calls get once, so the
       * fragment receives one presenter factory.
       */
      private Provider<BottomNavigationPresenter.Factory> factoryProvider;

      private NotificationCenterFragmentSubcomponentImpl(NotificationCenterFragment arg0) {

        initialize(arg0);

      }

      /**
       * A new controller on each call, fed tracking and the deeplink navigator from the core
       * component at that moment.
       */
      private NotificationCenterEpoxyController notificationCenterEpoxyController() {
        return new NotificationCenterEpoxyController(Preconditions.checkNotNullFromComponent(DaggerNotificationComponent.this.coreComponent.tracking()), Preconditions.checkNotNullFromComponent(DaggerNotificationComponent.this.coreComponent.deeplinkNavigator()));

      }

      @SuppressWarnings("unchecked")
      private void initialize(final NotificationCenterFragment arg0) {
        // Eleven outer providers are passed in as providers, not resolved values. Per Dagger's
        // factory convention, each is read only when the presenter factory is constructed, on the
        // first factoryProvider.get, not here.
        this.factoryProvider = SingleCheck.provider(BottomNavigationPresenter_Factory_Factory.create(DaggerNotificationComponent.this.preferenceStoreProvider, DaggerNotificationComponent.this.appConfigStoreProvider, DaggerNotificationComponent.this.launchControlStoreProvider, DaggerNotificationComponent.this.surveyRepositoryProvider, DaggerNotificationComponent.this.trackingProvider, DaggerNotificationComponent.this.feedNavigatorProvider, DaggerNotificationComponent.this.notificationCenterNavigatorProvider, DaggerNotificationComponent.this.notificationCenterRepositoryProvider, DaggerNotificationComponent.this.groupsNavigatorProvider, DaggerNotificationComponent.this.leadsRepositoryProvider, DaggerNotificationComponent.this.gqlCurrentUserRepositoryProvider));
      }

      @Override
      public void inject(NotificationCenterFragment arg0) {
        injectNotificationCenterFragment(arg0);
      }

      /**
       * Unlike the activity, every member here is fetched eagerly at injection time. Tracking and
       * the deeplink navigator are each read twice from the core component: once for the epoxy
       * controller and once for the fragment's own field.
       */
      private NotificationCenterFragment injectNotificationCenterFragment(NotificationCenterFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, NotificationCenterActivitySubcomponentImpl.this.dispatchingInjector());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerNotificationComponent.this.coreComponent.bus()));
        NotificationCenterFragment_MembersInjector.injectNotificationCenterEpoxyController(instance, notificationCenterEpoxyController());
        // This is the first and only get on factoryProvider during injection, so it is where the
        // eleven outer providers feed the presenter factory.
        NotificationCenterFragment_MembersInjector.injectNavigationPresenterFactory(instance, factoryProvider.get());
        NotificationCenterFragment_MembersInjector.injectDigestNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerNotificationComponent.this.coreComponent.digestNavigator()));
        NotificationCenterFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(DaggerNotificationComponent.this.coreComponent.launchControlStore()));
        NotificationCenterFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(DaggerNotificationComponent.this.coreComponent.tracking()));
        NotificationCenterFragment_MembersInjector.injectPushTokenStore(instance, Preconditions.checkNotNullFromComponent(DaggerNotificationComponent.this.coreComponent.pushTokenStore()));
        NotificationCenterFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerNotificationComponent.this.coreComponent.deeplinkNavigator()));
        // The browser is the only fragment member taken from the webview component.
        NotificationCenterFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(DaggerNotificationComponent.this.webviewComponent.browser()));
        return instance;
      }
    }
  }

  // Registered in the top-level injector map under NotificationCenterActivity. Each create gives
  // the activity its own subcomponent, and a null activity is rejected with NullPointerException.
  private final class NotificationCenterActivitySubcomponentFactory implements NotificationContributorModule_ContributeNotificationCenterActivity.NotificationCenterActivitySubcomponent.Factory {
    @Override
    public NotificationContributorModule_ContributeNotificationCenterActivity.NotificationCenterActivitySubcomponent create(
        NotificationCenterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationCenterActivitySubcomponentImpl(arg0);
    }
  }

  // Static nested provider with no link to the outer instance. It holds the parent component and
  // forwards to it on every get, with no caching. The providers below follow the same pattern.
  private static final class ContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    ContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      // Throws NullPointerException if the core component hands back a null Context.
      return Preconditions.checkNotNullFromComponent(coreComponent.context());
    }
  }

  private static final class PreferenceStoreProvider implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    PreferenceStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
    }
  }

  private static final class DeveloperSettingsNavigatorProvider implements Provider<DeveloperSettingsNavigator> {
    private final CoreComponent coreComponent;

    DeveloperSettingsNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.developerSettingsNavigator());
    }
  }

  private static final class FeedNavigatorProvider implements Provider<FeedNavigator> {
    private final CoreComponent coreComponent;

    FeedNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator());
    }
  }

  private static final class AuthStoreProvider implements Provider<AuthStore> {
    private final CoreComponent coreComponent;

    AuthStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authStore());
    }
  }

  private static final class PerformanceTrackerProvider implements Provider<PerformanceTracker> {
    private final CoreComponent coreComponent;

    PerformanceTrackerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PerformanceTracker get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.performanceTracker());
    }
  }

  private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
    private final CoreComponent coreComponent;

    AuthRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authRepository());
    }
  }

  private static final class AppConfigurationStoreProvider implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    AppConfigurationStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  private static final class LaunchControlStoreProvider implements Provider<LaunchControlStore> {
    private final CoreComponent coreComponent;

    LaunchControlStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LaunchControlStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore());
    }
  }

  private static final class CurrentUserRepositoryProvider implements Provider<CurrentUserRepository> {
    private final CoreComponent coreComponent;

    CurrentUserRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.currentUserRepository());
    }
  }

  // Reads from the GQL repositories component, so a builder must have supplied it, which build
  // enforces.
  private static final class GQLCurrentUserRepositoryProvider implements Provider<GQLCurrentUserRepository> {
    private final GQLReposComponent gQLReposComponent;

    GQLCurrentUserRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
    }
  }

  private static final class ContentStoreProvider implements Provider<ContentStore> {
    private final CoreComponent coreComponent;

    ContentStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContentStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.contentStore());
    }
  }

  private static final class LobbyNavigatorProvider implements Provider<LobbyNavigator> {
    private final CoreComponent coreComponent;

    LobbyNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LobbyNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator());
    }
  }

  // Reads from the webview component, like WebViewStoreProvider further down.
  private static final class WebviewJavascriptInterfaceRegistryProvider implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    WebviewJavascriptInterfaceRegistryProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry());
    }
  }

  private static final class AppConfigRepositoryProvider implements Provider<AppConfigRepository> {
    private final CoreComponent coreComponent;

    AppConfigRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigRepository());
    }
  }

  private static final class BusinessOnboardingNavigatorProvider implements Provider<BusinessOnboardingNavigator> {
    private final CoreComponent coreComponent;

    BusinessOnboardingNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BusinessOnboardingNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.businessOnboardingNavigator());
    }
  }

  private static final class ApiConfigurationManagerProvider implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    ApiConfigurationManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  private static final class WebViewStoreProvider implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    WebViewStoreProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }

  private static final class SurveyRepositoryProvider implements Provider<SurveyRepository> {
    private final CoreComponent coreComponent;

    SurveyRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SurveyRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.surveyRepository());
    }
  }

  private static final class TrackingProvider implements Provider<Tracking> {
    private final CoreComponent coreComponent;

    TrackingProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Tracking get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
    }
  }

  // Forwards to the core component's notification-center navigator, not to the locally memoized
  // NotificationCenterNavigatorImpl.
  private static final class NotificationCenterNavigatorProvider implements Provider<NotificationCenterNavigator> {
    private final CoreComponent coreComponent;

    NotificationCenterNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public NotificationCenterNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.notificationCenterNavigator());
    }
  }

  // Uses the same GQL accessor as repository(), but reaches it through a provider so the presenter
  // factory can take it as a Provider.
  private static final class NotificationCenterRepositoryProvider implements Provider<NotificationCenterRepository> {
    private final GQLReposComponent gQLReposComponent;

    NotificationCenterRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public NotificationCenterRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.notificationCenterRepository());
    }
  }

  private static final class GroupsNavigatorProvider implements Provider<GroupsNavigator> {
    private final CoreComponent coreComponent;

    GroupsNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public GroupsNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.groupsNavigator());
    }
  }

  // Last of the GQL-backed providers, used only by the fragment's bottom-navigation presenter
  // factory.
  private static final class LeadsRepositoryProvider implements Provider<LeadsRepository> {
    private final GQLReposComponent gQLReposComponent;

    LeadsRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public LeadsRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.leadsRepository());
    }
  }

  // Setters reject null at once with NullPointerException, and a later call to the same setter
  // replaces the earlier value. Each build creates a new, independent component from the current
  // values.
  private static final class Builder implements NotificationComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejecting null here means build can only fail for a parent that was never set, not for one
      // set to null.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder webviewComponent(WebviewComponent webviewComponent) {
      this.webviewComponent = Preconditions.checkNotNull(webviewComponent);
      return this;
    }

    @Override
    public Builder gqlReposComponent(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = Preconditions.checkNotNull(gQLReposComponent);
      return this;
    }

    @Override
    public Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    /**
     * All four parents must be set, checked in this order. The first missing one makes
     * checkBuilderRequirement throw IllegalStateException naming that class, for example
     * WebviewComponent when only the core component was given.
     */
    @Override
    public NotificationComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      return new DaggerNotificationComponent(coreComponent, webviewComponent, gQLReposComponent, launchControlComponent);
    }
  }
}
