/*
 * Builds the dependency graph for the leads screens. A builder collects five parent components,
 * the constructor keeps three of them and wires providers, and the component then hands out
 * dispatching injectors plus a few pass-through accessors. Five activity classes and five fragment
 * classes each map to a provider of a per-screen factory. That factory makes a subcomponent whose
 * inject method fills the screen's fields through the members-injector helpers. Activity fields
 * mostly receive Lazy wrappers over adapter providers that call a parent component on first use.
 * Fragment fields are all fetched or built at injection time, and the class-to-factory map is
 * rebuilt on every injector request rather than stored.
 */
package com.welrotra.leads.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.PerformanceTracker;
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
import com.welrotra.leads.activity.LeadsInvitationActivity;
import com.welrotra.leads.activity.LeadsMenuActivity;
import com.welrotra.leads.activity.WelcomeMessageFormActivity;
import com.welrotra.leads.activity.WelcomeMessagePreviewActivity;
import com.welrotra.leads.activity.WelcomeMessageV2Activity;
import com.welrotra.leads.epoxyController.LeadsInvitationCarouselItemEpoxyController;
import com.welrotra.leads.epoxyController.LeadsMenuEpoxyController;
import com.welrotra.leads.fragment.LeadsInvitationFragment;
import com.welrotra.leads.fragment.LeadsInvitationFragment_MembersInjector;
import com.welrotra.leads.fragment.LeadsMenuFragment;
import com.welrotra.leads.fragment.LeadsMenuFragment_MembersInjector;
import com.welrotra.leads.fragment.WelcomeMessageFormFragment;
import com.welrotra.leads.fragment.WelcomeMessageFormFragment_MembersInjector;
import com.welrotra.leads.fragment.WelcomeMessagePreviewFragment;
import com.welrotra.leads.fragment.WelcomeMessagePreviewFragment_MembersInjector;
import com.welrotra.leads.fragment.WelcomeMessageV2Fragment;
import com.welrotra.leads.fragment.WelcomeMessageV2Fragment_MembersInjector;
import com.welrotra.leads.utils.LeadsUtils;
import com.welrotra.leads.utils.TextUtils;
import com.welrotra.leadsnetworking.LeadsRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.media.dagger.MediaComponent;
import com.welrotra.moderators.LeadsGQLRepository;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.newsfeed.tracking.StandardActionTracking;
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
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements LeadsComponent. Instances come only from the nested Builder, because the constructor
 * is private. The provider fields are assigned once in initialize, which the constructor calls,
 * and are read afterwards by the inner subcomponent classes. Those classes are non-static so that
 * they can reach the fields.
 */
public final class DaggerLeadsComponent implements LeadsComponent {
  /**
   * Provider fields for the ten per-screen factories. Each is an anonymous Provider whose get()
   * returns a brand-new factory object, so nothing is cached at this level and the factories hold
   * no state of their own.
   */
  private Provider<LeadsContributorModule_ContributeWelcomeMessageFormActivity.WelcomeMessageFormActivitySubcomponent.Factory> welcomeMessageFormActivitySubcomponentFactoryProvider;

  private Provider<LeadsContributorModule_ContributeWelcomeMessagePreviewActivity.WelcomeMessagePreviewActivitySubcomponent.Factory> welcomeMessagePreviewActivitySubcomponentFactoryProvider;

  private Provider<LeadsContributorModule_ContributeLeadsMenuActivity.LeadsMenuActivitySubcomponent.Factory> leadsMenuActivitySubcomponentFactoryProvider;

  private Provider<LeadsContributorModule_ContributeLeadsInvitationActivity.LeadsInvitationActivitySubcomponent.Factory> leadsInvitationActivitySubcomponentFactoryProvider;

  private Provider<LeadsContributorModule_ContributeWelcomeMessageActivity.WelcomeMessageV2ActivitySubcomponent.Factory> welcomeMessageV2ActivitySubcomponentFactoryProvider;

  /**
   * From here the factory providers serve the five fragment screens. Their subcomponents fill far
   * fewer fields than the activity subcomponents, and none of those fields are Lazy.
   */
  private Provider<LeadsContributorModule_ContributeWelcomeMessageFormFragment.WelcomeMessageFormFragmentSubcomponent.Factory> welcomeMessageFormFragmentSubcomponentFactoryProvider;

  private Provider<LeadsContributorModule_ContributeWelcomeMessagePreviewFragment.WelcomeMessagePreviewFragmentSubcomponent.Factory> welcomeMessagePreviewFragmentSubcomponentFactoryProvider;

  private Provider<LeadsContributorModule_ContributeWelcomeMessageFragment.WelcomeMessageV2FragmentSubcomponent.Factory> welcomeMessageV2FragmentSubcomponentFactoryProvider;

  private Provider<LeadsContributorModule_ContributeLeadsMenuFragment.LeadsMenuFragmentSubcomponent.Factory> leadsMenuFragmentSubcomponentFactoryProvider;

  private Provider<LeadsContributorModule_ContributeLeadsInvitationFragment.LeadsInvitationFragmentSubcomponent.Factory> leadsInvitationFragmentSubcomponentFactoryProvider;

  /**
   * Memoized with SingleCheck in initialize, so repeated get() calls on this provider return the
   * first LeadsNavigatorImpl it built.
   */
  private Provider<LeadsNavigatorImpl> leadsNavigatorImplProvider;

  /**
   * Adapter providers over the parent components. They do not cache: every get() calls the
   * parent's accessor again. Caching per screen comes only from the DoubleCheck.lazy wrappers made
   * during activity injection.
   */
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

  /**
   * Kept for direct calls after construction. The accessor methods and the fragment subcomponents
   * read these three components at call time, not through the provider fields.
   */
  private final GQLReposComponent gQLReposComponent;

  private final CoreComponent coreComponent;

  private final WebviewComponent webviewComponent;

  /**
   * Stores three of the parent components in final fields and passes all five on to initialize. No
   * parent accessor runs during construction; they run only when a provider's get() or an
   * injection method is called.
   */
  private DaggerLeadsComponent(
      CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam,
      GQLReposComponent gQLReposComponentParam,
      MediaComponent mediaComponent,
      LaunchControlComponent launchControlComponent) {
    this.coreComponent = coreComponentParam;
    this.gQLReposComponent = gQLReposComponentParam;
    this.webviewComponent = webviewComponentParam;
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam, mediaComponent, launchControlComponent);

  }

  /**
   * Entry point for creating the component. All five parent components must be set on the returned
   * builder before build(), which otherwise throws.
   */
  public static LeadsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh immutable map of ten entries on each call. Five activity classes and five
   * fragment classes are each keyed to the provider of their subcomponent factory. The expected
   * size of 10 matches exactly the entries added.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The raw Provider casts are needed because each field's generic type names one specific
    // factory interface, while the map's value type is Provider<AndroidInjector.Factory<?>>.
    // ImmutableMap.Builder.build() throws on a duplicate key, so listing a class twice fails when
    // an injector is requested, not at construction.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(10).put(WelcomeMessageFormActivity.class, (Provider) welcomeMessageFormActivitySubcomponentFactoryProvider).put(WelcomeMessagePreviewActivity.class, (Provider) welcomeMessagePreviewActivitySubcomponentFactoryProvider).put(LeadsMenuActivity.class, (Provider) leadsMenuActivitySubcomponentFactoryProvider).put(LeadsInvitationActivity.class, (Provider) leadsInvitationActivitySubcomponentFactoryProvider).put(WelcomeMessageV2Activity.class, (Provider) welcomeMessageV2ActivitySubcomponentFactoryProvider).put(WelcomeMessageFormFragment.class, (Provider) welcomeMessageFormFragmentSubcomponentFactoryProvider).put(WelcomeMessagePreviewFragment.class, (Provider) welcomeMessagePreviewFragmentSubcomponentFactoryProvider).put(WelcomeMessageV2Fragment.class, (Provider) welcomeMessageV2FragmentSubcomponentFactoryProvider).put(LeadsMenuFragment.class, (Provider) leadsMenuFragmentSubcomponentFactoryProvider).put(LeadsInvitationFragment.class, (Provider) leadsInvitationFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * Assigns every provider field once. Nothing here calls into a parent component yet: the
   * anonymous providers, the SingleCheck wrapper and the adapter objects only hold references.
   * Parent accessors therefore run later, when get() is invoked during injection.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam, final WebviewComponent webviewComponentParam, final GQLReposComponent gQLReposComponentParam, final MediaComponent mediaComponent, final LaunchControlComponent launchControlComponent) {
    // Each anonymous provider below creates a new factory on every get(). The factories are inner
    // classes of this component, which is how the subcomponents they build later reach the
    // provider fields and the stored parent components.
    this.welcomeMessageFormActivitySubcomponentFactoryProvider = new Provider<LeadsContributorModule_ContributeWelcomeMessageFormActivity.WelcomeMessageFormActivitySubcomponent.Factory>() {
      @Override
      public LeadsContributorModule_ContributeWelcomeMessageFormActivity.WelcomeMessageFormActivitySubcomponent.Factory get() {
        return new WelcomeMessageFormActivitySubcomponentFactory();
      }
    };
    this.welcomeMessagePreviewActivitySubcomponentFactoryProvider = new Provider<LeadsContributorModule_ContributeWelcomeMessagePreviewActivity.WelcomeMessagePreviewActivitySubcomponent.Factory>() {
      @Override
      public LeadsContributorModule_ContributeWelcomeMessagePreviewActivity.WelcomeMessagePreviewActivitySubcomponent.Factory get() {
        return new WelcomeMessagePreviewActivitySubcomponentFactory();
      }
    };
    this.leadsMenuActivitySubcomponentFactoryProvider = new Provider<LeadsContributorModule_ContributeLeadsMenuActivity.LeadsMenuActivitySubcomponent.Factory>() {
      @Override
      public LeadsContributorModule_ContributeLeadsMenuActivity.LeadsMenuActivitySubcomponent.Factory get() {
        return new LeadsMenuActivitySubcomponentFactory();
      }
    };
    this.leadsInvitationActivitySubcomponentFactoryProvider = new Provider<LeadsContributorModule_ContributeLeadsInvitationActivity.LeadsInvitationActivitySubcomponent.Factory>() {
      @Override
      public LeadsContributorModule_ContributeLeadsInvitationActivity.LeadsInvitationActivitySubcomponent.Factory get() {
        return new LeadsInvitationActivitySubcomponentFactory();
      }
    };
    this.welcomeMessageV2ActivitySubcomponentFactoryProvider = new Provider<LeadsContributorModule_ContributeWelcomeMessageActivity.WelcomeMessageV2ActivitySubcomponent.Factory>() {
      @Override
      public LeadsContributorModule_ContributeWelcomeMessageActivity.WelcomeMessageV2ActivitySubcomponent.Factory get() {
        return new WelcomeMessageV2ActivitySubcomponentFactory();
      }
    };
    this.welcomeMessageFormFragmentSubcomponentFactoryProvider = new Provider<LeadsContributorModule_ContributeWelcomeMessageFormFragment.WelcomeMessageFormFragmentSubcomponent.Factory>() {
      @Override
      public LeadsContributorModule_ContributeWelcomeMessageFormFragment.WelcomeMessageFormFragmentSubcomponent.Factory get() {
        return new WelcomeMessageFormFragmentSubcomponentFactory();
      }
    };
    this.welcomeMessagePreviewFragmentSubcomponentFactoryProvider = new Provider<LeadsContributorModule_ContributeWelcomeMessagePreviewFragment.WelcomeMessagePreviewFragmentSubcomponent.Factory>() {
      @Override
      public LeadsContributorModule_ContributeWelcomeMessagePreviewFragment.WelcomeMessagePreviewFragmentSubcomponent.Factory get() {
        return new WelcomeMessagePreviewFragmentSubcomponentFactory();
      }
    };
    this.welcomeMessageV2FragmentSubcomponentFactoryProvider = new Provider<LeadsContributorModule_ContributeWelcomeMessageFragment.WelcomeMessageV2FragmentSubcomponent.Factory>() {
      @Override
      public LeadsContributorModule_ContributeWelcomeMessageFragment.WelcomeMessageV2FragmentSubcomponent.Factory get() {
        return new WelcomeMessageV2FragmentSubcomponentFactory();
      }
    };
    this.leadsMenuFragmentSubcomponentFactoryProvider = new Provider<LeadsContributorModule_ContributeLeadsMenuFragment.LeadsMenuFragmentSubcomponent.Factory>() {
      @Override
      public LeadsContributorModule_ContributeLeadsMenuFragment.LeadsMenuFragmentSubcomponent.Factory get() {
        return new LeadsMenuFragmentSubcomponentFactory();
      }
    };
    this.leadsInvitationFragmentSubcomponentFactoryProvider = new Provider<LeadsContributorModule_ContributeLeadsInvitationFragment.LeadsInvitationFragmentSubcomponent.Factory>() {
      @Override
      public LeadsContributorModule_ContributeLeadsInvitationFragment.LeadsInvitationFragmentSubcomponent.Factory get() {
        return new LeadsInvitationFragmentSubcomponentFactory();
      }
    };
    // SingleCheck memoizes the first LeadsNavigatorImpl without locking, unlike the DoubleCheck
    // used for activity fields. navigator() exposes this same provider.
    this.leadsNavigatorImplProvider = SingleCheck.provider(LeadsNavigatorImpl_Factory.create());
    // Each remaining adapter wraps one parent accessor. Their order does not matter, since none
    // depends on another at construction.
    this.preferenceStoreProvider = new com_welrotra_inject_CoreComponent_preferenceStore(coreComponentParam);
    this.developerSettingsNavigatorProvider = new com_welrotra_inject_CoreComponent_developerSettingsNavigator(coreComponentParam);
    this.feedNavigatorProvider = new com_welrotra_inject_CoreComponent_feedNavigator(coreComponentParam);
    this.authStoreProvider = new com_welrotra_inject_CoreComponent_authStore(coreComponentParam);
    this.performanceTrackerProvider = new com_welrotra_inject_CoreComponent_performanceTracker(coreComponentParam);
    this.authRepositoryProvider = new com_welrotra_inject_CoreComponent_authRepository(coreComponentParam);
    this.appConfigStoreProvider = new com_welrotra_inject_CoreComponent_appConfigStore(coreComponentParam);
    this.launchControlStoreProvider = new com_welrotra_inject_CoreComponent_launchControlStore(coreComponentParam);
    this.currentUserRepositoryProvider = new com_welrotra_inject_CoreComponent_currentUserRepository(coreComponentParam);
    // This adapter reads the GraphQL-repository component rather than the core component.
    this.gqlCurrentUserRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(gQLReposComponentParam);
    this.contentStoreProvider = new com_welrotra_inject_CoreComponent_contentStore(coreComponentParam);
    this.lobbyNavigatorProvider = new com_welrotra_inject_CoreComponent_lobbyNavigator(coreComponentParam);
    // This adapter and the webview-store adapter at the end read the webview component.
    this.webviewJavascriptInterfaceRegistryProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(webviewComponentParam);
    this.appConfigRepositoryProvider = new com_welrotra_inject_CoreComponent_appConfigRepository(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new com_welrotra_inject_CoreComponent_businessOnboardingNavigator(coreComponentParam);
    this.apiConfigManagerProvider = new com_welrotra_inject_CoreComponent_apiConfigManager(coreComponentParam);
    this.webviewStoreProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewStore(webviewComponentParam);
  }

  /**
   * Returns a new DispatchingAndroidInjector on each call, built from a freshly assembled class
   * map. Lookup is by the instance's exact class against the ten keys, so an activity class other
   * than the five listed finds no factory here.
   */
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    // The second map, for injectors keyed by class-name strings, is empty, so resolution uses only
    // the class-keyed map.
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Uses the same ten-entry map as the activity injector; only the type parameter differs. The
   * five fragment classes are the keys that match fragment instances.
   */
  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Built from the identical map, whose keys are the five activity classes and the five fragment
   * classes.
   */
  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.<Service>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Assembled the same way as the three injectors above, from the same class map and the same
   * empty string map.
   */
  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Hands out the provider itself rather than an instance, so the caller decides when to call
   * get(). The SingleCheck behind it makes later get() calls return the cached navigator.
   */
  @Override
  public Provider<LeadsNavigatorImpl> navigator() {
    return leadsNavigatorImplProvider;
  }

  /**
   * Passes straight through to the GraphQL-repository component on each call, with no caching
   * here. checkNotNullFromComponent throws NullPointerException if that component returns null.
   */
  @Override
  public LeadsRepository leadsRepository() {
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.leadsRepository());
  }

  /**
   * Same pass-through and null check as leadsRepository, over the same GraphQL-repository
   * component.
   */
  @Override
  public LeadsGQLRepository leadsGQLRepository() {
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.leadsGQLRepository());
  }

  /**
   * Calls the core component directly instead of going through preferenceStoreProvider. Both paths
   * reach the same core accessor.
   */
  @Override
  public PreferenceStore preferenceStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
  }

  /**
   * Factory for one screen's subcomponent. create rejects a null activity with
   * NullPointerException before building anything. The same shape repeats for each of the ten
   * screen factories below.
   */
  private final class WelcomeMessageFormActivitySubcomponentFactory implements LeadsContributorModule_ContributeWelcomeMessageFormActivity.WelcomeMessageFormActivitySubcomponent.Factory {
    @Override
    public LeadsContributorModule_ContributeWelcomeMessageFormActivity.WelcomeMessageFormActivitySubcomponent create(WelcomeMessageFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WelcomeMessageFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for one activity instance. The constructor keeps nothing from its argument, so
   * the instance to fill has to arrive again through inject.
   */
  private final class WelcomeMessageFormActivitySubcomponentImpl implements LeadsContributorModule_ContributeWelcomeMessageFormActivity.WelcomeMessageFormActivitySubcomponent {
    private WelcomeMessageFormActivitySubcomponentImpl(WelcomeMessageFormActivity activity) {
    }

    /**
     * Gives the activity its own dispatching injector over the component's shared class map.
     * Through dagger-android, fragments hosted in this activity can be resolved by it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The entry point dagger-android calls. It delegates to the private method, which returns the
     * same instance after setting its fields.
     */
    @Override
    public void inject(WelcomeMessageFormActivity activity) {
      injectWelcomeMessageFormActivity(activity);
    }

    /**
     * Fills 20 fields in place and returns the same instance. Only the bus is fetched from the
     * core component right away. The other 18 base-activity and logged-in fields get Lazy
     * wrappers, whose parent accessor first runs when the activity calls get().
     */
    private WelcomeMessageFormActivity injectWelcomeMessageFormActivity(WelcomeMessageFormActivity instance) {
      // Setters run from the outermost base type inward: the dagger-android injector first, then
      // BaseWelrotraActivity fields, then LoggedInActivity fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Fetched eagerly. checkNotNullFromComponent throws NullPointerException if the core
      // component yields no bus, so injection fails right here rather than on first use.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // DoubleCheck.lazy makes a new Lazy for each field on each injection. It calls the adapter
      // on the first get() and caches the value under a lock, so separate activity instances never
      // share a Lazy object.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // The feed navigator provider is wrapped twice per activity: here, and again for the
      // logged-in feed field. Each Lazy caches its own result, so the core accessor can run twice
      // for one activity.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      // Sourced from the GraphQL-repository component, unlike the core-component fields around it.
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      // Sourced from the webview component, as is the webview store at the end of this method.
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      // A second, independent Lazy over the same feed navigator provider used for the
      // base-activity feature navigator above.
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  /**
   * Same null check and construction as the form-activity factory, here for the preview activity.
   */
  private final class WelcomeMessagePreviewActivitySubcomponentFactory implements LeadsContributorModule_ContributeWelcomeMessagePreviewActivity.WelcomeMessagePreviewActivitySubcomponent.Factory {
    @Override
    public LeadsContributorModule_ContributeWelcomeMessagePreviewActivity.WelcomeMessagePreviewActivitySubcomponent create(WelcomeMessagePreviewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WelcomeMessagePreviewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Like every activity subcomponent here, it holds no per-instance state, so one factory call
   * yields a subcomponent usable only through inject.
   */
  private final class WelcomeMessagePreviewActivitySubcomponentImpl implements LeadsContributorModule_ContributeWelcomeMessagePreviewActivity.WelcomeMessagePreviewActivitySubcomponent {
    private WelcomeMessagePreviewActivitySubcomponentImpl(WelcomeMessagePreviewActivity activity) {
    }

    /**
     * Same shared class map as the component-level injectors, rebuilt for this activity.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(WelcomeMessagePreviewActivity activity) {
      injectWelcomeMessagePreviewActivity(activity);
    }

    /**
     * Sets the same 20 fields in the same order as the form-activity injector. Both screens pass
     * their instance to the same base-activity and logged-in members-injector helpers.
     */
    private WelcomeMessagePreviewActivity injectWelcomeMessagePreviewActivity(WelcomeMessagePreviewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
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
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  /**
   * Factory for the leads-menu activity. A null argument stops create with NullPointerException
   * before any subcomponent exists.
   */
  private final class LeadsMenuActivitySubcomponentFactory implements LeadsContributorModule_ContributeLeadsMenuActivity.LeadsMenuActivitySubcomponent.Factory {
    @Override
    public LeadsContributorModule_ContributeLeadsMenuActivity.LeadsMenuActivitySubcomponent create(LeadsMenuActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LeadsMenuActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The constructor ignores its argument. Everything the activity receives is set later by
   * injectLeadsMenuActivity.
   */
  private final class LeadsMenuActivitySubcomponentImpl implements LeadsContributorModule_ContributeLeadsMenuActivity.LeadsMenuActivitySubcomponent {
    private LeadsMenuActivitySubcomponentImpl(LeadsMenuActivity activity) {
    }

    /**
     * Supplies the activity's own injector for hosted fragments, such as ones whose classes appear
     * in the shared map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(LeadsMenuActivity activity) {
      injectLeadsMenuActivity(activity);
    }

    /**
     * Same 20-field sequence as the other activity injectors. Only the bus is resolved
     * immediately; every other parent accessor runs on the activity's first get() of that field.
     */
    private LeadsMenuActivity injectLeadsMenuActivity(LeadsMenuActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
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
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  /**
   * Factory for the invitation activity, with the same null check before construction.
   */
  private final class LeadsInvitationActivitySubcomponentFactory implements LeadsContributorModule_ContributeLeadsInvitationActivity.LeadsInvitationActivitySubcomponent.Factory {
    @Override
    public LeadsContributorModule_ContributeLeadsInvitationActivity.LeadsInvitationActivitySubcomponent create(LeadsInvitationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LeadsInvitationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keeps no reference to the activity passed to create.
   */
  private final class LeadsInvitationActivitySubcomponentImpl implements LeadsContributorModule_ContributeLeadsInvitationActivity.LeadsInvitationActivitySubcomponent {
    private LeadsInvitationActivitySubcomponentImpl(LeadsInvitationActivity activity) {
    }

    /**
     * A fresh injector over a freshly built ten-entry map, created once per injection of this
     * activity.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(LeadsInvitationActivity activity) {
      injectLeadsInvitationActivity(activity);
    }

    /**
     * Same 20-field sequence as the other activity injectors. The two feed-navigator Lazies and
     * the eager bus behave as described for the form activity.
     */
    private LeadsInvitationActivity injectLeadsInvitationActivity(LeadsInvitationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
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
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  /**
   * Factory for the V2 welcome-message activity. Its interface is nested under the contributor
   * type named for the welcome-message activity.
   */
  private final class WelcomeMessageV2ActivitySubcomponentFactory implements LeadsContributorModule_ContributeWelcomeMessageActivity.WelcomeMessageV2ActivitySubcomponent.Factory {
    @Override
    public LeadsContributorModule_ContributeWelcomeMessageActivity.WelcomeMessageV2ActivitySubcomponent create(WelcomeMessageV2Activity activity) {
      Preconditions.checkNotNull(activity);
      return new WelcomeMessageV2ActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds nothing from the activity. The instance arrives again through inject.
   */
  private final class WelcomeMessageV2ActivitySubcomponentImpl implements LeadsContributorModule_ContributeWelcomeMessageActivity.WelcomeMessageV2ActivitySubcomponent {
    private WelcomeMessageV2ActivitySubcomponentImpl(WelcomeMessageV2Activity activity) {
    }

    /**
     * Same shared class map, rebuilt for this activity's own dispatching injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(WelcomeMessageV2Activity activity) {
      injectWelcomeMessageV2Activity(activity);
    }

    /**
     * Same 20-field sequence as the other four activity injectors. Changing a base-activity
     * dependency shows up in each of the five activity injection methods in this class.
     */
    private WelcomeMessageV2Activity injectWelcomeMessageV2Activity(WelcomeMessageV2Activity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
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
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  /**
   * Factory for the welcome-message form fragment. create throws NullPointerException on a null
   * fragment.
   */
  private final class WelcomeMessageFormFragmentSubcomponentFactory implements LeadsContributorModule_ContributeWelcomeMessageFormFragment.WelcomeMessageFormFragmentSubcomponent.Factory {
    @Override
    public LeadsContributorModule_ContributeWelcomeMessageFormFragment.WelcomeMessageFormFragmentSubcomponent create(WelcomeMessageFormFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WelcomeMessageFormFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fragment subcomponent. Like the activity ones, it stores nothing from the fragment given to
   * the factory.
   */
  private final class WelcomeMessageFormFragmentSubcomponentImpl implements LeadsContributorModule_ContributeWelcomeMessageFormFragment.WelcomeMessageFormFragmentSubcomponent {
    private WelcomeMessageFormFragmentSubcomponentImpl(WelcomeMessageFormFragment fragment) {
    }

    /**
     * Injector for this fragment's own children. dagger-android checks a parent fragment for an
     * injector before falling back to the host activity.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(WelcomeMessageFormFragment fragment) {
      injectWelcomeMessageFormFragment(fragment);
    }

    /**
     * Three fields: the dagger-android injector, the bus for the MvRx base fragment, and this
     * screen's resource fetcher. Nothing is Lazy, so a null from the core component fails
     * injection at once.
     */
    private WelcomeMessageFormFragment injectWelcomeMessageFormFragment(WelcomeMessageFormFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      WelcomeMessageFormFragment_MembersInjector.injectResourceFetcher(instance, Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
      return instance;
    }
  }

  /**
   * Factory for the V2 welcome-message fragment. Its interface lives under the contributor type
   * named for the welcome-message fragment.
   */
  private final class WelcomeMessageV2FragmentSubcomponentFactory implements LeadsContributorModule_ContributeWelcomeMessageFragment.WelcomeMessageV2FragmentSubcomponent.Factory {
    @Override
    public LeadsContributorModule_ContributeWelcomeMessageFragment.WelcomeMessageV2FragmentSubcomponent create(WelcomeMessageV2Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WelcomeMessageV2FragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stores nothing from the fragment passed to create.
   */
  private final class WelcomeMessageV2FragmentSubcomponentImpl implements LeadsContributorModule_ContributeWelcomeMessageFragment.WelcomeMessageV2FragmentSubcomponent {
    private WelcomeMessageV2FragmentSubcomponentImpl(WelcomeMessageV2Fragment fragment) {
    }

    /**
     * Same shared class map, rebuilt for this fragment's children.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(WelcomeMessageV2Fragment fragment) {
      injectWelcomeMessageV2Fragment(fragment);
    }

    /**
     * Builds a new StandardActionTracking around the core tracking object on each call. The
     * injector calls it once per fragment, so every fragment gets its own wrapper.
     */
    private StandardActionTracking standardActionTracking() {
      return new StandardActionTracking(Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
    }

    /**
     * Six fields, all resolved now. The core tracking accessor runs twice per injection: once
     * inside standardActionTracking() and once for the direct tracking field.
     */
    private WelcomeMessageV2Fragment injectWelcomeMessageV2Fragment(WelcomeMessageV2Fragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      WelcomeMessageV2Fragment_MembersInjector.injectStandardActionTracking(instance, standardActionTracking());
      WelcomeMessageV2Fragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator()));
      // The browser comes from the webview component; the other fields here come from the core
      // component.
      WelcomeMessageV2Fragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      WelcomeMessageV2Fragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      return instance;
    }
  }

  /**
   * Factory for the preview fragment, with the same null check as the others.
   */
  private final class WelcomeMessagePreviewFragmentSubcomponentFactory implements LeadsContributorModule_ContributeWelcomeMessagePreviewFragment.WelcomeMessagePreviewFragmentSubcomponent.Factory {
    @Override
    public LeadsContributorModule_ContributeWelcomeMessagePreviewFragment.WelcomeMessagePreviewFragmentSubcomponent create(WelcomeMessagePreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WelcomeMessagePreviewFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Keeps no state from the fragment handed to the factory.
   */
  private final class WelcomeMessagePreviewFragmentSubcomponentImpl implements LeadsContributorModule_ContributeWelcomeMessagePreviewFragment.WelcomeMessagePreviewFragmentSubcomponent {
    private WelcomeMessagePreviewFragmentSubcomponentImpl(WelcomeMessagePreviewFragment fragment) {
    }

    /**
     * Same shared map, rebuilt for any children of this fragment.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(WelcomeMessagePreviewFragment fragment) {
      injectWelcomeMessagePreviewFragment(fragment);
    }

    /**
     * Six fields, all fetched eagerly. The leads navigator comes from the core component's
     * leadsNavigator(), not from this component's LeadsNavigatorImpl provider.
     */
    private WelcomeMessagePreviewFragment injectWelcomeMessagePreviewFragment(WelcomeMessagePreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      WelcomeMessagePreviewFragment_MembersInjector.injectResourceFetcher(instance, Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
      WelcomeMessagePreviewFragment_MembersInjector.injectLeadsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.leadsNavigator()));
      WelcomeMessagePreviewFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      WelcomeMessagePreviewFragment_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileNavigator()));
      return instance;
    }
  }

  /**
   * Factory for the leads-menu fragment. A null fragment makes create throw before the
   * subcomponent is built.
   */
  private final class LeadsMenuFragmentSubcomponentFactory implements LeadsContributorModule_ContributeLeadsMenuFragment.LeadsMenuFragmentSubcomponent.Factory {
    @Override
    public LeadsContributorModule_ContributeLeadsMenuFragment.LeadsMenuFragmentSubcomponent create(LeadsMenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LeadsMenuFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Holds nothing from its fragment argument. The helper builders below create new objects on
   * every call.
   */
  private final class LeadsMenuFragmentSubcomponentImpl implements LeadsContributorModule_ContributeLeadsMenuFragment.LeadsMenuFragmentSubcomponent {
    private LeadsMenuFragmentSubcomponentImpl(LeadsMenuFragment fragment) {
    }

    /**
     * Same shared map, rebuilt for any children of this fragment.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(LeadsMenuFragment fragment) {
      injectLeadsMenuFragment(fragment);
    }

    /**
     * Returns a new TextUtils bound to the core context on every call. No instance is cached.
     */
    private TextUtils textUtils() {
      return new TextUtils(Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    /**
     * Builds the epoxy controller with its own TextUtils from textUtils(). The controller's
     * TextUtils and the fragment's injected TextUtils are therefore two separate objects.
     */
    private LeadsMenuEpoxyController leadsMenuEpoxyController() {
      return new LeadsMenuEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.context()), textUtils());
    }

    /**
     * Builds LeadsUtils from five parent-supplied objects in constructor order: browser, feed
     * navigator, profile navigator, leads navigator, context. Each is null-checked before the
     * constructor runs.
     */
    private LeadsUtils leadsUtils() {
      return new LeadsUtils(Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.profileNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.leadsNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    /**
     * Nine fields. The context is read three times, in textUtils() twice and in leadsUtils() once.
     * The browser and the three navigators are read once here and again inside leadsUtils(), so
     * each of those accessors runs twice per injection.
     */
    private LeadsMenuFragment injectLeadsMenuFragment(LeadsMenuFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      LeadsMenuFragment_MembersInjector.injectLeadsMenuEpoxyController(instance, leadsMenuEpoxyController());
      LeadsMenuFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      LeadsMenuFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      LeadsMenuFragment_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileNavigator()));
      LeadsMenuFragment_MembersInjector.injectLeadsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.leadsNavigator()));
      LeadsMenuFragment_MembersInjector.injectTextUtils(instance, textUtils());
      LeadsMenuFragment_MembersInjector.injectLeadsUtils(instance, leadsUtils());
      return instance;
    }
  }

  /**
   * Factory for the invitation fragment, with the same null check on its argument.
   */
  private final class LeadsInvitationFragmentSubcomponentFactory implements LeadsContributorModule_ContributeLeadsInvitationFragment.LeadsInvitationFragmentSubcomponent.Factory {
    @Override
    public LeadsContributorModule_ContributeLeadsInvitationFragment.LeadsInvitationFragmentSubcomponent create(LeadsInvitationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LeadsInvitationFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stores nothing from the fragment. It owns a private leadsUtils() builder separate from the
   * menu fragment's.
   */
  private final class LeadsInvitationFragmentSubcomponentImpl implements LeadsContributorModule_ContributeLeadsInvitationFragment.LeadsInvitationFragmentSubcomponent {
    private LeadsInvitationFragmentSubcomponentImpl(LeadsInvitationFragment fragment) {
    }

    /**
     * Same shared map, rebuilt for any children of this fragment.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(LeadsInvitationFragment fragment) {
      injectLeadsInvitationFragment(fragment);
    }

    /**
     * Same construction as the menu fragment's leadsUtils(). Each subcomponent has its own copy,
     * so a change to the LeadsUtils constructor arguments appears in both.
     */
    private LeadsUtils leadsUtils() {
      return new LeadsUtils(Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.profileNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.leadsNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    /**
     * Four fields. LeadsUtils is new per injection, and the bus is read from the core component at
     * this moment.
     */
    private LeadsInvitationFragment injectLeadsInvitationFragment(LeadsInvitationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      LeadsInvitationFragment_MembersInjector.injectLeadsUtils(instance, leadsUtils());
      // The carousel controller takes no dependencies and is created directly, one per injection.
      LeadsInvitationFragment_MembersInjector.injectLeadsInvitationCarouselItemEpoxyController(instance, new LeadsInvitationCarouselItemEpoxyController());
      return instance;
    }
  }

  /**
   * Static adapter that holds the core component and calls preferenceStore() on every get(), with
   * a null check. Being static, it carries no reference to the enclosing component. The classes
   * below follow this pattern, one accessor each.
   */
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

  /**
   * Read only through a Lazy in the activity injectors. Its get() therefore runs at most once per
   * activity field.
   */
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

  /**
   * Shared by two injected activity fields. Each field wraps it separately in DoubleCheck.lazy.
   */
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

  /**
   * Core-component adapter. It does not cache, so each new Lazy over it triggers its own
   * authStore() call.
   */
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

  /**
   * Same adapter shape, but over the GraphQL-repository component.
   */
  private static final class com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository implements Provider<GQLCurrentUserRepository> {
    private final GQLReposComponent gQLReposComponent;

    com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
    }
  }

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

  /**
   * Adapter over the webview component. A null from its registry accessor throws
   * NullPointerException inside get().
   */
  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry());
    }
  }

  /**
   * Core-component adapter feeding the logged-in configuration repository field.
   */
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

  /**
   * Core-component adapter. Like the others, it calls the accessor on each get().
   */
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

  /**
   * Webview-component adapter for the last field set by each activity injector.
   */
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

  /**
   * Collects the five parent components. Each field stays null until its setter runs, and calling
   * a setter again replaces the earlier value.
   */
  private static final class Builder implements LeadsComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private MediaComponent mediaComponent;

    private LaunchControlComponent launchControlComponent;

    /**
     * Each setter rejects null at once with NullPointerException and returns this for chaining.
     */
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
    public Builder mediaComponent(MediaComponent mediaComponent) {
      this.mediaComponent = Preconditions.checkNotNull(mediaComponent);
      return this;
    }

    @Override
    public Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    /**
     * Checks all five fields in declaration order, and the first unset one makes
     * checkBuilderRequirement throw IllegalStateException naming that class. For example, setting
     * the core, webview and GraphQL-repository components but not the media component fails at the
     * media check, before the launch-control check runs. The component is constructed only after
     * all five checks pass.
     */
    @Override
    public LeadsComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(mediaComponent, MediaComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      return new DaggerLeadsComponent(coreComponent, webviewComponent, gQLReposComponent, mediaComponent, launchControlComponent);
    }
  }
}
