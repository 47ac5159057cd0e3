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
import com.welrotra.classifieds.grid.ClassifiedGridFragment;
import com.welrotra.classifieds.grid.ClassifiedGridFragment_MembersInjector;
import com.welrotra.classifieds.grid.ClassifiedGridResultFragment;
import com.welrotra.classifieds.grid.dagger.ClassifiedGridFragmentModule_ClassifiedGridFragment;
import com.welrotra.classifieds.grid.dagger.ClassifiedGridModule_ClassifiedGridResultFragment;
import com.welrotra.classifieds.grid.dagger.ClassifiedSearchFragmentModule_ClassifiedSearchFragment;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedActivity;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSearchFragment;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSearchFragment_MembersInjector;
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
 * Classifieds component that injects the classifieds activities and the grid fragment tree,
 * reading shared objects from the core and webview components passed to it.
 */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {

  /**
   * Every value read from this component goes through Preconditions.checkNotNullFromComponent, so
   * a null return fails at injection time rather than later inside the activity or fragment.
   */
  private final CoreComponent coreComponent;

  private final WebviewComponent webviewComponent;

  /**
   * Non-final and not set in the constructor. Every inject method and injector-map entry reads
   * these fields, so they must hold providers before the first injection.
   */
  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent.Factory> classifiedGridActivitySubcomponentFactoryProvider;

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

  private Provider<WebViewStore> webviewStoreProvider;

  /**
   * One instance per ClassifiedGridActivity injection. It owns the factory for the grid fragment's
   * subcomponent, so ClassifiedGridFragment can only be injected under a grid activity.
   */
  private final class ClassifiedGridActivitySubcomponentImpl implements ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent {

    private Provider<ClassifiedGridFragmentModule_ClassifiedGridFragment.ClassifiedGridFragmentSubcomponent.Factory> classifiedGridFragmentSubcomponentFactoryProvider;

    private ClassifiedGridActivitySubcomponentImpl(ClassifiedGridActivity activityParam) {

      // The activity parameter is not kept. Nothing in this subcomponent reads the activity after
      // construction.
      initialize(activityParam);

    }

    private void initialize(final ClassifiedGridActivity activity) {
      // Each get() returns a fresh factory, and nothing is cached. The factory holds no state of
      // its own, so this has no visible effect.
      this.classifiedGridFragmentSubcomponentFactoryProvider = new Provider<ClassifiedGridFragmentModule_ClassifiedGridFragment.ClassifiedGridFragmentSubcomponent.Factory>() {
        @Override
        public ClassifiedGridFragmentModule_ClassifiedGridFragment.ClassifiedGridFragmentSubcomponent.Factory get() {
          return new ClassifiedGridFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ClassifiedGridActivity activity) {
      injectClassifiedGridActivity(activity);
    }

    private ClassifiedGridActivity injectClassifiedGridActivity(ClassifiedGridActivity instance) {
      // Members are injected base class first, then BaseWelrotraActivity, then LoggedInActivity,
      // following the class hierarchy.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
      // Each DoubleCheck.lazy wrapper delays creation until the activity first calls get() and
      // then keeps that value for this activity. Objects the activity never touches are never
      // built.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.developerSettingsNavigatorProvider));
      // The feature navigator and the feed navigator at the end both come from
      // feedNavigatorProvider but through two separate Lazy wrappers. They return the same object
      // only if the provider itself caches.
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

    private final class ClassifiedGridFragmentSubcomponentFactory implements ClassifiedGridFragmentModule_ClassifiedGridFragment.ClassifiedGridFragmentSubcomponent.Factory {

      @Override
      public ClassifiedGridFragmentModule_ClassifiedGridFragment.ClassifiedGridFragmentSubcomponent create(ClassifiedGridFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new ClassifiedGridFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * One instance per ClassifiedGridFragment. It holds the fragment so the child search fragment
     * can use it as its search handler, and it provides injector factories for the grid fragment's
     * own child fragments.
     */
    private final class ClassifiedGridFragmentSubcomponentImpl implements ClassifiedGridFragmentModule_ClassifiedGridFragment.ClassifiedGridFragmentSubcomponent {

      private final ClassifiedGridFragment classifiedGridFragment;

      private Provider<ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent.Factory> classifiedSearchFragmentSubcomponentFactoryProvider;

      private Provider<ClassifiedGridModule_ClassifiedGridResultFragment.ClassifiedGridResultFragmentSubcomponent.Factory> classifiedGridResultFragmentSubcomponentFactoryProvider;

      private ClassifiedGridFragmentSubcomponentImpl(ClassifiedGridFragment classifiedGridFragmentParam) {

        // Assigned before initialize() and never replaced, so every search fragment injected under
        // this subcomponent gets this exact grid fragment.
        this.classifiedGridFragment = classifiedGridFragmentParam;
        initialize(classifiedGridFragmentParam);

      }

      private void initialize(final ClassifiedGridFragment classifiedGridFragmentParam) {
        // The two child factory providers do not depend on each other, so their order is free.
        // Both must be set before the injector map is first built.
        this.classifiedGridResultFragmentSubcomponentFactoryProvider = new Provider<ClassifiedGridModule_ClassifiedGridResultFragment.ClassifiedGridResultFragmentSubcomponent.Factory>() {
          @Override
          public ClassifiedGridModule_ClassifiedGridResultFragment.ClassifiedGridResultFragmentSubcomponent.Factory get() {
            return new ClassifiedGridResultFragmentSubcomponentFactory();
          }
        };
        this.classifiedSearchFragmentSubcomponentFactoryProvider = new Provider<ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent.Factory>() {
          @Override
          public ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent.Factory get() {
            return new ClassifiedSearchFragmentSubcomponentFactory();
          }
        };
      }

      // Injector factories for the component's activities plus the grid fragment and its child fragments.
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Capacity 17 is the 14 activity entries plus the 3 fragment entries: the grid fragment,
        // the grid result fragment and the search fragment. If an entry is added or removed, keep
        // the number in step. The raw (Provider) casts are needed because a Provider of a specific
        // subcomponent Factory is not a Provider<AndroidInjector.Factory<?>> under Java's
        // invariant generics.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17).put(ClassifiedCategoryFilterActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(ClassifiedGridFragment.class, (Provider) ClassifiedGridActivitySubcomponentImpl.this.classifiedGridFragmentSubcomponentFactoryProvider).put(ClassifiedGridResultFragment.class, (Provider) classifiedGridResultFragmentSubcomponentFactoryProvider).put(ClassifiedSearchFragment.class, (Provider) classifiedSearchFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * A new map and a new DispatchingAndroidInjector are built on every call. The grid fragment
       * and each search fragment therefore get separate injector instances over the same
       * factories.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The string-keyed map is empty, so only the class keys above can be dispatched. A
        // fragment class missing from the map cannot be injected through this injector.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      @Override
      public void inject(ClassifiedGridFragment fragment) {
        injectClassifiedGridFragment(fragment);
      }

      private ClassifiedGridFragment injectClassifiedGridFragment(ClassifiedGridFragment instance) {
        // The grid fragment gets the injector that includes its own child factories, so its result
        // and search fragments can be injected through it.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
        // classifiedAnalytics() builds a new ClassifiedAnalytics, with a new KruxTracking, on
        // every call. The grid fragment and each search fragment each hold their own instance.
        TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        ClassifiedGridFragment_MembersInjector.injectClassifiedRepository(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.gQLReposComponent.classifiedsRepository()));
        ClassifiedGridFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.webviewComponent.browser()));
        return instance;
      }

      /**
       * A new instance is built on each call from the core component's app config store. Nothing
       * is cached here.
       */
      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.appConfigStore()));
      }

      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), kruxTracking());
      }

      /**
       * The constructor ignores its fragment. The fragment to fill is passed again to inject().
       */
      private final class ClassifiedSearchFragmentSubcomponentI implements ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent {

        private ClassifiedSearchFragmentSubcomponentI(ClassifiedSearchFragment fragment) {
        }

        @Override
        public void inject(ClassifiedSearchFragment fragment) {
          injectClassifiedSearchFragment(fragment);
        }

        // The enclosing grid fragment serves as the search handler.
        private ClassifiedSearchFragment injectClassifiedSearchFragment(
            ClassifiedSearchFragment instance) {
          // The search fragment reuses the grid fragment subcomponent's injector map, so its own
          // children resolve against the same 17 entries.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ClassifiedGridFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
          // This is a separate ClassifiedAnalytics instance from the one injected into the grid
          // fragment.
          TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, ClassifiedGridFragmentSubcomponentImpl.this.classifiedAnalytics());
          // The handler is the grid fragment held by the enclosing subcomponent, not looked up
          // from the fragment manager. A search fragment injected here always reports to that grid
          // fragment, even if the fragment has since been replaced.
          ClassifiedSearchFragment_MembersInjector.injectSearchHandler(instance, ClassifiedGridFragmentSubcomponentImpl.this.classifiedGridFragment);
          return instance;
        }
      }
    }
  }
}
