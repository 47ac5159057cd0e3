/*
 * Builds the object graph for a phone confirmation activity and three of its fragments from four
 * parent components. The Builder collects the parents, the constructor keeps the core one, and
 * `initialize` creates every provider before any accessor can run. The component hands out a
 * navigator provider, two repositories, a preference store and dispatching injectors. Each
 * injector is backed by a four-entry map from screen class to subcomponent factory, and that
 * subcomponent's `inject` fills the screen's members. Most objects come from parents through small
 * pass-through providers, and a few local ones are memoized with SingleCheck or DoubleCheck.
 */
package com.welrotra.phoneconfirmation.dagger;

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
import com.welrotra.phoneconfirmation.activity.PhoneConfirmationActivity;
import com.welrotra.phoneconfirmation.epoxy.PhoneCountryCodeEpoxyController;
import com.welrotra.phoneconfirmation.fragment.PhoneAskFragment;
import com.welrotra.phoneconfirmation.fragment.PhoneAskFragment_MembersInjector;
import com.welrotra.phoneconfirmation.fragment.PhoneConfirmationFragment;
import com.welrotra.phoneconfirmation.fragment.PhoneVerifyFragment;
import com.welrotra.phoneconfirmation.navigation.PhoneConfirmationNavigatorImpl;
import com.welrotra.phoneconfirmation.navigation.PhoneConfirmationNavigatorImpl_Factory;
import com.welrotra.phoneconfirmation.repository.PhoneConfirmationRepository;
import com.welrotra.phoneconfirmation.repository.PhoneConfirmationRepository_Factory;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPhoneConfirmationComponent implements PhoneConfirmationComponent {
  // Kept as a field, not only captured in providers, because several methods read the core
  // component directly: `preferenceStore()`, each bus injection, the eager app configuration store
  // and the resource fetcher for the country code controller.
  private final CoreComponent coreComponent;

  // Shared by `PhoneConfirmationRepository_Factory` and `NuxNameApi_Factory`, so both pull their
  // ApolloClient from the core component through this one delegate.
  private Provider<ApolloClient> apolloClientProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<ForegroundActivityUtil> foregroundActivityUtilProvider;

  private Provider<ContentStore> contentStoreProvider;

  // Wrapped in SingleCheck, which caches the first instance without locking, so concurrent first
  // calls could each build one; `phoneConfirmationNavigatorImplProvider` depends on it.
  private Provider<NuxNavigatorImpl> nuxNavigatorImplProvider;

  // Wrapped in DoubleCheck, so at most one navigator exists per component; `navigator()` hands out
  // this provider itself rather than an instance.
  private Provider<PhoneConfirmationNavigatorImpl> phoneConfirmationNavigatorImplProvider;

  // DoubleCheck-scoped: every call to `phoneConfirmationRepository()` returns the same repository
  // for the life of this component.
  private Provider<PhoneConfirmationRepository> phoneConfirmationRepositoryProvider;

  // Last link of a three-step SingleCheck chain: NuxNameApi over Apollo, NuxNameClient over the
  // api, and this repository over the client.
  private Provider<NuxNameRepository> nuxNameRepositoryProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<AuthStore> authStoreProvider;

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

  // Each of these four providers returns a new lightweight factory on every `get()`; they are
  // keyed by screen class in `mapOfClassOfAndProviderOfAndroidInjectorFactoryOf`.
  private Provider<PhoneConfirmationContributorModule_ContributePhoneConfirmationActivity.PhoneConfirmationActivitySubcomponent.Factory> phoneConfirmationActivitySubcomponentFactoryProvider;

  private Provider<PhoneConfirmationContributorModule_ContributePhoneConfirmationFragment.PhoneConfirmationFragmentSubcomponent.Factory> phoneConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<PhoneConfirmationContributorModule_ContributePhoneAskFragment.PhoneAskFragmentSubcomponent.Factory> phoneAskFragmentSubcomponentFactoryProvider;

  private Provider<PhoneConfirmationContributorModule_ContributePhoneVerifyFragment.PhoneVerifyFragmentSubcomponent.Factory> phoneVerifyFragmentSubcomponentFactoryProvider;

  // Both fields are assigned in `initialize` before `nuxNameRepositoryProvider`, which is the only
  // one of the two read outside that method's wiring.
  private Provider<NuxNameClient> nuxNameClientProvider;

  private Provider<NuxNameApi> nuxNameApiProvider;

  // Private: instances come only from `Builder.build()`, which has already checked that all four
  // parents are non-null.
  private DaggerPhoneConfirmationComponent(CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam, GQLReposComponent gQLReposComponentParam,
      LaunchControlComponent launchControlComponentParam) {
    this.coreComponent = coreComponentParam;
    // Must run inside the constructor because every provider field starts null and each accessor
    // dereferences one.
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam, launchControlComponentParam);

  }

  // The returned builder must receive all four parent components before `build()` succeeds.
  public static PhoneConfirmationComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new map on every call, with capacity for its exactly four entries. The raw
  // `(Provider)` casts are needed because a provider of a specific subcomponent factory type is
  // not, under Java generics, a `Provider<AndroidInjector.Factory<?>>`. For example, looking up
  // `PhoneAskFragment.class` yields the ask-fragment provider, whose `get()` gives a factory whose
  // `create(fragment)` returns a subcomponent that injects that fragment.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(PhoneConfirmationActivity.class, (Provider) phoneConfirmationActivitySubcomponentFactoryProvider).put(PhoneConfirmationFragment.class, (Provider) phoneConfirmationFragmentSubcomponentFactoryProvider).put(PhoneAskFragment.class, (Provider) phoneAskFragmentSubcomponentFactoryProvider).put(PhoneVerifyFragment.class, (Provider) phoneVerifyFragmentSubcomponentFactoryProvider).build();
  }

  // Assignment order follows dependencies, not field order: the content store and foreground
  // activity delegates precede the Nux navigator, Apollo precedes both repositories, and the Nux
  // api precedes its client and repository. A factory's `create` receives the provider object
  // itself, so a field still null at that point would stay null inside the factory.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam, final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam) {
    // Anonymous providers rather than static classes, because the factories they return are inner
    // classes that reach this component's providers and core component.
    this.phoneConfirmationActivitySubcomponentFactoryProvider = new Provider<PhoneConfirmationContributorModule_ContributePhoneConfirmationActivity.PhoneConfirmationActivitySubcomponent.Factory>() {
      @Override
      public PhoneConfirmationContributorModule_ContributePhoneConfirmationActivity.PhoneConfirmationActivitySubcomponent.Factory get(
          ) {
        return new PhoneConfirmationActivitySubcomponentFactory();
      }
    };
    this.phoneConfirmationFragmentSubcomponentFactoryProvider = new Provider<PhoneConfirmationContributorModule_ContributePhoneConfirmationFragment.PhoneConfirmationFragmentSubcomponent.Factory>() {
      @Override
      public PhoneConfirmationContributorModule_ContributePhoneConfirmationFragment.PhoneConfirmationFragmentSubcomponent.Factory get(
          ) {
        return new PhoneConfirmationFragmentSubcomponentFactory();
      }
    };
    this.phoneAskFragmentSubcomponentFactoryProvider = new Provider<PhoneConfirmationContributorModule_ContributePhoneAskFragment.PhoneAskFragmentSubcomponent.Factory>() {
      @Override
      public PhoneConfirmationContributorModule_ContributePhoneAskFragment.PhoneAskFragmentSubcomponent.Factory get(
          ) {
        return new PhoneAskFragmentSubcomponentFactory();
      }
    };
    this.phoneVerifyFragmentSubcomponentFactoryProvider = new Provider<PhoneConfirmationContributorModule_ContributePhoneVerifyFragment.PhoneVerifyFragmentSubcomponent.Factory>() {
      @Override
      public PhoneConfirmationContributorModule_ContributePhoneVerifyFragment.PhoneVerifyFragmentSubcomponent.Factory get(
          ) {
        return new PhoneVerifyFragmentSubcomponentFactory();
      }
    };
    // Plain delegates with no caching; each `get()` calls the parent component again. Memoization
    // is added only where a wrapper is applied below or a `DoubleCheck.lazy` is made at injection
    // time.
    this.apolloClientProvider = new ApolloClientProvider(coreComponentParam);
    this.performanceTrackerProvider = new PerformanceTrackerProvider(coreComponentParam);
    this.foregroundActivityUtilProvider = new ForegroundActivityUtilProvider(coreComponentParam);
    this.contentStoreProvider = new ContentStoreProvider(coreComponentParam);
    // SingleCheck memoizes the navigator built from the content store and foreground activity
    // delegates, so the scoped provider on the next line wraps an already-cached source.
    this.nuxNavigatorImplProvider = SingleCheck.provider(NuxNavigatorImpl_Factory.create(contentStoreProvider, foregroundActivityUtilProvider));
    // DoubleCheck keeps a single PhoneConfirmationNavigatorImpl per component, even though its
    // input provider alone gives no locking guarantee.
    this.phoneConfirmationNavigatorImplProvider = DoubleCheck.provider(PhoneConfirmationNavigatorImpl_Factory.create((Provider) nuxNavigatorImplProvider));
    // Scoped with DoubleCheck, unlike the Nux name chain below, which uses the lighter
    // SingleCheck.
    this.phoneConfirmationRepositoryProvider = DoubleCheck.provider(PhoneConfirmationRepository_Factory.create(apolloClientProvider));
    // Each step of this chain caches its own instance, so one repository, one client and one api
    // are shared within the component.
    this.nuxNameApiProvider = SingleCheck.provider(NuxNameApi_Factory.create(apolloClientProvider));
    this.nuxNameClientProvider = SingleCheck.provider(NuxNameClient_Factory.create(nuxNameApiProvider));
    this.nuxNameRepositoryProvider = SingleCheck.provider(NuxNameRepository_Factory.create(nuxNameClientProvider));
    // The providers from here to the end are uncached pass-throughs used only for the activity's
    // lazy members; each activity injection wraps them in fresh `DoubleCheck.lazy` instances.
    this.preferenceStoreProvider = new PreferenceStoreProvider(coreComponentParam);
    this.developerSettingsNavigatorProvider = new DeveloperSettingsNavigatorProvider(coreComponentParam);
    this.feedNavigatorProvider = new FeedNavigatorProvider(coreComponentParam);
    this.authStoreProvider = new AuthStoreProvider(coreComponentParam);
    this.authRepositoryProvider = new AuthRepositoryProvider(coreComponentParam);
    this.appConfigStoreProvider = new AppConfigStoreProvider(coreComponentParam);
    this.launchControlStoreProvider = new LaunchControlStoreProvider(coreComponentParam);
    this.currentUserRepositoryProvider = new CurrentUserRepositoryProvider(coreComponentParam);
    // The only dependency read from the GraphQL repositories component.
    this.gqlCurrentUserRepositoryProvider = new GqlCurrentUserRepositoryProvider(gQLReposComponentParam);
    this.lobbyNavigatorProvider = new LobbyNavigatorProvider(coreComponentParam);
    // This and `webviewStoreProvider` are the only dependencies read from the webview component.
    this.webviewJavascriptInterfaceRegistryProvider = new WebviewJavascriptInterfaceRegistryProvider(webviewComponentParam);
    this.appConfigRepositoryProvider = new AppConfigRepositoryProvider(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new BusinessOnboardingNavigatorProvider(coreComponentParam);
    this.apiConfigManagerProvider = new ApiConfigManagerProvider(coreComponentParam);
    this.webviewStoreProvider = new WebviewStoreProvider(webviewComponentParam);
  }

  // Each call builds a new injector over a newly built class map, with an empty string-keyed map
  // as the second argument.
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    // The same four-entry map backs all four injector kinds, so the activity and fragment keys
    // appear here alongside each other.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Returns the scoped provider so callers can defer construction; every `get()` on it yields the
  // same navigator instance.
  @Override
  public Provider<PhoneConfirmationNavigatorImpl> navigator() {
    return phoneConfirmationNavigatorImplProvider;
  }

  @Override
  public PhoneConfirmationRepository phoneConfirmationRepository() {
    // Same instance on every call because the underlying provider is DoubleCheck-scoped.
    return phoneConfirmationRepositoryProvider.get();
  }

  @Override
  public NuxNameRepository nuxNameRepository() {
    // Resolves the SingleCheck chain on the first call and returns the cached repository
    // afterwards.
    return nuxNameRepositoryProvider.get();
  }

  @Override
  public PreferenceStore preferenceStore() {
    // Reads the core component directly instead of `preferenceStoreProvider`;
    // `checkNotNullFromComponent` throws a NullPointerException if the parent returns null.
    return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
  }

  // Each `create` returns a new subcomponent, so no injection state is shared between activity
  // instances.
  private final class PhoneConfirmationActivitySubcomponentFactory implements PhoneConfirmationContributorModule_ContributePhoneConfirmationActivity.PhoneConfirmationActivitySubcomponent.Factory {
    @Override
    public PhoneConfirmationContributorModule_ContributePhoneConfirmationActivity.PhoneConfirmationActivitySubcomponent create(
        PhoneConfirmationActivity arg0) {
      // Rejects a null activity with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new PhoneConfirmationActivitySubcomponentImpl(arg0);
    }
  }

  // Same pattern as the activity factory: a null check, then a new subcomponent per fragment
  // instance.
  private final class PhoneConfirmationFragmentSubcomponentFactory implements PhoneConfirmationContributorModule_ContributePhoneConfirmationFragment.PhoneConfirmationFragmentSubcomponent.Factory {
    @Override
    public PhoneConfirmationContributorModule_ContributePhoneConfirmationFragment.PhoneConfirmationFragmentSubcomponent create(
        PhoneConfirmationFragment arg0) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new PhoneConfirmationFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PhoneAskFragmentSubcomponentFactory implements PhoneConfirmationContributorModule_ContributePhoneAskFragment.PhoneAskFragmentSubcomponent.Factory {
    @Override
    public PhoneConfirmationContributorModule_ContributePhoneAskFragment.PhoneAskFragmentSubcomponent create(
        PhoneAskFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PhoneAskFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PhoneVerifyFragmentSubcomponentFactory implements PhoneConfirmationContributorModule_ContributePhoneVerifyFragment.PhoneVerifyFragmentSubcomponent.Factory {
    @Override
    public PhoneConfirmationContributorModule_ContributePhoneVerifyFragment.PhoneVerifyFragmentSubcomponent create(
        PhoneVerifyFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PhoneVerifyFragmentSubcomponentImpl(arg0);
    }
  }

  // Holds no fields; every dependency it injects is read from the enclosing component, so the
  // scoped objects are shared across all screens of this component.
  private final class PhoneConfirmationActivitySubcomponentImpl implements PhoneConfirmationContributorModule_ContributePhoneConfirmationActivity.PhoneConfirmationActivitySubcomponent {
    private PhoneConfirmationActivitySubcomponentImpl(PhoneConfirmationActivity phoneConfirmationActivityParam) {

    }

    @Override
    public void inject(PhoneConfirmationActivity activity) {
      // The return value of the helper is discarded; injection works only through side effects on
      // the passed activity.
      injectPhoneConfirmationActivity(activity);
    }

    private PhoneConfirmationActivity injectPhoneConfirmationActivity(
        PhoneConfirmationActivity instance) {
      // The order follows the class hierarchy: DaggerAppCompatActivity members first, then
      // BaseWelrotraActivity, then LoggedInActivity. The bus is fetched eagerly and must not be
      // null. Everything after it is a new DoubleCheck.lazy per activity, so each dependency is
      // resolved only on that Lazy's first get() and then cached for that activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // `feedNavigatorProvider` feeds this member and `injectFeedNavigator` below through two
      // separate `DoubleCheck.lazy` wrappers, so each caches its own value, and the core
      // component's `feedNavigator()` can be called once for each.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      // The same content store delegate also feeds the Nux navigator factory, but the lazy here
      // keeps its own cached value.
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

    /**
     * A new child injector per injection, built over the same four-entry map as the
     * component-level injectors.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }

  // Fragment injection here sets only the child injector and the bus, both resolved eagerly at
  // injection time.
  private final class PhoneConfirmationFragmentSubcomponentImpl implements PhoneConfirmationContributorModule_ContributePhoneConfirmationFragment.PhoneConfirmationFragmentSubcomponent {
    private PhoneConfirmationFragmentSubcomponentImpl(
        PhoneConfirmationFragment phoneConfirmationFragmentParam) {

    }

    @Override
    public void inject(PhoneConfirmationFragment fragment) {
      injectPhoneConfirmationFragment(fragment);
    }

    private PhoneConfirmationFragment injectPhoneConfirmationFragment(
        PhoneConfirmationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is fetched from the core component on each fragment injection and must not be
      // null.
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      return instance;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }

  // Adds two members beyond the common ones: a country code controller and the app configuration
  // store.
  private final class PhoneAskFragmentSubcomponentImpl implements PhoneConfirmationContributorModule_ContributePhoneAskFragment.PhoneAskFragmentSubcomponent {
    private PhoneAskFragmentSubcomponentImpl(PhoneAskFragment phoneAskFragmentParam) {

    }

    @Override
    public void inject(PhoneAskFragment fragment) {
      injectPhoneAskFragment(fragment);
    }

    private PhoneAskFragment injectPhoneAskFragment(PhoneAskFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // A new controller is built for every PhoneAskFragment injection, so fragments never share
      // one.
      PhoneAskFragment_MembersInjector.injectPhoneCountryCodeController(instance, phoneCountryCodeEpoxyController());
      // Fetched eagerly and null-checked here, whereas the activity receives the app configuration
      // store through a lazy wrapper.
      PhoneAskFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      return instance;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private PhoneCountryCodeEpoxyController phoneCountryCodeEpoxyController() {
      // The controller's only dependency is the core component's resource fetcher, which must not
      // be null.
      return new PhoneCountryCodeEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
    }
  }

  // Like the confirmation fragment, this one receives only the child injector and the bus.
  private final class PhoneVerifyFragmentSubcomponentImpl implements PhoneConfirmationContributorModule_ContributePhoneVerifyFragment.PhoneVerifyFragmentSubcomponent {
    private PhoneVerifyFragmentSubcomponentImpl(PhoneVerifyFragment phoneVerifyFragmentParam) {

    }

    @Override
    public void inject(PhoneVerifyFragment fragment) {
      injectPhoneVerifyFragment(fragment);
    }

    private PhoneVerifyFragment injectPhoneVerifyFragment(PhoneVerifyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // A null bus from the core component throws a NullPointerException here, before the
      // fragment's own setup uses it.
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      return instance;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }

  // All four parents are required; a setter called twice keeps the last value.
  private static final class Builder implements PhoneConfirmationComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponentParam) {
      // Each setter rejects null immediately with a NullPointerException instead of waiting for
      // `build()`.
      this.coreComponent = Preconditions.checkNotNull(coreComponentParam);
      return this;
    }

    @Override
    public Builder webviewComponent(WebviewComponent webviewComponentParam) {
      this.webviewComponent = Preconditions.checkNotNull(webviewComponentParam);
      return this;
    }

    @Override
    public Builder gqlReposComponent(GQLReposComponent gqlReposComponentParam) {
      this.gQLReposComponent = Preconditions.checkNotNull(gqlReposComponentParam);
      return this;
    }

    @Override
    public Builder launchControlComponent(
        LaunchControlComponent launchControlComponentParam) {
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponentParam);
      return this;
    }

    @Override
    public PhoneConfirmationComponent build() {
      // `checkBuilderRequirement` throws an IllegalStateException naming the missing class if any
      // setter was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      // Every call builds a new component with new scoped providers, so two components never share
      // their repositories or navigator.
      return new DaggerPhoneConfirmationComponent(coreComponent, webviewComponent, gQLReposComponent, launchControlComponent);
    }
  }

  // Static nested class holding only the parent component; `get()` asks the parent each time, and
  // any caching comes from the wrapper applied in `initialize`.
  private static final class ApolloClientProvider implements Provider<ApolloClient> {
    private final CoreComponent coreComponent;

    ApolloClientProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      // `checkNotNullFromComponent` turns a null from the parent into a NullPointerException at
      // the point of use.
      return Preconditions.checkNotNullFromComponent(coreComponent.apolloClient());
    }
  }

  private static final class PerformanceTrackerProvider implements Provider<PerformanceTracker> {
    private final CoreComponent coreComponent;

    PerformanceTrackerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PerformanceTracker get() {
      // Reached only through a lazy wrapper in the activity, so the tracker is requested from the
      // core component on first use.
      return Preconditions.checkNotNullFromComponent(coreComponent.performanceTracker());
    }
  }

  private static final class ForegroundActivityUtilProvider implements Provider<ForegroundActivityUtil> {
    private final CoreComponent coreComponent;

    ForegroundActivityUtilProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ForegroundActivityUtil get() {
      // One of the two inputs to the Nux navigator factory; SingleCheck above it means this is
      // normally called only once.
      return Preconditions.checkNotNullFromComponent(coreComponent.foregroundActivityUtil());
    }
  }

  private static final class ContentStoreProvider implements Provider<ContentStore> {
    private final CoreComponent coreComponent;

    ContentStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContentStore get() {
      // Used both by the Nux navigator chain and the activity's content store member.
      return Preconditions.checkNotNullFromComponent(coreComponent.contentStore());
    }
  }

  private static final class PreferenceStoreProvider implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    PreferenceStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      // A second route to the preference store alongside `preferenceStore()`; both read the same
      // core component method.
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
      // Called at most once per activity, on the first `get()` of its lazy wrapper.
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
      // Backs two lazy members of the activity, so it can be called twice per activity.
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
      // The core component must return a non-null AuthStore, or the first lazy access throws.
      return Preconditions.checkNotNullFromComponent(coreComponent.authStore());
    }
  }

  private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
    private final CoreComponent coreComponent;

    AuthRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthRepository get() {
      // Pass-through for the activity's auth repository member, with no caching of its own.
      return Preconditions.checkNotNullFromComponent(coreComponent.authRepository());
    }
  }

  private static final class AppConfigStoreProvider implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    AppConfigStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      // Used lazily for the activity, while PhoneAskFragment gets the store directly from the core
      // component.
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
      // Supplied by the core component, not by the launch control parent component given to the
      // builder.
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
      // Resolved from the core component on first use of the activity's lazy member.
      return Preconditions.checkNotNullFromComponent(coreComponent.currentUserRepository());
    }
  }

  private static final class GqlCurrentUserRepositoryProvider implements Provider<GQLCurrentUserRepository> {
    private final GQLReposComponent gQLReposComponent;

    GqlCurrentUserRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      // The only provider backed by the GraphQL repositories component.
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
    }
  }

  private static final class LobbyNavigatorProvider implements Provider<LobbyNavigator> {
    private final CoreComponent coreComponent;

    LobbyNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LobbyNavigator get() {
      // Resolved on first use of the activity's lobby navigator member.
      return Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator());
    }
  }

  private static final class WebviewJavascriptInterfaceRegistryProvider implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    WebviewJavascriptInterfaceRegistryProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      // Backed by the webview component; a null registry throws on first lazy access.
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
      // Resolved on first use of the activity's configuration repository member.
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
      // Each lazy wrapper built in an activity injection calls this at most once.
      return Preconditions.checkNotNullFromComponent(coreComponent.businessOnboardingNavigator());
    }
  }

  private static final class ApiConfigManagerProvider implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    ApiConfigManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      // Resolved on first use of the activity's API configuration member.
      return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  private static final class WebviewStoreProvider implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    WebviewStoreProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      // Backed by the webview component, like the JavaScript interface registry provider above.
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }
}
