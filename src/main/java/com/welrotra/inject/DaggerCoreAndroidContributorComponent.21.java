package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.AdsPreloadingLoggedInActivity_MembersInjector;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.GroupsDetailPageActivity;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.activity.NearbyLeadsActivity;
import com.welrotra.activity.TopLevelActivityActionBarUtil;
import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.GQLAppConfigRepository;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.config.LaunchControlStore_Factory;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.moderation.activity.ModerationAddNoteActivity;
import com.welrotra.moderation.activity.ModerationToolActivity;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
    /**
     * Component-wide providers shared by every activity subcomponent below. LaunchControlStore is
     * the exception, since each subcomponent uses its own scoped copy.
     */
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
    /**
     * The dependency component that supplies the event bus to every activity injected here.
     */
    private final FeedComponent feedComponent;

    /**
     * Builds one GroupsDetailPageActivity subcomponent for each activity instance passed in.
     * Nothing is shared between calls except the outer component's providers.
     */
    private final class GroupsDetailPageActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeGroupsDetailPageActivity.GroupsDetailPageActivitySubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_ContributeGroupsDetailPageActivity.GroupsDetailPageActivitySubcomponent create(GroupsDetailPageActivity arg0) {
            // A null activity fails here, before any subcomponent state is built.
            Preconditions.checkNotNull(arg0);
            return new GroupsDetailPageActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Creates a separate ModerationToolActivity subcomponent per activity, each with its own
     * LaunchControlStore provider.
     */
    private final class ModerationToolActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeModerationToolActivity.ModerationToolActivitySubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_ContributeModerationToolActivity.ModerationToolActivitySubcomponent create(ModerationToolActivity arg0) {
            // Rejects a null activity before the subcomponent and its LaunchControlStore provider
            // are created.
            Preconditions.checkNotNull(arg0);
            return new ModerationToolActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * Creates a separate ModerationAddNoteActivity subcomponent per activity, each with its own
     * LaunchControlStore provider.
     */
    private final class ModerationAddNoteActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeModerationAddNoteActivity.ModerationAddNoteActivitySubcomponent.Factory {
        @Override
        public FeedActivityContributorModule_ContributeModerationAddNoteActivity.ModerationAddNoteActivitySubcomponent create(ModerationAddNoteActivity arg0) {
            // Rejects a null activity before the subcomponent and its LaunchControlStore provider
            // are created.
            Preconditions.checkNotNull(arg0);
            return new ModerationAddNoteActivitySubcomponentImpl(arg0);
        }
    }

    private final class GroupsDetailPageActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeGroupsDetailPageActivity.GroupsDetailPageActivitySubcomponent {
        /**
         * Shadows the outer launchControlStoreProvider, so the LaunchControlStore injection in
         * this class reads this field rather than the component-wide provider.
         */
        private Provider<LaunchControlStore> launchControlStoreProvider;

        private GroupsDetailPageActivity injectGroupsDetailPageActivity(GroupsDetailPageActivity instance) {
            // Members are set in this order: the DaggerAppCompatActivity injector, then the
            // BaseWelrotraActivity members, then the LoggedInActivity members.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // The bus is fetched eagerly from FeedComponent, unlike the lazy members. A null from
            // bus() throws here, which aborts injection for the remaining members.
            BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
            // Every DoubleCheck.lazy wrapper defers the provider call until the activity first
            // calls get(), then returns that same object on every later get(). Building the
            // wrappers creates no dependency, so activity startup does not pay for stores it never
            // touches.
            BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
            BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
            // The feed navigator provider is wrapped twice, here and as the LoggedInActivity feed
            // navigator. The two Lazy wrappers call the provider independently, so they hold the
            // same instance only if that provider is scoped.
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

    private final class ModerationToolActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeModerationToolActivity.ModerationToolActivitySubcomponent {
        /**
         * This field shadows the outer launchControlStoreProvider. The injection below reads this
         * per-activity provider, so removing the field would quietly switch to the component-wide
         * one.
         */
        private Provider<LaunchControlStore> launchControlStoreProvider;

        private ModerationToolActivitySubcomponentImpl(ModerationToolActivity arg0) {
            initialize(arg0);
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // Builds a new DispatchingAndroidInjector on each call. Injectors are looked up by
            // class only, and the string-keyed map is left empty.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ModerationToolActivity arg0) {
            // Each subcomponent instance, and so each injected activity, gets its own
            // LaunchControlStore provider. SingleCheck caches the first value without locking, so
            // two threads racing on the first get() could each build a store. It reads the
            // component-wide GQL app config repository provider.
            this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
        }

        @Override
        public void inject(ModerationToolActivity arg0) {
            injectModerationToolActivity(arg0);
        }

        private ModerationToolActivity injectModerationToolActivity(ModerationToolActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // The bus comes eagerly from FeedComponent and must not be null. All other
            // dependencies are wrapped lazily and resolved on first use.
            BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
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

    private final class ModerationAddNoteActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeModerationAddNoteActivity.ModerationAddNoteActivitySubcomponent {
        private Provider<LaunchControlStore> launchControlStoreProvider;

        private ModerationAddNoteActivitySubcomponentImpl(ModerationAddNoteActivity arg0) {
            initialize(arg0);
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // A fresh dispatching injector per call, keyed by class. The empty map means no
            // string-keyed injector factories are registered.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ModerationAddNoteActivity arg0) {
            this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
        }

        @Override
        public void inject(ModerationAddNoteActivity arg0) {
            injectModerationAddNoteActivity(arg0);
        }

        private ModerationAddNoteActivity injectModerationAddNoteActivity(ModerationAddNoteActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // The bus is resolved now, and a null from FeedComponent stops injection. The members
            // that follow are lazy.
            BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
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
            // Only this activity also receives AdsUseCases. It is set after the LoggedInActivity
            // members and is likewise resolved on first use.
            AdsPreloadingLoggedInActivity_MembersInjector.injectAdsUseCases(instance, DoubleCheck.lazy(adsUseCasesProvider));
            return instance;
        }
    }

    private final class NearbyLeadsActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeNearbyLeadsActivity.NearbyLeadsActivitySubcomponent {
        /**
         * Shadows the outer launchControlStoreProvider with a store provider scoped to this
         * activity's subcomponent.
         */
        private Provider<LaunchControlStore> launchControlStoreProvider;

        private Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider;

        private NearbyLeadsActivitySubcomponentImpl(NearbyLeadsActivity arg0) {
            initialize(arg0);
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // A new dispatching injector on every call, with no string-keyed factories.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }
}
