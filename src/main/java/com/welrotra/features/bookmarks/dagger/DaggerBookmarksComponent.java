/*
 * Wires the bookmarks feature into Dagger's Android injection. A Builder collects four parent
 * components, the constructor keeps two of them, and initialize fills one Provider field per
 * dependency, which the public accessors and the two subcomponents then read. Each
 * DispatchingAndroidInjector is built from a two-entry class-keyed map that sends a
 * BookmarkActivity or a BookmarksFragment to its own subcomponent factory, whose inject method
 * sets that object's fields. Most activity dependencies are handed over as Lazy wrappers around
 * providers that forward to CoreComponent, GQLReposComponent or WebviewComponent, so nothing is
 * fetched until the activity first asks for it. Instances come only from builder(), because the
 * constructor is private and initialize must have run before any injector or subcomponent reads a
 * provider field.
 */
package com.welrotra.features.bookmarks.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.bookmark.repository.BookmarksApi;
import com.welrotra.bookmark.repository.BookmarksRepository;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.dagger.LaunchControlComponent;
import com.welrotra.features.bookmarks.BookmarkActivity;
import com.welrotra.features.bookmarks.BookmarkEpoxyController;
import com.welrotra.features.bookmarks.BookmarksFragment;
import com.welrotra.features.bookmarks.BookmarksFragment_MembersInjector;
import com.welrotra.features.bookmarks.BookmarksNavigatorImpl;
import com.welrotra.features.bookmarks.BookmarksNavigatorImpl_Factory;
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.store.ContentStore;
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

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw-type warning is needed in injectorFactories, where the typed subcomponent factory
 * providers are cast to a raw Provider so they fit the map's wildcard value type.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerBookmarksComponent implements BookmarksComponent {
  // Kept as a field because bookmarksRepository() reads it directly on every call.
  private final GQLReposComponent gQLReposComponent;

  // Kept as a field because the accessors, and the subcomponents' eager lookups of bus,
  // resourceFetcher and feedNavigator, call it directly rather than through a provider.
  private final CoreComponent coreComponent;

  // get() returns a new activity subcomponent factory on every call. This provider is the value
  // stored under BookmarkActivity.class in injectorFactories().
  private Provider<BookmarksContributorModule_ContributeBookmarkActivity.BookmarkActivitySubcomponent.Factory> bookmarkActivitySubcomponentFactoryProvider;

  // Same pattern as the activity factory provider, stored under BookmarksFragment.class.
  private Provider<BookmarksContributorModule_ContributeBookmarkFragment.BookmarksFragmentSubcomponent.Factory> bookmarksFragmentSubcomponentFactoryProvider;

  // Each provider field from here down is set once in initialize and forwards every get() to a
  // parent component. Caching happens only in the DoubleCheck.lazy wrappers made at injection
  // time, not in these providers.
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  // The only provider here that reads from GQLReposComponent.
  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  // This one and webviewStoreProvider read from WebviewComponent; the others read from
  // CoreComponent.
  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  // Reached only from Builder.build(), which has already rejected a missing value for each of the
  // four parameters. The other parents are not stored as fields; they are captured only inside the
  // provider objects that initialize creates.
  private DaggerBookmarksComponent(CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam, GQLReposComponent gQLReposComponentParam,
      LaunchControlComponent launchControlComponentParam) {
    this.gQLReposComponent = gQLReposComponentParam;
    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam, launchControlComponentParam);

  }

  // Returns a fresh Builder on each call. All four setters must be called before build(), or
  // build() throws.
  public static BookmarksComponent.Builder builder() {
    return new Builder();
  }

  // The map is rebuilt on every call, so each dispatching injector gets its own map. Keys are
  // exact classes, so lookups for a subclass of BookmarkActivity or BookmarksFragment do not match
  // these entries.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(BookmarkActivity.class, (Provider) bookmarkActivitySubcomponentFactoryProvider).put(BookmarksFragment.class, (Provider) bookmarksFragmentSubcomponentFactoryProvider).build();
  }

  // Runs once, from the constructor. It only creates provider objects and calls no parent
  // component method, so nothing is resolved until some provider's get() runs.
  @SuppressWarnings("deprecation")
  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam,
      final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam) {
    // Anonymous inner providers are used because the factories they create are inner classes that
    // need this component's fields and injectorFactories().
    this.bookmarkActivitySubcomponentFactoryProvider = new Provider<BookmarksContributorModule_ContributeBookmarkActivity.BookmarkActivitySubcomponent.Factory>() {
      @Override
      public BookmarksContributorModule_ContributeBookmarkActivity.BookmarkActivitySubcomponent.Factory get() {
        return new BookmarkActivitySubcomponentFactory();
      }
    };
    this.bookmarksFragmentSubcomponentFactoryProvider = new Provider<BookmarksContributorModule_ContributeBookmarkFragment.BookmarksFragmentSubcomponent.Factory>() {
      @Override
      public BookmarksContributorModule_ContributeBookmarkFragment.BookmarksFragmentSubcomponent.Factory get() {
        return new BookmarksFragmentSubcomponentFactory();
      }
    };
    // Each forwarding provider captures only the parent component passed in, not this component,
    // which is why those provider classes are static nested classes.
    this.preferenceStoreProvider = new PreferenceStoreProvider(coreComponentParam);
    this.developerSettingsNavigatorProvider = new DeveloperSettingsNavigatorProvider(coreComponentParam);
    this.feedNavigatorProvider = new FeedNavigatorProvider(coreComponentParam);
    this.authStoreProvider = new AuthStoreProvider(coreComponentParam);
    this.performanceTrackerProvider = new PerformanceTrackerProvider(coreComponentParam);
    this.authRepositoryProvider = new AuthRepositoryProvider(coreComponentParam);
    this.appConfigStoreProvider = new AppConfigStoreProvider(coreComponentParam);
    this.launchControlStoreProvider = new LaunchControlStoreProvider(coreComponentParam);
    this.currentUserRepositoryProvider = new CurrentUserRepositoryProvider(coreComponentParam);
    this.gqlCurrentUserRepositoryProvider = new GqlCurrentUserRepositoryProvider(gQLReposComponentParam);
    this.contentStoreProvider = new ContentStoreProvider(coreComponentParam);
    this.lobbyNavigatorProvider = new LobbyNavigatorProvider(coreComponentParam);
    this.webviewJavascriptInterfaceRegistryProvider = new WebviewJavascriptInterfaceRegistryProvider(webviewComponentParam);
    this.appConfigRepositoryProvider = new AppConfigRepositoryProvider(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new BusinessOnboardingNavigatorProvider(coreComponentParam);
    this.apiConfigManagerProvider = new ApiConfigManagerProvider(coreComponentParam);
    this.webviewStoreProvider = new WebviewStoreProvider(webviewComponentParam);
  }

  // Creates a new injector on every call, and the empty second map means no factories are keyed by
  // class-name string. Example: inject(bookmarkActivity) finds BookmarkActivity.class in the map,
  // asks its provider for a new factory, creates a BookmarkActivitySubcomponentImpl and runs
  // injectBookmarkActivity on that activity.
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Uses the same two-entry map as activityInjector, so a BookmarksFragment resolves to its
  // fragment subcomponent through this injector.
  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Built over the same map, whose only keys are BookmarkActivity and BookmarksFragment.
  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.<Service>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Same map and construction as the other three injector methods, with a new injector on each
  // call.
  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Returns the provider from BookmarksNavigatorImpl_Factory.create() directly. No field holds it
  // and nothing is scoped in this class.
  @Override
  public javax.inject.Provider<BookmarksNavigatorImpl> navigator() {
    return BookmarksNavigatorImpl_Factory.create();
  }

  // Fetched from GQLReposComponent on every call, with no caching here. A null from the parent
  // fails here with a NullPointerException instead of reaching the caller.
  @Override
  public BookmarksRepository bookmarksRepository() {
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.bookmarksRepository());
  }

  // This and the accessors below forward straight to CoreComponent on each call, with the same
  // null check.
  @Override
  public Tracking tracking() {
    return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
  }

  @Override
  public BookmarksApi bookmarksApi() {
    return Preconditions.checkNotNullFromComponent(coreComponent.bookmarksApi());
  }

  @Override
  public ApolloClient apolloClient() {
    return Preconditions.checkNotNullFromComponent(coreComponent.apolloClient());
  }

  @Override
  public PreferenceStore preferenceStore() {
    // Calls the same parent method as preferenceStoreProvider, but immediately; activities receive
    // the store through a Lazy instead.
    return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
  }

  // Each setter returns this for chaining and rejects null at once with a NullPointerException. A
  // setter that is never called is detected only in build().
  private static final class Builder implements BookmarksComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder webviewComponent(WebviewComponent webviewComponent) {
      this.webviewComponent = Preconditions.checkNotNull(webviewComponent);
      return this;
    }

    @Override
    public Builder gqlReposComponent(GQLReposComponent gqlReposComponent) {
      this.gQLReposComponent = Preconditions.checkNotNull(gqlReposComponent);
      return this;
    }

    @Override
    public Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    @Override
    @SuppressWarnings("deprecation")
    public BookmarksComponent build() {
      // Checked in the order core, webview, GQL repos, launch control. The first one still unset
      // causes an IllegalStateException that names its class.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      // Calling a setter again before build() replaces the earlier value. build() can run more
      // than once and returns a new component each time.
      return new DaggerBookmarksComponent(coreComponent, webviewComponent, gQLReposComponent, launchControlComponent);
    }
  }

  // An inner class, not static, so the subcomponent it creates can reach this component's
  // providers. A null activity is rejected before any subcomponent exists.
  private final class BookmarkActivitySubcomponentFactory implements BookmarksContributorModule_ContributeBookmarkActivity.BookmarkActivitySubcomponent.Factory {
    @Override
    public BookmarksContributorModule_ContributeBookmarkActivity.BookmarkActivitySubcomponent create(
        BookmarkActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BookmarkActivitySubcomponentImpl(instance);
    }
  }

  // Keeps no fields of its own. Every dependency comes from the enclosing component's providers
  // and parent components.
  private final class BookmarkActivitySubcomponentImpl implements BookmarksContributorModule_ContributeBookmarkActivity.BookmarkActivitySubcomponent {
    private BookmarkActivitySubcomponentImpl(BookmarkActivity instance) {
    }

    @Override
    public void inject(BookmarkActivity arg0) {
      injectBookmarkActivity(arg0);
    }

    /**
     * DaggerAppCompatActivity hands this injector to objects that ask the activity for one, so
     * they resolve against the same two-entry map as the component-level injectors.
     */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Sets the DaggerAppCompatActivity, BaseWelrotraActivity and LoggedInActivity members in that
     * order and returns the same instance.
     */
    private BookmarkActivity injectBookmarkActivity(BookmarkActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      // The bus is resolved eagerly. A null bus from CoreComponent fails the whole injection with
      // a NullPointerException, whereas the Lazy fields below fail only on their first get().
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // Each DoubleCheck.lazy wrapper is new for every injection. Its first get() calls the
      // provider and keeps the result, so each activity instance fetches a dependency at most once
      // per wrapper.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      // The only activity dependency that comes from GQLReposComponent.
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      // This field and the web view store come from WebviewComponent; every other Lazy field here
      // forwards to CoreComponent.
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      // feedNavigatorProvider is wrapped a second time here, after the base class's feature
      // navigator, so the two Lazy fields resolve and cache separately.
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      // The instance is returned for chaining; inject discards the result.
      return instance;
    }
  }

  // Mirrors the activity factory: it is inner for access to this component's state and rejects a
  // null fragment first.
  private final class BookmarksFragmentSubcomponentFactory implements BookmarksContributorModule_ContributeBookmarkFragment.BookmarksFragmentSubcomponent.Factory {
    @Override
    public BookmarksContributorModule_ContributeBookmarkFragment.BookmarksFragmentSubcomponent create(
        BookmarksFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BookmarksFragmentSubcomponentImpl(instance);
    }
  }

  // Like the activity subcomponent, it holds no state and reads everything from the enclosing
  // component.
  private final class BookmarksFragmentSubcomponentImpl implements BookmarksContributorModule_ContributeBookmarkFragment.BookmarksFragmentSubcomponent {
    private BookmarksFragmentSubcomponentImpl(BookmarksFragment instance) {
    }

    @Override
    public void inject(BookmarksFragment arg0) {
      injectBookmarksFragment(arg0);
    }

    /**
     * The fragment's own injector is built from the same two-entry map as every other injector in
     * this component.
     */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Builds a new controller on every call, so each injected fragment gets its own. Both
     * constructor arguments are fetched eagerly from CoreComponent, and a null aborts injection.
     */
    private BookmarkEpoxyController bookmarkEpoxyController() {
      return new BookmarkEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
    }

    /**
     * Unlike the activity, the fragment receives no Lazy wrappers: the bus and the controller are
     * both resolved at injection time.
     */
    private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BookmarksFragment_MembersInjector.injectBookmarkController(instance, bookmarkEpoxyController());
      return instance;
    }
  }

  // Forwards each get() to the parent component without caching, turning a null result into a
  // NullPointerException. The provider classes below follow the same pattern, each calling a
  // different parent method.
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

  private static final class AppConfigStoreProvider implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    AppConfigStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  private static final class ApiConfigManagerProvider implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    ApiConfigManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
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

  // Read through a Lazy on LoggedInActivity, so CoreComponent's authStore() is called only when
  // the activity first needs it.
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

  // Backs two separate Lazy fields on the activity, and each of their first get() calls reaches
  // CoreComponent again.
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

  // Forwards to GQLReposComponent instead of CoreComponent and applies the same null check.
  private static final class GqlCurrentUserRepositoryProvider implements Provider<GQLCurrentUserRepository> {
    private final GQLReposComponent gQLReposComponent;

    GqlCurrentUserRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
    }
  }

  // Reads launchControlStore() from CoreComponent.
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

  // Calls the same CoreComponent method as the preferenceStore() accessor, but only when an
  // activity's Lazy is first resolved.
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

  // Reads from WebviewComponent, which initialize passes in directly.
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

  // Reads from WebviewComponent as well. Each call to get() asks the parent again, because any
  // caching lives in the activity's Lazy field.
  private static final class WebviewStoreProvider implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    WebviewStoreProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }
}
