package com.welrotra.classifieds.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.classifieds.ClassifiedsNavigatorImpl;
import com.welrotra.classifieds.ClassifiedsNavigatorImpl_Factory;
import com.welrotra.classifieds.api.ClassifiedRepository;
import com.welrotra.classifieds.charity.charityDetails.CharityDetailsActivity;
import com.welrotra.classifieds.charity.charityDetails.dagger.CharityDetailsModule_SellForGoodCharityDetailsFragment;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdSession;
import com.welrotra.classifieds.repository.LocalMediaStorage;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.dagger.LaunchControlComponent;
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
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Component for the classifieds feature. Providers for shared objects come from the parent
 * components passed to initialize. The adsComponent and gQLReposComponent fields are kept because
 * classifiedAdSession() and classifiedRepository() call them directly on every request rather than
 * through a stored provider.
 */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {
  private final AdsComponent adsComponent;

  private final GQLReposComponent gQLReposComponent;

  /**
   * These provider fields are not final because initialize sets them after construction. Reading
   * one before initialize has run gives null.
   */
  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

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

  private Provider<ClassifiedsNavigatorImpl> classifiedsNavigatorImplProvider;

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

  private Provider<SurveyRepository> surveyRepositoryProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider;

  private Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private Provider<GroupsNavigator> groupsNavigatorProvider;

  private Provider<LeadsRepository> leadsRepositoryProvider;

  private void initialize(final CoreComponent coreComponentParam,
      final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam,
      final WebviewComponent webviewComponentParam, final AdsComponent adsComponentParam) {
    // Each get() builds a new subcomponent factory and caches nothing. No activity subcomponent
    // exists until an activity of that type asks to be injected. The providers below follow the
    // same pattern, one per contributed activity.
    this.classifiedCategoryFilterActivitySubcomponentFactoryProvider = new Provider<ClassifiedsContributorModule_ContributeClassifiedCategoryFilterActivity.ClassifiedCategoryFilterActivitySubcomponent.Factory>() {
          @Override
          public ClassifiedsContributorModule_ContributeClassifiedCategoryFilterActivity.ClassifiedCategoryFilterActivitySubcomponent.Factory get(
              ) {
            return new ClassifiedCategoryFilterActivitySubcomponentFactory();
          }
        };
    this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider = new Provider<ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity.ClassifiedDiscountConfirmationActivitySubcomponent.Factory>() {
          @Override
          public ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity.ClassifiedDiscountConfirmationActivitySubcomponent.Factory get(
              ) {
            return new ClassifiedDiscountConfirmationActivitySubcomponentFactory();
          }
        };
    this.userSavedClassifiedActivitySubcomponentFactoryProvider = new Provider<ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity.UserSavedClassifiedActivitySubcomponent.Factory>() {
          @Override
          public ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity.UserSavedClassifiedActivitySubcomponent.Factory get(
              ) {
            return new UserSavedClassifiedActivitySubcomponentFactory();
          }
        };
    this.postClassifiedActivitySubcomponentFactoryProvider = new Provider<ClassifiedsContributorModule_ContributePostClassifiedActivity.PostClassifiedActivitySubcomponent.Factory>() {
          @Override
          public ClassifiedsContributorModule_ContributePostClassifiedActivity.PostClassifiedActivitySubcomponent.Factory get(
              ) {
            return new PostClassifiedActivitySubcomponentFactory();
          }
        };
    this.markBuyerActivitySubcomponentFactoryProvider = new Provider<ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent.Factory>() {
          @Override
          public ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent.Factory get(
              ) {
            return new MarkBuyerActivitySubcomponentFactory();
          }
        };
    this.userListingActivitySubcomponentFactoryProvider = new Provider<ClassifiedsContributorModule_ContributeUserListingActivity.UserListingActivitySubcomponent.Factory>() {
          @Override
          public ClassifiedsContributorModule_ContributeUserListingActivity.UserListingActivitySubcomponent.Factory get(
              ) {
            return new UserListingActivitySubcomponentFactory();
          }
        };
    this.userClassifiedListingsActivitySubcomponentFactoryProvider = new Provider<ClassifiedsContributorModule_ContributeUserListingsActivity.UserClassifiedListingsActivitySubcomponent.Factory>() {
          @Override
          public ClassifiedsContributorModule_ContributeUserListingsActivity.UserClassifiedListingsActivitySubcomponent.Factory get(
              ) {
            return new UserClassifiedListingsActivitySubcomponentFactory();
          }
        };
    this.socialShareConfirmationActivitySubcomponentFactoryProvider = new Provider<ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity.SocialShareConfirmationActivitySubcomponent.Factory>() {
          @Override
          public ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity.SocialShareConfirmationActivitySubcomponent.Factory get(
              ) {
            return new SocialShareConfirmationActivitySubcomponentFactory();
          }
        };
    this.classifiedDetailsActivitySubcomponentFactoryProvider = new Provider<ClassifiedsContributorModule_ContributeClassifiedDetailsActivity.ClassifiedDetailsActivitySubcomponent.Factory>() {
          @Override
          public ClassifiedsContributorModule_ContributeClassifiedDetailsActivity.ClassifiedDetailsActivitySubcomponent.Factory get(
              ) {
            return new ClassifiedDetailsActivitySubcomponentFactory();
          }
        };
    this.ebayDetailsActivitySubcomponentFactoryProvider = new Provider<ClassifiedsContributorModule_ContributeEbayDetailsActivity.EbayDetailsActivitySubcomponent.Factory>() {
          @Override
          public ClassifiedsContributorModule_ContributeEbayDetailsActivity.EbayDetailsActivitySubcomponent.Factory get(
              ) {
            return new EbayDetailsActivitySubcomponentFactory();
          }
        };
    this.classifiedMainFeedActivitySubcomponentFactoryProvider = new Provider<ClassifiedsContributorModule_ClassifiedMainFeedActivity.ClassifiedMainFeedActivitySubcomponent.Factory>() {
          @Override
          public ClassifiedsContributorModule_ClassifiedMainFeedActivity.ClassifiedMainFeedActivitySubcomponent.Factory get(
              ) {
            return new ClassifiedMainFeedActivitySubcomponentFactory();
          }
        };
    this.classifiedSectionActivitySubcomponentFactoryProvider = new Provider<ClassifiedsContributorModule_ClassifiedSectionActivity.ClassifiedSectionActivitySubcomponent.Factory>() {
          @Override
          public ClassifiedsContributorModule_ClassifiedSectionActivity.ClassifiedSectionActivitySubcomponent.Factory get(
              ) {
            return new ClassifiedSectionActivitySubcomponentFactory();
          }
        };
    this.classifiedGridActivitySubcomponentFactoryProvider = new Provider<ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent.Factory>() {
          @Override
          public ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent.Factory get(
              ) {
            return new ClassifiedGridActivitySubcomponentFactory();
          }
        };
    this.charityDetailsActivitySubcomponentFactoryProvider = new Provider<ClassifiedsContributorModule_CharityDetailsActivity.CharityDetailsActivitySubcomponent.Factory>() {
          @Override
          public ClassifiedsContributorModule_CharityDetailsActivity.CharityDetailsActivitySubcomponent.Factory get(
              ) {
            return new CharityDetailsActivitySubcomponentFactory();
          }
        };
    // The assignment inside the argument sets launchControlStoreProvider before
    // ClassifiedsNavigatorImpl_Factory.create reads it. Moving that assignment below this line
    // would pass a null provider into the factory. SingleCheck caches the first navigator it
    // builds and takes no lock, so two threads asking for the first time at once may each build
    // one.
    this.classifiedsNavigatorImplProvider = SingleCheck.provider(ClassifiedsNavigatorImpl_Factory.create(this.launchControlStoreProvider = new com_welrotra_inject_CoreComponent_launchControlStore(coreComponentParam)));
    // Each of these providers is built over a parent component. Whether repeated get() calls
    // return the same object is decided by that parent, not by this class.
    this.preferenceStoreProvider = new com_welrotra_inject_CoreComponent_preferenceStore(coreComponentParam);
    this.developerSettingsNavigatorProvider = new com_welrotra_inject_CoreComponent_developerSettingsNavigator(coreComponentParam);
    this.feedNavigatorProvider = new com_welrotra_inject_CoreComponent_feedNavigator(coreComponentParam);
    this.authStoreProvider = new com_welrotra_inject_CoreComponent_authStore(coreComponentParam);
    this.performanceTrackerProvider = new com_welrotra_inject_CoreComponent_performanceTracker(coreComponentParam);
    this.authRepositoryProvider = new com_welrotra_inject_CoreComponent_authRepository(coreComponentParam);
    this.appConfigStoreProvider = new com_welrotra_inject_CoreComponent_appConfigStore(coreComponentParam);
    this.currentUserRepositoryProvider = new com_welrotra_inject_CoreComponent_currentUserRepository(coreComponentParam);
    this.gqlCurrentUserRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(gQLReposComponentParam);
    this.contentStoreProvider = new com_welrotra_inject_CoreComponent_contentStore(coreComponentParam);
    this.lobbyNavigatorProvider = new com_welrotra_inject_CoreComponent_lobbyNavigator(coreComponentParam);
    this.webviewJavascriptInterfaceRegistryProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(webviewComponentParam);
    this.appConfigRepositoryProvider = new com_welrotra_inject_CoreComponent_appConfigRepository(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new com_welrotra_inject_CoreComponent_businessOnboardingNavigator(coreComponentParam);
    this.apiConfigManagerProvider = new com_welrotra_inject_CoreComponent_apiConfigManager(coreComponentParam);
    this.webviewStoreProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewStore(webviewComponentParam);
    this.surveyRepositoryProvider = new com_welrotra_inject_CoreComponent_surveyRepository(coreComponentParam);
    this.trackingProvider = new com_welrotra_inject_CoreComponent_tracking(coreComponentParam);
    this.notificationCenterNavigatorProvider = new com_welrotra_inject_CoreComponent_notificationCenterNavigator(coreComponentParam);
    this.notificationCenterRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_notificationCenterRepository(gQLReposComponentParam);
    this.groupsNavigatorProvider = new com_welrotra_inject_CoreComponent_groupsNavigator(coreComponentParam);
    this.leadsRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_leadsRepository(gQLReposComponentParam);
  }

  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    // Every call builds a new injector over the same class-keyed map, and the string-keyed map is
    // always empty. DispatchingAndroidInjector.inject throws IllegalArgumentException for a class
    // with no entry in the map.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    // Fragment injection uses the same map as activities, so a fragment class has to be a key
    // there or injection throws.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    // Services share the same map. A service class without an entry cannot be injected through
    // this injector.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    // Broadcast receivers share the same map and follow the same rule as the other three
    // injectors.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  @Override
  public Provider<ClassifiedsNavigatorImpl> navigator() {
    // Returns the provider itself, not a navigator. Each get() on it yields the instance cached by
    // SingleCheck in initialize.
    return classifiedsNavigatorImplProvider;
  }

  @Override
  public LocalMediaStorage localMediaStorage() {
    return localMediaStorageRepository();
  }

  @Override
  public ClassifiedAdSession classifiedAdSession() {
    // A new ClassifiedAdSession is built on every call, so callers that need one session must keep
    // the instance. checkNotNullFromComponent throws NullPointerException if adsUseCases() returns
    // null.
    return new ClassifiedAdSession(Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()));
  }

  @Override
  public ClassifiedRepository classifiedRepository() {
    // Nothing is cached here, so each call asks gQLReposComponent again. A null result throws
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.classifiedsRepository());
  }

  /**
   * One instance per CharityDetailsActivity being injected. It holds the provider for the
   * SellForGoodCharityDetailsFragment subcomponent factory, so that fragment is built inside this
   * activity's subcomponent.
   */
  private final class CharityDetailsActivitySubcomponentImpl implements ClassifiedsContributorModule_CharityDetailsActivity.CharityDetailsActivitySubcomponent {
    private Provider<CharityDetailsModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory> sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider;

    /**
     * The activity passed in is handed to initialize, so this constructor must run with the
     * activity that is being injected.
     */
    private CharityDetailsActivitySubcomponentImpl(CharityDetailsActivity charityDetailsActivity) {
      initialize(charityDetailsActivity);
    }
  }
}
