package com.welrotra.classifieds.dagger;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.KruxTracking;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.classifieds.activity.ClassifiedCategoryFilterActivity;
import com.welrotra.classifieds.activity.ClassifiedDiscountConfirmationActivity;
import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.charity.charityDetails.CharityDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsActivity;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.classifieds.grid.ClassifiedGridActivity;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedActivity;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionActivity;
import com.welrotra.classifieds.markbuyer.MarkBuyerActivity;
import com.welrotra.classifieds.postClassified.PostClassifiedActivity;
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationActivity;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedActivity;
import com.welrotra.classifieds.userListing.UserListingActivity;
import com.welrotra.classifieds.userListing.UserListingFragment;
import com.welrotra.classifieds.userListing.UserListingFragment_MembersInjector;
import com.welrotra.classifieds.userListing.dagger.UserListingFragmentModule_ContributeUserListingFragment;
import com.welrotra.classifieds.userListing.redesign.UserClassifiedListingsActivity;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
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
 * Holds a Provider for each binding that activities take lazily, plus the two parent components
 * that supply everything else. Each activity type gets a subcomponent factory, keyed by class for
 * Android injection.
 */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {
    private Provider<ApiConfigurationManager> apiConfigManagerProvider;

    private Provider<AppConfigRepository> appConfigRepositoryProvider;

    private Provider<AppConfigurationStore> appConfigStoreProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<AuthStore> authStoreProvider;

    private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

    private Provider<ClassifiedsContributorModule_CharityDetailsActivity.CharityDetailsActivitySubcomponent.Factory> charityDetailsActivitySubcomponentFactoryProvider;

    private Provider<ClassifiedsContributorModule_ContributeClassifiedCategoryFilterActivity.ClassifiedCategoryFilterActivitySubcomponent.Factory> classifiedCategoryFilterActivitySubcomponentFactoryProvider;

    private Provider<ClassifiedsContributorModule_ContributeClassifiedDetailsActivity.ClassifiedDetailsActivitySubcomponent.Factory> classifiedDetailsActivitySubcomponentFactoryProvider;

    private Provider<ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity.ClassifiedDiscountConfirmationActivitySubcomponent.Factory> classifiedDiscountConfirmationActivitySubcomponentFactoryProvider;

    private Provider<ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent.Factory> classifiedGridActivitySubcomponentFactoryProvider;

    private Provider<ClassifiedsContributorModule_ClassifiedMainFeedActivity.ClassifiedMainFeedActivitySubcomponent.Factory> classifiedMainFeedActivitySubcomponentFactoryProvider;

    private Provider<ClassifiedsContributorModule_ClassifiedSectionActivity.ClassifiedSectionActivitySubcomponent.Factory> classifiedSectionActivitySubcomponentFactoryProvider;

    private Provider<ContentStore> contentStoreProvider;

    private Provider<CurrentUserRepository> currentUserRepositoryProvider;

    private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

    private Provider<ClassifiedsContributorModule_ContributeEbayDetailsActivity.EbayDetailsActivitySubcomponent.Factory> ebayDetailsActivitySubcomponentFactoryProvider;

    private Provider<FeedNavigator> feedNavigatorProvider;

    private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

    private Provider<LaunchControlStore> launchControlStoreProvider;

    private Provider<LobbyNavigator> lobbyNavigatorProvider;

    private Provider<ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent.Factory> markBuyerActivitySubcomponentFactoryProvider;

    private Provider<PerformanceTracker> performanceTrackerProvider;

    private Provider<ClassifiedsContributorModule_ContributePostClassifiedActivity.PostClassifiedActivitySubcomponent.Factory> postClassifiedActivitySubcomponentFactoryProvider;

    private Provider<PreferenceStore> preferenceStoreProvider;

    private Provider<ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity.SocialShareConfirmationActivitySubcomponent.Factory> socialShareConfirmationActivitySubcomponentFactoryProvider;

    private Provider<ClassifiedsContributorModule_ContributeUserListingsActivity.UserClassifiedListingsActivitySubcomponent.Factory> userClassifiedListingsActivitySubcomponentFactoryProvider;

    private Provider<ClassifiedsContributorModule_ContributeUserListingActivity.UserListingActivitySubcomponent.Factory> userListingActivitySubcomponentFactoryProvider;

    private Provider<ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity.UserSavedClassifiedActivitySubcomponent.Factory> userSavedClassifiedActivitySubcomponentFactoryProvider;

    private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

    private Provider<WebViewStore> webviewStoreProvider;

    /**
     * Bindings that are not held as Providers are read from this component on each use, checked
     * non-null.
     */
    private final CoreComponent coreComponent;

    /**
     * Supplies only the browser for UserListingFragment.
     */
    private final WebviewComponent webviewComponent;

    private final class UserListingActivitySubcomponentFactory implements ClassifiedsContributorModule_ContributeUserListingActivity.UserListingActivitySubcomponent.Factory {
        @Override
        public ClassifiedsContributorModule_ContributeUserListingActivity.UserListingActivitySubcomponent create(UserListingActivity arg0) {
            // A null activity throws NullPointerException before any subcomponent state is built.
            Preconditions.checkNotNull(arg0);
            return new UserListingActivitySubcomponentImpl(arg0);
        }
    }

    /**
     * One instance per UserListingActivity injection. It adds the UserListingFragment binding on
     * top of the enclosing component's activity bindings.
     */
    private final class UserListingActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributeUserListingActivity.UserListingActivitySubcomponent {
        private Provider<UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent.Factory> userListingFragmentSubcomponentFactoryProvider;

        private UserListingActivitySubcomponentImpl(UserListingActivity arg0) {
            initialize(arg0);
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Keys must be the exact runtime classes, because the dispatching injector looks them
            // up by concrete class and fails for any class not listed. The 15 entries are the 14
            // activity factories shared with the enclosing component plus this activity's own
            // UserListingFragment factory. UserListingFragment can therefore be injected only
            // through a UserListingActivity.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) charityDetailsActivitySubcomponentFactoryProvider).put(UserListingFragment.class, (Provider) userListingFragmentSubcomponentFactoryProvider).build();
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The string-keyed map is always empty, so lookups go only by class. A new map and
            // injector are built on every call, so each injected activity or fragment gets its own
            // dispatcher over the same providers.
            return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private void initialize(final UserListingActivity arg0) {
            // Each get() returns a new stateless factory. The inner class reaches the enclosing
            // providers and CoreComponent directly, so nothing is copied per activity.
            this.userListingFragmentSubcomponentFactoryProvider = new Provider<UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent.Factory>(){
                @Override
                public UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent.Factory get() {
                    return new UserListingFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(UserListingActivity arg0) {
            injectUserListingActivity(arg0);
        }

        /**
         * The base-activity members are set before the logged-in members. Everything after the
         * Android injector and the bus is a Lazy, so the order does not change which objects get
         * created. Returns the same instance it was given.
         */
        private UserListingActivity injectUserListingActivity(UserListingActivity instance) {
            // The activity's Android injector goes in first. UserListingFragment asks the activity
            // for it when attaching, so it needs the 15-entry map, including the fragment entry.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // Unlike the fields below, the bus is fetched eagerly. A null from CoreComponent
            // throws here, during injection, not on first use.
            BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
            // DoubleCheck.lazy defers each provider until the first get() and then caches that
            // value for this field only. A new Lazy is made per injection, so nothing is resolved
            // while the activity is being created.
            BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
            BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
            // This provider is also wrapped at the feedNavigator field below. The two Lazy
            // wrappers each cache on their own, so whether both fields share one navigator depends
            // on how feedNavigatorProvider is scoped.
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

        private final class UserListingFragmentSubcomponentFactory implements UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent.Factory {
            @Override
            public UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent create(UserListingFragment arg0) {
                // A null fragment is rejected before the subcomponent exists.
                Preconditions.checkNotNull(arg0);
                return new UserListingFragmentSubcomponentImpl(arg0);
            }
        }

        private final class UserListingFragmentSubcomponentImpl implements UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent {
            /**
             * The fragment argument is not kept. The subcomponent holds no per-fragment state, and
             * everything comes from the enclosing activity subcomponent and the outer component.
             */
            private UserListingFragmentSubcomponentImpl(UserListingFragment arg0) {
            }

            /**
             * A new instance on every call, reading the app config store from CoreComponent each
             * time.
             */
            private KruxTracking kruxTracking() {
                return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
            }

            private ClassifiedAnalytics classifiedAnalytics() {
                return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
            }

            @Override
            public void inject(UserListingFragment arg0) {
                injectUserListingFragment(arg0);
            }

            /**
             * Sets the Android injector, then the bus and analytics, then the listing-specific
             * dependencies. Returns the same instance.
             */
            private UserListingFragment injectUserListingFragment(UserListingFragment instance) {
                // This is the same activity-level map, reached through the enclosing instance. A
                // child of UserListingFragment can be injected only if its class is one of those
                // 15 keys.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
                // An unscoped ClassifiedAnalytics, with its own KruxTracking, is built for every
                // fragment injection. Instances are never shared between fragments.
                TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
                // Fragment dependencies are read from the parent components at inject time, not
                // lazily. Each must be non-null or injection throws.
                UserListingFragment_MembersInjector.injectClassifiedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
                UserListingFragment_MembersInjector.injectChatNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.chatNavigator()));
                UserListingFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
                UserListingFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
                UserListingFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
                UserListingFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
                UserListingFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
                return instance;
            }
        }
    }

    /**
     * Holds the provider for the MarkBuyer root fragment's subcomponent factory. The constructor
     * assigns it through initialize.
     */
    private final class MarkBuyerActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent {
        private Provider<MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment.MarkBuyerRootFragmentSubcomponent.Factory> markBuyerRootFragmentSubcomponentFactoryProvider;

        private MarkBuyerActivitySubcomponentImpl(MarkBuyerActivity arg0) {
            initialize(arg0);
        }

    }
}
