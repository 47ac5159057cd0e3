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
 * Dagger component for the classifieds screens. Core and webview dependencies are read from the
 * two component fields. Each activity class maps to a subcomponent factory for Android injection.
 */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {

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

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  private Provider<ClassifiedsContributorModule_ContributeClassifiedCategoryFilterActivity.ClassifiedCategoryFilterActivitySubcomponent.Factory> classifiedCategoryFilterActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity.ClassifiedDiscountConfirmationActivitySubcomponent.Factory> classifiedDiscountConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity.UserSavedClassifiedActivitySubcomponent.Factory> userSavedClassifiedActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributePostClassifiedActivity.PostClassifiedActivitySubcomponent.Factory> postClassifiedActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent.Factory> markBuyerActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeUserListingActivity.UserListingActivitySubcomponent.Factory> userListingActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeUserListingsActivity.UserClassifiedListingsActivitySubcomponent.Factory> userClassifiedListingsActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity.SocialShareConfirmationActivitySubcomponent.Factory> socialShareConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeClassifiedDetailsActivity.ClassifiedDetailsActivitySubcomponent.Factory> classifiedDetailsActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeEbayDetailsActivity.EbayDetailsActivitySubcomponent.Factory> ebayDetailsActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedMainFeedActivity.ClassifiedMainFeedActivitySubcomponent.Factory> classifiedMainFeedActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedSectionActivity.ClassifiedSectionActivitySubcomponent.Factory> classifiedSectionActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent.Factory> classifiedGridActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_CharityDetailsActivity.CharityDetailsActivitySubcomponent.Factory> charityDetailsActivitySubcomponentFactoryProvider;

  private final CoreComponent coreComponent;

  private final WebviewComponent webviewComponent;

  /**
   * Creates a fresh activity subcomponent for each UserClassifiedListingsActivity it is asked to
   * inject.
   */
  private final class UserClassifiedListingsActivitySubcomponentFactory implements ClassifiedsContributorModule_ContributeUserListingsActivity.UserClassifiedListingsActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ContributeUserListingsActivity.UserClassifiedListingsActivitySubcomponent create(
        UserClassifiedListingsActivity activity) {
      // Throws NullPointerException on a null activity before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new UserClassifiedListingsActivitySubcomponentImpl(activity);
    }
  }

  private final class UserListingActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributeUserListingActivity.UserListingActivitySubcomponent {
    private Provider<UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent.Factory> userListingFragmentSubcomponentFactoryProvider;

    private UserListingActivitySubcomponentImpl(UserListingActivity activity) {

      initialize(activity);

    }

  }

  /**
   * Per-activity subcomponent. It adds the UserListingFragment binding on top of the enclosing
   * component's activity bindings, so fragments it hosts can be injected.
   */
  private final class UserClassifiedListingsActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributeUserListingsActivity.UserClassifiedListingsActivitySubcomponent {
    private Provider<UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent.Factory> userListingFragmentSubcomponentFactoryProvider;

    private UserClassifiedListingsActivitySubcomponentImpl(UserClassifiedListingsActivity activity) {

      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Fifteen entries: the fourteen activity factories of the enclosing component plus the
      // UserListingFragment factory owned by this subcomponent. Keep the size hint in step when
      // adding an entry. The fragment binding lives only here, so a UserListingFragment can be
      // injected only while hosted by UserClassifiedListingsActivity; the dispatching injector of
      // any other host has no factory for it and fails.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(UserListingFragment.class, userListingFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The string-keyed map is empty, so lookups go by class alone. Every call builds a new
      // dispatching injector over a freshly built map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Only the fragment factory provider is set here. Every other provider comes from the
     * enclosing component.
     */
    private void initialize(final UserClassifiedListingsActivity activity) {
      // Unscoped: each get() returns a new factory. The factory holds no state, so separate
      // instances are interchangeable.
      this.userListingFragmentSubcomponentFactoryProvider = new Provider<UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent.Factory>() {
        @Override
        public UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent.Factory get() {
          return new UserListingFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(UserClassifiedListingsActivity activity) {
      injectUserClassifiedListingsActivity(activity);
    }

    /**
     * Fills the members declared by the DaggerAppCompatActivity, BaseWelrotraActivity and
     * LoggedInActivity layers, and returns the same instance.
     */
    private UserClassifiedListingsActivity injectUserClassifiedListingsActivity(
        UserClassifiedListingsActivity instance) {
      // The activity's Android injector is this subcomponent's dispatcher, so fragments it hosts
      // are resolved through the map above.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Read directly rather than lazily, so a null bus from the core component fails here, at
      // injection time, with a NullPointerException.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // Each DoubleCheck.lazy resolves its provider on the first get() and caches that value for
      // the life of the Lazy. Nothing behind these fields is built during injection itself.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // FeedNavigator is requested twice, here and for LoggedInActivity. Each call wraps its own
      // Lazy, so the two fields cache separately and can hold different instances unless the
      // provider itself is scoped.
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

    /**
     * Creates one fragment subcomponent for each UserListingFragment instance.
     */
    private final class UserListingFragmentSubcomponentFactory implements UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent.Factory {
      @Override
      public UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent create(
          UserListingFragment fragment) {
        // Rejects a null fragment before building the fragment subcomponent.
        Preconditions.checkNotNull(fragment);
        return new UserListingFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment subcomponent. It draws every dependency from the core and webview components of the
     * outermost component.
     */
    private final class UserListingFragmentSubcomponentImpl implements UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent {
      /**
       * The fragment passed in is not retained; injection uses the instance given to inject.
       */
      private UserListingFragmentSubcomponentImpl(UserListingFragment instance) {

      }

      /**
       * Unscoped: every call constructs a new instance over the core component's app config store.
       */
      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      }

      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
      }

      @Override
      public void inject(UserListingFragment fragment) {
        injectUserListingFragment(fragment);
      }

      /**
       * Fills the DaggerFragment, WelrotraMvRxFragment, TrackerFragment and UserListingFragment
       * members in that layer order, and returns the same instance.
       */
      private UserListingFragment injectUserListingFragment(UserListingFragment instance) {
        // The fragment reuses the enclosing activity subcomponent's dispatcher, so anything it
        // hosts resolves through the same fifteen bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, UserClassifiedListingsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // These core dependencies are fetched eagerly. A null from the core component aborts
        // injection with a NullPointerException, leaving the fragment partly injected.
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        // A new ClassifiedAnalytics, with a new KruxTracking inside it, is built for every
        // fragment injection, so no tracking state is shared between fragments.
        TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        UserListingFragment_MembersInjector.injectClassifiedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
        UserListingFragment_MembersInjector.injectChatNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.chatNavigator()));
        UserListingFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
        UserListingFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
        UserListingFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
        UserListingFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
        // The only dependency taken from the webview component rather than the core component.
        UserListingFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
        return instance;
      }
    }
  }
}
