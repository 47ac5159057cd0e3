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
import com.welrotra.classifieds.charity.charityDetails.SellForGoodCharityDetailsFragment_MembersInjector;
import com.welrotra.classifieds.charity.charityDetails.dagger.CharityDetailsModule_SellForGoodCharityDetailsFragment;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsActivity;
import com.welrotra.classifieds.grid.ClassifiedGridActivity;
import com.welrotra.classifieds.grid.ClassifiedGridFragment;
import com.welrotra.classifieds.grid.dagger.ClassifiedGridFragmentModule_ClassifiedGridFragment;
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
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.store.ContentStore;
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

// Generated subcomponents for the charity details and classified grid activities, with their
// injector and factory helpers. webviewStoreProvider, coreComponent and
// initialize(ClassifiedGridActivity) are declared elsewhere in this class.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {
  private Provider<ClassifiedsContributorModule_CharityDetailsActivity.CharityDetailsActivitySubcomponent.Factory> charityDetailsActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent.Factory> classifiedGridActivitySubcomponentFactoryProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthStore> authStoreProvider;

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

  private final class CharityDetailsActivitySubcomponentImpl implements ClassifiedsContributorModule_CharityDetailsActivity.CharityDetailsActivitySubcomponent {
    private CharityDetailsActivitySubcomponentImpl(CharityDetailsActivity arg0) {

      initialize(arg0);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Fifteen entries: the fourteen activity factories shared by every activity subcomponent
      // plus the one fragment factory this activity owns. The raw (Provider) casts are needed
      // because each field is typed to its own subcomponent factory, and Java generics do not
      // treat that as a Provider<AndroidInjector.Factory<?>>.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) charityDetailsActivitySubcomponentFactoryProvider).put(SellForGoodCharityDetailsFragment.class, (Provider) sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new map and injector are built on every call, so the activity and each fragment get
      // separate dispatchers over the same providers. The empty string-keyed map means no injector
      // is found by class name, only by Class key.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Provider<CharityDetailsModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory> sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final CharityDetailsActivity arg0) {
      // Must be assigned before dispatchingAndroidInjectorOfObject runs, since the map reads this
      // field at build time; the constructor calls initialize first for that reason.
      this.sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider = new Provider<CharityDetailsModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory>() {
        @Override
        public CharityDetailsModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory get() {
          // Not cached: every get() returns a new factory, and every create() on it a new fragment
          // subcomponent.
          return new CDM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(CharityDetailsActivity arg0) {
      injectCharityDetailsActivity(arg0);
    }

    private CharityDetailsActivity injectCharityDetailsActivity(CharityDetailsActivity instance) {
      // Supertype members go in first, then BaseWelrotraActivity, then LoggedInActivity, so
      // subclass fields are set after the ones they build on.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is resolved eagerly; a null from coreComponent.bus() throws here, so injection
      // fails before any later member is set.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // Each DoubleCheck.lazy wraps the provider so nothing is resolved until the activity first
      // calls get(), and the result is then kept for that Lazy.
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
      // feedNavigatorProvider is also passed at 165; these are two separate Lazy wrappers, each
      // resolving the provider on its own first get().
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }

    private final class CDM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentFactory implements CharityDetailsModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory {
      @Override
      public CharityDetailsModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent create(SellForGoodCharityDetailsFragment arg0) {
        // A null fragment is rejected here, before any subcomponent is built.
        Preconditions.checkNotNull(arg0);
        return new CDM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class CDM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentImpl implements CharityDetailsModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent {
      /**
       * The fragment argument is not kept; inject receives the instance again.
       */
      private CDM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentImpl(SellForGoodCharityDetailsFragment arg0) {


      }

      /**
       * Built fresh on each call, so every fragment injection gets its own KruxTracking and
       * ClassifiedAnalytics.
       */
      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      }

      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
      }

      @Override
      public void inject(SellForGoodCharityDetailsFragment arg0) {
        injectSellForGoodCharityDetailsFragment(arg0);
      }

      private SellForGoodCharityDetailsFragment injectSellForGoodCharityDetailsFragment(SellForGoodCharityDetailsFragment instance) {
        // Uses the enclosing activity subcomponent's injector, so anything the fragment injects in
        // turn resolves against the same fifteen-entry map, including this fragment's own factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CharityDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        SellForGoodCharityDetailsFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        return instance;
      }
    }
  }

  private final class CharityDetailsActivitySubcomponentFactory implements ClassifiedsContributorModule_CharityDetailsActivity.CharityDetailsActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_CharityDetailsActivity.CharityDetailsActivitySubcomponent create(CharityDetailsActivity arg0) {
      // A null activity is rejected here, before the subcomponent and its fragment factory
      // provider exist.
      Preconditions.checkNotNull(arg0);
      return new CharityDetailsActivitySubcomponentImpl(arg0);
    }
  }

  private final class ClassifiedGridActivitySubcomponentImpl implements ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent {
    private ClassifiedGridActivitySubcomponentImpl(ClassifiedGridActivity arg0) {

      initialize(arg0);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Same fourteen activity entries as the charity details map, with ClassifiedGridFragment as
      // the fifteenth in place of the charity fragment, so each activity dispatches only to its
      // own fragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) charityDetailsActivitySubcomponentFactoryProvider).put(ClassifiedGridFragment.class, (Provider) classifiedGridFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Rebuilt on every call, like the charity details injector; providers are read when the map
      // is built, not when this subcomponent is constructed.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Read by the map at 237, so it must hold a provider before any injection through this
     * subcomponent's dispatcher.
     */
    private Provider<ClassifiedGridFragmentModule_ClassifiedGridFragment.ClassifiedGridFragmentSubcomponent.Factory> classifiedGridFragmentSubcomponentFactoryProvider;

  }


}
