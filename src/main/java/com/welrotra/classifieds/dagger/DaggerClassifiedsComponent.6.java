package com.welrotra.classifieds.dagger;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.KruxTracking;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.classifieds.activity.ClassifiedCategoryFilterActivity;
import com.welrotra.classifieds.activity.ClassifiedDiscountConfirmationActivity;
import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.charity.charityDetails.CharityDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsActivity;
import com.welrotra.classifieds.grid.ClassifiedGridActivity;
import com.welrotra.classifieds.grid.dagger.ClassifiedSearchFragmentModule_ClassifiedSearchFragment;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedActivity;
import com.welrotra.classifieds.mainFeed.dagger.ClassifiedFeedModule_ClassifiedFeedFragment;
import com.welrotra.classifieds.mainFeed.dagger.ClassifiedSectionFragmentModule_ClassifiedSectionFragment;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedFeedFragment;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSearchFragment;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionActivity;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionFragment;
import com.welrotra.classifieds.markbuyer.MarkBuyerActivity;
import com.welrotra.classifieds.postClassified.PostClassifiedActivity;
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationActivity;
import com.welrotra.classifieds.safety.ClassifiedSafetyPresenter;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedActivity;
import com.welrotra.classifieds.userListing.UserListingActivity;
import com.welrotra.classifieds.userListing.redesign.UserClassifiedListingsActivity;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.inject.CoreComponent;
import com.welrotra.leadsnetworking.LeadsRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.GroupsNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.NotificationCenterNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository;
import com.welrotra.recommendations.api.survey.SurveyRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.view.BottomNavigationPresenter;
import com.welrotra.view.BottomNavigationPresenter_Factory_Factory;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.welrotra.webview.dagger.WebviewComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component for the classifieds screens. Shared bindings are drawn from coreComponent and
 * webviewComponent, and each activity or fragment listed in the injector map gets its own
 * subcomponent factory.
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
	private Provider<GroupsNavigator> groupsNavigatorProvider;
	private Provider<LaunchControlStore> launchControlStoreProvider;
	private Provider<LeadsRepository> leadsRepositoryProvider;
	private Provider<LobbyNavigator> lobbyNavigatorProvider;
	private Provider<ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent.Factory> markBuyerActivitySubcomponentFactoryProvider;
	private Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider;
	private Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;
	private Provider<PerformanceTracker> performanceTrackerProvider;
	private Provider<ClassifiedsContributorModule_ContributePostClassifiedActivity.PostClassifiedActivitySubcomponent.Factory> postClassifiedActivitySubcomponentFactoryProvider;
	private Provider<PreferenceStore> preferenceStoreProvider;
	private Provider<ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity.SocialShareConfirmationActivitySubcomponent.Factory> socialShareConfirmationActivitySubcomponentFactoryProvider;
	private Provider<SurveyRepository> surveyRepositoryProvider;
	private Provider<Tracking> trackingProvider;
	private Provider<ClassifiedsContributorModule_ContributeUserListingsActivity.UserClassifiedListingsActivitySubcomponent.Factory> userClassifiedListingsActivitySubcomponentFactoryProvider;
	private Provider<ClassifiedsContributorModule_ContributeUserListingActivity.UserListingActivitySubcomponent.Factory> userListingActivitySubcomponentFactoryProvider;
	private Provider<ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity.UserSavedClassifiedActivitySubcomponent.Factory> userSavedClassifiedActivitySubcomponentFactoryProvider;
	private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;
	private Provider<WebViewStore> webviewStoreProvider;
	/**
	 * Upstream components. Every value read from them goes through
	 * Preconditions.checkNotNullFromComponent, so a null from either one fails immediately with a
	 * NullPointerException rather than being injected.
	 */
	private final CoreComponent coreComponent;
	private final WebviewComponent webviewComponent;

	/**
	 * Subcomponent for one ClassifiedSectionActivity. It is nested so that it and the fragment
	 * subcomponent inside it can read the outer component's providers directly.
	 */
	private final class ClassifiedSectionActivitySubcomponentImpl
	    implements ClassifiedsContributorModule_ClassifiedSectionActivity.ClassifiedSectionActivitySubcomponent {
	  private Provider<ClassifiedSectionFragmentModule_ClassifiedSectionFragment.ClassifiedSectionFragmentSubcomponent.Factory> classifiedSectionFragmentSubcomponentFactoryProvider;

	  /**
	   * Superclass members are set before subclass members: DaggerAppCompatActivity, then
	   * BaseWelrotraActivity, then LoggedInActivity. Only the bus is resolved now. Every other
	   * dependency is a Lazy, so its provider runs on the first get() and that Lazy then returns
	   * the same value.
	   */
	  private ClassifiedSectionActivity injectClassifiedSectionActivity(ClassifiedSectionActivity instance) {
	    // A new dispatching injector is built each time this runs, so entries added to the map are
	    // seen by the next injection.
	    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
	    // Resolved eagerly rather than lazily, so a null bus fails here instead of on first use.
	    BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
	    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
	    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
	    // The same feedNavigatorProvider feeds two separate Lazy wrappers, here and at
	    // injectFeedNavigator. Each resolves independently on its own first get().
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
	   * One instance exists per injected ClassifiedSectionFragment. It sees the activity
	   * subcomponent's providers as well as the component-level ones.
	   */
	  private final class ClassifiedSectionFragmentSubcomponentImpl
	      implements ClassifiedSectionFragmentModule_ClassifiedSectionFragment.ClassifiedSectionFragmentSubcomponent {
	    private Provider<ClassifiedFeedModule_ClassifiedFeedFragment.ClassifiedFeedFragmentSubcomponent.Factory> classifiedFeedFragmentSubcomponentFactoryProvider;

	    private Provider<ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent.Factory> classifiedSearchFragmentSubcomponentFactoryProvider;

	    private Provider<BottomNavigationPresenter.Factory> factoryProvider;

	    private final ClassifiedSectionFragment arg0;

	    /**
	     * arg0 is stored before initialize runs, although initialize only reads the parameter it
	     * is passed.
	     */
	    private ClassifiedSectionFragmentSubcomponentImpl(ClassifiedSectionFragment arg0) {
	      this.arg0 = arg0;
	      initialize(arg0);
	    }

	    @SuppressWarnings("unchecked")
	    private void initialize(final ClassifiedSectionFragment arg0) {
	      // Each get() returns a new factory. Nothing is cached, so two lookups never share a
	      // factory instance.
	      this.classifiedFeedFragmentSubcomponentFactoryProvider =
	          new Provider<ClassifiedFeedModule_ClassifiedFeedFragment.ClassifiedFeedFragmentSubcomponent.Factory>() {
	            @Override
	            public ClassifiedFeedModule_ClassifiedFeedFragment.ClassifiedFeedFragmentSubcomponent.Factory get() {
	              return new ClassifiedFeedFragmentSubcomponentFactory();
	            }
	          };
	      this.classifiedSearchFragmentSubcomponentFactoryProvider =
	          new Provider<ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent.Factory>() {
	            @Override
	            public ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent.Factory get() {
	              return new ClassifiedSearchFragmentSubcomponentFactory();
	            }
	          };
	      // SingleCheck caches the first Factory it creates and returns it afterwards, without
	      // locking. Concurrent first calls may each build one. The eleven providers must stay in
	      // the order BottomNavigationPresenter_Factory_Factory.create declares.
	      this.factoryProvider = SingleCheck.provider(BottomNavigationPresenter_Factory_Factory.create(preferenceStoreProvider, appConfigStoreProvider, launchControlStoreProvider, surveyRepositoryProvider, trackingProvider, feedNavigatorProvider, notificationCenterNavigatorProvider, notificationCenterRepositoryProvider, groupsNavigatorProvider, leadsRepositoryProvider, gqlCurrentUserRepositoryProvider));
	    }

	    /**
	     * Entry point used by the dispatching injector for this fragment.
	     */
	    @Override
	    public void inject(ClassifiedSectionFragment arg0) {
	      injectClassifiedSectionFragment(arg0);
	    }

	    /**
	     * Not cached: each call builds a new KruxTracking from the current appConfigStore.
	     */
	    private KruxTracking kruxTracking() {
	      return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
	    }

	    /**
	     * Each call creates a new ClassifiedAnalytics with its own new KruxTracking.
	     */
	    private ClassifiedAnalytics classifiedAnalytics() {
	      return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
	    }

	    /**
	     * Draws from both upstream components. A null from any of the five accessors throws before
	     * the presenter is constructed.
	     */
	    private ClassifiedSafetyPresenter classifiedSafetyPresenter() {
	      return new ClassifiedSafetyPresenter(Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
	    }

	    /**
	     * Keyed by exact class. An instance is injected only if its own class is a key here, so a
	     * subclass needs its own entry. The map holds 14 activities plus the section, feed and
	     * search fragments, 17 in total.
	     */
	    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
	        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
	      // The 17 passed to newMapBuilder is the expected number of entries. Keep it in step when
	      // an entry is added or removed.
	      return MapBuilder
	          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17)
	          .put(ClassifiedCategoryFilterActivity.class, (Provider) classifiedCategoryFilterActivitySubcomponentFactoryProvider)
	          .put(ClassifiedDiscountConfirmationActivity.class, (Provider) classifiedDiscountConfirmationActivitySubcomponentFactoryProvider)
	          .put(UserSavedClassifiedActivity.class, (Provider) userSavedClassifiedActivitySubcomponentFactoryProvider)
	          .put(PostClassifiedActivity.class, (Provider) postClassifiedActivitySubcomponentFactoryProvider)
	          .put(MarkBuyerActivity.class, (Provider) markBuyerActivitySubcomponentFactoryProvider)
	          .put(UserListingActivity.class, (Provider) userListingActivitySubcomponentFactoryProvider)
	          .put(UserClassifiedListingsActivity.class, (Provider) userClassifiedListingsActivitySubcomponentFactoryProvider)
	          .put(SocialShareConfirmationActivity.class, (Provider) socialShareConfirmationActivitySubcomponentFactoryProvider)
	          .put(ClassifiedDetailsActivity.class, (Provider) classifiedDetailsActivitySubcomponentFactoryProvider)
	          .put(EbayDetailsActivity.class, (Provider) ebayDetailsActivitySubcomponentFactoryProvider)
	          .put(ClassifiedMainFeedActivity.class, (Provider) classifiedMainFeedActivitySubcomponentFactoryProvider)
	          .put(ClassifiedSectionActivity.class, (Provider) classifiedSectionActivitySubcomponentFactoryProvider)
	          .put(ClassifiedGridActivity.class, (Provider) classifiedGridActivitySubcomponentFactoryProvider)
	          .put(CharityDetailsActivity.class, (Provider) charityDetailsActivitySubcomponentFactoryProvider)
	          .put(ClassifiedSectionFragment.class, (Provider) ClassifiedSectionActivitySubcomponentImpl.this.classifiedSectionFragmentSubcomponentFactoryProvider)
	          .put(ClassifiedFeedFragment.class, (Provider) classifiedFeedFragmentSubcomponentFactoryProvider)
	          .put(ClassifiedSearchFragment.class, (Provider) classifiedSearchFragmentSubcomponentFactoryProvider)
	          .build();
	    }

	    /**
	     * The second map, keyed by class name, is always empty here. A class missing from the
	     * first map therefore cannot be injected by this injector. Each call builds a new map and
	     * a new injector.
	     */
	    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
	      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
	    }
	  }
	}
}
