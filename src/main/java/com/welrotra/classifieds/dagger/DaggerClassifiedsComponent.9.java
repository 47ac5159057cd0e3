package com.welrotra.classifieds.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.classifieds.activity.ClassifiedCategoryFilterActivity;
import com.welrotra.classifieds.activity.ClassifiedDiscountConfirmationActivity;
import com.welrotra.classifieds.charity.charityDetails.CharityDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.dagger.ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment;
import com.welrotra.classifieds.classifiedDetails.dagger.ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment;
import com.welrotra.classifieds.classifiedDetails.dagger.EbayDetailsRootFragmentModule_EbayDetailRootFragment;
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsRootFragment;
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsRootFragment_MembersInjector;
import com.welrotra.classifieds.grid.ClassifiedGridActivity;
import com.welrotra.classifieds.impressionTracking.ClassifiedEbayItemTracking;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_EbayItemTrackingFactory;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedActivity;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionActivity;
import com.welrotra.classifieds.markbuyer.MarkBuyerActivity;
import com.welrotra.classifieds.postClassified.PostClassifiedActivity;
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationActivity;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedActivity;
import com.welrotra.classifieds.userListing.UserListingActivity;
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
 * Component for the classifieds screens. It takes shared objects from CoreComponent, AdsComponent
 * and WebviewComponent, and holds one subcomponent factory provider per classifieds activity.
 */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {
  /**
   * Each of these providers is wrapped in DoubleCheck.lazy when an activity is injected. They must
   * be assigned before any inject call, because injection reads them from this outer instance.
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
   * These factory providers are the values of each activity subcomponent's dispatch map, keyed by
   * activity class. An activity missing from that map cannot be injected through the dispatching
   * injector.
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
   * Values from the dependency components are fetched again on every injection. A null return
   * fails at that point, not when this component is built.
   */
  private final CoreComponent coreComponent;

  private final AdsComponent adsComponent;

  private final WebviewComponent webviewComponent;

  /**
   * Subcomponent for one EbayDetailsActivity. It adds EbayDetailsRootFragment to the dispatch map,
   * so that fragment can be injected while it is hosted by this activity.
   */
  private final class EbayDetailsActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributeEbayDetailsActivity.EbayDetailsActivitySubcomponent {
    private Provider<EbayDetailsRootFragmentModule_EbayDetailRootFragment.EbayDetailsRootFragmentSubcomponent.Factory> ebayDetailsRootFragmentSubcomponentFactoryProvider;

    private EbayDetailsActivitySubcomponentImpl(EbayDetailsActivity ebayDetailsActivityParam) {
      initialize(ebayDetailsActivityParam);

    }

    /**
     * The map is keyed by exact class. A subclass of a listed activity or fragment does not match
     * its parent's entry.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 15 is the number of put calls: 14 activity factories from the enclosing component plus the
      // fragment factory local to this subcomponent. The raw Provider casts are needed because
      // Java generics are invariant, so a Provider of a specific Factory type is not a
      // Provider<AndroidInjector.Factory<?>>.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsRootFragment.class, (Provider) ebayDetailsRootFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Every call builds a new map and a new injector. The activity and each fragment therefore get
     * separate injector instances with the same entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is empty, so no injectors are registered under string keys. Lookup is by
      // class only.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EbayDetailsActivity ebayDetailsActivityParam) {
      // get() returns a new factory each time, so fragment subcomponents share no state through
      // this provider.
      this.ebayDetailsRootFragmentSubcomponentFactoryProvider = new Provider<EbayDetailsRootFragmentModule_EbayDetailRootFragment.EbayDetailsRootFragmentSubcomponent.Factory>() {
        @Override
        public EbayDetailsRootFragmentModule_EbayDetailRootFragment.EbayDetailsRootFragmentSubcomponent.Factory get() {
          return new EbayDetailsRootFragmentSubcomponentFactory();
        }
      };

    }

    @Override
    public void inject(EbayDetailsActivity ebayDetailsActivity) {
      injectEbayDetailsActivity(ebayDetailsActivity);
    }

    /**
     * Injection order is framework injector first, then the base activity members, then the
     * logged-in activity members.
     */
    @CanIgnoreReturnValue
    private EbayDetailsActivity injectEbayDetailsActivity(EbayDetailsActivity instance) {
      // This injector includes the EbayDetailsRootFragment entry, which is what lets the hosted
      // fragment find its factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // checkNotNullFromComponent throws if coreComponent.bus() returns null, so a missing bus
      // stops injection here.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // DoubleCheck.lazy resolves the provider on the first get() and caches the result in that
      // Lazy. A fresh Lazy is made per injection, so caching is per activity instance.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.developerSettingsNavigatorProvider));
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

    /**
     * Builds one fragment subcomponent per create call, each with a new ClassifiedAdTrackerModule.
     */
    private final class EbayDetailsRootFragmentSubcomponentFactory implements EbayDetailsRootFragmentModule_EbayDetailRootFragment.EbayDetailsRootFragmentSubcomponent.Factory {
      @Override
      public EbayDetailsRootFragmentModule_EbayDetailRootFragment.EbayDetailsRootFragmentSubcomponent create(
          EbayDetailsRootFragment ebayDetailsRootFragmentParam) {
        // A null fragment is rejected before any subcomponent is built.
        Preconditions.checkNotNull(ebayDetailsRootFragmentParam);
        return new EbayDetailsRootFragmentSubcomponentImpl(new ClassifiedAdTrackerModule(), ebayDetailsRootFragmentParam);
      }
    }

    /**
     * Subcomponent for one EbayDetailsRootFragment. Only the tracker module is kept, and the
     * fragment argument is not stored.
     */
    private final class EbayDetailsRootFragmentSubcomponentImpl implements EbayDetailsRootFragmentModule_EbayDetailRootFragment.EbayDetailsRootFragmentSubcomponent {
      private final ClassifiedAdTrackerModule classifiedAdTrackerModule;

      private EbayDetailsRootFragmentSubcomponentImpl(ClassifiedAdTrackerModule classifiedAdTrackerModuleParam,
          EbayDetailsRootFragment ebayDetailsRootFragmentParam) {
        this.classifiedAdTrackerModule = classifiedAdTrackerModuleParam;
      }

      /**
       * Not cached. Each call builds a new ClassifiedEbayItemTracking from the core tracking and
       * the ads use cases, and a null from either component throws.
       */
      private ClassifiedEbayItemTracking classifiedEbayItemTracking() {
        return ClassifiedAdTrackerModule_EbayItemTrackingFactory.ebayItemTracking(classifiedAdTrackerModule, Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()));
      }

      @Override
      public void inject(EbayDetailsRootFragment ebayDetailsRootFragment) {
        injectEbayDetailsRootFragment(ebayDetailsRootFragment);
      }

      @CanIgnoreReturnValue
      private EbayDetailsRootFragment injectEbayDetailsRootFragment(EbayDetailsRootFragment instance) {
        // The fragment receives an injector built from the enclosing activity subcomponent's map,
        // so children it injects resolve against the same 15 entries.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, EbayDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        // The browser comes from WebviewComponent and fails injection if that component returns
        // null.
        EbayDetailsRootFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
        // Each injection gets a distinct tracking object, because classifiedEbayItemTracking() is
        // not scoped.
        EbayDetailsRootFragment_MembersInjector.injectClassifiedEbayItemTracking(instance, classifiedEbayItemTracking());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for one ClassifiedDetailsActivity, with factory providers for its root fragment
   * and the charity details fragment.
   */
  private final class ClassifiedDetailsActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributeClassifiedDetailsActivity.ClassifiedDetailsActivitySubcomponent {
    private Provider<ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment.ClassifiedDetailsRootFragmentSubcomponent.Factory> classifiedDetailsRootFragmentSubcomponentFactoryProvider;

    private Provider<ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory> sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider;

    private ClassifiedDetailsActivitySubcomponentImpl(ClassifiedDetailsActivity classifiedDetailsActivityParam) {
      initialize(classifiedDetailsActivityParam);
    }
  }

  /**
   * Rejects a null activity, then returns a new subcomponent per call. Two activities never share
   * an EbayDetailsActivitySubcomponentImpl.
   */
  private final class EbayDetailsActivitySubcomponentFactory implements ClassifiedsContributorModule_ContributeEbayDetailsActivity.EbayDetailsActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ContributeEbayDetailsActivity.EbayDetailsActivitySubcomponent create(
        EbayDetailsActivity ebayDetailsActivityParam) {
      Preconditions.checkNotNull(ebayDetailsActivityParam);
      return new EbayDetailsActivitySubcomponentImpl(ebayDetailsActivityParam);
    }
  }

  /**
   * Same contract as the Ebay factory: a null activity throws, and each call returns a new
   * subcomponent.
   */
  private final class ClassifiedMainFeedActivitySubcomponentFactory implements ClassifiedsContributorModule_ClassifiedMainFeedActivity.ClassifiedMainFeedActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ClassifiedMainFeedActivity.ClassifiedMainFeedActivitySubcomponent create(
        ClassifiedMainFeedActivity classifiedMainFeedParam) {
      Preconditions.checkNotNull(classifiedMainFeedParam);
      return new ClassifiedMainFeedActivitySubcomponentImpl(classifiedMainFeedParam);
    }
  }
}
