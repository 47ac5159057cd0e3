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
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationFragment;
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationFragment_MembersInjector;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedActivity;
import com.welrotra.classifieds.userListing.UserListingActivity;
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
 * Component for the classifieds screens. Shared services come from coreComponent, and each
 * activity type gets its own subcomponent factory. The provider fields are not final and must be
 * assigned before any subcomponent injects, because the injectors read them at that point.
 */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {
  private final CoreComponent coreComponent;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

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

  /**
   * Subcomponent created once per SocialShareConfirmationActivity instance. It can also create
   * subcomponents for SocialShareConfirmationFragment hosted in that activity.
   */
  private final class SocialShareConfirmationActivitySubcomponentImpl implements
      ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity.SocialShareConfirmationActivitySubcomponent {
    private Provider<SocialShareConfirmationFragmentModule_SocialShareFragment.SocialShareConfirmationFragmentSubcomponent.Factory> socialShareConfirmationFragmentSubcomponentFactoryProvider;

    private SocialShareConfirmationActivitySubcomponentImpl(
        SocialShareConfirmationActivity socialShareConfirmationActivity) {
      initialize(socialShareConfirmationActivity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // One map for dispatching: the 14 activity factories held by the outer component plus this
      // subcomponent's own fragment factory, which makes the 15 entries. The raw Provider casts
      // let each specifically typed factory provider fit the wildcard value type. Adding or
      // removing a put means changing the size hint too.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) charityDetailsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationFragment.class, (Provider) socialShareConfirmationFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * This builds a new map and dispatcher on every call. The activity and each of its fragments
     * therefore hold separate dispatcher instances over the same providers.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Only class keys are used for lookup here, so the string-keyed map is always empty.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The activity argument is not used. Only the fragment factory provider is set up here.
     */
    private void initialize(final SocialShareConfirmationActivity socialShareConfirmationActivity) {
      this.socialShareConfirmationFragmentSubcomponentFactoryProvider = new Provider<SocialShareConfirmationFragmentModule_SocialShareFragment.SocialShareConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public SocialShareConfirmationFragmentModule_SocialShareFragment.SocialShareConfirmationFragmentSubcomponent.Factory get() {
          // There is no caching: every get() returns a fresh factory.
          return new SocialShareConfirmationFragmentSubcomponentFactory();
        }
      }
      ;
    }

    @Override
    public void inject(SocialShareConfirmationActivity socialShareConfirmationActivity) {
      injectSocialShareConfirmationActivity(socialShareConfirmationActivity);
    }

    /**
     * Members are set in class-hierarchy order: the dispatcher first, then BaseWelrotraActivity
     * fields, then LoggedInActivity fields. Each DoubleCheck.lazy wrapper resolves its provider on
     * the first get() and keeps that value for this activity only. Nothing behind these wrappers
     * is created during injection.
     */
    private SocialShareConfirmationActivity injectSocialShareConfirmationActivity(
        SocialShareConfirmationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is resolved eagerly, unlike the lazy fields below. A null from coreComponent fails
      // here with a NullPointerException instead of failing later in the activity.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.developerSettingsNavigatorProvider));
      // feedNavigatorProvider is wrapped twice, here and for LoggedInActivity. The two Lazy
      // wrappers resolve independently, so whether they share an instance depends on the
      // provider's scoping.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.webviewStoreProvider));
      return instance;
    }

    private final class SocialShareConfirmationFragmentSubcomponentFactory implements SocialShareConfirmationFragmentModule_SocialShareFragment.SocialShareConfirmationFragmentSubcomponent.Factory {
      @Override
      public SocialShareConfirmationFragmentModule_SocialShareFragment.SocialShareConfirmationFragmentSubcomponent create(
          SocialShareConfirmationFragment socialShareConfirmationFragment) {
        // A null fragment is rejected before any subcomponent is built.
        Preconditions.checkNotNull(socialShareConfirmationFragment);
        return new SocialShareConfirmationFragmentSubcomponentImpl(socialShareConfirmationFragment);
      }
    }

    private final class SocialShareConfirmationFragmentSubcomponentImpl implements SocialShareConfirmationFragmentModule_SocialShareFragment.SocialShareConfirmationFragmentSubcomponent {
      /**
       * The fragment is not retained. Every dependency is fetched again at injection time.
       */
      private SocialShareConfirmationFragmentSubcomponentImpl(
          SocialShareConfirmationFragment socialShareConfirmationFragment) {
      }

      /**
       * Builds a new KruxTracking on each call, with the app config store re-read from
       * coreComponent.
       */
      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.appConfigStore()));
      }

      /**
       * Also new on each call, so every fragment injection gets its own ClassifiedAnalytics and
       * KruxTracking pair.
       */
      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), kruxTracking());
      }

      @Override
      public void inject(SocialShareConfirmationFragment socialShareConfirmationFragment) {
        injectSocialShareConfirmationFragment(socialShareConfirmationFragment);
      }

      private SocialShareConfirmationFragment injectSocialShareConfirmationFragment(
          SocialShareConfirmationFragment instance) {
        // The fragment's dispatcher comes from the parent activity subcomponent. Fragments nested
        // in it can therefore be dispatched through the same 15 keys, including
        // SocialShareConfirmationFragment itself.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SocialShareConfirmationActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Unlike the activity's fields, these fragment dependencies are all resolved eagerly. Each
        // one fails with a NullPointerException if coreComponent returns null.
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
        TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        SocialShareConfirmationFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.classifiedsNavigator()));
        SocialShareConfirmationFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.apiConfigManager()));
        SocialShareConfirmationFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.launchControlStore()));
        return instance;
      }
    }
  }

  /**
   * A new factory object is created per lookup. Each create() call builds a separate subcomponent
   * for the given activity.
   */
  private final class SocialShareConfirmationActivitySubcomponentFactory implements ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity.SocialShareConfirmationActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity.SocialShareConfirmationActivitySubcomponent create(
        SocialShareConfirmationActivity socialShareConfirmationActivity) {
      // A null activity is rejected before any subcomponent is built.
      Preconditions.checkNotNull(socialShareConfirmationActivity);
      return new SocialShareConfirmationActivitySubcomponentImpl(socialShareConfirmationActivity);
    }
  }

  /**
   * Subcomponent for UserClassifiedListingsActivity. It keeps its own provider for the user
   * listing fragment factory so that fragments in this activity resolve through it.
   */
  private final class UserClassifiedListingsActivitySubcomponentImpl implements
      ClassifiedsContributorModule_ContributeUserListingsActivity.UserClassifiedListingsActivitySubcomponent {
    private Provider<UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent.Factory> userListingFragmentSubcomponentFactoryProvider;

    private UserClassifiedListingsActivitySubcomponentImpl(
        UserClassifiedListingsActivity userClassifiedListingsActivity) {
      initialize(userClassifiedListingsActivity);
    }

  }
}
