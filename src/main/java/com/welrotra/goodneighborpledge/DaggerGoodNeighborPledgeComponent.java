/*
 * Builds the dependency graph for the pledge activity and fragment out of the parent components
 * passed to the builder. Most objects come straight from the core component, one comes from the
 * GraphQL repositories component and two from the webview component, while a pledge navigator and
 * a name lookup chain are built here. The builder collects the parents, the constructor wires
 * every provider field once, and the dispatching injectors then hand each pledge activity or
 * fragment to a short-lived subcomponent that fills its fields. The provider fields belong to the
 * component instance and are read by its inner subcomponent classes, so every injection through
 * one component shares the same scoped objects.
 */
package com.welrotra.goodneighborpledge;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.app.ForegroundActivityUtil;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.dagger.LaunchControlComponent;
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.networking.nux.NuxNameApi;
import com.welrotra.networking.nux.NuxNameApi_Factory;
import com.welrotra.networking.nux.NuxNameClient;
import com.welrotra.networking.nux.NuxNameClient_Factory;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.networking.nux.NuxNameRepository_Factory;
import com.welrotra.nux.NuxNavigatorImpl;
import com.welrotra.nux.NuxNavigatorImpl_Factory;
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
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements GoodNeighborPledgeComponent by holding one provider per dependency and exposing
 * class-keyed injectors, a scoped navigator provider and two direct lookups; instances are created
 * only through the nested builder.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGoodNeighborPledgeComponent implements GoodNeighborPledgeComponent {
  // Kept beyond initialize because preferenceStore() and the subcomponents' bus injection call the
  // core component directly at the moment they run, rather than going through a stored provider.
  private final CoreComponent coreComponent;

  // Adapter over the core component whose only consumer here is the NuxNameApi factory; it caches
  // nothing itself.
  private Provider<ApolloClient> apolloClientProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<ForegroundActivityUtil> foregroundActivityUtilProvider;

  // Wrapped in SingleCheck, so the first navigator built is reused for the life of this component;
  // it is the sole input to the pledge navigator.
  private Provider<NuxNavigatorImpl> nuxNavigatorImplProvider;

  // Wrapped in DoubleCheck, making this the one scoped pledge navigator per component; navigator()
  // hands out this provider rather than an instance.
  private Provider<GoodNeighborPledgeNavigatorImpl> goodNeighborPledgeNavigatorImplProvider;

  private Provider<NuxNameApi> nuxNameApiProvider;

  private Provider<NuxNameClient> nuxNameClientProvider;

  // Last link of the api, client, repository chain; each link is SingleCheck-wrapped, so the first
  // repository and everything under it is reused by later calls.
  private Provider<NuxNameRepository> nuxNameRepositoryProvider;

  // This field and the adapters below it through webviewStoreProvider exist to be wrapped lazily
  // into the activity's fields; none is resolved until the activity first asks.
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

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  // Read by the class-keyed map when an injector is built; each get returns a fresh factory, but
  // every factory creates subcomponents bound to this same component.
  private Provider<GoodNeighborPledgeModule_ContributeGoodNeighborPledgeActivity.GoodNeighborPledgeActivitySubcomponent.Factory> goodNeighborPledgeActivitySubcomponentFactoryProvider;

  private Provider<GoodNeighborPledgeModule_ContributeGoodNeighborPledgeFragment.GoodNeighborPledgeFragmentSubcomponent.Factory> goodNeighborPledgeFragmentSubcomponentFactoryProvider;

  // Reached only from Builder.build, which has already rejected any missing parent, so the
  // parameters here are non-null.
  private DaggerGoodNeighborPledgeComponent(CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam, GQLReposComponent gQLReposComponentParam,
      LaunchControlComponent launchControlComponentParam) {
    this.coreComponent = coreComponentParam;
    // Must complete before any accessor or injector is used, since every provider field stays null
    // until initialize assigns it.
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam, launchControlComponentParam);

  }

  // Each call returns an independent builder with no parents set, so separate builds never share
  // state.
  public static GoodNeighborPledgeComponent.Builder builder() {
    return new Builder();
  }

  // Rebuilt on every call as a two-entry map keyed by concrete class, so injecting a
  // GoodNeighborPledgeFragment looks up GoodNeighborPledgeFragment.class and gets the fragment
  // factory; a class with no entry has no factory here. The raw casts let the specific factory
  // providers sit in a map whose values are typed as providers of the general factory.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(GoodNeighborPledgeActivity.class, (Provider) goodNeighborPledgeActivitySubcomponentFactoryProvider).put(GoodNeighborPledgeFragment.class, (Provider) goodNeighborPledgeFragmentSubcomponentFactoryProvider).build();
  }

  // Assignment order matters where a factory's create call receives another provider field: that
  // field must already hold its provider, otherwise create would capture null and fail on the
  // first get.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam, final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam) {
    // The factories are inner classes, so each one and the subcomponents it creates keep a
    // reference to this component and read its provider fields.
    this.goodNeighborPledgeActivitySubcomponentFactoryProvider = new Provider<GoodNeighborPledgeModule_ContributeGoodNeighborPledgeActivity.GoodNeighborPledgeActivitySubcomponent.Factory>() {
      @Override
      public GoodNeighborPledgeModule_ContributeGoodNeighborPledgeActivity.GoodNeighborPledgeActivitySubcomponent.Factory get(
          ) {
        return new GoodNeighborPledgeActivitySubcomponentFactory();
      }
    };
    this.goodNeighborPledgeFragmentSubcomponentFactoryProvider = new Provider<GoodNeighborPledgeModule_ContributeGoodNeighborPledgeFragment.GoodNeighborPledgeFragmentSubcomponent.Factory>() {
      @Override
      public GoodNeighborPledgeModule_ContributeGoodNeighborPledgeFragment.GoodNeighborPledgeFragmentSubcomponent.Factory get(
          ) {
        return new GoodNeighborPledgeFragmentSubcomponentFactory();
      }
    };
    // Core adapters call their component accessor on every get, so whether repeated gets return
    // one object depends on the core component.
    this.apolloClientProvider = new com_welrotra_inject_CoreComponent_apolloClient(coreComponentParam);
    this.contentStoreProvider = new com_welrotra_inject_CoreComponent_contentStore(coreComponentParam);
    this.foregroundActivityUtilProvider = new com_welrotra_inject_CoreComponent_foregroundActivityUtil(coreComponentParam);
    // contentStoreProvider and foregroundActivityUtilProvider are assigned on the two lines above
    // because create receives their current values.
    this.nuxNavigatorImplProvider = SingleCheck.provider(NuxNavigatorImpl_Factory.create(contentStoreProvider, foregroundActivityUtilProvider));
    // The raw cast passes the NuxNavigatorImpl provider without matching its generic type to the
    // factory's parameter; the navigator chain must be wired before this line.
    this.goodNeighborPledgeNavigatorImplProvider = DoubleCheck.provider(GoodNeighborPledgeNavigatorImpl_Factory.create((Provider) nuxNavigatorImplProvider));
    // The api, client and repository are wired in dependency order, each create taking the
    // provider assigned on the line before it.
    this.nuxNameApiProvider = SingleCheck.provider(NuxNameApi_Factory.create(apolloClientProvider));
    this.nuxNameClientProvider = SingleCheck.provider(NuxNameClient_Factory.create(nuxNameApiProvider));
    this.nuxNameRepositoryProvider = SingleCheck.provider(NuxNameRepository_Factory.create(nuxNameClientProvider));
    // From here on every assignment is a plain adapter with no dependency on other fields, so
    // their relative order does not matter.
    this.preferenceStoreProvider = new com_welrotra_inject_CoreComponent_preferenceStore(coreComponentParam);
    this.developerSettingsNavigatorProvider = new com_welrotra_inject_CoreComponent_developerSettingsNavigator(coreComponentParam);
    this.feedNavigatorProvider = new com_welrotra_inject_CoreComponent_feedNavigator(coreComponentParam);
    this.authStoreProvider = new com_welrotra_inject_CoreComponent_authStore(coreComponentParam);
    this.performanceTrackerProvider = new com_welrotra_inject_CoreComponent_performanceTracker(coreComponentParam);
    this.authRepositoryProvider = new com_welrotra_inject_CoreComponent_authRepository(coreComponentParam);
    this.appConfigStoreProvider = new com_welrotra_inject_CoreComponent_appConfigStore(coreComponentParam);
    this.launchControlStoreProvider = new com_welrotra_inject_CoreComponent_launchControlStore(coreComponentParam);
    this.currentUserRepositoryProvider = new com_welrotra_inject_CoreComponent_currentUserRepository(coreComponentParam);
    // This dependency alone comes from the GraphQL repositories component rather than the core
    // component.
    this.gqlCurrentUserRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(gQLReposComponentParam);
    this.lobbyNavigatorProvider = new com_welrotra_inject_CoreComponent_lobbyNavigator(coreComponentParam);
    // The JavaScript interface registry and, further down, the webview store are the two
    // dependencies drawn from the webview component.
    this.webviewJavascriptInterfaceRegistryProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(webviewComponentParam);
    this.appConfigRepositoryProvider = new com_welrotra_inject_CoreComponent_appConfigRepository(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new com_welrotra_inject_CoreComponent_businessOnboardingNavigator(coreComponentParam);
    this.apiConfigManagerProvider = new com_welrotra_inject_CoreComponent_apiConfigManager(coreComponentParam);
    this.webviewStoreProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewStore(webviewComponentParam);
  }

  // Builds a new injector from a freshly built class map each call; the string-keyed map is empty,
  // so dispatch works by class only.
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    // Uses the same two-entry class map as the activity injector, rebuilt for this call.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    // Same two-entry class map again, rebuilt on each call like the others.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    // Built from the same class map as the other three injectors, with the same empty string-keyed
    // map.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Returns the scoped provider itself so callers can defer creation; every get on it returns the
  // one navigator held by this component.
  @Override
  public Provider<GoodNeighborPledgeNavigatorImpl> navigator() {
    return goodNeighborPledgeNavigatorImplProvider;
  }

  // Delegates to the SingleCheck provider, so repeated calls normally return the repository built
  // on the first call.
  @Override
  public NuxNameRepository nuxNameRepository() {
    return nuxNameRepositoryProvider.get();
  }

  // Calls the core component directly on every invocation instead of going through
  // preferenceStoreProvider; a null from the core component raises NullPointerException here.
  @Override
  public PreferenceStore preferenceStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
  }

  // Collects the four parent components through chained setters; build creates the component only
  // when all four are present.
  private static final class Builder implements GoodNeighborPledgeComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // A null argument is rejected at once with NullPointerException, and calling a setter again
      // simply replaces the earlier value; the three setters below behave the same way.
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
    public GoodNeighborPledgeComponent build() {
      // Checks run in declaration order and the first unset parent throws IllegalStateException
      // naming its class, so a builder given only a core component fails on WebviewComponent.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      // Calling build again yields a separate component with its own scoped navigator and cached
      // chain, because those live in per-instance fields.
      return new DaggerGoodNeighborPledgeComponent(coreComponent, webviewComponent, gQLReposComponent, launchControlComponent);
    }
  }

  // Adapts a core component accessor to a Provider; each get calls the accessor again with no
  // caching of its own, and a null return throws NullPointerException rather than being injected.
  private static final class com_welrotra_inject_CoreComponent_apolloClient implements Provider<ApolloClient> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_apolloClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apolloClient());
    }
  }

  // Read when the NuxNavigatorImpl factory builds a navigator, and again lazily by the activity's
  // content store field.
  private static final class com_welrotra_inject_CoreComponent_contentStore implements Provider<ContentStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_contentStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContentStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.contentStore());
    }
  }

  // Consumed only by the NuxNavigatorImpl factory, which receives this adapter during initialize.
  private static final class com_welrotra_inject_CoreComponent_foregroundActivityUtil implements Provider<ForegroundActivityUtil> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_foregroundActivityUtil(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ForegroundActivityUtil get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.foregroundActivityUtil());
    }
  }

  // Feeds the activity's lazy preference store, while the component's own preferenceStore()
  // accessor goes to the core component directly.
  private static final class com_welrotra_inject_CoreComponent_preferenceStore implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_preferenceStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
    }
  }

  // Used only for the activity's lazy developer settings field, resolved on that field's first
  // get.
  private static final class com_welrotra_inject_CoreComponent_developerSettingsNavigator implements Provider<DeveloperSettingsNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_developerSettingsNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.developerSettingsNavigator());
    }
  }

  // One instance of this adapter backs two separate lazy fields on the activity, each of which
  // calls the core component on its own first get.
  private static final class com_welrotra_inject_CoreComponent_feedNavigator implements Provider<FeedNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_feedNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator());
    }
  }

  // Backs the activity's lazy auth store field; like the other adapters it defers any null check
  // until get runs.
  private static final class com_welrotra_inject_CoreComponent_authStore implements Provider<AuthStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_authStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authStore());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_performanceTracker implements Provider<PerformanceTracker> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_performanceTracker(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PerformanceTracker get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.performanceTracker());
    }
  }

  // Each get asks the core component again, so reuse of the auth repository depends on that
  // component.
  private static final class com_welrotra_inject_CoreComponent_authRepository implements Provider<AuthRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_authRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authRepository());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_appConfigStore implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_appConfigStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_launchControlStore implements Provider<LaunchControlStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_launchControlStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LaunchControlStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore());
    }
  }

  // Core-side user repository, injected lazily next to the GraphQL-side one that comes from
  // another parent.
  private static final class com_welrotra_inject_CoreComponent_currentUserRepository implements Provider<CurrentUserRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_currentUserRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.currentUserRepository());
    }
  }

  // Differs from the core adapters only in its source: it reads the GraphQL repositories component
  // kept from the builder.
  private static final class com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository implements Provider<GQLCurrentUserRepository> {
    private final GQLReposComponent gQLReposComponent;

    com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(
        GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_lobbyNavigator implements Provider<LobbyNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_lobbyNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LobbyNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator());
    }
  }

  // Reads from the webview component; its null check runs when the activity's lazy field is first
  // read, not at injection time.
  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(
        WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_appConfigRepository implements Provider<AppConfigRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_appConfigRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigRepository());
    }
  }

  // Backs the activity's lazy business onboarding field, resolved on that field's first get.
  private static final class com_welrotra_inject_CoreComponent_businessOnboardingNavigator implements Provider<BusinessOnboardingNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_businessOnboardingNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BusinessOnboardingNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.businessOnboardingNavigator());
    }
  }

  // Backs the activity's lazy api configuration field, with the same null check on get as the
  // other adapters.
  private static final class com_welrotra_inject_CoreComponent_apiConfigManager implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_apiConfigManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  // Second webview adapter; it is the last provider the activity injection wires in.
  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewStore implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewStore(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }

  // Rejects a null activity with NullPointerException, then returns a new subcomponent for each
  // call.
  private final class GoodNeighborPledgeActivitySubcomponentFactory implements GoodNeighborPledgeModule_ContributeGoodNeighborPledgeActivity.GoodNeighborPledgeActivitySubcomponent.Factory {
    @Override
    public GoodNeighborPledgeModule_ContributeGoodNeighborPledgeActivity.GoodNeighborPledgeActivitySubcomponent create(
        GoodNeighborPledgeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GoodNeighborPledgeActivitySubcomponentImpl(activity);
    }
  }

  // Holds no state of its own: every dependency comes from the enclosing component's fields, so
  // all activities injected through one component share its scoped objects.
  private final class GoodNeighborPledgeActivitySubcomponentImpl implements GoodNeighborPledgeModule_ContributeGoodNeighborPledgeActivity.GoodNeighborPledgeActivitySubcomponent {
    private GoodNeighborPledgeActivitySubcomponentImpl(GoodNeighborPledgeActivity activity) {
    }

    /**
     * Gives the activity a fresh injector that dispatches through the same two-entry class map as
     * the component's own injectors.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(GoodNeighborPledgeActivity activity) {
      injectGoodNeighborPledgeActivity(activity);
    }

    /**
     * Sets the injector first, then the base activity fields, then the logged-in fields. The bus
     * is resolved immediately, so a null bus fails here, while every other field gets its own
     * DoubleCheck lazy wrapper that resolves on first get and then keeps that value for this
     * activity.
     */
    private GoodNeighborPledgeActivity injectGoodNeighborPledgeActivity(
        GoodNeighborPledgeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // feedNavigatorProvider is wrapped here and again for the feed navigator field below, giving
      // two independent lazy wrappers that each resolve on their own first get.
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
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  // Rejects a null fragment with NullPointerException and creates one subcomponent per call.
  private final class GoodNeighborPledgeFragmentSubcomponentFactory implements GoodNeighborPledgeModule_ContributeGoodNeighborPledgeFragment.GoodNeighborPledgeFragmentSubcomponent.Factory {
    @Override
    public GoodNeighborPledgeModule_ContributeGoodNeighborPledgeFragment.GoodNeighborPledgeFragmentSubcomponent create(
        GoodNeighborPledgeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GoodNeighborPledgeFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless like the activity subcomponent; it fills only the two fields set in its inject
  // method.
  private final class GoodNeighborPledgeFragmentSubcomponentImpl implements GoodNeighborPledgeModule_ContributeGoodNeighborPledgeFragment.GoodNeighborPledgeFragmentSubcomponent {
    private GoodNeighborPledgeFragmentSubcomponentImpl(GoodNeighborPledgeFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(GoodNeighborPledgeFragment fragment) {
      injectGoodNeighborPledgeFragment(fragment);
    }

    private GoodNeighborPledgeFragment injectGoodNeighborPledgeFragment(
        GoodNeighborPledgeFragment instance) {
      // The fragment receives just an injector built from the shared class map and the bus; the
      // bus is fetched eagerly, so a null bus stops injection here with NullPointerException.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      return instance;
    }
  }
}
