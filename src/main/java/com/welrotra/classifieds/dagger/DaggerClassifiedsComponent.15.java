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
import com.welrotra.classifieds.charity.finalizeDonation.FinalizeDonationFragment;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsActivity;
import com.welrotra.classifieds.grid.ClassifiedGridActivity;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedActivity;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionActivity;
import com.welrotra.classifieds.markbuyer.MarkBuyerActivity;
import com.welrotra.classifieds.markbuyer.MarkBuyerEmptyFragment;
import com.welrotra.classifieds.markbuyer.MarkBuyerFragment;
import com.welrotra.classifieds.markbuyer.MarkBuyerRootFragment;
import com.welrotra.classifieds.postClassified.PostClassifiedActivity;
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationActivity;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedActivity;
import com.welrotra.classifieds.userListing.UserListingActivity;
import com.welrotra.classifieds.userListing.redesign.UserClassifiedListingsActivity;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.currentuser.GQLCurrentUserRepository;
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
 * Needed for the raw Provider casts that let typed subcomponent factories go into one map of
 * AndroidInjector.Factory providers.
 */
@SuppressWarnings("unchecked")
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
   * Activity-scoped subcomponent for MarkBuyerActivity. It adds the MarkBuyerRootFragment binding
   * on top of the outer component's activity bindings.
   */
  private final class MarkBuyerActivitySubcomponentImpl
      implements ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent {
    private Provider<MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment.MarkBuyerRootFragmentSubcomponent.Factory> markBuyerRootFragmentSubcomponentFactoryProvider;

    private final class MarkBuyerRootFragmentSubcomponentFactory
        implements MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment.MarkBuyerRootFragmentSubcomponent.Factory {
      @Override
      public MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment.MarkBuyerRootFragmentSubcomponent create(MarkBuyerRootFragment fragment) {
        // Throws NullPointerException on a null fragment, before any subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new MarkBuyerRootFragmentSubcomponentImpl(fragment);
      }
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys are the runtime classes that the dispatching injector looks up. The 15 entries are
      // the 14 activity factories owned by the outer component plus the MarkBuyerRootFragment
      // factory owned here, so the size hint must track the entry count. A class missing from this
      // map cannot be injected through this injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(MarkBuyerRootFragment.class, (Provider) markBuyerRootFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a fresh map and a fresh injector on every call. Nothing is cached, so each injected
     * activity gets its own instance.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Class-keyed bindings only. The string-keyed map is always empty, so injection of a type
      // absent from the class map is not rescued by a name lookup.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Must run before the map is built, because the map captures the value this field holds at
     * that moment. Each get() returns a new, stateless factory, and no instance is cached between
     * calls.
     */
    private void initialize(final MarkBuyerActivity activity) {
      markBuyerRootFragmentSubcomponentFactoryProvider = new Provider<MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment.MarkBuyerRootFragmentSubcomponent.Factory>() {
        @Override
        public MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment.MarkBuyerRootFragmentSubcomponent.Factory get() {
          return new MarkBuyerRootFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Interface entry point. Any return value from the helper is dropped.
     */
    @Override
    public void inject(MarkBuyerActivity activity) {
      injectMarkBuyerActivity(activity);
    }

    /**
     * Fills the fields in place and returns the same instance it received. The androidInjector
     * goes first, so the fragments the activity hosts can be dispatched through this
     * subcomponent's map.
     */
    private MarkBuyerActivity injectMarkBuyerActivity(MarkBuyerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is resolved eagerly, unlike the Lazy fields below. A null from coreComponent fails
      // here with NullPointerException instead of surfacing later.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
      // Each DoubleCheck.lazy wraps the provider, so nothing is created until the first get().
      // That Lazy then returns the same value on later calls, but separate Lazy instances do not
      // share it.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerClassifiedsComponent.this.developerSettingsNavigatorProvider));
      // feedNavigatorProvider is also wrapped again for injectFeedNavigator below. The two fields
      // get independent Lazy wrappers, so each calls the provider once on its own first use.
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

    private final class MarkBuyerRootFragmentSubcomponentImpl
        implements MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment.MarkBuyerRootFragmentSubcomponent {
      private Provider<MarkBuyerFragmentContributorModule_FinalizeDonationFragment.FinalizeDonationFragmentSubcomponent.Factory> finalizeDonationFragmentSubcomponentFactoryProvider;

      private Provider<MarkBuyerFragmentContributorModule_MarkBuyerEmptyFragment.MarkBuyerEmptyFragmentSubcomponent.Factory> markBuyerEmptyFragmentSubcomponentFactoryProvider;

      private Provider<MarkBuyerFragmentContributorModule_MarkBuyerFragment.MarkBuyerFragmentSubcomponent.Factory> markBuyerFragmentSubcomponentFactoryProvider;

      private final MarkBuyerRootFragment arg0;

      /**
       * Binds the subcomponent to the one fragment instance that it was created for.
       */
      private MarkBuyerRootFragmentSubcomponentImpl(MarkBuyerRootFragment fragment) {
        this.arg0 = fragment;
        initialize(fragment);
      }

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // Holds 18 entries: the 15 visible to the enclosing activity subcomponent plus the three
        // fragment factories owned here. MarkBuyerRootFragment still resolves through the
        // enclosing instance via the qualified this, so both levels hand out the same provider
        // field.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18).put(ClassifiedCategoryFilterActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(MarkBuyerRootFragment.class, (Provider) MarkBuyerActivitySubcomponentImpl.this.markBuyerRootFragmentSubcomponentFactoryProvider).put(MarkBuyerFragment.class, (Provider) markBuyerFragmentSubcomponentFactoryProvider).put(MarkBuyerEmptyFragment.class, (Provider) markBuyerEmptyFragmentSubcomponentFactoryProvider).put(FinalizeDonationFragment.class, (Provider) finalizeDonationFragmentSubcomponentFactoryProvider).build();
      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * Builds a new KruxTracking on each call. appConfigStore() must not return null, or
       * checkNotNullFromComponent throws NullPointerException.
       */
      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.appConfigStore()));
      }

      /**
       * Builds a new ClassifiedAnalytics on each call, each with its own new KruxTracking. Two
       * calls therefore yield two unrelated pairs. tracking() is null-checked the same way as
       * appConfigStore().
       */
      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), 
        kruxTracking());
      }
    }
  }
}
