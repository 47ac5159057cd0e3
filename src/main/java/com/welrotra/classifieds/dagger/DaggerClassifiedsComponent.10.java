package com.welrotra.classifieds.dagger;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.KruxTracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.classifieds.activity.ClassifiedCategoryFilterActivity;
import com.welrotra.classifieds.activity.ClassifiedDiscountConfirmationActivity;
import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.charity.charityDetails.CharityDetailsActivity;
import com.welrotra.classifieds.charity.charityDetails.SellForGoodCharityDetailsFragment;
import com.welrotra.classifieds.charity.charityDetails.SellForGoodCharityDetailsFragment_MembersInjector;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsFragment;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsRootFragment;
import com.welrotra.classifieds.classifiedDetails.dagger.ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment;
import com.welrotra.classifieds.classifiedDetails.dagger.ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment;
import com.welrotra.classifieds.classifiedDetails.dagger.ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment;
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsActivity;
import com.welrotra.classifieds.grid.ClassifiedGridActivity;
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
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;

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
 * Component for the classifieds screens. The factory provider fields back the class-keyed maps
 * that the nested subcomponents use to dispatch Android injection.
 */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {
  private Provider<AuthStore> authStoreProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent.Factory> markBuyerActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeUserListingsActivity.UserClassifiedListingsActivitySubcomponent.Factory> userClassifiedListingsActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeUserListingActivity.UserListingActivitySubcomponent.Factory> userListingActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity.UserSavedClassifiedActivitySubcomponent.Factory> userSavedClassifiedActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity.SocialShareConfirmationActivitySubcomponent.Factory> socialShareConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeEbayDetailsActivity.EbayDetailsActivitySubcomponent.Factory> ebayDetailsActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributePostClassifiedActivity.PostClassifiedActivitySubcomponent.Factory> postClassifiedActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity.ClassifiedDiscountConfirmationActivitySubcomponent.Factory> classifiedDiscountConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeClassifiedCategoryFilterActivity.ClassifiedCategoryFilterActivitySubcomponent.Factory> classifiedCategoryFilterActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeClassifiedDetailsActivity.ClassifiedDetailsActivitySubcomponent.Factory> classifiedDetailsActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedMainFeedActivity.ClassifiedMainFeedActivitySubcomponent.Factory> classifiedMainFeedActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedSectionActivity.ClassifiedSectionActivitySubcomponent.Factory> classifiedSectionActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent.Factory> classifiedGridActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_CharityDetailsActivity.CharityDetailsActivitySubcomponent.Factory> charityDetailsActivitySubcomponentFactoryProvider;

  /**
   * Per-activity subcomponent for ClassifiedDetailsActivity. It owns the factory providers for the
   * two fragments the activity hosts and exposes them, together with the component-wide activity
   * factories, to anything injected under it.
   */
  private final class ClassifiedDetailsActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributeClassifiedDetailsActivity.ClassifiedDetailsActivitySubcomponent {
    private Provider<ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment.ClassifiedDetailsRootFragmentSubcomponent.Factory> classifiedDetailsRootFragmentSubcomponentFactoryProvider;

    private Provider<ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory> sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Maps each activity or fragment class to the factory that builds its injector. The
      // dispatcher looks up an instance's exact class here, so a class missing from this map
      // cannot be injected through it. The size hint 16 matches the number of put calls and should
      // change with them. Each class key appears only once.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(ClassifiedCategoryFilterActivity.class, DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(ClassifiedDetailsRootFragment.class, classifiedDetailsRootFragmentSubcomponentFactoryProvider).put(SellForGoodCharityDetailsFragment.class, sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is empty, so lookups go only by class. Each call builds a new dispatcher
      // and a new map, and nothing is cached between injections.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ClassifiedDetailsActivity arg0) {
      // Both providers return a new factory on every get(), so factories are never shared between
      // lookups. initialize must run before dispatchingAndroidInjectorOfObject is called, because
      // the map reads these two fields.
      this.classifiedDetailsRootFragmentSubcomponentFactoryProvider = new Provider<ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment.ClassifiedDetailsRootFragmentSubcomponent.Factory>() {
        @Override
        public ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment.ClassifiedDetailsRootFragmentSubcomponent.Factory get() {
          return new ClassifiedDetailsRootFragmentSubcomponentFactory();
        }
      };
      this.sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider = new Provider<ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory>() {
        @Override
        public ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory get() {
          return new CDRFM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ClassifiedDetailsActivity arg0) {
      injectClassifiedDetailsActivity(arg0);
    }

    /**
     * Injects into the given instance in place and returns that same instance.
     */
    private ClassifiedDetailsActivity injectClassifiedDetailsActivity(
        ClassifiedDetailsActivity instance) {
      // Members are set from the base class down: dagger support, then BaseWelrotraActivity, then
      // LoggedInActivity. Keep this order so that base-class fields are filled before subclass
      // fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is resolved eagerly and checked for null, so a null from coreComponent fails here
      // at injection time. All later members are wrapped in DoubleCheck.lazy. These resolve on
      // their first get(), and each Lazy then keeps its value.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.<AuthStore>lazy(DaggerClassifiedsComponent.this.authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.<AppConfigurationStore>lazy(DaggerClassifiedsComponent.this.appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.<AppConfigRepository>lazy(DaggerClassifiedsComponent.this.appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.<ApiConfigurationManager>lazy(DaggerClassifiedsComponent.this.apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.webviewStoreProvider));
      return instance;
    }

    /**
     * Creates the subcomponent for SellForGoodCharityDetailsFragment, one per fragment passed in.
     */
    private final class CDRFM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentFactory implements ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory {
      @Override
      public ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent create(
          SellForGoodCharityDetailsFragment arg0) {
        // Rejects a null fragment before a subcomponent is built for it.
        Preconditions.checkNotNull(arg0);
        return new CDRFM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Creates the root-fragment subcomponent. A new instance is created for each fragment passed
     * in.
     */
    private final class ClassifiedDetailsRootFragmentSubcomponentFactory implements ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment.ClassifiedDetailsRootFragmentSubcomponent.Factory {
      @Override
      public ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment.ClassifiedDetailsRootFragmentSubcomponent create(
          ClassifiedDetailsRootFragment arg0) {
        // Rejects a null fragment before a subcomponent is built for it.
        Preconditions.checkNotNull(arg0);
        return new ClassifiedDetailsRootFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Subcomponent for one ClassifiedDetailsRootFragment. It keeps the fragment it was created for
     * and adds a factory for the ClassifiedDetailsFragment it hosts.
     */
    private final class ClassifiedDetailsRootFragmentSubcomponentImpl implements ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment.ClassifiedDetailsRootFragmentSubcomponent {
      private final ClassifiedDetailsRootFragment classifiedDetailsRootFragment;

      private Provider<ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment.ClassifiedDetailsFragmentSubcomponent.Factory> classifiedDetailsFragmentSubcomponentFactoryProvider;

      private ClassifiedDetailsRootFragmentSubcomponentImpl(
          ClassifiedDetailsRootFragment classifiedDetailsRootFragment) {
        this.classifiedDetailsRootFragment = classifiedDetailsRootFragment;

        // Runs in the constructor so that the provider fields are set before any map is built from
        // them.
        initialize(classifiedDetailsRootFragment);

      }

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // This repeats all 16 entries of the activity-level map and adds
        // ClassifiedDetailsFragment, which makes the size hint 17. Parent entries are reached
        // through the outer instances, so the providers are shared rather than copied. A fragment
        // nested under the root fragment can therefore resolve every activity and sibling fragment
        // as well as ClassifiedDetailsFragment.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17).put(ClassifiedCategoryFilterActivity.class, DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(ClassifiedDetailsRootFragment.class, ClassifiedDetailsActivitySubcomponentImpl.this.classifiedDetailsRootFragmentSubcomponentFactoryProvider).put(SellForGoodCharityDetailsFragment.class, ClassifiedDetailsActivitySubcomponentImpl.this.sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider).put(ClassifiedDetailsFragment.class, classifiedDetailsFragmentSubcomponentFactoryProvider).build();
      }
    }

    private final class CDRFM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentImpl implements ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent {
      private CDRFM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentImpl(
          SellForGoodCharityDetailsFragment arg0) {
      }

      /**
       * This is not scoped: each call wraps the current app config store in a new KruxTracking. A
       * null store from coreComponent throws here.
       */
      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.appConfigStore()));
      }

      /**
       * A new ClassifiedAnalytics is built on every call, with its own KruxTracking. Two injected
       * fragments therefore never share one.
       */
      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), kruxTracking());
      }

      @Override
      public void inject(SellForGoodCharityDetailsFragment arg0) {
        injectSellForGoodCharityDetailsFragment(arg0);
      }

      private SellForGoodCharityDetailsFragment injectSellForGoodCharityDetailsFragment(
          SellForGoodCharityDetailsFragment instance) {
        // This uses the activity-level dispatcher, not the root fragment's 17-entry one. Children
        // of this fragment can therefore resolve only the 16 classes in that map, and
        // ClassifiedDetailsFragment is not among them.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ClassifiedDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
        // Each injection gets a fresh ClassifiedAnalytics instance.
        SellForGoodCharityDetailsFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        return instance;
      }
    }
  }
}
