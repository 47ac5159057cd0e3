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
import com.welrotra.classifieds.charity.charityDetails.SellForGoodCharityDetailsFragment;
import com.welrotra.classifieds.charity.onboarding.description.SellForGoodDescriptionFragment;
import com.welrotra.classifieds.charity.onboarding.intro.SellForGoodIntroFragment;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsActivity;
import com.welrotra.classifieds.grid.ClassifiedGridActivity;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedActivity;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionActivity;
import com.welrotra.classifieds.markbuyer.MarkBuyerActivity;
import com.welrotra.classifieds.postClassified.PostClassifiedActivity;
import com.welrotra.classifieds.postClassified.PostClassifiedFragment;
import com.welrotra.classifieds.postClassified.chooseAudience.AudienceSelectionFragment;
import com.welrotra.classifieds.postClassified.chooseCategory.ChooseCategoryFragment;
import com.welrotra.classifieds.postClassified.choosePhoto.ChoosePhotoFragment;
import com.welrotra.classifieds.postClassified.confirmation.ClassifiedConfirmationFragment;
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationActivity;
import com.welrotra.classifieds.postClassified.describeItem.DescribeClassifiedFragment;
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.ChooseCauseFragment;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedActivity;
import com.welrotra.classifieds.userListing.UserListingActivity;
import com.welrotra.classifieds.userListing.redesign.UserClassifiedListingsActivity;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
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
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Injection root for the classifieds screens. It resolves shared app objects through coreComponent
 * and maps each listed activity class to the factory that builds its injector.
 */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {
  /**
   * Source of bus, appConfigStore and tracking. A null returned by any of these is rejected with a
   * NullPointerException at the point of use.
   */
  private final CoreComponent coreComponent;

  /**
   * These providers are never asked for a value at injection time. Each is wrapped in a Lazy, so
   * the object is only fetched when the activity first calls get().
   */
  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  /**
   * Activity factories, used as map values keyed by the exact activity class. An activity whose
   * class has no entry cannot be injected through the dispatching injector.
   */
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
   * Injector for PostClassifiedActivity. It also owns the factory for PostClassifiedFragment.
   */
  private final class PostClassifiedActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributePostClassifiedActivity.PostClassifiedActivitySubcomponent {
    /**
     * Factory registered under PostClassifiedFragment.class in the fragment's injector map.
     */
    private Provider<PostClassifiedsFragmentModule_ContributePostClassifiedFragment.PostClassifiedFragmentSubcomponent.Factory> postClassifiedFragmentSubcomponentFactoryProvider;

    private PostClassifiedActivity injectPostClassifiedActivity(PostClassifiedActivity instance) {
      // Superclass members are injected first: the DaggerAppCompatActivity members, then
      // BaseWelrotraActivity, then LoggedInActivity. Keep this order when adding members, so a
      // subclass field is never set before its parent's.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is passed directly, not as a Lazy, so it is fetched and null-checked while
      // injection runs.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // DoubleCheck.lazy fetches from the provider at most once per Lazy and then reuses that
      // value for every later get().
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // feedNavigatorProvider is also injected below as the feed navigator. Each injection gets
      // its own Lazy, so the two fields share an instance only if the provider itself returns the
      // same one.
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
     * Injector for PostClassifiedFragment and the source of injectors for the child fragments of
     * the posting flow.
     */
    private final class PostClassifiedFragmentSubcomponentImpl implements PostClassifiedsFragmentModule_ContributePostClassifiedFragment.PostClassifiedFragmentSubcomponent {
      /**
       * Fragment instance this subcomponent was created for.
       */
      private final PostClassifiedFragment arg0;

      private Provider<PostClassifiedsFragmentContributorModule_ChooseCategoryFragment.ChooseCategoryFragmentSubcomponent.Factory> chooseCategoryFragmentSubcomponentFactoryProvider;

      private Provider<PostClassifiedsFragmentContributorModule_ChoosePhotoFragment.ChoosePhotoFragmentSubcomponent.Factory> choosePhotoFragmentSubcomponentFactoryProvider;

      private Provider<PostClassifiedsFragmentContributorModule_DescribeClassifiedFragment.DescribeClassifiedFragmentSubcomponent.Factory> describeClassifiedFragmentSubcomponentFactoryProvider;

      private Provider<PostClassifiedsFragmentContributorModule_AudienceSelectionFragment.AudienceSelectionFragmentSubcomponent.Factory> audienceSelectionFragmentSubcomponentFactoryProvider;

      private Provider<PostClassifiedsFragmentContributorModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory> sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider;

      private Provider<PostClassifiedsFragmentContributorModule_SellForGoodInfoFragment.SellForGoodIntroFragmentSubcomponent.Factory> sellForGoodIntroFragmentSubcomponentFactoryProvider;

      private Provider<PostClassifiedsFragmentContributorModule_SellForGoodDescriptionFragment.SellForGoodDescriptionFragmentSubcomponent.Factory> sellForGoodDescriptionFragmentSubcomponentFactoryProvider;

      private Provider<PostClassifiedsFragmentContributorModule_ChooseCauseFragment.ChooseCauseFragmentSubcomponent.Factory> chooseCauseFragmentSubcomponentFactoryProvider;

      private Provider<PostClassifiedsFragmentContributorModule_ConfirmationFragment.ClassifiedConfirmationFragmentSubcomponent.Factory> classifiedConfirmationFragmentSubcomponentFactoryProvider;

      /**
       * The fragment is stored before initialize runs.
       */
      private PostClassifiedFragmentSubcomponentImpl(PostClassifiedFragment fragment) {
        this.arg0 = fragment;

        // initialize must run inside the constructor. The map below reads the child-fragment
        // provider fields, so they have to be assigned before any injection is requested.
        initialize(fragment);
      }

      /**
       * Merges three levels into one map: the 14 activity factories from the outer component, the
       * PostClassifiedFragment factory from the activity subcomponent, and the 9 child-fragment
       * factories owned here. 14 + 1 + 9 = 24, which is the capacity passed to newMapBuilder.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // Keys are exact classes. A subclass of a listed fragment or activity does not match its
        // parent's entry. Adding a destination means adding both a put call and one to the
        // capacity.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(24).put(ClassifiedCategoryFilterActivity.class, DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(PostClassifiedFragment.class, PostClassifiedActivitySubcomponentImpl.this.postClassifiedFragmentSubcomponentFactoryProvider).put(ChooseCategoryFragment.class, chooseCategoryFragmentSubcomponentFactoryProvider).put(ChoosePhotoFragment.class, choosePhotoFragmentSubcomponentFactoryProvider).put(DescribeClassifiedFragment.class, describeClassifiedFragmentSubcomponentFactoryProvider).put(AudienceSelectionFragment.class, audienceSelectionFragmentSubcomponentFactoryProvider).put(SellForGoodCharityDetailsFragment.class, sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider).put(SellForGoodIntroFragment.class, sellForGoodIntroFragmentSubcomponentFactoryProvider).put(SellForGoodDescriptionFragment.class, sellForGoodDescriptionFragmentSubcomponentFactoryProvider).put(ChooseCauseFragment.class, chooseCauseFragmentSubcomponentFactoryProvider).put(ClassifiedConfirmationFragment.class, classifiedConfirmationFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * A new DispatchingAndroidInjector, backed by a freshly built map, is created on every call.
       * Nothing here is cached.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The second argument is the string-keyed factory map, and it is empty, so lookups go by
        // class only. DispatchingAndroidInjector throws IllegalArgumentException when no factory
        // matches the instance's class.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * Built anew on each call from the core app configuration store, so every caller gets its
       * own KruxTracking.
       */
      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      }

      /**
       * Each ClassifiedAnalytics gets a new KruxTracking along with the core tracking object. A
       * null tracking from coreComponent fails here with a NullPointerException.
       */
      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
      }
    }
  }
}
