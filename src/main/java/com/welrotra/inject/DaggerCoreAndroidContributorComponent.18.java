package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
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
import com.welrotra.neighborhoods.BrowseNeighborhoodsActivity;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.newsfeed.activities.UserLocationPermissionActivity;
import com.welrotra.newsfeed.fragments.UserLocationPermissionFragment;
import com.welrotra.newsfeed.fragments.UserLocationPermissionFragment_MembersInjector;
import com.welrotra.recommendations.epoxy.IntegratedSearchEpoxyController;
import com.welrotra.recommendations.view.ApplySentimentFragment;
import com.welrotra.recommendations.view.ChooseSuggestedBusinessFragment;
import com.welrotra.recommendations.view.IntegratedSearchFragment;
import com.welrotra.recommendations.view.IntegratedSearchFragment_MembersInjector;
import com.welrotra.recommendations.viewmodel.BusinessTaggingFragment;
import com.welrotra.store.ContentStore;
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
 * Builds the feed screens' members through nested subcomponents. The provider fields are shared by
 * every nested subcomponent, and feedComponent is the only source used here for bus,
 * resourceFetcher and tracking.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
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
    /**
     * Each call to bus(), resourceFetcher() or tracking() is checked for null when an injection
     * runs, so a null from this component fails at that injection with a NullPointerException
     * rather than later in the screen.
     */
    private final FeedComponent feedComponent;

    /**
     * Injects an IntegratedSearchFragment. Apart from the shared injector and bus, it is the only
     * fragment here that also gets an epoxy controller.
     */
    private final class IntegratedSearchFragmentSubcomponentImpl
            implements FeedActivityContributorModule_ContributeIntegratedSearchFragment.IntegratedSearchFragmentSubcomponent {
        /**
         * The fragment passed in is not kept. inject() receives the instance again and works on
         * that one.
         */
        private IntegratedSearchFragmentSubcomponentImpl(IntegratedSearchFragment arg0) {}

        @Override
        public void inject(IntegratedSearchFragment arg0) {
            injectIntegratedSearchFragment(arg0);
        }

        /**
         * Each field is set by the injector of the type that declares it. A null from
         * feedComponent stops injection at that step, and later fields stay unset.
         */
        private IntegratedSearchFragment injectIntegratedSearchFragment(IntegratedSearchFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
            IntegratedSearchFragment_MembersInjector.injectIntegratedSearchEpoxyController(instance, integratedSearchEpoxyController());
            return instance;
        }

        /**
         * A fresh dispatcher is built on every call, so each injected instance gets its own. The
         * empty second map means no bindings keyed by class-name string.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * Not cached: every injection constructs a new controller around the current
         * resourceFetcher().
         */
        private IntegratedSearchEpoxyController integratedSearchEpoxyController() {
            return new IntegratedSearchEpoxyController(Preconditions.checkNotNullFromComponent(feedComponent.resourceFetcher()));
        }
    }

    /**
     * Creates one subcomponent per fragment instance. A null fragment throws NullPointerException
     * here, before anything is built.
     */
    private final class IntegratedSearchFragmentSubcomponentFactory
            implements FeedActivityContributorModule_ContributeIntegratedSearchFragment.IntegratedSearchFragmentSubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_ContributeIntegratedSearchFragment.IntegratedSearchFragmentSubcomponent create(IntegratedSearchFragment arg0) {
            return new IntegratedSearchFragmentSubcomponentImpl(Preconditions.checkNotNull(arg0));
        }
    }

    /**
     * Injects only the shared Android injector and bus. There are no fragment-specific fields.
     */
    private final class ApplySentimentFragmentSubcomponentImpl
            implements FeedActivityContributorModule_ContributeApplySentimentFragment.ApplySentimentFragmentSubcomponent {
        private ApplySentimentFragmentSubcomponentImpl(ApplySentimentFragment arg0) {}

        @Override
        public void inject(ApplySentimentFragment arg0) {
            injectApplySentimentFragment(arg0);
        }

        private ApplySentimentFragment injectApplySentimentFragment(ApplySentimentFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
            return instance;
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }

    /**
     * Same contract as the other factories: a null argument throws, and otherwise there is one
     * subcomponent per call.
     */
    private final class ApplySentimentFragmentSubcomponentFactory
            implements FeedActivityContributorModule_ContributeApplySentimentFragment.ApplySentimentFragmentSubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_ContributeApplySentimentFragment.ApplySentimentFragmentSubcomponent create(ApplySentimentFragment arg0) {
            return new ApplySentimentFragmentSubcomponentImpl(Preconditions.checkNotNull(arg0));
        }
    }

    /**
     * Injects only the shared Android injector and bus.
     */
    private final class ChooseSuggestedBusinessFragmentSubcomponentImpl
            implements FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment.ChooseSuggestedBusinessFragmentSubcomponent {
        private ChooseSuggestedBusinessFragmentSubcomponentImpl(ChooseSuggestedBusinessFragment arg0) {}

        @Override
        public void inject(ChooseSuggestedBusinessFragment arg0) {
            injectChooseSuggestedBusinessFragment(arg0);
        }

        private ChooseSuggestedBusinessFragment injectChooseSuggestedBusinessFragment(ChooseSuggestedBusinessFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
            return instance;
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }

    private final class ChooseSuggestedBusinessFragmentSubcomponentFactory
            implements FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment.ChooseSuggestedBusinessFragmentSubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_ContributeChooseSuggestedBusinessFragment.ChooseSuggestedBusinessFragmentSubcomponent create(ChooseSuggestedBusinessFragment arg0) {
            return new ChooseSuggestedBusinessFragmentSubcomponentImpl(Preconditions.checkNotNull(arg0));
        }
    }

    /**
     * Injects only the shared Android injector and bus.
     */
    private final class BusinessTaggingFragmentSubcomponentImpl
            implements FeedActivityContributorModule_ContributeBusinessTaggingFragment.BusinessTaggingFragmentSubcomponent {
        private BusinessTaggingFragmentSubcomponentImpl(BusinessTaggingFragment arg0) {}

        @Override
        public void inject(BusinessTaggingFragment arg0) {
            injectBusinessTaggingFragment(arg0);
        }

        private BusinessTaggingFragment injectBusinessTaggingFragment(BusinessTaggingFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
            return instance;
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }

    private final class BusinessTaggingFragmentSubcomponentFactory
            implements FeedActivityContributorModule_ContributeBusinessTaggingFragment.BusinessTaggingFragmentSubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_ContributeBusinessTaggingFragment.BusinessTaggingFragmentSubcomponent create(BusinessTaggingFragment arg0) {
            return new BusinessTaggingFragmentSubcomponentImpl(Preconditions.checkNotNull(arg0));
        }
    }

    /**
     * Injects a BrowseNeighborhoodsActivity. It has its own launchControlStoreProvider that hides
     * the outer field of the same name.
     */
    private final class BrowseNeighborhoodsActivitySubcomponentImpl
            implements FeedActivityContributorModule_BrowseNeighborhoodsActivity.BrowseNeighborhoodsActivitySubcomponent {
        /**
         * Set once in initialize(). It belongs to this subcomponent instance, so activities
         * created through separate subcomponents each see their own LaunchControlStore.
         */
        private Provider<LaunchControlStore> launchControlStoreProvider;

        private BrowseNeighborhoodsActivitySubcomponentImpl(BrowseNeighborhoodsActivity arg0) {
            initialize(arg0);
        }

        private void initialize(final BrowseNeighborhoodsActivity arg0) {
            // SingleCheck caches the first store built from gqlAppConfigRepositoryProvider for
            // this subcomponent's life. It takes no lock, so concurrent first calls may each build
            // one.
            this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
        }

        @Override
        public void inject(BrowseNeighborhoodsActivity arg0) {
            injectBrowseNeighborhoodsActivity(arg0);
        }

        /**
         * Every dependency except bus and the Android injector is wrapped in DoubleCheck.lazy. No
         * provider is called during injection; each Lazy resolves on its first get() and returns
         * that same value afterwards.
         */
        private BrowseNeighborhoodsActivity injectBrowseNeighborhoodsActivity(BrowseNeighborhoodsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
            BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
            BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
            // feedNavigatorProvider is wrapped twice, here and again for injectFeedNavigator. The
            // two Lazy wrappers cache independently, so they hold the same navigator only if the
            // provider itself returns one.
            BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
            LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
            LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
            LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
            LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
            // This uses the subcomponent's own provider from initialize(), not the outer
            // launchControlStoreProvider.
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

        /**
         * Built anew on each call, as in the fragment subcomponents.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }

    /**
     * A null activity throws NullPointerException before initialize() runs.
     */
    private final class BrowseNeighborhoodsActivitySubcomponentFactory
            implements FeedActivityContributorModule_BrowseNeighborhoodsActivity.BrowseNeighborhoodsActivitySubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_BrowseNeighborhoodsActivity.BrowseNeighborhoodsActivitySubcomponent create(BrowseNeighborhoodsActivity arg0) {
            return new BrowseNeighborhoodsActivitySubcomponentImpl(Preconditions.checkNotNull(arg0));
        }
    }

    /**
     * Adds tracking on top of the shared injector and bus. tracking() must be non-null when
     * injection runs.
     */
    private final class UserLocationPermissionFragmentSubcomponentImpl
            implements FeedActivityContributorModule_UserLocationPermissionFragment.UserLocationPermissionFragmentSubcomponent {
        private UserLocationPermissionFragmentSubcomponentImpl(UserLocationPermissionFragment arg0) {}

        @Override
        public void inject(UserLocationPermissionFragment arg0) {
            injectUserLocationPermissionFragment(arg0);
        }

        private UserLocationPermissionFragment injectUserLocationPermissionFragment(UserLocationPermissionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
            UserLocationPermissionFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
            return instance;
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }

    private final class UserLocationPermissionFragmentSubcomponentFactory
            implements FeedActivityContributorModule_UserLocationPermissionFragment.UserLocationPermissionFragmentSubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_UserLocationPermissionFragment.UserLocationPermissionFragmentSubcomponent create(UserLocationPermissionFragment arg0) {
            return new UserLocationPermissionFragmentSubcomponentImpl(Preconditions.checkNotNull(arg0));
        }
    }

    /**
     * Mirrors the BrowseNeighborhoodsActivity subcomponent, with a per-instance LaunchControlStore
     * provider that hides the outer field.
     */
    private final class UserLocationPermissionActivitySubcomponentImpl
            implements FeedActivityContributorModule_UserLocationPermissionActivity.UserLocationPermissionActivitySubcomponent {
        private Provider<LaunchControlStore> launchControlStoreProvider;

        private UserLocationPermissionActivitySubcomponentImpl(UserLocationPermissionActivity arg0) {
            initialize(arg0);
        }

        private void initialize(final UserLocationPermissionActivity arg0) {
            // The cache lives only as long as this subcomponent instance. The outer
            // launchControlStoreProvider is never consulted here.
            this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
        }

        @Override
        public void inject(UserLocationPermissionActivity arg0) {
            injectUserLocationPermissionActivity(arg0);
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }
}
