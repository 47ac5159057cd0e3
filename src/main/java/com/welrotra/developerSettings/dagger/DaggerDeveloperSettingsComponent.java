/*
 * Wires the developer-settings screens into dependency injection. A builder collects three parent
 * components, and the resulting component hands out dependencies taken from the core and GraphQL
 * repository components, plus a few objects it creates itself. For each of ten screen classes (two
 * activities and eight fragments) it keeps a provider of a factory, gathers these into one
 * class-keyed map, and wraps that map in dispatching injectors. When a screen asks to be injected,
 * the dispatcher picks the matching factory, which creates a subcomponent whose inject method
 * fills that screen's fields. Shared state is limited to the parent component references and the
 * providers set up once in initialize. The feedback API provider and the navigator provider cache
 * their first instance for the life of the component.
 */
package com.welrotra.developersettings.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.apiconfiguration.BuildLabelUtil;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.contentCreation.shared.epoxyController.SelectableMediaEpoxyController;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.dagger.LaunchControlComponent;
import com.welrotra.developersettings.DeveloperSettingsActivity;
import com.welrotra.developersettings.DeveloperSettingsFragment;
import com.welrotra.developersettings.DeveloperSettingsMainFragment;
import com.welrotra.developersettings.DeveloperSettingsMainFragment_MembersInjector;
import com.welrotra.developersettings.FeedbackReporterActivity;
import com.welrotra.developersettings.FeedbackReporterApi;
import com.welrotra.developersettings.FeedbackReporterApi_Factory;
import com.welrotra.developersettings.FeedbackReporterFragment;
import com.welrotra.developersettings.FeedbackReporterFragment_MembersInjector;
import com.welrotra.developersettings.abtest.AbTestFragment;
import com.welrotra.developersettings.deeplink.DeepLinkDemoFragment;
import com.welrotra.developersettings.eventviewer.EventViewerFragment;
import com.welrotra.developersettings.featureconfig.FeatureConfigFragment;
import com.welrotra.developersettings.launchcontrol.LaunchControlFragment;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.pushNotification.PushTokenStore;
import com.welrotra.tracking.persist.EventDbHelper;
import com.welrotra.web.Browser;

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
 * Implements DeveloperSettingsComponent. Instances come only from the nested Builder, because the
 * constructor is private. The suppressed unchecked and rawtypes warnings come from the raw
 * Provider casts used when filling the injector map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDeveloperSettingsComponent implements DeveloperSettingsComponent {
  // Kept so that accessor methods and the inner subcomponents can fetch core dependencies on
  // demand. Nothing read from it is cached here except through the providers created in
  // initialize.
  private final CoreComponent coreComponent;

  // Source of the current-user repository returned by gqlCurrentUserRepository, which is the only
  // place this reference is read.
  private final GQLReposComponent gQLReposComponent;

  // This provider and the nine after it each build a new subcomponent factory on every get. They
  // become the values of the injector map, one per screen class.
  private Provider<DeveloperSettingsContributorModule_ContributesDeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Factory> developerSettingsActivitySubcomponentFactoryProvider;

  private Provider<DeveloperSettingsContributorModule_ContributesDeveloperSettingsFragment.DeveloperSettingsFragmentSubcomponent.Factory> developerSettingsFragmentSubcomponentFactoryProvider;

  private Provider<DeveloperSettingsContributorModule_ContributesDeveloperSettingsMainFragment.DeveloperSettingsMainFragmentSubcomponent.Factory> developerSettingsMainFragmentSubcomponentFactoryProvider;

  private Provider<DeveloperSettingsContributorModule_ContributesFeatureConfigFragment.FeatureConfigFragmentSubcomponent.Factory> featureConfigFragmentSubcomponentFactoryProvider;

  private Provider<DeveloperSettingsContributorModule_ContributesAbTestFragment.AbTestFragmentSubcomponent.Factory> abTestFragmentSubcomponentFactoryProvider;

  private Provider<DeveloperSettingsContributorModule_ContributesLaunchControlFragment.LaunchControlFragmentSubcomponent.Factory> launchControlFragmentSubcomponentFactoryProvider;

  private Provider<DeveloperSettingsContributorModule_ContributeEventViewerFragment.EventViewerFragmentSubcomponent.Factory> eventViewerFragmentSubcomponentFactoryProvider;

  private Provider<DeveloperSettingsContributorModule_ContributesDeepLinkDemoFragment.DeepLinkDemoFragmentSubcomponent.Factory> deepLinkDemoFragmentSubcomponentFactoryProvider;

  private Provider<DeveloperSettingsContributorModule_ContributesBugReporterActivity.FeedbackReporterActivitySubcomponent.Factory> feedbackReporterActivitySubcomponentFactoryProvider;

  private Provider<DeveloperSettingsContributorModule_ContributesBugReporterFragment.FeedbackReporterFragmentSubcomponent.Factory> feedbackReporterFragmentSubcomponentFactoryProvider;

  // Wrapped in SingleCheck, so the first DeveloperSettingsNavigatorImpl it creates is returned by
  // every later get, including gets made through the provider that navigator hands out.
  private Provider<DeveloperSettingsNavigatorImpl> developerSettingsNavigatorImplProvider;

  // This provider and the next one call the core component on each get. Their only use is as
  // inputs to feedbackReporterApiProvider.
  private Provider<ApolloClient> apolloClientProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  // Caches one FeedbackReporterApi per component. The API is built on first use from the Apollo
  // client and the app configuration store that the core component supplies.
  private Provider<FeedbackReporterApi> feedbackReporterApiProvider;

  // This provider and the two after it call the core component on each get. Activity injection
  // wraps them in DoubleCheck lazies, so the lookup waits until the activity first reads the
  // value.
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  // Stores the core and GraphQL repository components before initialize runs. The accessors and
  // the inner subcomponents read coreComponent through this outer instance later on.
  private DaggerDeveloperSettingsComponent(CoreComponent coreComponentParam,
      GQLReposComponent gQLReposComponentParam, LaunchControlComponent launchControlComponent) {
    this.coreComponent = coreComponentParam;
    this.gQLReposComponent = gQLReposComponentParam;
    initialize(coreComponentParam, gQLReposComponentParam, launchControlComponent);
  }

  // Entry point for callers: set all three parent components on the returned builder, then call
  // build. build throws if any of them was left unset.
  public static DeveloperSettingsComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new ten-entry map from screen class to factory provider on every call. Each
  // dispatching injector therefore gets its own map instance, while all of them share the same
  // providers. The raw Provider casts let each typed factory provider be stored under the wildcard
  // value type. Worked case: injecting an AbTestFragment looks up AbTestFragment.class and calls
  // abTestFragmentSubcomponentFactoryProvider.get. That returns a new
  // AbTestFragmentSubcomponentFactory, whose create yields the subcomponent that injects the
  // fragment.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The expected size of 10 matches the ten put calls chained after it.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(DeveloperSettingsActivity.class, (Provider) developerSettingsActivitySubcomponentFactoryProvider).put(DeveloperSettingsFragment.class, (Provider) developerSettingsFragmentSubcomponentFactoryProvider).put(DeveloperSettingsMainFragment.class, (Provider) developerSettingsMainFragmentSubcomponentFactoryProvider).put(FeatureConfigFragment.class, (Provider) featureConfigFragmentSubcomponentFactoryProvider).put(AbTestFragment.class, (Provider) abTestFragmentSubcomponentFactoryProvider).put(LaunchControlFragment.class, (Provider) launchControlFragmentSubcomponentFactoryProvider).put(EventViewerFragment.class, (Provider) eventViewerFragmentSubcomponentFactoryProvider).put(DeepLinkDemoFragment.class, (Provider) deepLinkDemoFragmentSubcomponentFactoryProvider).put(FeedbackReporterActivity.class, (Provider) feedbackReporterActivitySubcomponentFactoryProvider).put(FeedbackReporterFragment.class, (Provider) feedbackReporterFragmentSubcomponentFactoryProvider).build();
  }

  // Creates every provider once per component. Order matters only in the lower block: the Apollo
  // client and configuration store providers must be assigned before feedbackReporterApiProvider
  // is built from them, or the factory would be handed null providers.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponent) {
    // Each anonymous provider returns a new factory object on every get rather than caching one.
    // The factories hold no fields of their own, only the implicit outer reference, so a fresh one
    // behaves exactly like any earlier one.
    this.developerSettingsActivitySubcomponentFactoryProvider = new Provider<DeveloperSettingsContributorModule_ContributesDeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Factory>() {
      @Override
      public DeveloperSettingsContributorModule_ContributesDeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Factory get(
          ) {
        return new DeveloperSettingsActivitySubcomponentFactory();
      }
    };
    this.developerSettingsFragmentSubcomponentFactoryProvider = new Provider<DeveloperSettingsContributorModule_ContributesDeveloperSettingsFragment.DeveloperSettingsFragmentSubcomponent.Factory>() {
      @Override
      public DeveloperSettingsContributorModule_ContributesDeveloperSettingsFragment.DeveloperSettingsFragmentSubcomponent.Factory get(
          ) {
        return new DeveloperSettingsFragmentSubcomponentFactory();
      }
    };
    this.developerSettingsMainFragmentSubcomponentFactoryProvider = new Provider<DeveloperSettingsContributorModule_ContributesDeveloperSettingsMainFragment.DeveloperSettingsMainFragmentSubcomponent.Factory>() {
      @Override
      public DeveloperSettingsContributorModule_ContributesDeveloperSettingsMainFragment.DeveloperSettingsMainFragmentSubcomponent.Factory get(
          ) {
        return new DeveloperSettingsMainFragmentSubcomponentFactory();
      }
    };
    this.featureConfigFragmentSubcomponentFactoryProvider = new Provider<DeveloperSettingsContributorModule_ContributesFeatureConfigFragment.FeatureConfigFragmentSubcomponent.Factory>() {
      @Override
      public DeveloperSettingsContributorModule_ContributesFeatureConfigFragment.FeatureConfigFragmentSubcomponent.Factory get(
          ) {
        return new FeatureConfigFragmentSubcomponentFactory();
      }
    };
    this.abTestFragmentSubcomponentFactoryProvider = new Provider<DeveloperSettingsContributorModule_ContributesAbTestFragment.AbTestFragmentSubcomponent.Factory>() {
      @Override
      public DeveloperSettingsContributorModule_ContributesAbTestFragment.AbTestFragmentSubcomponent.Factory get(
          ) {
        return new AbTestFragmentSubcomponentFactory();
      }
    };
    this.launchControlFragmentSubcomponentFactoryProvider = new Provider<DeveloperSettingsContributorModule_ContributesLaunchControlFragment.LaunchControlFragmentSubcomponent.Factory>() {
      @Override
      public DeveloperSettingsContributorModule_ContributesLaunchControlFragment.LaunchControlFragmentSubcomponent.Factory get(
          ) {
        return new LaunchControlFragmentSubcomponentFactory();
      }
    };
    this.eventViewerFragmentSubcomponentFactoryProvider = new Provider<DeveloperSettingsContributorModule_ContributeEventViewerFragment.EventViewerFragmentSubcomponent.Factory>() {
      @Override
      public DeveloperSettingsContributorModule_ContributeEventViewerFragment.EventViewerFragmentSubcomponent.Factory get(
          ) {
        return new EventViewerFragmentSubcomponentFactory();
      }
    };
    this.deepLinkDemoFragmentSubcomponentFactoryProvider = new Provider<DeveloperSettingsContributorModule_ContributesDeepLinkDemoFragment.DeepLinkDemoFragmentSubcomponent.Factory>() {
      @Override
      public DeveloperSettingsContributorModule_ContributesDeepLinkDemoFragment.DeepLinkDemoFragmentSubcomponent.Factory get(
          ) {
        return new DeepLinkDemoFragmentSubcomponentFactory();
      }
    };
    this.feedbackReporterActivitySubcomponentFactoryProvider = new Provider<DeveloperSettingsContributorModule_ContributesBugReporterActivity.FeedbackReporterActivitySubcomponent.Factory>() {
      @Override
      public DeveloperSettingsContributorModule_ContributesBugReporterActivity.FeedbackReporterActivitySubcomponent.Factory get(
          ) {
        return new FeedbackReporterActivitySubcomponentFactory();
      }
    };
    this.feedbackReporterFragmentSubcomponentFactoryProvider = new Provider<DeveloperSettingsContributorModule_ContributesBugReporterFragment.FeedbackReporterFragmentSubcomponent.Factory>() {
      @Override
      public DeveloperSettingsContributorModule_ContributesBugReporterFragment.FeedbackReporterFragmentSubcomponent.Factory get(
          ) {
        return new FeedbackReporterFragmentSubcomponentFactory();
      }
    };
    // SingleCheck keeps the first navigator the factory produces, so repeated get calls return
    // that same object.
    this.developerSettingsNavigatorImplProvider = SingleCheck.provider(DeveloperSettingsNavigatorImpl_Factory.create());
    // These adapters call the core component at get time, so a core dependency is requested only
    // when something asks the provider for it.
    this.apolloClientProvider = new com_welrotra_inject_CoreComponent_apolloClient(coreComponentParam);
    this.appConfigStoreProvider = new com_welrotra_inject_CoreComponent_appConfigStore(coreComponentParam);
    // FeedbackReporterApi_Factory receives providers, not values. The Apollo client and
    // configuration store are therefore fetched from the core component when SingleCheck first
    // builds the API, not here.
    this.feedbackReporterApiProvider = SingleCheck.provider(FeedbackReporterApi_Factory.create(apolloClientProvider, appConfigStoreProvider));
    this.preferenceStoreProvider = new com_welrotra_inject_CoreComponent_preferenceStore(coreComponentParam);
    this.developerSettingsNavigatorProvider = new com_welrotra_inject_CoreComponent_developerSettingsNavigator(coreComponentParam);
    this.feedNavigatorProvider = new com_welrotra_inject_CoreComponent_feedNavigator(coreComponentParam);
  }

  // Returns a new dispatcher on each call, built from a fresh copy of the class map and an empty
  // string-keyed map. Of the map's keys, only the two activity classes are Activity types this
  // dispatcher can inject.
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Uses the same map as activityInjector. The eight fragment classes in it are the ones this
  // dispatcher has factories for.
  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Backed by the same map, which holds only activity and fragment classes, so no Service class
  // has a factory here.
  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // The same map again. It contains no BroadcastReceiver class, so no receiver can be matched to a
  // factory.
  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Hands out the provider itself rather than a value, so callers decide when the navigator is
  // created. Because the provider is SingleCheck-wrapped, every get returns the same cached
  // instance.
  @Override
  public Provider<DeveloperSettingsNavigatorImpl> navigator() {
    return developerSettingsNavigatorImplProvider;
  }

  // This and the other core-backed accessors ask the core component again on every call and cache
  // nothing here. If the core component returns null, checkNotNullFromComponent throws
  // NullPointerException.
  @Override
  public ApiConfigurationManager apiConfigManager() {
    return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
  }

  @Override
  public AppConfigurationStore appConfigStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
  }

  @Override
  public AppConfigRepository appConfigRepository() {
    return Preconditions.checkNotNullFromComponent(coreComponent.appConfigRepository());
  }

  // The only dependency drawn from the GraphQL repository component, guarded by the same null
  // check.
  @Override
  public GQLCurrentUserRepository gqlCurrentUserRepository() {
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
  }

  @Override
  public PushTokenStore pushTokenStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.pushTokenStore());
  }

  @Override
  public EventDbHelper eventDbHelper() {
    return Preconditions.checkNotNullFromComponent(coreComponent.eventDbHelper());
  }

  @Override
  public PreferenceStore preferenceStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
  }

  // Unlike the core-backed accessors, this goes through the SingleCheck provider. The first call
  // builds the API, and later calls return that same object.
  @Override
  public FeedbackReporterApi feedbackReporterApi() {
    return feedbackReporterApiProvider.get();
  }

  // Collects the three parent components. Each setter rejects null immediately and returns this,
  // so the calls can be chained in any order.
  private static final class Builder implements DeveloperSettingsComponent.Builder {
    private CoreComponent coreComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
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

    /**
     * Fails if any of the three setters was never called. With all three present it constructs the
     * component, whose initialize wires every provider before the instance is returned.
     */
    @Override
    public DeveloperSettingsComponent build() {
      // The checks run in a fixed order: core, repositories, launch control. When several
      // components are missing, the exception names the first one in that order.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      return new DaggerDeveloperSettingsComponent(coreComponent, gQLReposComponent, launchControlComponent);
    }
  }

  // Adapts one core component accessor to a Provider so it can feed FeedbackReporterApi_Factory.
  // It holds the core reference and calls it on every get.
  private static final class com_welrotra_inject_CoreComponent_apolloClient implements Provider<ApolloClient> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_apolloClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      // Throws NullPointerException if the core component returns null, instead of passing null on
      // into the API.
      return Preconditions.checkNotNullFromComponent(coreComponent.apolloClient());
    }
  }

  // The same adapter pattern for the app configuration store. This adapter caches nothing, so each
  // get reaches the core component again.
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

  // Used through DoubleCheck.lazy during activity injection. Each Lazy calls this get at most
  // once, on the activity's first read of the preference store.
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

  // Supplies the core component's DeveloperSettingsNavigator, which is separate from the
  // DeveloperSettingsNavigatorImpl cached by this component. Activities receive it lazily.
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

  // Its value fills the activities' feature navigator slot, so that slot holds whatever feed
  // navigator the core component returns.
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

  // Rejects a null activity with NullPointerException, then creates a subcomponent for that one
  // injection. Every other factory in this class follows the same two steps.
  private final class DeveloperSettingsActivitySubcomponentFactory implements DeveloperSettingsContributorModule_ContributesDeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Factory {
    @Override
    public DeveloperSettingsContributorModule_ContributesDeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent create(
        DeveloperSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DeveloperSettingsActivitySubcomponentImpl(instance);
    }
  }

  // Keeps no fields of its own. Every dependency comes from the outer component at the moment
  // inject runs.
  private final class DeveloperSettingsActivitySubcomponentImpl implements DeveloperSettingsContributorModule_ContributesDeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent {
    private DeveloperSettingsActivitySubcomponentImpl(DeveloperSettingsActivity instance) {

    }

    /**
     * Builds a dispatcher over the outer component's full class map. Objects this activity later
     * dispatches, such as its fragments, are therefore resolved through the same ten factories.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Delegates to the private method and discards the instance it returns.
     */
    @Override
    public void inject(DeveloperSettingsActivity activity) {
      injectDeveloperSettingsActivity(activity);
    }

    /**
     * Fills the activity's fields in this order: its own dispatcher, the event bus fetched eagerly
     * from the core component, then three Lazy wrappers. The wrappers defer the preference store,
     * developer settings navigator and feed navigator until first use. Each Lazy caches its first
     * value, so one activity sees a single instance per dependency even if the core component
     * would return new ones on each call.
     */
    private DeveloperSettingsActivity injectDeveloperSettingsActivity(
        DeveloperSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is resolved now, so a null bus fails injection at once with NullPointerException.
      // A null from one of the lazy dependencies fails only when that value is first read.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerDeveloperSettingsComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerDeveloperSettingsComponent.this.developerSettingsNavigatorProvider));
      // The feed navigator from the core component is passed to the feature navigator setter.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerDeveloperSettingsComponent.this.feedNavigatorProvider));
      return instance;
    }
  }

  // Same null check and per-instance subcomponent creation as the activity factories.
  private final class DeveloperSettingsFragmentSubcomponentFactory implements DeveloperSettingsContributorModule_ContributesDeveloperSettingsFragment.DeveloperSettingsFragmentSubcomponent.Factory {
    @Override
    public DeveloperSettingsContributorModule_ContributesDeveloperSettingsFragment.DeveloperSettingsFragmentSubcomponent create(
        DeveloperSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DeveloperSettingsFragmentSubcomponentImpl(instance);
    }
  }

  // Unlike the other fragments here, this one receives its bus through BaseFragment's injector
  // rather than the MvRx fragment injector. Apart from its dispatcher, it gets nothing else.
  private final class DeveloperSettingsFragmentSubcomponentImpl implements DeveloperSettingsContributorModule_ContributesDeveloperSettingsFragment.DeveloperSettingsFragmentSubcomponent {
    private DeveloperSettingsFragmentSubcomponentImpl(DeveloperSettingsFragment instance) {

    }

    /**
     * A fresh dispatcher over the outer map is built for each injection, so fragments it
     * dispatches reach the same ten factories.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(DeveloperSettingsFragment arg0) {
      injectDeveloperSettingsFragment(arg0);
    }

    private DeveloperSettingsFragment injectDeveloperSettingsFragment(
        DeveloperSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.bus()));
      return instance;
    }
  }

  private final class DeveloperSettingsMainFragmentSubcomponentFactory implements DeveloperSettingsContributorModule_ContributesDeveloperSettingsMainFragment.DeveloperSettingsMainFragmentSubcomponent.Factory {
    @Override
    public DeveloperSettingsContributorModule_ContributesDeveloperSettingsMainFragment.DeveloperSettingsMainFragmentSubcomponent create(
        DeveloperSettingsMainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DeveloperSettingsMainFragmentSubcomponentImpl(instance);
    }
  }

  // Injects more members than any other fragment here, and resolves all of them eagerly at
  // injection time.
  private final class DeveloperSettingsMainFragmentSubcomponentImpl implements DeveloperSettingsContributorModule_ContributesDeveloperSettingsMainFragment.DeveloperSettingsMainFragmentSubcomponent {
    private DeveloperSettingsMainFragmentSubcomponentImpl(DeveloperSettingsMainFragment instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(DeveloperSettingsMainFragment arg0) {
      injectDeveloperSettingsMainFragment(arg0);
    }

    /**
     * Sets the dispatcher and the bus first, then the browser, lobby navigator, API configuration
     * manager, build label helper and preference store. Every core value passes a null check, so a
     * missing one aborts injection with NullPointerException and leaves the later fields unset.
     */
    private DeveloperSettingsMainFragment injectDeveloperSettingsMainFragment(
        DeveloperSettingsMainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.bus()));
      // A new Browser is built for each injection rather than shared between fragments.
      DeveloperSettingsMainFragment_MembersInjector.injectBrowser(instance, browser());
      DeveloperSettingsMainFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.lobbyNavigator()));
      // The API configuration manager is requested here and again inside buildLabelUtil. The
      // fragment and its label helper each hold whatever the core component returns on those two
      // separate calls.
      DeveloperSettingsMainFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.apiConfigManager()));
      DeveloperSettingsMainFragment_MembersInjector.injectBuildLabelUtil(instance, buildLabelUtil());
      DeveloperSettingsMainFragment_MembersInjector.injectPreferenceStore(instance, Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.preferenceStore()));
      return instance;
    }

    /**
     * Creates a new BuildLabelUtil on every call from three core dependencies. Each one is
     * null-checked before the constructor runs, so a missing one throws before any object is
     * built.
     */
    private BuildLabelUtil buildLabelUtil() {
      return new BuildLabelUtil(Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.apiConfigManager()), Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.appVersionUtil()));
    }

    /**
     * Wraps the core component's context in a new Browser. A null context throws
     * NullPointerException before construction.
     */
    private Browser browser() {
      return new Browser(Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.context()));
    }
  }

  private final class FeatureConfigFragmentSubcomponentFactory implements DeveloperSettingsContributorModule_ContributesFeatureConfigFragment.FeatureConfigFragmentSubcomponent.Factory {
    @Override
    public DeveloperSettingsContributorModule_ContributesFeatureConfigFragment.FeatureConfigFragmentSubcomponent create(
        FeatureConfigFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeatureConfigFragmentSubcomponentImpl(instance);
    }
  }

  // The feature config, A/B test, launch control, event viewer and deep link demo subcomponents
  // all inject the same two members: a dispatcher over the outer map and the core event bus.
  private final class FeatureConfigFragmentSubcomponentImpl implements DeveloperSettingsContributorModule_ContributesFeatureConfigFragment.FeatureConfigFragmentSubcomponent {
    private FeatureConfigFragmentSubcomponentImpl(FeatureConfigFragment instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FeatureConfigFragment arg0) {
      injectFeatureConfigFragment(arg0);
    }

    /**
     * Assigns the dispatcher before the bus. A null bus from the core component throws after the
     * dispatcher has already been set on the fragment.
     */
    private FeatureConfigFragment injectFeatureConfigFragment(FeatureConfigFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.bus()));
      return instance;
    }
  }

  private final class AbTestFragmentSubcomponentFactory implements DeveloperSettingsContributorModule_ContributesAbTestFragment.AbTestFragmentSubcomponent.Factory {
    @Override
    public DeveloperSettingsContributorModule_ContributesAbTestFragment.AbTestFragmentSubcomponent create(
        AbTestFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AbTestFragmentSubcomponentImpl(instance);
    }
  }

  // Like the feature config subcomponent, this holds no state and is created anew by its factory
  // for each fragment instance.
  private final class AbTestFragmentSubcomponentImpl implements DeveloperSettingsContributorModule_ContributesAbTestFragment.AbTestFragmentSubcomponent {
    private AbTestFragmentSubcomponentImpl(AbTestFragment instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(AbTestFragment arg0) {
      injectAbTestFragment(arg0);
    }

    /**
     * Same two-step injection as the feature config fragment, with no screen-specific members.
     */
    private AbTestFragment injectAbTestFragment(AbTestFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.bus()));
      return instance;
    }
  }

  private final class LaunchControlFragmentSubcomponentFactory implements DeveloperSettingsContributorModule_ContributesLaunchControlFragment.LaunchControlFragmentSubcomponent.Factory {
    @Override
    public DeveloperSettingsContributorModule_ContributesLaunchControlFragment.LaunchControlFragmentSubcomponent create(
        LaunchControlFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LaunchControlFragmentSubcomponentImpl(instance);
    }
  }

  // Receives only the dispatcher and the core bus, exactly like the other plain fragments in this
  // class.
  private final class LaunchControlFragmentSubcomponentImpl implements DeveloperSettingsContributorModule_ContributesLaunchControlFragment.LaunchControlFragmentSubcomponent {
    private LaunchControlFragmentSubcomponentImpl(LaunchControlFragment instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(LaunchControlFragment arg0) {
      injectLaunchControlFragment(arg0);
    }

    private LaunchControlFragment injectLaunchControlFragment(LaunchControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.bus()));
      return instance;
    }
  }

  private final class EventViewerFragmentSubcomponentFactory implements DeveloperSettingsContributorModule_ContributeEventViewerFragment.EventViewerFragmentSubcomponent.Factory {
    @Override
    public DeveloperSettingsContributorModule_ContributeEventViewerFragment.EventViewerFragmentSubcomponent create(
        EventViewerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EventViewerFragmentSubcomponentImpl(instance);
    }
  }

  // Nothing beyond the dispatcher and the bus is injected here. The event database helper is
  // exposed only through the outer component's eventDbHelper accessor.
  private final class EventViewerFragmentSubcomponentImpl implements DeveloperSettingsContributorModule_ContributeEventViewerFragment.EventViewerFragmentSubcomponent {
    private EventViewerFragmentSubcomponentImpl(EventViewerFragment instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(EventViewerFragment arg0) {
      injectEventViewerFragment(arg0);
    }

    private EventViewerFragment injectEventViewerFragment(EventViewerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.bus()));
      return instance;
    }
  }

  private final class DeepLinkDemoFragmentSubcomponentFactory implements DeveloperSettingsContributorModule_ContributesDeepLinkDemoFragment.DeepLinkDemoFragmentSubcomponent.Factory {
    @Override
    public DeveloperSettingsContributorModule_ContributesDeepLinkDemoFragment.DeepLinkDemoFragmentSubcomponent create(
        DeepLinkDemoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DeepLinkDemoFragmentSubcomponentImpl(instance);
    }
  }

  // Same plain injection, with a new subcomponent created for each fragment instance by the
  // factory above.
  private final class DeepLinkDemoFragmentSubcomponentImpl implements DeveloperSettingsContributorModule_ContributesDeepLinkDemoFragment.DeepLinkDemoFragmentSubcomponent {
    private DeepLinkDemoFragmentSubcomponentImpl(DeepLinkDemoFragment instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(DeepLinkDemoFragment arg0) {
      injectDeepLinkDemoFragment(arg0);
    }

    private DeepLinkDemoFragment injectDeepLinkDemoFragment(DeepLinkDemoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.bus()));
      return instance;
    }
  }

  // Same null check and per-instance subcomponent as the developer settings activity factory.
  private final class FeedbackReporterActivitySubcomponentFactory implements DeveloperSettingsContributorModule_ContributesBugReporterActivity.FeedbackReporterActivitySubcomponent.Factory {
    @Override
    public DeveloperSettingsContributorModule_ContributesBugReporterActivity.FeedbackReporterActivitySubcomponent create(
        FeedbackReporterActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FeedbackReporterActivitySubcomponentImpl(instance);
    }
  }

  private final class FeedbackReporterActivitySubcomponentImpl implements DeveloperSettingsContributorModule_ContributesBugReporterActivity.FeedbackReporterActivitySubcomponent {
    private FeedbackReporterActivitySubcomponentImpl(FeedbackReporterActivity instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FeedbackReporterActivity activity) {
      injectFeedbackReporterActivity(activity);
    }

    /**
     * Receives the same kinds of members in the same order as the developer settings activity:
     * dispatcher, eager bus, then three Lazy core dependencies, each Lazy scoped to this one
     * activity instance.
     */
    private FeedbackReporterActivity injectFeedbackReporterActivity(
        FeedbackReporterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerDeveloperSettingsComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerDeveloperSettingsComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerDeveloperSettingsComponent.this.feedNavigatorProvider));
      return instance;
    }
  }

  private final class FeedbackReporterFragmentSubcomponentFactory implements DeveloperSettingsContributorModule_ContributesBugReporterFragment.FeedbackReporterFragmentSubcomponent.Factory {
    @Override
    public DeveloperSettingsContributorModule_ContributesBugReporterFragment.FeedbackReporterFragmentSubcomponent create(
        FeedbackReporterFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FeedbackReporterFragmentSubcomponentImpl(instance);
    }
  }

  // Besides the dispatcher and the bus, this fragment receives a media selection controller, the
  // only screen-specific member among the fragments outside the main settings screen.
  private final class FeedbackReporterFragmentSubcomponentImpl implements DeveloperSettingsContributorModule_ContributesBugReporterFragment.FeedbackReporterFragmentSubcomponent {
    private FeedbackReporterFragmentSubcomponentImpl(FeedbackReporterFragment instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FeedbackReporterFragment arg0) {
      injectFeedbackReporterFragment(arg0);
    }

    private FeedbackReporterFragment injectFeedbackReporterFragment(
        FeedbackReporterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerDeveloperSettingsComponent.this.coreComponent.bus()));
      // The controller is constructed directly with no arguments, not through a provider. Each
      // injected fragment therefore gets its own controller, and no two injections hand out the
      // same one.
      FeedbackReporterFragment_MembersInjector.injectSelectableMediaEpoxyController(instance, new SelectableMediaEpoxyController());
      return instance;
    }
  }
}
