package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.AdsPreloadingLoggedInActivity_MembersInjector;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.GQLAppConfigRepository;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.config.LaunchControlStore_Factory;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.newsfeed.activities.FullscreenVideoActivity;
import com.welrotra.nux.FoundingMemberActivity;
import com.welrotra.nux.FoundingMemberFragment;
import com.welrotra.nux.FoundingMemberFragment_MembersInjector;
import com.welrotra.nux.FoundingMemberTracking;
import com.welrotra.nux.inject.NuxModule_ContributeFoundingMemberFragment;
import com.welrotra.recommendations.activity.BusinessTaggingFlowActivityV2;
import com.welrotra.store.ContentStore;
import com.welrotra.web.GenericWebviewActivity;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Wires up the activity and fragment subcomponents for the core Android contributors and injects
 * their members.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
    private Provider<AdsUseCases> adsUseCasesProvider;
    private Provider<ApiConfigurationManager> apiConfigManagerProvider;
    private Provider<AppConfigRepository> appConfigRepositoryProvider;
    private Provider<AppConfigurationStore> appConfigStoreProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<AuthStore> authStoreProvider;
    private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;
    private Provider<ContentStore> contentStoreProvider;
    private Provider<CurrentUserRepository> currentUserRepositoryProvider;
    private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;
    private Provider<FeedNavigator> feedNavigatorProvider;
    private Provider<GQLAppConfigRepository> gqlAppConfigRepositoryProvider;
    private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;
    private Provider<LaunchControlStore> launchControlStoreProvider;
    private Provider<LobbyNavigator> lobbyNavigatorProvider;
    private Provider<PerformanceTracker> performanceTrackerProvider;
    private Provider<PreferenceStore> preferenceStoreProvider;
    private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;
    private Provider<WebViewStore> webviewStoreProvider;
    private final FeedComponent feedComponent;

    /**
     * Built once per FoundingMemberActivity by its factory and used to inject that one activity
     * and the fragments it hosts. Providers set up here belong to this instance only, so nothing
     * cached here is shared with other activities.
     */
    private final class FoundingMemberActivitySubcomponentImpl
        implements FeedActivityContributorModule_ContributeFoundingMemberActivity.FoundingMemberActivitySubcomponent {
      private Provider<NuxModule_ContributeFoundingMemberFragment.FoundingMemberFragmentSubcomponent.Factory> foundingMemberFragmentSubcomponentFactoryProvider;

      private Provider<LaunchControlStore> launchControlStoreProvider;

      /**
       * The argument is only passed through to initialize. The constructor runs initialize so both
       * providers are set before inject can be called on this subcomponent.
       */
      private FoundingMemberActivitySubcomponentImpl(FoundingMemberActivity arg0) {

        initialize(arg0);

      }

      /**
       * Returns a new dispatcher on every call and holds no reference to it. The second map, keyed
       * by string, is always empty, so only class-keyed injector factories are ever consulted.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      /**
       * The fragment factory provider is an anonymous Provider, so each get() returns a new
       * factory rather than a shared one.
       */
      private void initialize(final FoundingMemberActivity arg0) {
        this.foundingMemberFragmentSubcomponentFactoryProvider = new Provider<NuxModule_ContributeFoundingMemberFragment.FoundingMemberFragmentSubcomponent.Factory>() {
          @Override
          public NuxModule_ContributeFoundingMemberFragment.FoundingMemberFragmentSubcomponent.Factory get() {
            return new FoundingMemberFragmentSubcomponentFactory();
          }
        };
        // SingleCheck keeps the first store it builds, without locking, for the life of this
        // subcomponent. Each activity subcomponent therefore has its own LaunchControlStore, all
        // built from the component-wide GQL app config repository.
        this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
      }

      @Override
      public void inject(FoundingMemberActivity arg0) {
        injectFoundingMemberActivity(arg0);
      }

      /**
       * Members are set from the base activity type down to the most derived one: android
       * injector, then BaseWelrotraActivity, LoggedInActivity and finally the ads preloading
       * member. Only this activity gets the ads use cases.
       */
      private FoundingMemberActivity injectFoundingMemberActivity(FoundingMemberActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // The bus is fetched from FeedComponent on every injection and not cached here. A null
        // return throws NullPointerException and stops injection part way through.
        BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
        // Each DoubleCheck.lazy wraps the shared provider in a new Lazy. Nothing is built until
        // the activity first calls get(), and after that the same object is returned from that
        // Lazy.
        BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
        BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.developerSettingsNavigatorProvider));
        // The feature navigator and the feed navigator below come from the same provider, but each
        // gets its own Lazy, so each resolves on its own first get().
        BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
        LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authStoreProvider));
        LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.performanceTrackerProvider));
        LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authRepositoryProvider));
        LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigStoreProvider));
        // Uses this subcomponent's cached store, not a component-wide one.
        LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
        LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.currentUserRepositoryProvider));
        LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.gqlCurrentUserRepositoryProvider));
        LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.contentStoreProvider));
        LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.lobbyNavigatorProvider));
        LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewJavascriptInterfaceRegistryProvider));
        LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigRepositoryProvider));
        LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.businessOnboardingNavigatorProvider));
        LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
        LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.apiConfigManagerProvider));
        LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewStoreProvider));
        AdsPreloadingLoggedInActivity_MembersInjector.injectAdsUseCases(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.adsUseCasesProvider));
        return instance;
      }

      /**
       * The fragment passed in is not kept, because every dependency is looked up again when
       * inject runs.
       */
      private final class FoundingMemberFragmentSubcomponentImpl implements NuxModule_ContributeFoundingMemberFragment.FoundingMemberFragmentSubcomponent {
        private FoundingMemberFragmentSubcomponentImpl(FoundingMemberFragment arg0) {
        }

        /**
         * A new FoundingMemberTracking is built for every injection, wrapping the tracking object
         * from FeedComponent. A null from FeedComponent throws NullPointerException here.
         */
        private FoundingMemberTracking foundingMemberTracking() {
          return new FoundingMemberTracking(Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.tracking()));
        }

        @Override
        public void inject(FoundingMemberFragment arg0) {
          injectFoundingMemberFragment(arg0);
        }

        private FoundingMemberFragment injectFoundingMemberFragment(FoundingMemberFragment instance) {
          // Fragments reuse the enclosing activity subcomponent's dispatcher builder, so each
          // injection gets a new dispatcher over the same injector map.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, FoundingMemberActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          // Unlike the activity members, these are taken eagerly from FeedComponent with no Lazy
          // wrapper, so every one must be non-null at injection time or injection fails with
          // NullPointerException.
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
          FoundingMemberFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.appConfigStore()));
          FoundingMemberFragment_MembersInjector.injectCurrentUserRepository(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.currentUserRepository()));
          FoundingMemberFragment_MembersInjector.injectVerificationNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.verificationNavigator()));
          FoundingMemberFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.lobbyNavigator()));
          FoundingMemberFragment_MembersInjector.injectTracking(instance, foundingMemberTracking());
          return instance;
        }
      }

      private final class FoundingMemberFragmentSubcomponentFactory implements NuxModule_ContributeFoundingMemberFragment.FoundingMemberFragmentSubcomponent.Factory {
        @Override
        public NuxModule_ContributeFoundingMemberFragment.FoundingMemberFragmentSubcomponent create(FoundingMemberFragment arg0) {
          // A null fragment fails here with NullPointerException, before any subcomponent is
          // created.
          Preconditions.checkNotNull(arg0);
          return new FoundingMemberFragmentSubcomponentImpl(arg0);
        }
      }
    }

    private final class FoundingMemberActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeFoundingMemberActivity.FoundingMemberActivitySubcomponent.Factory {
      @Override
      public FeedActivityContributorModule_ContributeFoundingMemberActivity.FoundingMemberActivitySubcomponent create(FoundingMemberActivity arg0) {
        // A null activity is rejected before the subcomponent and its providers are built.
        Preconditions.checkNotNull(arg0);
        return new FoundingMemberActivitySubcomponentImpl(arg0);
      }
    }

    /**
     * Same as the founding member activity subcomponent, but without fragment contributions or the
     * ads preloading member.
     */
    private final class FullscreenVideoActivitySubcomponentImpl implements FeedActivityContributorModule_ContributesFullScreenVideoActivity.FullscreenVideoActivitySubcomponent {
      private Provider<LaunchControlStore> launchControlStoreProvider;

      private FullscreenVideoActivitySubcomponentImpl(FullscreenVideoActivity arg0) {

        initialize(arg0);

      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // Uses the outer component's injector map, so any fragments here resolve only through
        // injectors registered at component level.
        return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      private void initialize(final FullscreenVideoActivity arg0) {
        // Each FullscreenVideoActivity subcomponent keeps its own store, as with the other
        // logged-in activities.
        this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
      }

      @Override
      public void inject(FullscreenVideoActivity arg0) {
        injectFullscreenVideoActivity(arg0);
      }

      /**
       * Same order as the founding member injection, from the base activity type to
       * LoggedInActivity, minus the ads use cases.
       */
      private FullscreenVideoActivity injectFullscreenVideoActivity(FullscreenVideoActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
        BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
        BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.developerSettingsNavigatorProvider));
        BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
        LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authStoreProvider));
        LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.performanceTrackerProvider));
        LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.authRepositoryProvider));
        LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigStoreProvider));
        LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
        LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.currentUserRepositoryProvider));
        LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.gqlCurrentUserRepositoryProvider));
        LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.contentStoreProvider));
        LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.lobbyNavigatorProvider));
        LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewJavascriptInterfaceRegistryProvider));
        LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.appConfigRepositoryProvider));
        LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.businessOnboardingNavigatorProvider));
        LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
        LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.apiConfigManagerProvider));
        LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.webviewStoreProvider));
        return instance;
      }
    }

    private final class FullscreenVideoActivitySubcomponentFactory implements FeedActivityContributorModule_ContributesFullScreenVideoActivity.FullscreenVideoActivitySubcomponent.Factory {
      @Override
      public FeedActivityContributorModule_ContributesFullScreenVideoActivity.FullscreenVideoActivitySubcomponent create(FullscreenVideoActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new FullscreenVideoActivitySubcomponentImpl(arg0);
      }
    }

    /**
     * Holds no providers and sets only the android injector and the BaseWelrotraActivity members.
     * LoggedInActivity members are never set on this activity here.
     */
    private final class GenericWebviewActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeGenericWebviewActivity.GenericWebviewActivitySubcomponent {
      /**
       * The activity argument is not used and no initialize step runs, because nothing here needs
       * per-subcomponent state.
       */
      private GenericWebviewActivitySubcomponentImpl(GenericWebviewActivity arg0) {

      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      @Override
      public void inject(GenericWebviewActivity arg0) {
        injectGenericWebviewActivity(arg0);
      }

      private GenericWebviewActivity injectGenericWebviewActivity(GenericWebviewActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerCoreAndroidContributorComponent.this.feedComponent.bus()));
        BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.preferenceStoreProvider));
        BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.developerSettingsNavigatorProvider));
        BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerCoreAndroidContributorComponent.this.feedNavigatorProvider));
        return instance;
      }
    }

    private final class GenericWebviewActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeGenericWebviewActivity.GenericWebviewActivitySubcomponent.Factory {
      @Override
      public FeedActivityContributorModule_ContributeGenericWebviewActivity.GenericWebviewActivitySubcomponent create(GenericWebviewActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new GenericWebviewActivitySubcomponentImpl(arg0);
      }
    }

    /**
     * Builds its own cached LaunchControlStore, as with the other logged-in activities.
     */
    private final class BusinessTaggingFlowActivityV2SubcomponentImpl implements FeedActivityContributorModule_ContributeBusinessTaggingFlowActivityV2.BusinessTaggingFlowActivityV2Subcomponent {
      private Provider<LaunchControlStore> launchControlStoreProvider;

      /**
       * Providers must be set before inject is called, so initialize runs from the constructor.
       */
      private BusinessTaggingFlowActivityV2SubcomponentImpl(BusinessTaggingFlowActivityV2 arg0) {

        initialize(arg0);

      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      private void initialize(final BusinessTaggingFlowActivityV2 arg0) {
        // Cached for this subcomponent only, so different BusinessTaggingFlowActivityV2 instances
        // do not share a store.
        this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(DaggerCoreAndroidContributorComponent.this.gqlAppConfigRepositoryProvider));
      }

      @Override
      public void inject(BusinessTaggingFlowActivityV2 arg0) {
        injectBusinessTaggingFlowActivityV2(arg0);
      }
    }
}
