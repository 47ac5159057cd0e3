/*
 * Wires the classifieds screens into a Dagger object graph: Builder collects five parent
 * components, the constructor keeps four of them, and initialize fills every component-level
 * provider. Each screen class is mapped to a provider of a subcomponent factory. A
 * DispatchingAndroidInjector looks up an instance's runtime class in that map, creates a
 * subcomponent for it and calls inject, which sets the screen's members. Activity subcomponents
 * append their fragments to a larger map, and fragment subcomponents append their child fragments,
 * so nested screens resolve through their parent's dispatcher.
 */
package com.welrotra.classifieds.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import androidx.fragment.app.Fragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.analytic.KruxTracking;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.classifieds.ClassifiedsNavigatorImpl;
import com.welrotra.classifieds.ClassifiedsNavigatorImpl_Factory;
import com.welrotra.classifieds.activity.ClassifiedCategoryFilterActivity;
import com.welrotra.classifieds.activity.ClassifiedDiscountConfirmationActivity;
import com.welrotra.classifieds.activity.ClassifiedDiscountConfirmationActivity_MembersInjector;
import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.api.ClassifiedRepository;
import com.welrotra.classifieds.charity.charityDetails.CharityDetailsActivity;
import com.welrotra.classifieds.charity.charityDetails.SellForGoodCharityDetailsFragment;
import com.welrotra.classifieds.charity.charityDetails.SellForGoodCharityDetailsFragment_MembersInjector;
import com.welrotra.classifieds.charity.charityDetails.dagger.CharityDetailsModule_SellForGoodCharityDetailsFragment;
import com.welrotra.classifieds.charity.finalizeDonation.FinalizeDonationEpoxyController;
import com.welrotra.classifieds.charity.finalizeDonation.FinalizeDonationEpoxyController_Factory;
import com.welrotra.classifieds.charity.finalizeDonation.FinalizeDonationEpoxyController_MembersInjector;
import com.welrotra.classifieds.charity.finalizeDonation.FinalizeDonationFragment;
import com.welrotra.classifieds.charity.finalizeDonation.FinalizeDonationFragment_MembersInjector;
import com.welrotra.classifieds.charity.onboarding.description.SellForGoodDescriptionFragment;
import com.welrotra.classifieds.charity.onboarding.description.SellForGoodDescriptionFragment_MembersInjector;
import com.welrotra.classifieds.charity.onboarding.intro.SellForGoodIntroFragment;
import com.welrotra.classifieds.charity.onboarding.intro.SellForGoodIntroFragment_MembersInjector;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsEpoxyController;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsFragment;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsFragment_MembersInjector;
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsRootFragment;
import com.welrotra.classifieds.classifiedDetails.dagger.ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment;
import com.welrotra.classifieds.classifiedDetails.dagger.ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment;
import com.welrotra.classifieds.classifiedDetails.dagger.ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment;
import com.welrotra.classifieds.classifiedDetails.dagger.EbayDetailsRootFragmentModule_EbayDetailRootFragment;
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsActivity;
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsRootFragment;
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsRootFragment_MembersInjector;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.classifieds.grid.ClassifiedGridActivity;
import com.welrotra.classifieds.grid.ClassifiedGridFragment;
import com.welrotra.classifieds.grid.ClassifiedGridFragment_MembersInjector;
import com.welrotra.classifieds.grid.ClassifiedGridResultFragment;
import com.welrotra.classifieds.grid.ClassifiedGridResultFragment_MembersInjector;
import com.welrotra.classifieds.grid.dagger.ClassifiedGridFragmentModule_ClassifiedGridFragment;
import com.welrotra.classifieds.grid.dagger.ClassifiedGridModule_ClassifiedGridResultFragment;
import com.welrotra.classifieds.grid.dagger.ClassifiedSearchFragmentModule_ClassifiedSearchFragment;
import com.welrotra.classifieds.impressionTracking.AsyncAdImpressionTracker;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdClickListener;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdSession;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdTracker;
import com.welrotra.classifieds.impressionTracking.ClassifiedEbayItemTracking;
import com.welrotra.classifieds.impressionTracking.ClassifiedNamplusItemTracking;
import com.welrotra.classifieds.impressionTracking.EbayAdImpressionTracker;
import com.welrotra.classifieds.impressionTracking.GamOrFlurryAdImpressionTracker;
import com.welrotra.classifieds.impressionTracking.NamplusAdImpressionTracker;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_AsyncAdImpressionTrackerFactory;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_EbayAdImpressionTrackerFactory;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_EbayItemTrackingFactory;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_GamOrFlurryImpresionTrackerFactory;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_NamplusAdImpressionTrackerFactory;
import com.welrotra.classifieds.impressionTracking.dagger.ClassifiedAdTrackerModule_NamplusItemTrackingFactory;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedActivity;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedEpoxyController;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedFragment;
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedFragment_MembersInjector;
import com.welrotra.classifieds.mainFeed.dagger.ClassifiedFeedModule_ClassifiedFeedFragment;
import com.welrotra.classifieds.mainFeed.dagger.ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment;
import com.welrotra.classifieds.mainFeed.dagger.ClassifiedSectionFragmentModule_ClassifiedSectionFragment;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedFeedFragment;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedFeedFragment_MembersInjector;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSearchFragment;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSearchFragment_MembersInjector;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionActivity;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionFragment;
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionFragment_MembersInjector;
import com.welrotra.classifieds.markbuyer.MarkBuyerActivity;
import com.welrotra.classifieds.markbuyer.MarkBuyerEmptyFragment;
import com.welrotra.classifieds.markbuyer.MarkBuyerEmptyFragment_MembersInjector;
import com.welrotra.classifieds.markbuyer.MarkBuyerFragment;
import com.welrotra.classifieds.markbuyer.MarkBuyerFragment_MembersInjector;
import com.welrotra.classifieds.markbuyer.MarkBuyerRootFragment;
import com.welrotra.classifieds.markbuyer.MarkBuyerRootFragment_MembersInjector;
import com.welrotra.classifieds.markbuyer.epoxy.MarkBuyerEpoxyController;
import com.welrotra.classifieds.postClassified.PostClassifiedActivity;
import com.welrotra.classifieds.postClassified.PostClassifiedFragment;
import com.welrotra.classifieds.postClassified.PostClassifiedFragment_MembersInjector;
import com.welrotra.classifieds.postClassified.chooseAudience.AudienceSelectionFragment;
import com.welrotra.classifieds.postClassified.chooseAudience.AudienceSelectionFragment_MembersInjector;
import com.welrotra.classifieds.postClassified.chooseCategory.ChooseCategoryFragment;
import com.welrotra.classifieds.postClassified.chooseCategory.ChooseCategoryFragment_MembersInjector;
import com.welrotra.classifieds.postClassified.choosePhoto.ChoosePhotoFragment;
import com.welrotra.classifieds.postClassified.choosePhoto.ChoosePhotoFragment_MembersInjector;
import com.welrotra.classifieds.postClassified.choosePhoto.PhotoEpoxyController;
import com.welrotra.classifieds.postClassified.confirmation.ClassifiedConfirmationFragment;
import com.welrotra.classifieds.postClassified.confirmation.ClassifiedConfirmationFragment_MembersInjector;
import com.welrotra.classifieds.postClassified.confirmation.epoxy.PreviewListingEpoxyController;
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationActivity;
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationFragment;
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationFragment_MembersInjector;
import com.welrotra.classifieds.postClassified.describeItem.DescribeClassifiedFragment;
import com.welrotra.classifieds.postClassified.describeItem.DescribeClassifiedFragment_MembersInjector;
import com.welrotra.classifieds.postClassified.describeItem.SquarePhotoEpoxyController;
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.ChooseCauseFragment;
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.ChooseCauseFragment_MembersInjector;
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.epoxy.ChooseCauseEpoxyController;
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.filter.ChooseCauseFilterEpoxyController;
import com.welrotra.classifieds.repository.LocalMediaStorage;
import com.welrotra.classifieds.repository.LocalMediaStorageRepository;
import com.welrotra.classifieds.safety.ClassifiedSafetyPresenter;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedActivity;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedEpoxyController;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedFragment;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedFragment_MembersInjector;
import com.welrotra.classifieds.savedListing.dagger.UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment;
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
import com.welrotra.view.BottomNavigationPresenter;
import com.welrotra.view.BottomNavigationPresenter_Factory_Factory;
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
import dagger.internal.SingleCheck;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * Implements ClassifiedsComponent. Instances come only from builder(), because the constructor is
 * private. Every provider field declared across the class body is assigned once, in initialize,
 * which the constructor calls before any injector method can be reached.
 */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {
  /**
   * Source of most bindings. The bus, stores, navigators, tracking and context are read from it at
   * each use, and each read passes through checkNotNullFromComponent, which throws
   * NullPointerException if the parent returns null.
   */
  private final CoreComponent coreComponent;

  /**
   * Supplies adsUseCases to ClassifiedAdSession and to every ad and item tracker factory call. It
   * is read again on each of those calls rather than cached here.
   */
  private final AdsComponent adsComponent;

  /**
   * Supplies classifiedsRepository directly to the grid, section and discount screens. Through
   * bridge providers it also backs the GQL current-user, notification-center and leads
   * repositories.
   */
  private final GQLReposComponent gQLReposComponent;

  /**
   * Returned by userSavedClassifiedActivitySubcomponentFactoryProvider, which builds a new factory
   * object on each get. Each create call then builds a fresh subcomponent bound to the one
   * activity passed in.
   */
  private final class UserSavedClassifiedActivitySubcomponentFactory implements ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity.UserSavedClassifiedActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity.UserSavedClassifiedActivitySubcomponent create(UserSavedClassifiedActivity activityParam) {
      // A null activity fails here with NullPointerException, before any subcomponent state
      // exists.
      Preconditions.checkNotNull(activityParam);
      return new UserSavedClassifiedActivitySubcomponentImpl(activityParam);
    }
  }

  /**
   * Creates the subcomponent for ClassifiedDiscountConfirmationActivity. Unlike most activity
   * factories in this class, the subcomponent it returns adds no fragment entries to the
   * dispatcher it injects.
   */
  private final class ClassifiedDiscountConfirmationActivitySubcomponentFactory implements ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity.ClassifiedDiscountConfirmationActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity.ClassifiedDiscountConfirmationActivitySubcomponent create(ClassifiedDiscountConfirmationActivity activityParam) {
      Preconditions.checkNotNull(activityParam);
      return new ClassifiedDiscountConfirmationActivitySubcomponentImpl(activityParam);
    }
  }

  /**
   * Supplies the browser, WebViewStore and JavaScript interface registry. Several fragments take
   * the browser directly from it at injection time, while activities get the store and registry
   * through lazy bridge providers.
   */
  private final WebviewComponent webviewComponent;

  /**
   * Adapts a CoreComponent accessor to the Provider interface so it can be handed to
   * DoubleCheck.lazy. It is static and holds only the component reference, so it keeps no value
   * between calls.
   */
  private static final class com_welrotra_inject_CoreComponent_currentUserRepository implements Provider<CurrentUserRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_currentUserRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CurrentUserRepository get() {
      // Calls the parent on every get; nothing is cached at this level. Any single-instance
      // behavior comes from CoreComponent itself or from a DoubleCheck wrapper placed around this
      // provider.
      return Preconditions.checkNotNullFromComponent(coreComponent.currentUserRepository());
    }
  }

  /**
   * Feeds the LoggedInActivity AppConfigurationStore lazy and the BottomNavigationPresenter
   * factory. Fragment bindings skip this bridge and call coreComponent.appConfigStore() directly.
   */
  private static final class com_welrotra_inject_CoreComponent_appConfigStore implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_appConfigStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  /**
   * Consumed only through DoubleCheck.lazy in the activity injectors, so the parent accessor runs
   * when an activity first reads the lazy, not while the activity is being injected.
   */
  private static final class com_welrotra_inject_CoreComponent_authRepository implements Provider<AuthRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_authRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authRepository());
    }
  }

  /**
   * Stored in performanceTrackerProvider, which is declared near initialize rather than with the
   * other provider fields. Its only consumers are the LoggedInActivity lazies.
   */
  private static final class com_welrotra_inject_CoreComponent_performanceTracker implements Provider<PerformanceTracker> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_performanceTracker(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PerformanceTracker get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.performanceTracker());
    }
  }

  /**
   * Backs the LoggedInActivity AuthStore lazy in every logged-in activity scope; each injected
   * activity gets its own Lazy wrapper over this single bridge.
   */
  private static final class com_welrotra_inject_CoreComponent_authStore implements Provider<AuthStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_authStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authStore());
    }
  }

  /**
   * This one provider serves three consumers: the BaseWelrotraActivity feature navigator, the
   * LoggedInActivity feed navigator and the BottomNavigationPresenter factory. The two activity
   * lazies are separate wrappers, so one activity can trigger coreComponent.feedNavigator() twice.
   */
  private static final class com_welrotra_inject_CoreComponent_feedNavigator implements Provider<FeedNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_feedNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator());
    }
  }

  /**
   * Wrapped by the BaseWelrotraActivity lazy; that base-class member is the one lazy every
   * activity scope here sets, including the two that skip LoggedInActivity members.
   */
  private static final class com_welrotra_inject_CoreComponent_developerSettingsNavigator implements Provider<DeveloperSettingsNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_developerSettingsNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.developerSettingsNavigator());
    }
  }

  /**
   * Shared by the BaseWelrotraActivity lazy and the BottomNavigationPresenter factory.
   * ClassifiedSafetyPresenter does not use it and calls coreComponent.preferenceStore() directly.
   */
  private static final class com_welrotra_inject_CoreComponent_preferenceStore implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_preferenceStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
    }
  }

  /**
   * Its instance is created inline in the same initialize statement that builds the navigator
   * provider, so launchControlStoreProvider is assigned before
   * ClassifiedsNavigatorImpl_Factory.create receives it.
   */
  private static final class com_welrotra_inject_CoreComponent_launchControlStore implements Provider<LaunchControlStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_launchControlStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LaunchControlStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore());
    }
  }

  /**
   * Collects the five parent components. Setters may be called in any order and a later call
   * replaces an earlier value, but build refuses to proceed until all five are present.
   */
  private static final class Builder implements ClassifiedsComponent.Builder {
    private AdsComponent adsComponent;

    private CoreComponent coreComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    private WebviewComponent webviewComponent;

    @Override
    public DaggerClassifiedsComponent.Builder coreComponent(CoreComponent coreComponent) {
      // checkNotNull rejects null at once, so a null argument is reported at the setter that
      // received it rather than later at build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public DaggerClassifiedsComponent.Builder gqlReposComponent(GQLReposComponent gqlReposComponent) {
      this.gQLReposComponent = Preconditions.checkNotNull(gqlReposComponent);
      return this;
    }

    @Override
    public DaggerClassifiedsComponent.Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    @Override
    public DaggerClassifiedsComponent.Builder webviewComponent(WebviewComponent webviewComponent) {
      this.webviewComponent = Preconditions.checkNotNull(webviewComponent);
      return this;
    }

    @Override
    public DaggerClassifiedsComponent.Builder adsComponent(AdsComponent adsComponent) {
      this.adsComponent = Preconditions.checkNotNull(adsComponent);
      return this;
    }

    @Override
    public ClassifiedsComponent build() {
      // Each checkBuilderRequirement throws IllegalStateException naming the class when that
      // setter was never called. The checks run in this order, so if GQLReposComponent and
      // AdsComponent are both missing, only GQLReposComponent is reported.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(adsComponent, AdsComponent.class);
      // Reached only after all five checks pass, so the constructor never receives a null parent.
      return new DaggerClassifiedsComponent(coreComponent, gQLReposComponent, launchControlComponent, webviewComponent, adsComponent);
    }
  }

    /**
     * Creates the subcomponent for UserListingActivity. UserClassifiedListingsActivity has its own
     * factory, whose subcomponent injects the same UserListingFragment members through a separate
     * fragment factory.
     */
    private final class UserListingActivitySubcomponentFactory implements ClassifiedsContributorModule_ContributeUserListingActivity.UserListingActivitySubcomponent.Factory {
        @Override
        public ClassifiedsContributorModule_ContributeUserListingActivity.UserListingActivitySubcomponent create(UserListingActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new UserListingActivitySubcomponentImpl(arg0);
        }
    }

  /**
   * Creates the subcomponent for UserClassifiedListingsActivity after rejecting a null activity;
   * one subcomponent is built per create call.
   */
  private final class UserClassifiedListingsActivitySubcomponentFactory implements ClassifiedsContributorModule_ContributeUserListingsActivity.UserClassifiedListingsActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ContributeUserListingsActivity.UserClassifiedListingsActivitySubcomponent create(
        UserClassifiedListingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserClassifiedListingsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-activity scope for UserListingActivity. It owns the provider for UserListingFragment's
   * subcomponent factory and reads the component's bridge providers for the activity's own
   * members.
   */
  private final class UserListingActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributeUserListingActivity.UserListingActivitySubcomponent {
    /**
     * Assigned in initialize; the dispatcher map reads it, so it must be set before the first
     * inject call.
     */
    private Provider<UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent.Factory> userListingFragmentSubcomponentFactoryProvider;

    private UserListingActivitySubcomponentImpl(UserListingActivity activity) {

      // initialize runs here, before inject can be called, because the dispatcher map reads
      // userListingFragmentSubcomponentFactoryProvider; without it the UserListingFragment entry
      // would hold null.
      initialize(activity);

    }

        /**
         * Builds this activity's injector map: the 14 activity factories from the component plus
         * UserListingFragment, 15 entries, matching the size hint. A new map is built on every
         * call, and the raw Provider casts let factories of different subcomponent types share the
         * Provider<AndroidInjector.Factory<?>> value type.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) charityDetailsActivitySubcomponentFactoryProvider).put(UserListingFragment.class, (Provider) userListingFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * The second argument is the string-keyed map, empty here, so lookups go by class only.
         * Each call makes a new dispatcher; the activity keeps the one injected into it below.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * The anonymous provider builds a new UserListingFragmentSubcomponentFactory on every get.
         * That factory is an inner class, so the fragment subcomponents it creates can use this
         * activity scope's dispatcher.
         */
        private void initialize(final UserListingActivity arg0) {
            this.userListingFragmentSubcomponentFactoryProvider = new Provider<UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent.Factory>(){
                @Override
                public UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent.Factory get() {
                    return new UserListingFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(UserListingActivity arg0) {
            injectUserListingActivity(arg0);
        }

        /**
         * Sets only members declared by the activity's superclasses; UserListingActivity itself
         * receives nothing here. The dispatcher and bus are resolved now, and the remaining values
         * are deferred inside Lazy wrappers.
         */
        private UserListingActivity injectUserListingActivity(UserListingActivity instance) {
            // Hands the activity a dispatcher over its 15-entry map, so a UserListingFragment
            // injected through the activity resolves to the fragment factory added in initialize.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
            BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
            BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
            // The feature navigator and the feed navigator set further down wrap the same
            // feedNavigatorProvider in two distinct Lazy objects.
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
         * Creates the fragment subcomponent after rejecting a null fragment; a new subcomponent is
         * made for each fragment injected.
         */
        private final class UserListingFragmentSubcomponentFactory implements UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent.Factory {
            @Override
            public UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent create(UserListingFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new UserListingFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Keeps no reference to the fragment because none of its bindings need it; every member is
         * fetched from the parent components at injection time.
         */
        private final class UserListingFragmentSubcomponentImpl implements UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent {
            private UserListingFragmentSubcomponentImpl(UserListingFragment arg0) {
            }

            /**
             * Builds a new KruxTracking from the app config store on each call, so no instance is
             * shared between injections.
             */
            private KruxTracking kruxTracking() {
                return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
            }

            /**
             * Combines tracking with a fresh KruxTracking. It is called once per injection, so
             * each fragment receives its own ClassifiedAnalytics.
             */
            private ClassifiedAnalytics classifiedAnalytics() {
                return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
            }

            @Override
            public void inject(UserListingFragment arg0) {
                injectUserListingFragment(arg0);
            }

            private UserListingFragment injectUserListingFragment(UserListingFragment instance) {
                // Uses the enclosing activity's dispatcher, so the fragment shares the activity's
                // 15-entry map. That map lists no child fragments of UserListingFragment, so a
                // nested fragment injected through it fails the class lookup with
                // IllegalArgumentException.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
                TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
                // Fragment members are resolved eagerly: each accessor runs now, and a null from
                // any of them throws and leaves the members after it unset.
                UserListingFragment_MembersInjector.injectClassifiedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
                UserListingFragment_MembersInjector.injectChatNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.chatNavigator()));
                UserListingFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
                UserListingFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
                UserListingFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
                UserListingFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
                // The browser comes from WebviewComponent, not CoreComponent; it is the one member
                // here drawn from that parent.
                UserListingFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
                return instance;
            }
        }

  }

    /**
     * Scope for MarkBuyerActivity. It adds MarkBuyerRootFragment to its dispatcher map, and the
     * root fragment's subcomponent adds three child fragments, so injection runs two levels deep
     * below the activity.
     */
    private final class MarkBuyerActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent {
        /**
         * Assigned by initialize, which the constructor declared at the end of this class calls
         * before the activity is injected.
         */
        private Provider<MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment.MarkBuyerRootFragmentSubcomponent.Factory> markBuyerRootFragmentSubcomponentFactoryProvider;

    /**
     * Inner class of the activity scope, so each root-fragment subcomponent it creates can reach
     * the activity scope's provider field when building its own map.
     */
    private final class MarkBuyerRootFragmentSubcomponentFactory
        implements MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment.MarkBuyerRootFragmentSubcomponent.Factory {
      @Override
      public MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment.MarkBuyerRootFragmentSubcomponent create(MarkBuyerRootFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MarkBuyerRootFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The 14 activities plus MarkBuyerRootFragment give the 15 entries. The
     * DaggerClassifiedsComponent.this qualifiers reach the component's fields from inside this
     * inner class.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(MarkBuyerRootFragment.class, (Provider) markBuyerRootFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Installs the only fragment provider this activity scope owns; each get builds a new
     * MarkBuyerRootFragmentSubcomponentFactory.
     */
    private void initialize(final MarkBuyerActivity activity) {
      markBuyerRootFragmentSubcomponentFactoryProvider = new Provider<MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment.MarkBuyerRootFragmentSubcomponent.Factory>() {
        @Override
        public MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment.MarkBuyerRootFragmentSubcomponent.Factory get() {
          return new MarkBuyerRootFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(MarkBuyerActivity activity) {
      injectMarkBuyerActivity(activity);
    }

    /**
     * Sets the same base-class and logged-in members as the other activity scopes; only the
     * dispatcher differs, because it carries the MarkBuyerRootFragment entry.
     */
    private MarkBuyerActivity injectMarkBuyerActivity(MarkBuyerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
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
     * Scope for one MarkBuyerRootFragment. It keeps the fragment in arg0 because the child
     * subcomponents pass it on as a listener or controller argument, so all three children report
     * back to the same root instance.
     */
    private final class MarkBuyerRootFragmentSubcomponentImpl
        implements MarkBuyerRootFragmentModule_ContributeMarkBuyerRootFragment.MarkBuyerRootFragmentSubcomponent {
      private Provider<MarkBuyerFragmentContributorModule_FinalizeDonationFragment.FinalizeDonationFragmentSubcomponent.Factory> finalizeDonationFragmentSubcomponentFactoryProvider;

      private Provider<MarkBuyerFragmentContributorModule_MarkBuyerEmptyFragment.MarkBuyerEmptyFragmentSubcomponent.Factory> markBuyerEmptyFragmentSubcomponentFactoryProvider;

      private Provider<MarkBuyerFragmentContributorModule_MarkBuyerFragment.MarkBuyerFragmentSubcomponent.Factory> markBuyerFragmentSubcomponentFactoryProvider;

      /**
       * The root fragment itself; read by the three child subcomponents through
       * MarkBuyerRootFragmentSubcomponentImpl.this.
       */
      private final MarkBuyerRootFragment arg0;

      private MarkBuyerRootFragmentSubcomponentImpl(MarkBuyerRootFragment fragment) {
        // arg0 is set before initialize. The child providers made there read it only later, when a
        // child fragment is injected.
        this.arg0 = fragment;
        initialize(fragment);
      }

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // Four layers of entries: 14 activities, the root fragment from the activity scope, then
        // MarkBuyerFragment, MarkBuyerEmptyFragment and FinalizeDonationFragment, 18 in all. The
        // three children are injected against this map, not the activity's.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18).put(ClassifiedCategoryFilterActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(MarkBuyerRootFragment.class, (Provider) MarkBuyerActivitySubcomponentImpl.this.markBuyerRootFragmentSubcomponentFactoryProvider).put(MarkBuyerFragment.class, (Provider) markBuyerFragmentSubcomponentFactoryProvider).put(MarkBuyerEmptyFragment.class, (Provider) markBuyerEmptyFragmentSubcomponentFactoryProvider).put(FinalizeDonationFragment.class, (Provider) finalizeDonationFragmentSubcomponentFactoryProvider).build();
      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * Sets the three child-fragment providers the map below reads. Each get returns a new
       * factory, so nothing is shared between two child injections.
       */
      private void initialize(final MarkBuyerRootFragment markBuyerRootFragmentParam) {
        this.markBuyerFragmentSubcomponentFactoryProvider = new Provider<MarkBuyerFragmentContributorModule_MarkBuyerFragment.MarkBuyerFragmentSubcomponent.Factory>() {
          @Override
          public MarkBuyerFragmentContributorModule_MarkBuyerFragment.MarkBuyerFragmentSubcomponent.Factory get() {
            return new MarkBuyerFragmentSubcomponentFactory();
          }
        };
        this.markBuyerEmptyFragmentSubcomponentFactoryProvider = new Provider<MarkBuyerFragmentContributorModule_MarkBuyerEmptyFragment.MarkBuyerEmptyFragmentSubcomponent.Factory>() {
          @Override
          public MarkBuyerFragmentContributorModule_MarkBuyerEmptyFragment.MarkBuyerEmptyFragmentSubcomponent.Factory get() {
            return new MarkBuyerEmptyFragmentSubcomponentFactory();
          }
        };
        this.finalizeDonationFragmentSubcomponentFactoryProvider = new Provider<MarkBuyerFragmentContributorModule_FinalizeDonationFragment.FinalizeDonationFragmentSubcomponent.Factory>() {
          @Override
          public MarkBuyerFragmentContributorModule_FinalizeDonationFragment.FinalizeDonationFragmentSubcomponent.Factory get() {
            return new FinalizeDonationFragmentSubcomponentFactory();
          }
        };
      }

      @Override
      public void inject(MarkBuyerRootFragment arg0) {
        injectMarkBuyerRootFragment(arg0);
      }

      /**
       * The root fragment has no TrackerFragment step; its analytics goes in through its own
       * members injector, and the launch control store, navigator and app config store are read
       * from CoreComponent right now.
       */
      private MarkBuyerRootFragment injectMarkBuyerRootFragment(MarkBuyerRootFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        MarkBuyerRootFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        MarkBuyerRootFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
        MarkBuyerRootFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
        MarkBuyerRootFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
        return instance;
      }

      /**
       * Creates the MarkBuyerFragment subcomponent after a null check; the subcomponent keeps
       * nothing from the fragment it receives.
       */
      private final class MarkBuyerFragmentSubcomponentFactory implements MarkBuyerFragmentContributorModule_MarkBuyerFragment.MarkBuyerFragmentSubcomponent.Factory {
        @Override
        public MarkBuyerFragmentContributorModule_MarkBuyerFragment.MarkBuyerFragmentSubcomponent create(MarkBuyerFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new MarkBuyerFragmentSubcomponentI(arg0);
        }
      }

      /**
       * Holds nothing of its own; the controller and the listener both come from the enclosing
       * root scope's arg0.
       */
      private final class MarkBuyerFragmentSubcomponentI implements MarkBuyerFragmentContributorModule_MarkBuyerFragment.MarkBuyerFragmentSubcomponent {
        private MarkBuyerFragmentSubcomponentI(MarkBuyerFragment arg0) {

        }

        @Override
        public void inject(MarkBuyerFragment arg0) {
          injectMarkBuyerFragment(arg0);
        }

        /**
         * Builds a new controller around the root fragment on each call. The empty-state
         * subcomponent has an identical method, so the two child fragments never share a
         * controller instance.
         */
        private MarkBuyerEpoxyController markBuyerEpoxyController() {
          return new MarkBuyerEpoxyController(MarkBuyerRootFragmentSubcomponentImpl.this.arg0);
        }

        private MarkBuyerFragment injectMarkBuyerFragment(MarkBuyerFragment instance) {
          // The dispatcher resolves to the root fragment scope's method, so this child sees the
          // 18-entry map.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          MarkBuyerFragment_MembersInjector.injectBuyerController(instance, markBuyerEpoxyController());
          // The listener is the root fragment, the same object the controller was built with.
          MarkBuyerFragment_MembersInjector.injectListener(instance, MarkBuyerRootFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }

      /**
       * Creates the MarkBuyerEmptyFragment subcomponent after rejecting a null fragment.
       */
      private final class MarkBuyerEmptyFragmentSubcomponentFactory implements MarkBuyerFragmentContributorModule_MarkBuyerEmptyFragment.MarkBuyerEmptyFragmentSubcomponent.Factory {
        @Override
        public MarkBuyerFragmentContributorModule_MarkBuyerEmptyFragment.MarkBuyerEmptyFragmentSubcomponent create(MarkBuyerEmptyFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new MarkBuyerEmptyFragmentSubcomponentI(arg0);
        }
      }

      private final class MarkBuyerEmptyFragmentSubcomponentI implements MarkBuyerFragmentContributorModule_MarkBuyerEmptyFragment.MarkBuyerEmptyFragmentSubcomponent {
        private MarkBuyerEmptyFragmentSubcomponentI(MarkBuyerEmptyFragment arg0) {

        }

        @Override
        public void inject(MarkBuyerEmptyFragment arg0) {
          injectMarkBuyerEmptyFragment(arg0);
        }

        private MarkBuyerEpoxyController markBuyerEpoxyController() {
          return new MarkBuyerEpoxyController(MarkBuyerRootFragmentSubcomponentImpl.this.arg0);
        }

        /**
         * Same steps as MarkBuyerFragment but without a listener; only the controller, built
         * around the root fragment, links this child to the root.
         */
        private MarkBuyerEmptyFragment injectMarkBuyerEmptyFragment(MarkBuyerEmptyFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          MarkBuyerEmptyFragment_MembersInjector.injectBuyerController(instance, markBuyerEpoxyController());
          return instance;
        }
      }

      /**
       * Creates the FinalizeDonationFragment subcomponent; the fragment passed here is kept
       * because the donation controller reports to it.
       */
      private final class FinalizeDonationFragmentSubcomponentFactory implements MarkBuyerFragmentContributorModule_FinalizeDonationFragment.FinalizeDonationFragmentSubcomponent.Factory {
        @Override
        public MarkBuyerFragmentContributorModule_FinalizeDonationFragment.FinalizeDonationFragmentSubcomponent create(FinalizeDonationFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new FinalizeDonationFragmentSubcomponentI(arg0);
        }
      }

      /**
       * Stores its own fragment in arg0, which shadows the root scope's arg0; code here that needs
       * the root fragment names it as MarkBuyerRootFragmentSubcomponentImpl.this.arg0.
       */
      private final class FinalizeDonationFragmentSubcomponentI implements MarkBuyerFragmentContributorModule_FinalizeDonationFragment.FinalizeDonationFragmentSubcomponent {
        private final FinalizeDonationFragment arg0;

        private FinalizeDonationFragmentSubcomponentI(FinalizeDonationFragment arg0Param) {
          this.arg0 = arg0Param;

        }

        @Override
        public void inject(FinalizeDonationFragment arg0) {
          injectFinalizeDonationFragment(arg0);
        }

        /**
         * Constructs the controller with the application context through its _Factory, then sets
         * its listener by member injection, since the listener is a field rather than a
         * constructor parameter.
         */
        private FinalizeDonationEpoxyController finalizeDonationEpoxyController() {
          return injectFinalizeDonationEpoxyController(FinalizeDonationEpoxyController_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.context())));
        }

        /**
         * The listener is this child's own FinalizeDonationFragment, not the root fragment.
         */
        private FinalizeDonationEpoxyController injectFinalizeDonationEpoxyController(FinalizeDonationEpoxyController instance) {
          FinalizeDonationEpoxyController_MembersInjector.injectFinalizeDonationListener(instance, arg0);
          return instance;
        }

        /**
         * Two listeners point different ways: the controller reports to this fragment, while the
         * fragment's selected-buyer listener is the MarkBuyerRootFragment.
         */
        private FinalizeDonationFragment injectFinalizeDonationFragment(FinalizeDonationFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          FinalizeDonationFragment_MembersInjector.injectFinalizeDonationEpoxyController(instance, finalizeDonationEpoxyController());
          FinalizeDonationFragment_MembersInjector.injectSelectedBuyerListener(instance, MarkBuyerRootFragmentSubcomponentImpl.this.arg0);
          // The browser and the JavaScript interface registry both come from WebviewComponent and
          // are read now, not lazily.
          FinalizeDonationFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
          FinalizeDonationFragment_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
          return instance;
        }
      }

      /**
       * Root-scope helper; the three child subcomponents call it through the enclosing instance,
       * and every call builds a new KruxTracking.
       */
      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.appConfigStore()));
      }

      /**
       * Each injection in this subtree builds its ClassifiedAnalytics here anew; the root fragment
       * and its three children each get a separate instance.
       */
      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), 
        kruxTracking());
      }
    }

        /**
         * Declared after the nested types, but it still runs before any use: initialize must set
         * the root-fragment provider before the activity's dispatcher map is built.
         */
        private MarkBuyerActivitySubcomponentImpl(MarkBuyerActivity arg0) {
            initialize(arg0);
        }

    }

  /**
   * Scope for PostClassifiedActivity. It adds PostClassifiedFragment, whose subcomponent in turn
   * adds nine step fragments; most steps receive the PostClassifiedFragment as their listener.
   */
  private final class PostClassifiedActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributePostClassifiedActivity.PostClassifiedActivitySubcomponent {
    /**
     * Assigned by initialize; both this activity's map and the 24-entry map of the post fragment
     * scope read it.
     */
    private Provider<PostClassifiedsFragmentModule_ContributePostClassifiedFragment.PostClassifiedFragmentSubcomponent.Factory> postClassifiedFragmentSubcomponentFactoryProvider;

    /**
     * Called from inject; apart from a dispatcher that includes PostClassifiedFragment, the
     * members it sets match those of the other logged-in activity scopes.
     */
    private PostClassifiedActivity injectPostClassifiedActivity(PostClassifiedActivity instance) {
      // Superclass members are injected first: the DaggerAppCompatActivity members, then
      // BaseWelrotraActivity, then LoggedInActivity. Keep this order when adding members, so a
      // subclass field is never set before its parent's.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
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
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }

    /**
     * Scope for one PostClassifiedFragment. arg0 keeps the fragment because most step
     * subcomponents hand it to their fragment as a listener.
     */
    private final class PostClassifiedFragmentSubcomponentImpl implements PostClassifiedsFragmentModule_ContributePostClassifiedFragment.PostClassifiedFragmentSubcomponent {
      private final PostClassifiedFragment arg0;

      /**
       * Injects only the dispatcher, bus and analytics; unlike most steps in this flow it gets no
       * listener.
       */
      private final class AudienceSelectionFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_AudienceSelectionFragment
              .AudienceSelectionFragmentSubcomponent {
        private AudienceSelectionFragmentSubcomponentI(AudienceSelectionFragment arg0) {}

        @Override
        public void inject(AudienceSelectionFragment arg0) {
          injectAudienceSelectionFragment(arg0);
        }

        private AudienceSelectionFragment injectAudienceSelectionFragment(
            AudienceSelectionFragment instance) {
          // dispatchingAndroidInjectorOfObject here resolves to the enclosing
          // PostClassifiedFragment scope, so this step sees the 24-entry map.
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(
              instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          AudienceSelectionFragment_MembersInjector.injectClassifiedAnalytics(
              instance, classifiedAnalytics());
          return instance;
        }
      }

      /**
       * Creates the audience-selection subcomponent after rejecting a null fragment.
       */
      private final class AudienceSelectionFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_AudienceSelectionFragment
              .AudienceSelectionFragmentSubcomponent
              .Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_AudienceSelectionFragment
                .AudienceSelectionFragmentSubcomponent
            create(AudienceSelectionFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new AudienceSelectionFragmentSubcomponentI(arg0);
        }
      }

      /**
       * Keeps its fragment because the square photo controller built below is constructed around
       * it.
       */
      private final class DescribeClassifiedFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_DescribeClassifiedFragment
              .DescribeClassifiedFragmentSubcomponent {
        private final DescribeClassifiedFragment arg0;

        private DescribeClassifiedFragmentSubcomponentI(DescribeClassifiedFragment arg0Param) {
          arg0 = arg0Param;
        }

        /**
         * Returns a new controller around the describe fragment on each call; the single call
         * below means one controller per injected fragment.
         */
        private SquarePhotoEpoxyController squarePhotoEpoxyController() {
          return new SquarePhotoEpoxyController(arg0);
        }

        @Override
        public void inject(DescribeClassifiedFragment arg0) {
          injectDescribeClassifiedFragment(arg0);
        }

        private DescribeClassifiedFragment injectDescribeClassifiedFragment(
            DescribeClassifiedFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(
              instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          DescribeClassifiedFragment_MembersInjector.injectSquarePhotoEpoxyController(
              instance, squarePhotoEpoxyController());
          // This listener and the sell-for-good description listener set two lines later are the
          // same PostClassifiedFragment; both fields point at one object.
          DescribeClassifiedFragment_MembersInjector.injectListener(
              instance, PostClassifiedFragmentSubcomponentImpl.this.arg0);
          DescribeClassifiedFragment_MembersInjector.injectClassifiedAnalytics(
              instance, classifiedAnalytics());
          DescribeClassifiedFragment_MembersInjector.injectSellForGoodDescriptionListener(
              instance, PostClassifiedFragmentSubcomponentImpl.this.arg0);
          // The app config store is read from CoreComponent now; a null here throws after the
          // listeners above are already set.
          DescribeClassifiedFragment_MembersInjector.injectAppConfigurationStore(
              instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
          return instance;
        }
      }

      private final class DescribeClassifiedFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_DescribeClassifiedFragment
              .DescribeClassifiedFragmentSubcomponent
              .Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_DescribeClassifiedFragment
                .DescribeClassifiedFragmentSubcomponent
            create(DescribeClassifiedFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new DescribeClassifiedFragmentSubcomponentI(arg0);
        }
      }

      /**
       * Keeps its fragment because the photo controller is constructed around it.
       */
      private final class ChoosePhotoFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_ChoosePhotoFragment
              .ChoosePhotoFragmentSubcomponent {
        private final ChoosePhotoFragment arg0;

        private ChoosePhotoFragmentSubcomponentI(ChoosePhotoFragment arg0Param) {
          arg0 = arg0Param;
        }

        /**
         * A new PhotoEpoxyController per call, bound to this choose-photo fragment.
         */
        private PhotoEpoxyController photoEpoxyController() {
          return new PhotoEpoxyController(arg0);
        }

        @Override
        public void inject(ChoosePhotoFragment arg0) {
          injectChoosePhotoFragment(arg0);
        }

        private ChoosePhotoFragment injectChoosePhotoFragment(ChoosePhotoFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(
              instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          ChoosePhotoFragment_MembersInjector.injectPhotoEpoxyController(
              instance, photoEpoxyController());
          // The choose-photo listener is the PostClassifiedFragment, not this step fragment.
          ChoosePhotoFragment_MembersInjector.injectChoosePhotoListener(
              instance, PostClassifiedFragmentSubcomponentImpl.this.arg0);
          ChoosePhotoFragment_MembersInjector.injectClassifiedAnalytics(
              instance, classifiedAnalytics());
          return instance;
        }
      }

      private final class ChoosePhotoFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_ChoosePhotoFragment
              .ChoosePhotoFragmentSubcomponent
              .Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_ChoosePhotoFragment
                .ChoosePhotoFragmentSubcomponent
            create(ChoosePhotoFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ChoosePhotoFragmentSubcomponentI(arg0);
        }
      }

      /**
       * Within the post flow the category listener is the PostClassifiedFragment. The
       * ClassifiedCategoryFilterActivity scope has its own binding in which the activity is the
       * listener.
       */
      private final class PCFCM_CCF_ChooseCategoryFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_ChooseCategoryFragment
              .ChooseCategoryFragmentSubcomponent {
        private PCFCM_CCF_ChooseCategoryFragmentSubcomponentI(ChooseCategoryFragment arg0) {}

        @Override
        public void inject(ChooseCategoryFragment arg0) {
          injectChooseCategoryFragment(arg0);
        }

        private ChooseCategoryFragment injectChooseCategoryFragment(
            ChooseCategoryFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(
              instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          // Passes the post fragment held by the enclosing scope; a new subcomponent per injection
          // still points at the same post fragment.
          ChooseCategoryFragment_MembersInjector.injectCategoryListener(
              instance, PostClassifiedFragmentSubcomponentImpl.this.arg0);
          ChooseCategoryFragment_MembersInjector.injectClassifiedAnalytics(
              instance, classifiedAnalytics());
          return instance;
        }
      }

      /**
       * Creates the choose-category subcomponent for the post flow after a null check.
       */
      private final class PCFCM_CCF_ChooseCategoryFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_ChooseCategoryFragment
              .ChooseCategoryFragmentSubcomponent
              .Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_ChooseCategoryFragment
                .ChooseCategoryFragmentSubcomponent
            create(ChooseCategoryFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new PCFCM_CCF_ChooseCategoryFragmentSubcomponentI(arg0);
        }
      }

      /**
       * The nine step-factory providers below are set only in initialize, which the constructor
       * calls after storing arg0; the dispatcher map reads all nine.
       */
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
       * Each anonymous provider returns a new factory on every get. The factories are inner
       * classes of this scope, so the subcomponents they create reach arg0 and this scope's
       * analytics methods.
       */
      private void initialize(final PostClassifiedFragment postClassifiedFragment) {
        this.chooseCategoryFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_ChooseCategoryFragment.ChooseCategoryFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_ChooseCategoryFragment.ChooseCategoryFragmentSubcomponent.Factory get() {
            return new PCFCM_CCF_ChooseCategoryFragmentSubcomponentFactory();
          }
        };
        this.choosePhotoFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_ChoosePhotoFragment.ChoosePhotoFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_ChoosePhotoFragment.ChoosePhotoFragmentSubcomponent.Factory get() {
            return new ChoosePhotoFragmentSubcomponentFactory();
          }
        };
        this.describeClassifiedFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_DescribeClassifiedFragment.DescribeClassifiedFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_DescribeClassifiedFragment.DescribeClassifiedFragmentSubcomponent.Factory get() {
            return new DescribeClassifiedFragmentSubcomponentFactory();
          }
        };
        this.audienceSelectionFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_AudienceSelectionFragment.AudienceSelectionFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_AudienceSelectionFragment.AudienceSelectionFragmentSubcomponent.Factory get() {
            return new AudienceSelectionFragmentSubcomponentFactory();
          }
        };
        this.sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory get() {
            return new PCFCM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentFactory();
          }
        };
        this.sellForGoodIntroFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_SellForGoodInfoFragment.SellForGoodIntroFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_SellForGoodInfoFragment.SellForGoodIntroFragmentSubcomponent.Factory get() {
            return new SellForGoodIntroFragmentSubcomponentFactory();
          }
        };
        this.sellForGoodDescriptionFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_SellForGoodDescriptionFragment.SellForGoodDescriptionFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_SellForGoodDescriptionFragment.SellForGoodDescriptionFragmentSubcomponent.Factory get() {
            return new SellForGoodDescriptionFragmentSubcomponentFactory();
          }
        };
        this.chooseCauseFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_ChooseCauseFragment.ChooseCauseFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_ChooseCauseFragment.ChooseCauseFragmentSubcomponent.Factory get() {
            return new ChooseCauseFragmentSubcomponentFactory();
          }
        };
        this.classifiedConfirmationFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentContributorModule_ConfirmationFragment.ClassifiedConfirmationFragmentSubcomponent.Factory>() {
          @Override
          public PostClassifiedsFragmentContributorModule_ConfirmationFragment.ClassifiedConfirmationFragmentSubcomponent.Factory get() {
            return new ClassifiedConfirmationFragmentSubcomponentFactory();
          }
        };
      }

      @Override
      public void inject(PostClassifiedFragment postClassifiedFragment) {
        injectPostClassifiedFragment(postClassifiedFragment);
      }

      private PostClassifiedFragment injectPostClassifiedFragment(
          PostClassifiedFragment instance) {
        // The DaggerFragment and WelrotraMvRxFragment fields are set before this fragment's own
        // fields. If any checkNotNullFromComponent lookup throws, the fields after it stay unset
        // and the fragment is left partly injected.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        // The post fragment takes both the browser and the JavaScript interface registry straight
        // from WebviewComponent, read at injection time.
        PostClassifiedFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
        PostClassifiedFragment_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
        PostClassifiedFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        // The navigator is read from CoreComponent's classifiedsNavigator accessor, not from this
        // component's own classifiedsNavigatorImplProvider.
        PostClassifiedFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
        return instance;
      }

      /**
       * Creates the choose-cause subcomponent after rejecting a null fragment.
       */
      private final class ChooseCauseFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_ChooseCauseFragment.ChooseCauseFragmentSubcomponent.Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_ChooseCauseFragment.ChooseCauseFragmentSubcomponent create(ChooseCauseFragment chooseCauseFragment) {
          Preconditions.checkNotNull(chooseCauseFragment);
          return new ChooseCauseFragmentSubcomponentI(chooseCauseFragment);
        }
      }

      /**
       * Keeps its fragment because both cause controllers built below take it as an argument.
       */
      private final class ChooseCauseFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_ChooseCauseFragment.ChooseCauseFragmentSubcomponent {
        private final ChooseCauseFragment chooseCauseFragment;

        private ChooseCauseFragmentSubcomponentI(ChooseCauseFragment chooseCauseFragmentParam) {
          this.chooseCauseFragment = chooseCauseFragmentParam;
        }

        /**
         * Builds the filter controller with the application context and the cause fragment, read
         * and passed now.
         */
        private ChooseCauseFilterEpoxyController chooseCauseFilterEpoxyController() {
          return new ChooseCauseFilterEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.context()), chooseCauseFragment);
        }

        /**
         * The outer cause controller wraps a freshly built filter controller, and both report to
         * the same ChooseCauseFragment instance.
         */
        private ChooseCauseEpoxyController chooseCauseEpoxyController() {
          return new ChooseCauseEpoxyController(chooseCauseFilterEpoxyController(), chooseCauseFragment);
        }

        @Override
        public void inject(ChooseCauseFragment chooseCauseFragment) {
          injectChooseCauseFragment(chooseCauseFragment);
        }

        private ChooseCauseFragment injectChooseCauseFragment(
            ChooseCauseFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          ChooseCauseFragment_MembersInjector.injectChooseCauseEpoxyController(instance, chooseCauseEpoxyController());
          // The description listener is the PostClassifiedFragment, while the controllers above
          // report to this cause fragment.
          ChooseCauseFragment_MembersInjector.injectSellForGoodDescriptionListener(instance, PostClassifiedFragmentSubcomponentImpl.this.arg0);
          ChooseCauseFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          return instance;
        }
      }

      /**
       * Creates the sell-for-good intro subcomponent after a null check.
       */
      private final class SellForGoodIntroFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_SellForGoodInfoFragment.SellForGoodIntroFragmentSubcomponent.Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_SellForGoodInfoFragment.SellForGoodIntroFragmentSubcomponent create(SellForGoodIntroFragment sellForGoodIntroFragment) {
          Preconditions.checkNotNull(sellForGoodIntroFragment);
          return new SellForGoodIntroFragmentSubcomponentI(sellForGoodIntroFragment);
        }
      }

      /**
       * Stores nothing; the listener it injects is the enclosing scope's PostClassifiedFragment.
       */
      private final class SellForGoodIntroFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_SellForGoodInfoFragment.SellForGoodIntroFragmentSubcomponent {
        private SellForGoodIntroFragmentSubcomponentI(SellForGoodIntroFragment sellForGoodIntroFragment) {
        }

        @Override
        public void inject(SellForGoodIntroFragment sellForGoodIntroFragment) {
          injectSellForGoodIntroFragment(sellForGoodIntroFragment);
        }

        private SellForGoodIntroFragment injectSellForGoodIntroFragment(
            SellForGoodIntroFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          SellForGoodIntroFragment_MembersInjector.injectSellForGoodDescriptionListener(instance, PostClassifiedFragmentSubcomponentImpl.this.arg0);
          SellForGoodIntroFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          return instance;
        }
      }

      /**
       * Creates the sell-for-good description subcomponent after a null check.
       */
      private final class SellForGoodDescriptionFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_SellForGoodDescriptionFragment.SellForGoodDescriptionFragmentSubcomponent.Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_SellForGoodDescriptionFragment.SellForGoodDescriptionFragmentSubcomponent create(SellForGoodDescriptionFragment sellForGoodDescriptionFragment) {
          Preconditions.checkNotNull(sellForGoodDescriptionFragment);
          return new SellForGoodDescriptionFragmentSubcomponentI(sellForGoodDescriptionFragment);
        }
      }

      /**
       * Like the intro step, it keeps no fragment reference and routes its listener to the
       * PostClassifiedFragment.
       */
      private final class SellForGoodDescriptionFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_SellForGoodDescriptionFragment.SellForGoodDescriptionFragmentSubcomponent {
        private SellForGoodDescriptionFragmentSubcomponentI(SellForGoodDescriptionFragment sellForGoodDescriptionFragment) {
        }

        @Override
        public void inject(SellForGoodDescriptionFragment sellForGoodDescriptionFragment) {
          injectSellForGoodDescriptionFragment(sellForGoodDescriptionFragment);
        }

        private SellForGoodDescriptionFragment injectSellForGoodDescriptionFragment(
            SellForGoodDescriptionFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          SellForGoodDescriptionFragment_MembersInjector.injectSellForGoodDescriptionListener(instance, PostClassifiedFragmentSubcomponentImpl.this.arg0);
          SellForGoodDescriptionFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          return instance;
        }
      }

      /**
       * Creates the charity-details subcomponent used inside the post flow; other scopes have
       * their own factory for the same fragment class.
       */
      private final class PCFCM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent create(SellForGoodCharityDetailsFragment sellForGoodCharityDetailsFragment) {
          Preconditions.checkNotNull(sellForGoodCharityDetailsFragment);
          return new PCFCM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentI(sellForGoodCharityDetailsFragment);
        }
      }

      /**
       * No listener or controller: the fragment gets only the dispatcher, bus and analytics,
       * resolved through this post fragment scope.
       */
      private final class PCFCM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent {
        private PCFCM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentI(SellForGoodCharityDetailsFragment sellForGoodCharityDetailsFragment) {
        }

        @Override
        public void inject(SellForGoodCharityDetailsFragment sellForGoodCharityDetailsFragment) {
          injectSellForGoodCharityDetailsFragment(sellForGoodCharityDetailsFragment);
        }

        private SellForGoodCharityDetailsFragment injectSellForGoodCharityDetailsFragment(
            SellForGoodCharityDetailsFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          SellForGoodCharityDetailsFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          return instance;
        }
      }

      /**
       * Creates the confirmation subcomponent after rejecting a null fragment.
       */
      private final class ClassifiedConfirmationFragmentSubcomponentFactory
          implements PostClassifiedsFragmentContributorModule_ConfirmationFragment.ClassifiedConfirmationFragmentSubcomponent.Factory {
        @Override
        public PostClassifiedsFragmentContributorModule_ConfirmationFragment.ClassifiedConfirmationFragmentSubcomponent create(ClassifiedConfirmationFragment classifiedConfirmationFragment) {
          Preconditions.checkNotNull(classifiedConfirmationFragment);
          return new ClassifiedConfirmationFragmentSubcomponentI(classifiedConfirmationFragment);
        }
      }

      /**
       * Keeps its fragment because the preview controller is constructed around it.
       */
      private final class ClassifiedConfirmationFragmentSubcomponentI
          implements PostClassifiedsFragmentContributorModule_ConfirmationFragment.ClassifiedConfirmationFragmentSubcomponent {
        private final ClassifiedConfirmationFragment classifiedConfirmationFragment;

        private ClassifiedConfirmationFragmentSubcomponentI(ClassifiedConfirmationFragment classifiedConfirmationFragmentParam) {
          this.classifiedConfirmationFragment = classifiedConfirmationFragmentParam;
        }

        /**
         * Builds the preview controller with the application context and the confirmation
         * fragment; one controller per injection.
         */
        private PreviewListingEpoxyController previewListingEpoxyController() {
          return new PreviewListingEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.context()), classifiedConfirmationFragment);
        }

        @Override
        public void inject(ClassifiedConfirmationFragment classifiedConfirmationFragment) {
          injectClassifiedConfirmationFragment(classifiedConfirmationFragment);
        }

        private ClassifiedConfirmationFragment injectClassifiedConfirmationFragment(
            ClassifiedConfirmationFragment instance) {
          // Eight members in order; analytics is set after the navigator and content store, and a
          // null from any eager accessor stops the rest.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          ClassifiedConfirmationFragment_MembersInjector.injectPreviewListingEpoxyController(instance, previewListingEpoxyController());
          ClassifiedConfirmationFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
          ClassifiedConfirmationFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
          ClassifiedConfirmationFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
          ClassifiedConfirmationFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          ClassifiedConfirmationFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
          return instance;
        }
      }

      /**
       * arg0 is stored before initialize, so the final field is assigned before any inner provider
       * object exists.
       */
      private PostClassifiedFragmentSubcomponentImpl(PostClassifiedFragment fragment) {
        this.arg0 = fragment;

        initialize(fragment);
      }

      /**
       * 24 entries: 14 activities, PostClassifiedFragment from the activity scope, and the nine
       * step fragments added in initialize. Every step fragment is injected against this map.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(24).put(ClassifiedCategoryFilterActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(PostClassifiedFragment.class, (Provider) PostClassifiedActivitySubcomponentImpl.this.postClassifiedFragmentSubcomponentFactoryProvider).put(ChooseCategoryFragment.class, (Provider) chooseCategoryFragmentSubcomponentFactoryProvider).put(ChoosePhotoFragment.class, (Provider) choosePhotoFragmentSubcomponentFactoryProvider).put(DescribeClassifiedFragment.class, (Provider) describeClassifiedFragmentSubcomponentFactoryProvider).put(AudienceSelectionFragment.class, (Provider) audienceSelectionFragmentSubcomponentFactoryProvider).put(SellForGoodCharityDetailsFragment.class, (Provider) sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider).put(SellForGoodIntroFragment.class, (Provider) sellForGoodIntroFragmentSubcomponentFactoryProvider).put(SellForGoodDescriptionFragment.class, (Provider) sellForGoodDescriptionFragmentSubcomponentFactoryProvider).put(ChooseCauseFragment.class, (Provider) chooseCauseFragmentSubcomponentFactoryProvider).put(ClassifiedConfirmationFragment.class, (Provider) classifiedConfirmationFragmentSubcomponentFactoryProvider).build();
      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * Shared by the nine step subcomponents through the enclosing instance; each call builds a
       * new KruxTracking.
       */
      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      }

      /**
       * Called once per step injection, so each step fragment holds its own ClassifiedAnalytics.
       */
      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
      }
    }

    /**
     * Inner class of the activity scope; the post fragment subcomponents it builds reach that
     * scope's provider field when they build their 24-entry map.
     */
    private final class PostClassifiedFragmentSubcomponentFactory
        implements PostClassifiedsFragmentModule_ContributePostClassifiedFragment
            .PostClassifiedFragmentSubcomponent
            .Factory {
      @Override
      public PostClassifiedsFragmentModule_ContributePostClassifiedFragment
              .PostClassifiedFragmentSubcomponent
          create(PostClassifiedFragment postClassifiedFragment) {
        Preconditions.checkNotNull(postClassifiedFragment);
        // One subcomponent per PostClassifiedFragment instance; its nine step providers are
        // created fresh in its constructor.
        return new PostClassifiedFragmentSubcomponentImpl(postClassifiedFragment);
      }
    }

    /**
     * Runs initialize so the post fragment provider exists before the activity's dispatcher map is
     * first built.
     */
    private PostClassifiedActivitySubcomponentImpl(PostClassifiedActivity arg0) {
      initialize(arg0);

    }

    /**
     * The 14 activity entries plus PostClassifiedFragment, 15 in all; step fragments are not
     * listed here but in the post fragment scope.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) charityDetailsActivitySubcomponentFactoryProvider).put(PostClassifiedFragment.class, (Provider) postClassifiedFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Installs the post fragment provider; each get returns a new
     * PostClassifiedFragmentSubcomponentFactory.
     */
    private void initialize(final PostClassifiedActivity arg0) {
      this.postClassifiedFragmentSubcomponentFactoryProvider = new Provider<PostClassifiedsFragmentModule_ContributePostClassifiedFragment.PostClassifiedFragmentSubcomponent.Factory>() {
        @Override
        public PostClassifiedsFragmentModule_ContributePostClassifiedFragment.PostClassifiedFragmentSubcomponent.Factory get() {
          return new PostClassifiedFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(PostClassifiedActivity arg0) {
      injectPostClassifiedActivity(arg0);
    }
  }

  /**
   * Creates the post activity subcomponent after rejecting a null activity.
   */
  private final class PostClassifiedActivitySubcomponentFactory
      implements ClassifiedsContributorModule_ContributePostClassifiedActivity
          .PostClassifiedActivitySubcomponent
          .Factory {
    @Override
    public ClassifiedsContributorModule_ContributePostClassifiedActivity
            .PostClassifiedActivitySubcomponent
        create(PostClassifiedActivity postClassifiedActivity) {
      Preconditions.checkNotNull(postClassifiedActivity);
      return new PostClassifiedActivitySubcomponentImpl(postClassifiedActivity);
    }
  }

  /**
   * Scope for UserSavedClassifiedActivity, adding UserSavedClassifiedFragment as its only
   * fragment.
   */
  private final class UserSavedClassifiedActivitySubcomponentImpl
      implements ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity
          .UserSavedClassifiedActivitySubcomponent {

    /**
     * Creates the saved-listing fragment subcomponent after a null check.
     */
    private final class UserSavedClassifiedFragmentSubcomponentFactory
        implements UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment
            .UserSavedClassifiedFragmentSubcomponent
            .Factory {
      @Override
      public UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment
              .UserSavedClassifiedFragmentSubcomponent
          create(UserSavedClassifiedFragment userSavedClassifiedFragment) {
        Preconditions.checkNotNull(userSavedClassifiedFragment);
        return new UserSavedClassifiedFragmentSubcomponentImpl(userSavedClassifiedFragment);
      }
    }

    /**
     * Keeps its fragment because the saved-listing controller built below takes it as a
     * constructor argument.
     */
    private final class UserSavedClassifiedFragmentSubcomponentImpl implements UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment.UserSavedClassifiedFragmentSubcomponent {
      private final UserSavedClassifiedFragment fragment;

      private UserSavedClassifiedFragmentSubcomponentImpl(UserSavedClassifiedFragment fragmentParam) {
        this.fragment = fragmentParam;
      }

      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      }

      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
      }

      /**
       * Builds the controller from the context, this fragment and the app config store; the store
       * is read a second time here, separate from the read inside kruxTracking.
       */
      private UserSavedClassifiedEpoxyController userSavedClassifiedEpoxyController() {
        return new UserSavedClassifiedEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.context()), fragment, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      }

      @Override
      public void inject(UserSavedClassifiedFragment fragmentParam) {
        injectUserSavedClassifiedFragment(fragmentParam);
      }

      private UserSavedClassifiedFragment injectUserSavedClassifiedFragment(
          UserSavedClassifiedFragment instance) {
        // The dispatcher comes from the activity scope, so the fragment sees the activity's
        // 15-entry map.
        DaggerFragment_MembersInjector
            .injectAndroidInjector(instance, UserSavedClassifiedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector
            .injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        TrackerFragment_MembersInjector
            .injectClassifiedAnalytics(instance, classifiedAnalytics());
        UserSavedClassifiedFragment_MembersInjector
            .injectUserSavedClassifiedEpoxyController(instance, userSavedClassifiedEpoxyController());
        UserSavedClassifiedFragment_MembersInjector
            .injectClassifiedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
        UserSavedClassifiedFragment_MembersInjector
            .injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
        return instance;
      }
    }

    /**
     * Read by the activity's map below; it is assigned by initialize from the constructor.
     */
    private Provider<
            UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment
                .UserSavedClassifiedFragmentSubcomponent.Factory>
        userSavedClassifiedFragmentSubcomponentFactoryProvider;

    /**
     * Calls initialize so the fragment provider is set before the activity can be injected.
     */
    private UserSavedClassifiedActivitySubcomponentImpl(
        UserSavedClassifiedActivity userSavedClassifiedActivity) {
      initialize(userSavedClassifiedActivity);
    }

    /**
     * 15 entries: the 14 activities plus UserSavedClassifiedFragment. The unchecked warning is
     * suppressed for the raw Provider casts.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
          .put(
              ClassifiedCategoryFilterActivity.class,
              (Provider) classifiedCategoryFilterActivitySubcomponentFactoryProvider)
          .put(
              ClassifiedDiscountConfirmationActivity.class,
              (Provider) classifiedDiscountConfirmationActivitySubcomponentFactoryProvider)
          .put(
              UserSavedClassifiedActivity.class,
              (Provider) userSavedClassifiedActivitySubcomponentFactoryProvider)
          .put(
              PostClassifiedActivity.class,
              (Provider) postClassifiedActivitySubcomponentFactoryProvider)
          .put(
              MarkBuyerActivity.class, (Provider) markBuyerActivitySubcomponentFactoryProvider)
          .put(
              UserListingActivity.class, (Provider) userListingActivitySubcomponentFactoryProvider)
          .put(
              UserClassifiedListingsActivity.class,
              (Provider) userClassifiedListingsActivitySubcomponentFactoryProvider)
          .put(
              SocialShareConfirmationActivity.class,
              (Provider) socialShareConfirmationActivitySubcomponentFactoryProvider)
          .put(
              ClassifiedDetailsActivity.class,
              (Provider) classifiedDetailsActivitySubcomponentFactoryProvider)
          .put(
              EbayDetailsActivity.class, (Provider) ebayDetailsActivitySubcomponentFactoryProvider)
          .put(
              ClassifiedMainFeedActivity.class,
              (Provider) classifiedMainFeedActivitySubcomponentFactoryProvider)
          .put(
              ClassifiedSectionActivity.class,
              (Provider) classifiedSectionActivitySubcomponentFactoryProvider)
          .put(
              ClassifiedGridActivity.class,
              (Provider) classifiedGridActivitySubcomponentFactoryProvider)
          .put(
              CharityDetailsActivity.class,
              (Provider) charityDetailsActivitySubcomponentFactoryProvider)
          .put(
              UserSavedClassifiedFragment.class,
              (Provider) userSavedClassifiedFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A new dispatcher per call; the activity and its fragment each receive a separate dispatcher
     * built from identical entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Sets base-activity members and the logged-in members; only the dispatcher is specific to
     * this activity.
     */
    private UserSavedClassifiedActivity injectUserSavedClassifiedActivity(
        UserSavedClassifiedActivity instance) {
      DaggerAppCompatActivity_MembersInjector
          .injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector
          .injectBus(
              instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector
          .injectPreferenceStore(
              instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector
          .injectDeveloperSettingsNavigator(
              instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector
          .injectFeatureNavigator(
              instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector
          .injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector
          .injectPerformanceTracker(
              instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector
          .injectAuthRepository(
              instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector
          .injectAppConfigurationStore(
              instance, DoubleCheck.lazy(appConfigStoreProvider));
      LoggedInActivity_MembersInjector
          .injectLaunchControlStore(
              instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector
          .injectCurrentUserRepository(
              instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector
          .injectGqlCurrentUserRepository(
              instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector
          .injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector
          .injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector
          .injectWebviewJavascriptInterfaceRegistry(
              instance,
              DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector
          .injectConfigurationRepository(
              instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector
          .injectBusinessOnboardingNavigator(
              instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector
          .injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector
          .injectApiConfigurationManager(
              instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector
          .injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }

    /**
     * Installs the single fragment provider; each get creates a new
     * UserSavedClassifiedFragmentSubcomponentFactory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserSavedClassifiedActivity userSavedClassifiedActivity) {
      this.userSavedClassifiedFragmentSubcomponentFactoryProvider =
          new Provider<
              UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment
                  .UserSavedClassifiedFragmentSubcomponent.Factory>() {
            @Override
            public UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment
                    .UserSavedClassifiedFragmentSubcomponent.Factory
                get() {
              return new UserSavedClassifiedFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(UserSavedClassifiedActivity arg0) {
      injectUserSavedClassifiedActivity(arg0);
    }
  }

  /**
   * Injects the discount confirmation activity with base-activity members plus a classified
   * repository and analytics; it declares no fragment factories.
   */
  private final class ClassifiedDiscountConfirmationActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity.ClassifiedDiscountConfirmationActivitySubcomponent {
    private ClassifiedDiscountConfirmationActivitySubcomponentImpl(ClassifiedDiscountConfirmationActivity activityParam) {

    }

    /**
     * Reuses the component-level 14-entry activity map, so no fragment class is a key in this
     * activity's dispatcher.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerClassifiedsComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Builds a new KruxTracking for the analytics object of this activity.
     */
    private KruxTracking kruxTracking() {
      return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
    }

    private ClassifiedAnalytics classifiedAnalytics() {
      return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
    }

    /**
     * Sets fewer members than the logged-in activity scopes: the dispatcher, the four
     * BaseWelrotraActivity members, then two members of its own.
     */
    private ClassifiedDiscountConfirmationActivity injectClassifiedDiscountConfirmationActivity(
        ClassifiedDiscountConfirmationActivity instance) {
      DaggerAppCompatActivity_MembersInjector
          .injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector
          .injectBus(
              instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector
          .injectPreferenceStore(
              instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector
          .injectDeveloperSettingsNavigator(
              instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector
          .injectFeatureNavigator(
              instance, DoubleCheck.lazy(feedNavigatorProvider));
      // The repository is read from GQLReposComponent at injection time, not wrapped in a Lazy
      // like the base-activity members above.
      ClassifiedDiscountConfirmationActivity_MembersInjector
          .injectClassifiedRepository(
              instance,
              Preconditions.checkNotNullFromComponent(gQLReposComponent.classifiedsRepository()));
      // Only the BaseWelrotraActivity bindings are injected before these. None of the
      // LoggedInActivity bindings used by the saved-listing activity are set here.
      ClassifiedDiscountConfirmationActivity_MembersInjector
          .injectClassifiedAnalytics(instance, classifiedAnalytics());
      return instance;
    }

    @Override
    public void inject(ClassifiedDiscountConfirmationActivity activity) {
      injectClassifiedDiscountConfirmationActivity(activity);
    }
  }

  /**
   * Creates the mark-buyer activity subcomponent after rejecting a null activity.
   */
  private final class MarkBuyerActivitySubcomponentFactory implements ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent create(MarkBuyerActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MarkBuyerActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Scope for EbayDetailsActivity, adding EbayDetailsRootFragment as its only fragment.
   */
  private final class EbayDetailsActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributeEbayDetailsActivity.EbayDetailsActivitySubcomponent {
    private Provider<EbayDetailsRootFragmentModule_EbayDetailRootFragment.EbayDetailsRootFragmentSubcomponent.Factory> ebayDetailsRootFragmentSubcomponentFactoryProvider;

    /**
     * Runs initialize so the root fragment provider is set before the dispatcher map is built.
     */
    private EbayDetailsActivitySubcomponentImpl(EbayDetailsActivity ebayDetailsActivityParam) {
      initialize(ebayDetailsActivityParam);

    }

    /**
     * 15 entries: the 14 activities plus EbayDetailsRootFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsRootFragment.class, (Provider) ebayDetailsRootFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The typed emptyMap spells out the string-keyed map's type; it behaves the same as the
     * untyped emptyMap used elsewhere.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EbayDetailsActivity ebayDetailsActivityParam) {
      // Each get returns a new EbayDetailsRootFragmentSubcomponentFactory bound to this activity
      // scope.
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
     * Returns the instance it was given; the annotation marks that callers such as inject may
     * discard the result.
     */
    @CanIgnoreReturnValue
    private EbayDetailsActivity injectEbayDetailsActivity(EbayDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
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
     * Creates the root fragment subcomponent with a new ClassifiedAdTrackerModule per create call,
     * so each root fragment's tracking is built from its own module instance.
     */
    private final class EbayDetailsRootFragmentSubcomponentFactory implements EbayDetailsRootFragmentModule_EbayDetailRootFragment.EbayDetailsRootFragmentSubcomponent.Factory {
      @Override
      public EbayDetailsRootFragmentModule_EbayDetailRootFragment.EbayDetailsRootFragmentSubcomponent create(
          EbayDetailsRootFragment ebayDetailsRootFragmentParam) {
        Preconditions.checkNotNull(ebayDetailsRootFragmentParam);
        return new EbayDetailsRootFragmentSubcomponentImpl(new ClassifiedAdTrackerModule(), ebayDetailsRootFragmentParam);
      }
    }

    /**
     * Keeps only the module; the fragment argument is not stored because no binding here needs it.
     */
    private final class EbayDetailsRootFragmentSubcomponentImpl implements EbayDetailsRootFragmentModule_EbayDetailRootFragment.EbayDetailsRootFragmentSubcomponent {
      private final ClassifiedAdTrackerModule classifiedAdTrackerModule;

      private EbayDetailsRootFragmentSubcomponentImpl(ClassifiedAdTrackerModule classifiedAdTrackerModuleParam,
          EbayDetailsRootFragment ebayDetailsRootFragmentParam) {
        this.classifiedAdTrackerModule = classifiedAdTrackerModuleParam;
      }

      /**
       * Builds ClassifiedEbayItemTracking from the module, tracking and adsUseCases; a new object
       * per call.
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
        // Uses the activity scope's dispatcher, so this fragment shares the 15-entry map; it has
        // no child scope of its own.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, EbayDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        EbayDetailsRootFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
        EbayDetailsRootFragment_MembersInjector.injectClassifiedEbayItemTracking(instance, classifiedEbayItemTracking());
        return instance;
      }
    }
  }

  /**
   * Scope for ClassifiedDetailsActivity with two fragment types: the details root fragment, which
   * has its own child scope, and SellForGoodCharityDetailsFragment, which has none.
   */
  private final class ClassifiedDetailsActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributeClassifiedDetailsActivity.ClassifiedDetailsActivitySubcomponent {
    private Provider<ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment.ClassifiedDetailsRootFragmentSubcomponent.Factory> classifiedDetailsRootFragmentSubcomponentFactoryProvider;

    private Provider<ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory> sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider;

    /**
     * 16 entries: the 14 activities plus the root fragment and the charity-details fragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(ClassifiedCategoryFilterActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(ClassifiedDetailsRootFragment.class, (Provider) classifiedDetailsRootFragmentSubcomponentFactoryProvider).put(SellForGoodCharityDetailsFragment.class, (Provider) sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Sets both fragment providers; the unchecked warning is suppressed for the generic Provider
     * creation.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ClassifiedDetailsActivity arg0) {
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

    private ClassifiedDetailsActivity injectClassifiedDetailsActivity(
        ClassifiedDetailsActivity instance) {
      // Members are set from the base class down: dagger support, then BaseWelrotraActivity, then
      // LoggedInActivity. Keep this order so that base-class fields are filled before subclass
      // fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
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
     * Creates the charity-details subcomponent for this activity scope after a null check.
     */
    private final class CDRFM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentFactory implements ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory {
      @Override
      public ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent create(
          SellForGoodCharityDetailsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CDRFM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Creates the root fragment subcomponent; the fragment is passed through and stored there.
     */
    private final class ClassifiedDetailsRootFragmentSubcomponentFactory implements ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment.ClassifiedDetailsRootFragmentSubcomponent.Factory {
      @Override
      public ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment.ClassifiedDetailsRootFragmentSubcomponent create(
          ClassifiedDetailsRootFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ClassifiedDetailsRootFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Scope for one ClassifiedDetailsRootFragment. The fragment is stored in both
     * classifiedDetailsRootFragment and arg0, and arg0 is what the child details fragment receives
     * as its root listener.
     */
    private final class ClassifiedDetailsRootFragmentSubcomponentImpl implements ClassifiedDetailsRootFragmentModule_ClassifiedDetailsRootFragment.ClassifiedDetailsRootFragmentSubcomponent {
      private final ClassifiedDetailsRootFragment classifiedDetailsRootFragment;

      /**
       * Assigned in initialize; the 17-entry map below reads it for ClassifiedDetailsFragment.
       */
      private Provider<ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment.ClassifiedDetailsFragmentSubcomponent.Factory> classifiedDetailsFragmentSubcomponentFactoryProvider;

      /**
       * A new dispatcher over the 17-entry map per call; both the root fragment and its child
       * details fragment are injected with one.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),Collections.emptyMap());
      }

      /**
       * Each get of this provider builds a new ClassifiedDetailsFragmentSubcomponentFactory.
       */
      private void initialize(final ClassifiedDetailsRootFragment classifiedDetailsRootFragmentParam) {
        this.classifiedDetailsFragmentSubcomponentFactoryProvider = new Provider<ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment.ClassifiedDetailsFragmentSubcomponent.Factory>(){
          @Override
          public ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment.ClassifiedDetailsFragmentSubcomponent.Factory get() {
            return new ClassifiedDetailsFragmentSubcomponentFactory() ;
          }
        };
      }

      @Override
      public void inject(ClassifiedDetailsRootFragment rootFragment) {
        injectClassifiedDetailsRootFragment(rootFragment);
      }

      /**
       * The root fragment receives only the dispatcher and the bus; its ClassifiedDetailsFragment
       * child carries all the feature members.
       */
      private ClassifiedDetailsRootFragment injectClassifiedDetailsRootFragment(ClassifiedDetailsRootFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        return instance;
      }

      /**
       * Creates the details fragment subcomponent with a new ClassifiedAdTrackerModule, so every
       * details fragment builds its trackers from its own module.
       */
      private final class ClassifiedDetailsFragmentSubcomponentFactory implements ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment.ClassifiedDetailsFragmentSubcomponent.Factory {
        @Override
        public ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment.ClassifiedDetailsFragmentSubcomponent create(ClassifiedDetailsFragment classifiedDetailsFragment) {
          Preconditions.checkNotNull(classifiedDetailsFragment);
          return new ClassifiedDetailsFragmentSubcomponentI(new ClassifiedAdTrackerModule(), classifiedDetailsFragment);
        }
      }

      /**
       * Keeps the fragment for the controller and the module for the tracking factory calls.
       */
      private final class ClassifiedDetailsFragmentSubcomponentI implements ClassifiedDetailsFragmentModule_ClassifiedDetailsFragment.ClassifiedDetailsFragmentSubcomponent {
        private final ClassifiedDetailsFragment arg0;

        private final ClassifiedAdTrackerModule classifiedAdTrackerModule;

        private ClassifiedDetailsFragmentSubcomponentI(ClassifiedAdTrackerModule classifiedAdTrackerModuleParam, ClassifiedDetailsFragment fragmentParam) {
          this.arg0 = fragmentParam;
          this.classifiedAdTrackerModule = classifiedAdTrackerModuleParam;
        }

        /**
         * Builds a new KruxTracking on each call for the details fragment's analytics.
         */
        private KruxTracking kruxTracking() {
          return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
        }

        private ClassifiedAnalytics classifiedAnalytics() {
          return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
        }

        /**
         * Passes the details fragment for two constructor parameters, plus the context, app config
         * store and verification bottom sheet, all read now.
         */
        private ClassifiedDetailsEpoxyController classifiedDetailsEpoxyController() {
          return new ClassifiedDetailsEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.context()), arg0, arg0, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
        }

        /**
         * Built from five parent-component values. The same construction appears in the section
         * and main-feed scopes, each making its own presenter.
         */
        private ClassifiedSafetyPresenter classifiedSafetyPresenter() {
          return new ClassifiedSafetyPresenter(Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
        }

        /**
         * A new ClassifiedEbayItemTracking per call, from the shared module, tracking and
         * adsUseCases.
         */
        private ClassifiedEbayItemTracking classifiedEbayItemTracking() {
          return ClassifiedAdTrackerModule_EbayItemTrackingFactory.ebayItemTracking(classifiedAdTrackerModule, Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()));
        }

        /**
         * A new ClassifiedNamplusItemTracking per call, built the same way as the eBay item
         * tracking.
         */
        private ClassifiedNamplusItemTracking classifiedNamplusItemTracking() {
          return ClassifiedAdTrackerModule_NamplusItemTrackingFactory.namplusItemTracking(classifiedAdTrackerModule, Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()));
        }

        /**
         * Builds its own eBay and Namplus item trackers, so the click listener does not share them
         * with the eBay item tracker injected into the fragment separately.
         */
        private ClassifiedAdClickListener classifiedAdClickListener() {
          return new ClassifiedAdClickListener(classifiedEbayItemTracking(), classifiedNamplusItemTracking(), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
        }

        /**
         * classifiedAdSession() is the component's public method and returns a new
         * ClassifiedAdSession on each call, so this tracker gets a session of its own.
         */
        private EbayAdImpressionTracker ebayAdImpressionTracker() {
          return ClassifiedAdTrackerModule_EbayAdImpressionTrackerFactory.ebayAdImpressionTracker(classifiedAdTrackerModule, classifiedAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
        }

        private AsyncAdImpressionTracker asyncAdImpressionTracker() {
          return ClassifiedAdTrackerModule_AsyncAdImpressionTrackerFactory.asyncAdImpressionTracker(classifiedAdTrackerModule, classifiedAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
        }

        private GamOrFlurryAdImpressionTracker gamOrFlurryAdImpressionTracker() {
          return ClassifiedAdTrackerModule_GamOrFlurryImpresionTrackerFactory.gamOrFlurryImpresionTracker(classifiedAdTrackerModule, classifiedAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
        }

        private NamplusAdImpressionTracker namplusAdImpressionTracker() {
          return ClassifiedAdTrackerModule_NamplusAdImpressionTrackerFactory.namplusAdImpressionTracker(classifiedAdTrackerModule, classifiedAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
        }

        /**
         * Calls four tracker builders in order, and each calls classifiedAdSession(), so one
         * ClassifiedAdTracker holds trackers built on four distinct sessions, all from the same
         * module instance.
         */
        private ClassifiedAdTracker classifiedAdTracker() {
          return new ClassifiedAdTracker(ebayAdImpressionTracker(), asyncAdImpressionTracker(), gamOrFlurryAdImpressionTracker(), namplusAdImpressionTracker());
        }

        @Override
        public void inject(ClassifiedDetailsFragment fragment) {
          injectClassifiedDetailsFragment(fragment);
        }

        /**
         * Nineteen members set in sequence. Each eager lookup that returns null throws and leaves
         * the remaining members unset.
         */
        private ClassifiedDetailsFragment injectClassifiedDetailsFragment(ClassifiedDetailsFragment instance) {
          // Uses the root fragment scope's 17-entry dispatcher, so fragments nested in the details
          // fragment resolve against the root scope.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ClassifiedDetailsRootFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
          ClassifiedDetailsFragment_MembersInjector.injectClassifiedDetailsEpoxyController(instance, classifiedDetailsEpoxyController());
          // The root listener is the ClassifiedDetailsRootFragment held in the root scope's arg0.
          ClassifiedDetailsFragment_MembersInjector.injectClassifiedDetailsRootListener(instance, ClassifiedDetailsRootFragmentSubcomponentImpl.this.arg0);
          ClassifiedDetailsFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
          ClassifiedDetailsFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
          ClassifiedDetailsFragment_MembersInjector.injectClassifiedSafetyPresenter(instance, classifiedSafetyPresenter());
          ClassifiedDetailsFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
          ClassifiedDetailsFragment_MembersInjector.injectClassifiedAdTracker(instance, classifiedAdTracker());
          ClassifiedDetailsFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
          // This eBay item tracker is a separate instance from the one inside the click listener
          // set next.
          ClassifiedDetailsFragment_MembersInjector.injectEbayItemTracker(instance, classifiedEbayItemTracking());
          ClassifiedDetailsFragment_MembersInjector.injectClassifiedAdClickListener(instance, classifiedAdClickListener());
          ClassifiedDetailsFragment_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileNavigator()));
          ClassifiedDetailsFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
          ClassifiedDetailsFragment_MembersInjector.injectChatNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.chatNavigator()));
          ClassifiedDetailsFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
          ClassifiedDetailsFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
          ClassifiedDetailsFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
          return instance;
        }
      }

      /**
       * Stores the fragment in both fields before initialize, so the final fields are assigned
       * before any inner provider exists.
       */
      private ClassifiedDetailsRootFragmentSubcomponentImpl(
          ClassifiedDetailsRootFragment classifiedDetailsRootFragment) {
        this.classifiedDetailsRootFragment = classifiedDetailsRootFragment;
        this.arg0 = classifiedDetailsRootFragment;

        initialize(classifiedDetailsRootFragment);

      }

      /**
       * 17 entries: 14 activities, the two fragments from the activity scope, and
       * ClassifiedDetailsFragment from this root scope.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17).put(ClassifiedCategoryFilterActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(ClassifiedDetailsRootFragment.class, (Provider) ClassifiedDetailsActivitySubcomponentImpl.this.classifiedDetailsRootFragmentSubcomponentFactoryProvider).put(SellForGoodCharityDetailsFragment.class, (Provider) ClassifiedDetailsActivitySubcomponentImpl.this.sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider).put(ClassifiedDetailsFragment.class, (Provider) classifiedDetailsFragmentSubcomponentFactoryProvider).build();
      }
      /**
       * Same object as classifiedDetailsRootFragment; declared after the methods that read it.
       */
      private final ClassifiedDetailsRootFragment arg0;
    }

    /**
     * Charity details fragment scope inside ClassifiedDetailsActivity; it stores nothing and uses
     * the activity's 16-entry dispatcher.
     */
    private final class CDRFM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentImpl implements ClassifiedDetailsRootFragmentModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent {
      private CDRFM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentImpl(
          SellForGoodCharityDetailsFragment arg0) {
      }

      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.appConfigStore()));
      }

      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), kruxTracking());
      }

      @Override
      public void inject(SellForGoodCharityDetailsFragment arg0) {
        injectSellForGoodCharityDetailsFragment(arg0);
      }

      private SellForGoodCharityDetailsFragment injectSellForGoodCharityDetailsFragment(
          SellForGoodCharityDetailsFragment instance) {
        // Resolves the dispatcher from the activity scope, not from the root fragment scope, since
        // this fragment is listed directly in the activity's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ClassifiedDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
        SellForGoodCharityDetailsFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        return instance;
      }
    }

    /**
     * Runs initialize so both fragment providers are set before the activity's dispatcher map is
     * built.
     */
    private ClassifiedDetailsActivitySubcomponentImpl(ClassifiedDetailsActivity classifiedDetailsActivityParam) {
      initialize(classifiedDetailsActivityParam);
    }
  }

  /**
   * Creates the details activity subcomponent after rejecting a null activity.
   */
  private final class ClassifiedDetailsActivitySubcomponentFactory implements ClassifiedsContributorModule_ContributeClassifiedDetailsActivity.ClassifiedDetailsActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ContributeClassifiedDetailsActivity.ClassifiedDetailsActivitySubcomponent create(ClassifiedDetailsActivity classifiedDetailsActivity) {
      Preconditions.checkNotNull(classifiedDetailsActivity);
      return new ClassifiedDetailsActivitySubcomponentImpl(classifiedDetailsActivity);
    }
  }

  /**
   * Scope for SocialShareConfirmationActivity, adding SocialShareConfirmationFragment as its only
   * fragment.
   */
  private final class SocialShareConfirmationActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity.SocialShareConfirmationActivitySubcomponent {
    private Provider<SocialShareConfirmationFragmentModule_SocialShareFragment.SocialShareConfirmationFragmentSubcomponent.Factory> socialShareConfirmationFragmentSubcomponentFactoryProvider;

    /**
     * Runs initialize so the fragment provider is set before injection.
     */
    private SocialShareConfirmationActivitySubcomponentImpl(SocialShareConfirmationActivity socialShareConfirmationActivityParam) {

      initialize(socialShareConfirmationActivityParam);
    }

    /**
     * 15 entries: the 14 activities plus SocialShareConfirmationFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) charityDetailsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationFragment.class, (Provider) socialShareConfirmationFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Installs the fragment provider; each get returns a new
     * SocialShareConfirmationFragmentSubcomponentFactory.
     */
    private void initialize(final SocialShareConfirmationActivity socialShareConfirmationActivity) {
      this.socialShareConfirmationFragmentSubcomponentFactoryProvider = new Provider<SocialShareConfirmationFragmentModule_SocialShareFragment.SocialShareConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public SocialShareConfirmationFragmentModule_SocialShareFragment.SocialShareConfirmationFragmentSubcomponent.Factory get() {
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
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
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
     * Creates the share-confirmation fragment subcomponent after a null check.
     */
    private final class SocialShareConfirmationFragmentSubcomponentFactory implements SocialShareConfirmationFragmentModule_SocialShareFragment.SocialShareConfirmationFragmentSubcomponent.Factory {
      @Override
      public SocialShareConfirmationFragmentModule_SocialShareFragment.SocialShareConfirmationFragmentSubcomponent create(
          SocialShareConfirmationFragment socialShareConfirmationFragment) {
        Preconditions.checkNotNull(socialShareConfirmationFragment);
        return new SocialShareConfirmationFragmentSubcomponentImpl(socialShareConfirmationFragment);
      }
    }

    /**
     * Keeps no fragment reference; every member is read from CoreComponent or built by the
     * analytics helpers.
     */
    private final class SocialShareConfirmationFragmentSubcomponentImpl implements SocialShareConfirmationFragmentModule_SocialShareFragment.SocialShareConfirmationFragmentSubcomponent {
      private SocialShareConfirmationFragmentSubcomponentImpl(
          SocialShareConfirmationFragment socialShareConfirmationFragment) {
      }

      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.appConfigStore()));
      }

      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), kruxTracking());
      }

      @Override
      public void inject(SocialShareConfirmationFragment socialShareConfirmationFragment) {
        injectSocialShareConfirmationFragment(socialShareConfirmationFragment);
      }

      private SocialShareConfirmationFragment injectSocialShareConfirmationFragment(
          SocialShareConfirmationFragment instance) {
        // The dispatcher is the activity scope's, qualified explicitly from this inner class.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SocialShareConfirmationActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
        TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        // Navigator, API configuration manager and launch control store are read now; a null from
        // any stops the remaining members.
        SocialShareConfirmationFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.classifiedsNavigator()));
        SocialShareConfirmationFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.apiConfigManager()));
        SocialShareConfirmationFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.launchControlStore()));
        return instance;
      }
    }
  }

  /**
   * Creates the share-confirmation activity subcomponent after rejecting a null activity.
   */
  private final class SocialShareConfirmationActivitySubcomponentFactory implements ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity.SocialShareConfirmationActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity.SocialShareConfirmationActivitySubcomponent create(
        SocialShareConfirmationActivity socialShareConfirmationActivity) {
      Preconditions.checkNotNull(socialShareConfirmationActivity);
      return new SocialShareConfirmationActivitySubcomponentImpl(socialShareConfirmationActivity);
    }
  }

  /**
   * Same fragment wiring as UserListingActivitySubcomponentImpl: UserListingFragment is the only
   * added class, and its members are injected identically.
   */
  private final class UserClassifiedListingsActivitySubcomponentImpl implements
      ClassifiedsContributorModule_ContributeUserListingsActivity.UserClassifiedListingsActivitySubcomponent {
    private Provider<UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent.Factory> userListingFragmentSubcomponentFactoryProvider;

    private UserClassifiedListingsActivitySubcomponentImpl(
        UserClassifiedListingsActivity userClassifiedListingsActivity) {
      // Runs initialize before the activity's map can be built, so the UserListingFragment entry
      // is never null.
      initialize(userClassifiedListingsActivity);
    }

    /**
     * 15 entries: the 14 activities plus UserListingFragment, mapped to this scope's own provider.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(UserListingFragment.class, (Provider) userListingFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each get returns a new UserListingFragmentSubcomponentFactory bound to this activity scope.
     */
    private void initialize(final UserClassifiedListingsActivity activity) {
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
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
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }

    /**
     * Creates the fragment subcomponent after rejecting a null fragment; one per fragment
     * instance.
     */
    private final class UserListingFragmentSubcomponentFactory implements UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent.Factory {
      @Override
      public UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent create(
          UserListingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new UserListingFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no fragment reference; its members are fetched from the parent components at injection
     * time.
     */
    private final class UserListingFragmentSubcomponentImpl implements UserListingFragmentModule_ContributeUserListingFragment.UserListingFragmentSubcomponent {
      private UserListingFragmentSubcomponentImpl(UserListingFragment instance) {

      }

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
        // Uses this activity scope's dispatcher, so a fragment here resolves against this scope,
        // not against UserListingActivity's.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, UserClassifiedListingsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        UserListingFragment_MembersInjector.injectClassifiedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
        UserListingFragment_MembersInjector.injectChatNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.chatNavigator()));
        UserListingFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
        UserListingFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
        UserListingFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
        UserListingFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
        UserListingFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
        return instance;
      }
    }

  }

  /**
   * Creates the eBay details activity subcomponent after a null check.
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
   * Creates the main feed activity subcomponent after a null check.
   */
  private final class ClassifiedMainFeedActivitySubcomponentFactory implements ClassifiedsContributorModule_ClassifiedMainFeedActivity.ClassifiedMainFeedActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ClassifiedMainFeedActivity.ClassifiedMainFeedActivitySubcomponent create(
        ClassifiedMainFeedActivity classifiedMainFeedParam) {
      Preconditions.checkNotNull(classifiedMainFeedParam);
      return new ClassifiedMainFeedActivitySubcomponentImpl(classifiedMainFeedParam);
    }
  }

  /**
   * Assigned in initialize; used by the LoggedInActivity lazy and by the BottomNavigationPresenter
   * factory.
   */
  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  /**
   * Consumed only by the BottomNavigationPresenter factory; fragment analytics calls
   * coreComponent.tracking() directly instead.
   */
  private Provider<Tracking> trackingProvider;

  /**
   * Consumed only by the BottomNavigationPresenter factory in the section and main-feed fragment
   * scopes.
   */
  private Provider<LeadsRepository> leadsRepositoryProvider;

  /**
   * Fills every component-level provider once, from the constructor. The factory providers come
   * first and the bridge providers after; the factory providers' get methods run only later, so
   * their order against the bridges does not matter.
   */
  private void initialize(final CoreComponent coreComponentParam,
      final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam,
      final WebviewComponent webviewComponentParam, final AdsComponent adsComponentParam) {
    // Each anonymous provider returns a new factory object per get. The factory is an inner class
    // of this component, so the subcomponent it creates reads this component's fields.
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
    // launchControlStoreProvider is assigned inside the argument, so it exists before
    // ClassifiedsNavigatorImpl_Factory.create captures it. SingleCheck caches the first navigator
    // produced; under concurrent first calls it may build more than one.
    this.classifiedsNavigatorImplProvider = SingleCheck.provider(ClassifiedsNavigatorImpl_Factory.create(this.launchControlStoreProvider = new com_welrotra_inject_CoreComponent_launchControlStore(coreComponentParam)));
    // The bridge providers from here on wrap a single parent accessor each and add no caching; the
    // activity injectors wrap them in DoubleCheck.lazy.
    this.preferenceStoreProvider = new com_welrotra_inject_CoreComponent_preferenceStore(coreComponentParam);
    this.developerSettingsNavigatorProvider = new com_welrotra_inject_CoreComponent_developerSettingsNavigator(coreComponentParam);
    this.feedNavigatorProvider = new com_welrotra_inject_CoreComponent_feedNavigator(coreComponentParam);
    this.authStoreProvider = new com_welrotra_inject_CoreComponent_authStore(coreComponentParam);
    this.performanceTrackerProvider = new com_welrotra_inject_CoreComponent_performanceTracker(coreComponentParam);
    this.authRepositoryProvider = new com_welrotra_inject_CoreComponent_authRepository(coreComponentParam);
    this.appConfigStoreProvider = new com_welrotra_inject_CoreComponent_appConfigStore(coreComponentParam);
    this.currentUserRepositoryProvider = new com_welrotra_inject_CoreComponent_currentUserRepository(coreComponentParam);
    // The only current-user repository drawn from GQLReposComponent; currentUserRepositoryProvider
    // above reads CoreComponent instead.
    this.gqlCurrentUserRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(gQLReposComponentParam);
    this.contentStoreProvider = new com_welrotra_inject_CoreComponent_contentStore(coreComponentParam);
    this.lobbyNavigatorProvider = new com_welrotra_inject_CoreComponent_lobbyNavigator(coreComponentParam);
    // Wraps WebviewComponent's registry; fragments that need the registry read webviewComponent
    // directly rather than through this provider.
    this.webviewJavascriptInterfaceRegistryProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(webviewComponentParam);
    this.appConfigRepositoryProvider = new com_welrotra_inject_CoreComponent_appConfigRepository(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new com_welrotra_inject_CoreComponent_businessOnboardingNavigator(coreComponentParam);
    this.apiConfigManagerProvider = new com_welrotra_inject_CoreComponent_apiConfigManager(coreComponentParam);
    this.webviewStoreProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewStore(webviewComponentParam);
    // The survey, tracking, notification-center navigator and repository, groups navigator and
    // leads repository providers set from here serve only the BottomNavigationPresenter factory in
    // the section and main-feed fragment scopes.
    this.surveyRepositoryProvider = new com_welrotra_inject_CoreComponent_surveyRepository(coreComponentParam);
    this.trackingProvider = new com_welrotra_inject_CoreComponent_tracking(coreComponentParam);
    this.notificationCenterNavigatorProvider = new com_welrotra_inject_CoreComponent_notificationCenterNavigator(coreComponentParam);
    this.notificationCenterRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_notificationCenterRepository(gQLReposComponentParam);
    this.groupsNavigatorProvider = new com_welrotra_inject_CoreComponent_groupsNavigator(coreComponentParam);
    this.leadsRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_leadsRepository(gQLReposComponentParam);
  }

  /**
   * Builds a new dispatcher over the 14 activity entries on each call. An activity whose runtime
   * class is not a key cannot be injected through it.
   */
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Uses the same activity-only map, so no fragment class is a key here; fragments are injected
   * through the dispatchers set on their activities or parent fragments.
   */
  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Same activity-only map, so no service class is a key in the returned dispatcher.
   */
  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Same activity-only map, so no broadcast receiver class is a key in the returned dispatcher.
   */
  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Returns the SingleCheck provider itself, so callers share its cached ClassifiedsNavigatorImpl
   * when they call get.
   */
  @Override
  public Provider<ClassifiedsNavigatorImpl> navigator() {
    return classifiedsNavigatorImplProvider;
  }

  /**
   * Delegates to the private builder at the end of the class, which makes a new repository on each
   * call.
   */
  @Override
  public LocalMediaStorage localMediaStorage() {
    return localMediaStorageRepository();
  }

  @Override
  public ClassifiedAdSession classifiedAdSession() {
    // A new ClassifiedAdSession per call. The impression trackers in the fragment scopes call this
    // method once each, so no two trackers share a session.
    return new ClassifiedAdSession(Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()));
  }

  @Override
  public ClassifiedRepository classifiedRepository() {
    // Read from GQLReposComponent on each call and checked for null; nothing is cached here.
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.classifiedsRepository());
  }

  /**
   * Scope for CharityDetailsActivity, adding SellForGoodCharityDetailsFragment as its only
   * fragment.
   */
  private final class CharityDetailsActivitySubcomponentImpl implements ClassifiedsContributorModule_CharityDetailsActivity.CharityDetailsActivitySubcomponent {
    private Provider<CharityDetailsModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory> sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Sets the fragment provider; the unchecked warning is suppressed for the generic Provider
     * creation.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CharityDetailsActivity arg0) {
      this.sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider = new Provider<CharityDetailsModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory>() {
        @Override
        public CharityDetailsModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory get() {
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
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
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
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }

    /**
     * Creates the charity-details fragment subcomponent for this activity after a null check.
     */
    private final class CDM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentFactory implements CharityDetailsModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent.Factory {
      @Override
      public CharityDetailsModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent create(SellForGoodCharityDetailsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CDM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Stores nothing; the fragment gets the dispatcher, bus and analytics, the same three members
     * as in the other charity-details scopes.
     */
    private final class CDM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentImpl implements CharityDetailsModule_SellForGoodCharityDetailsFragment.SellForGoodCharityDetailsFragmentSubcomponent {
      private CDM_SFGCDF_SellForGoodCharityDetailsFragmentSubcomponentImpl(SellForGoodCharityDetailsFragment arg0) {


      }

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
        // Uses this activity scope's dispatcher, qualified explicitly from this inner class.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, CharityDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        SellForGoodCharityDetailsFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        return instance;
      }
    }

    /**
     * Runs initialize so the fragment provider is set before the dispatcher map can be built.
     */
    private CharityDetailsActivitySubcomponentImpl(CharityDetailsActivity charityDetailsActivity) {
      initialize(charityDetailsActivity);
    }

    /**
     * 15 entries: the 14 activities plus SellForGoodCharityDetailsFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) charityDetailsActivitySubcomponentFactoryProvider).put(SellForGoodCharityDetailsFragment.class, (Provider) sellForGoodCharityDetailsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }

  /**
   * Creates the charity-details activity subcomponent after rejecting a null activity.
   */
  private final class CharityDetailsActivitySubcomponentFactory implements ClassifiedsContributorModule_CharityDetailsActivity.CharityDetailsActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_CharityDetailsActivity.CharityDetailsActivitySubcomponent create(CharityDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CharityDetailsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Scope for ClassifiedGridActivity. Its grid fragment has two children of its own, the search
   * fragment and the result fragment.
   */
  private final class ClassifiedGridActivitySubcomponentImpl implements ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent {
    private ClassifiedGridActivitySubcomponentImpl(ClassifiedGridActivity arg0) {

      // Runs initialize so classifiedGridFragmentSubcomponentFactoryProvider, declared at the end
      // of this class, is set before the map reads it.
      initialize(arg0);

    }

    /**
     * Each get returns a new ClassifiedGridFragmentSubcomponentFactory bound to this activity
     * scope.
     */
    private void initialize(final ClassifiedGridActivity activity) {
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
     * Creates the grid fragment subcomponent after rejecting a null fragment.
     */
    private final class ClassifiedGridFragmentSubcomponentFactory implements ClassifiedGridFragmentModule_ClassifiedGridFragment.ClassifiedGridFragmentSubcomponent.Factory {

      @Override
      public ClassifiedGridFragmentModule_ClassifiedGridFragment.ClassifiedGridFragmentSubcomponent create(ClassifiedGridFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ClassifiedGridFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Scope for one ClassifiedGridFragment. The fragment is kept in both classifiedGridFragment
     * and arg0; the search child reads the first and the result child reads the second, so both
     * get the same object.
     */
    private final class ClassifiedGridFragmentSubcomponentImpl implements ClassifiedGridFragmentModule_ClassifiedGridFragment.ClassifiedGridFragmentSubcomponent {

      private final ClassifiedGridFragment classifiedGridFragment;

      private Provider<ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent.Factory> classifiedSearchFragmentSubcomponentFactoryProvider;

      private Provider<ClassifiedGridModule_ClassifiedGridResultFragment.ClassifiedGridResultFragmentSubcomponent.Factory> classifiedGridResultFragmentSubcomponentFactoryProvider;

      private ClassifiedGridFragmentSubcomponentImpl(ClassifiedGridFragment classifiedGridFragmentParam) {

        // Both final fields are assigned before initialize, so the child providers created there
        // can rely on them at injection time.
        this.classifiedGridFragment = classifiedGridFragmentParam;
        this.arg0 = classifiedGridFragmentParam;
        initialize(classifiedGridFragmentParam);

      }

      /**
       * Sets the two child providers the 17-entry map reads; each get returns a new factory.
       */
      private void initialize(final ClassifiedGridFragment classifiedGridFragmentParam) {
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
        // 17 entries: 14 activities, ClassifiedGridFragment from the activity scope, then
        // ClassifiedGridResultFragment and ClassifiedSearchFragment.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17).put(ClassifiedCategoryFilterActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(ClassifiedGridFragment.class, (Provider) ClassifiedGridActivitySubcomponentImpl.this.classifiedGridFragmentSubcomponentFactoryProvider).put(ClassifiedGridResultFragment.class, (Provider) classifiedGridResultFragmentSubcomponentFactoryProvider).put(ClassifiedSearchFragment.class, (Provider) classifiedSearchFragmentSubcomponentFactoryProvider).build();
      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      @Override
      public void inject(ClassifiedGridFragment fragment) {
        injectClassifiedGridFragment(fragment);
      }

      /**
       * The grid fragment itself is injected with its own scope's dispatcher, so its two children
       * resolve against the 17-entry map.
       */
      private ClassifiedGridFragment injectClassifiedGridFragment(ClassifiedGridFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
        TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        // The repository and the browser are read now from their parents; a null from either stops
        // the remaining members.
        ClassifiedGridFragment_MembersInjector.injectClassifiedRepository(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.gQLReposComponent.classifiedsRepository()));
        ClassifiedGridFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.webviewComponent.browser()));
        return instance;
      }

      /**
       * Shared by the grid fragment and its two children through the enclosing instance; each call
       * builds a new KruxTracking.
       */
      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.appConfigStore()));
      }

      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), kruxTracking());
      }

      /**
       * Stores nothing; its dispatcher and analytics come from the grid fragment scope.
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
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ClassifiedGridFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
          TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, ClassifiedGridFragmentSubcomponentImpl.this.classifiedAnalytics());
          ClassifiedSearchFragment_MembersInjector.injectSearchHandler(instance, ClassifiedGridFragmentSubcomponentImpl.this.classifiedGridFragment);
          return instance;
        }
      }
      /**
       * Same object as classifiedGridFragment; read as the grid listener of the result fragment.
       */
      private final ClassifiedGridFragment arg0;

      /**
       * Creates the search subcomponent after rejecting a null fragment.
       */
      private final class ClassifiedSearchFragmentSubcomponentFactory implements ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent.Factory {
        @Override
        public ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent create(
            ClassifiedSearchFragment classifiedSearchFragment) {
          Preconditions.checkNotNull(classifiedSearchFragment);
          return new ClassifiedSearchFragmentSubcomponentI(classifiedSearchFragment);
        }
      }

      /**
       * Keeps only the ad tracker module passed in by the factory; the result fragment itself is
       * not stored.
       */
      private final class ClassifiedGridResultFragmentSubcomponentI implements ClassifiedGridModule_ClassifiedGridResultFragment.ClassifiedGridResultFragmentSubcomponent {
        private final ClassifiedAdTrackerModule classifiedAdTrackerModule;

        private ClassifiedGridResultFragmentSubcomponentI(ClassifiedAdTrackerModule classifiedAdTrackerModuleParam,
            ClassifiedGridResultFragment classifiedGridResultFragmentParam) {
          this.classifiedAdTrackerModule = classifiedAdTrackerModuleParam;
        }

        /**
         * Calls the component's classifiedAdSession(), so this tracker gets its own new session.
         */
        private EbayAdImpressionTracker ebayAdImpressionTracker() {
          return ClassifiedAdTrackerModule_EbayAdImpressionTrackerFactory.ebayAdImpressionTracker(classifiedAdTrackerModule, DaggerClassifiedsComponent.this.classifiedAdSession(), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.contentStore()));
        }

        private AsyncAdImpressionTracker asyncAdImpressionTracker() {
          return ClassifiedAdTrackerModule_AsyncAdImpressionTrackerFactory.asyncAdImpressionTracker(classifiedAdTrackerModule, DaggerClassifiedsComponent.this.classifiedAdSession(), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.contentStore()));
        }

        private GamOrFlurryAdImpressionTracker gamOrFlurryAdImpressionTracker() {
          return ClassifiedAdTrackerModule_GamOrFlurryImpresionTrackerFactory.gamOrFlurryImpresionTracker(classifiedAdTrackerModule, DaggerClassifiedsComponent.this.classifiedAdSession(), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.contentStore()));
        }

        private NamplusAdImpressionTracker namplusAdImpressionTracker() {
          return ClassifiedAdTrackerModule_NamplusAdImpressionTrackerFactory.namplusAdImpressionTracker(classifiedAdTrackerModule, DaggerClassifiedsComponent.this.classifiedAdSession(), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.contentStore()));
        }

        /**
         * Four builder calls in order, each with its own new session, all sharing this
         * subcomponent's module.
         */
        private ClassifiedAdTracker classifiedAdTracker() {
          return new ClassifiedAdTracker(ebayAdImpressionTracker(), asyncAdImpressionTracker(), gamOrFlurryAdImpressionTracker(), namplusAdImpressionTracker());
        }

        /**
         * A new eBay item tracking per call, used only inside the click listener here.
         */
        private ClassifiedEbayItemTracking classifiedEbayItemTracking() {
          return ClassifiedAdTrackerModule_EbayItemTrackingFactory.ebayItemTracking(classifiedAdTrackerModule, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.adsComponent.adsUseCases()));
        }

        private ClassifiedNamplusItemTracking classifiedNamplusItemTracking() {
          return ClassifiedAdTrackerModule_NamplusItemTrackingFactory.namplusItemTracking(classifiedAdTrackerModule, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.tracking()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.adsComponent.adsUseCases()));
        }

        /**
         * Builds its item trackers itself, then takes the browser and app config store from the
         * parents.
         */
        private ClassifiedAdClickListener classifiedAdClickListener() {
          return new ClassifiedAdClickListener(classifiedEbayItemTracking(), classifiedNamplusItemTracking(), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.webviewComponent.browser()), Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.appConfigStore()));
        }

        @Override
        public void inject(ClassifiedGridResultFragment classifiedGridResultFragment) {
          injectClassifiedGridResultFragment(classifiedGridResultFragment);
        }

        /**
         * Ten members in order; the ad tracker and the click listener are built fresh for this
         * result fragment.
         */
        private ClassifiedGridResultFragment injectClassifiedGridResultFragment(
            ClassifiedGridResultFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ClassifiedGridFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.bus()));
          TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, ClassifiedGridFragmentSubcomponentImpl.this.classifiedAnalytics());
          ClassifiedGridResultFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.appConfigStore()));
          ClassifiedGridResultFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.apiConfigManager()));
          ClassifiedGridResultFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.coreComponent.classifiedsNavigator()));
          ClassifiedGridResultFragment_MembersInjector.injectClassifiedAdTracker(instance, classifiedAdTracker());
          ClassifiedGridResultFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(DaggerClassifiedsComponent.this.webviewComponent.browser()));
          ClassifiedGridResultFragment_MembersInjector.injectClassifiedAdClickListener(instance, classifiedAdClickListener());
          // The grid listener is the ClassifiedGridFragment held by the enclosing scope.
          ClassifiedGridResultFragment_MembersInjector.injectClassifiedGridListener(instance, ClassifiedGridFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }

      private final class ClassifiedGridResultFragmentSubcomponentFactory implements ClassifiedGridModule_ClassifiedGridResultFragment.ClassifiedGridResultFragmentSubcomponent.Factory {
        @Override
        public ClassifiedGridModule_ClassifiedGridResultFragment.ClassifiedGridResultFragmentSubcomponent create(
            ClassifiedGridResultFragment classifiedGridResultFragment) {
          Preconditions.checkNotNull(classifiedGridResultFragment);
          // A new ClassifiedAdTrackerModule per result fragment, so its trackers never share a
          // module with another fragment's.
          return new ClassifiedGridResultFragmentSubcomponentI(new ClassifiedAdTrackerModule(), classifiedGridResultFragment);
        }
      }
    }

    /**
     * 15 entries: the 14 activities plus ClassifiedGridFragment; the grid fragment's children are
     * listed only in the grid fragment scope.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) charityDetailsActivitySubcomponentFactoryProvider).put(ClassifiedGridFragment.class, (Provider) classifiedGridFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Declared last but assigned in initialize from the constructor, before any map reads it.
     */
    private Provider<ClassifiedGridFragmentModule_ClassifiedGridFragment.ClassifiedGridFragmentSubcomponent.Factory> classifiedGridFragmentSubcomponentFactoryProvider;

  }

  /**
   * Creates the grid activity subcomponent after rejecting a null activity.
   */
  private final class ClassifiedGridActivitySubcomponentFactory implements ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent create(
        ClassifiedGridActivity classifiedGridActivity) {
      Preconditions.checkNotNull(classifiedGridActivity);
      return new ClassifiedGridActivitySubcomponentImpl(classifiedGridActivity);
    }
  }

  /**
   * Scope for ClassifiedSectionActivity. Its section fragment adds two children, the feed fragment
   * and the search fragment.
   */
  private final class ClassifiedSectionActivitySubcomponentImpl implements ClassifiedsContributorModule_ClassifiedSectionActivity.ClassifiedSectionActivitySubcomponent {

    /**
     * Creates the section fragment subcomponent after rejecting a null fragment.
     */
    private final class ClassifiedSectionFragmentSubcomponentFactory implements ClassifiedSectionFragmentModule_ClassifiedSectionFragment.ClassifiedSectionFragmentSubcomponent.Factory {
      @Override
      public ClassifiedSectionFragmentModule_ClassifiedSectionFragment.ClassifiedSectionFragmentSubcomponent create(
          ClassifiedSectionFragment classifiedSectionFragment) {
        Preconditions.checkNotNull(classifiedSectionFragment);
        return new ClassifiedSectionFragmentSubcomponentImpl(classifiedSectionFragment);
      }
    }

    /**
     * Assigned by initialize; read by this activity's map and by the section fragment scope's
     * 17-entry map.
     */
    private Provider<ClassifiedSectionFragmentModule_ClassifiedSectionFragment.ClassifiedSectionFragmentSubcomponent.Factory> classifiedSectionFragmentSubcomponentFactoryProvider;

	  /**
	   * Superclass members are set before subclass members: DaggerAppCompatActivity, then
	   * BaseWelrotraActivity, then LoggedInActivity. Only the bus is resolved now. Every other
	   * dependency is a Lazy, so its provider runs on the first get() and that Lazy then returns
	   * the same value.
	   */
	  private ClassifiedSectionActivity injectClassifiedSectionActivity(ClassifiedSectionActivity instance) {
	    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
	    BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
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
	    LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
	    LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
	    LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
	    return instance;
	  }

	  /**
	   * Scope for one ClassifiedSectionFragment. arg0 keeps the fragment because both children use
	   * it: the search child as its handler, the feed child for three handler roles.
	   */
	  private final class ClassifiedSectionFragmentSubcomponentImpl
	      implements ClassifiedSectionFragmentModule_ClassifiedSectionFragment.ClassifiedSectionFragmentSubcomponent {
	    private Provider<ClassifiedFeedModule_ClassifiedFeedFragment.ClassifiedFeedFragmentSubcomponent.Factory> classifiedFeedFragmentSubcomponentFactoryProvider;

	    private Provider<ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent.Factory> classifiedSearchFragmentSubcomponentFactoryProvider;

	    private Provider<BottomNavigationPresenter.Factory> factoryProvider;

	    /**
	     * The section fragment, set in the constructor before initialize.
	     */
	    private final ClassifiedSectionFragment arg0;

      /**
       * Thirteen members in order; the navigation presenter factory comes from this scope's
       * SingleCheck provider and the rest are read or built now.
       */
      private ClassifiedSectionFragment injectClassifiedSectionFragment(
          ClassifiedSectionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        ClassifiedSectionFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
        ClassifiedSectionFragment_MembersInjector.injectClassifiedRepository(instance, Preconditions.checkNotNullFromComponent(gQLReposComponent.classifiedsRepository()));
        ClassifiedSectionFragment_MembersInjector.injectChatNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.chatNavigator()));
        ClassifiedSectionFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
        ClassifiedSectionFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
        ClassifiedSectionFragment_MembersInjector.injectClassifiedSafetyPresenter(instance, classifiedSafetyPresenter());
        // The first get on this SingleCheck creates a BottomNavigationPresenter.Factory from
        // eleven component providers. Because this scope exists for one fragment, each section
        // fragment gets its own factory.
        ClassifiedSectionFragment_MembersInjector.injectNavigationPresenterFactory(instance, this.factoryProvider.get());
        ClassifiedSectionFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator()));
        ClassifiedSectionFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
        return instance;
      }

      /**
       * Stores nothing; the dispatcher, analytics and search handler come from the section
       * fragment scope.
       */
      private final class ClassifiedSearchFragmentSubcomponentI implements ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent {
        private ClassifiedSearchFragmentSubcomponentI(ClassifiedSearchFragment instance) {
        }

        @Override
        public void inject(ClassifiedSearchFragment instance) {
          injectClassifiedSearchFragment(instance);
        }

        private ClassifiedSearchFragment injectClassifiedSearchFragment(
            ClassifiedSearchFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ClassifiedSectionFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, ClassifiedSectionFragmentSubcomponentImpl.this.classifiedAnalytics());
          // The search handler here is the ClassifiedSectionFragment, not a grid fragment.
          ClassifiedSearchFragment_MembersInjector.injectSearchHandler(instance, ClassifiedSectionFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }

      private final class ClassifiedSearchFragmentSubcomponentFactory implements ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent.Factory {
        @Override
        public ClassifiedSearchFragmentModule_ClassifiedSearchFragment.ClassifiedSearchFragmentSubcomponent create(
            ClassifiedSearchFragment instance) {
          Preconditions.checkNotNull(instance);
          return new ClassifiedSearchFragmentSubcomponentI(instance);
        }
      }

      /**
       * Stores nothing; every role it injects is filled by the section fragment or read from
       * CoreComponent.
       */
      private final class ClassifiedFeedFragmentSubcomponentI implements ClassifiedFeedModule_ClassifiedFeedFragment.ClassifiedFeedFragmentSubcomponent {
        private ClassifiedFeedFragmentSubcomponentI(ClassifiedFeedFragment instance) {
        }

        @Override
        public void inject(ClassifiedFeedFragment instance) {
          injectClassifiedFeedFragment(instance);
        }

        private ClassifiedFeedFragment injectClassifiedFeedFragment(ClassifiedFeedFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ClassifiedSectionFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
          TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, ClassifiedSectionFragmentSubcomponentImpl.this.classifiedAnalytics());
          ClassifiedFeedFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator()));
          // The section fragment fills this tab listener and the two handler members set next, so
          // all three calls reach one object.
          ClassifiedFeedFragment_MembersInjector.injectClassifiedSectionTabListener(instance, ClassifiedSectionFragmentSubcomponentImpl.this.arg0);
          ClassifiedFeedFragment_MembersInjector.injectBrowseAllListingPromptHandler(instance, ClassifiedSectionFragmentSubcomponentImpl.this.arg0);
          ClassifiedFeedFragment_MembersInjector.injectLimitedAccessHandler(instance, ClassifiedSectionFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }

      /**
       * Creates the feed subcomponent after rejecting a null fragment.
       */
      private final class ClassifiedFeedFragmentSubcomponentFactory implements ClassifiedFeedModule_ClassifiedFeedFragment.ClassifiedFeedFragmentSubcomponent.Factory {
        @Override
        public ClassifiedFeedModule_ClassifiedFeedFragment.ClassifiedFeedFragmentSubcomponent create(
            ClassifiedFeedFragment instance) {
          Preconditions.checkNotNull(instance);
          return new ClassifiedFeedFragmentSubcomponentI(instance);
        }
      }

	    /**
	     * Stores the fragment before initialize so the final field is assigned first.
	     */
	    private ClassifiedSectionFragmentSubcomponentImpl(ClassifiedSectionFragment arg0) {
	      this.arg0 = arg0;
	      initialize(arg0);
	    }

	    @SuppressWarnings("unchecked")
	    private void initialize(final ClassifiedSectionFragment arg0) {
	      // Each get of this provider returns a new ClassifiedFeedFragmentSubcomponentFactory
	      // bound to this section scope.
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
	      // Wraps the eleven component providers in SingleCheck, so within this scope the factory
	      // is built at most once on ordinary single-threaded use.
	      this.factoryProvider = SingleCheck.provider(BottomNavigationPresenter_Factory_Factory.create(preferenceStoreProvider, appConfigStoreProvider, launchControlStoreProvider, surveyRepositoryProvider, trackingProvider, feedNavigatorProvider, notificationCenterNavigatorProvider, notificationCenterRepositoryProvider, groupsNavigatorProvider, leadsRepositoryProvider, gqlCurrentUserRepositoryProvider));
	    }

	    @Override
	    public void inject(ClassifiedSectionFragment arg0) {
	      injectClassifiedSectionFragment(arg0);
	    }

	    private KruxTracking kruxTracking() {
	      return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
	    }

	    private ClassifiedAnalytics classifiedAnalytics() {
	      return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
	    }

	    /**
	     * A new presenter per call from five parent values; called once, while the section
	     * fragment is injected.
	     */
	    private ClassifiedSafetyPresenter classifiedSafetyPresenter() {
	      return new ClassifiedSafetyPresenter(Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
	    }

	    /**
	     * 17 entries: 14 activities, ClassifiedSectionFragment from the activity scope, then
	     * ClassifiedFeedFragment and ClassifiedSearchFragment.
	     */
	    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
	        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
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
	     * A new dispatcher per call; the section fragment and each of its children are injected
	     * with separately built dispatchers over the same entries.
	     */
	    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
	      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
	    }
	  }

    /**
     * Runs initialize so the section fragment provider is set before the map reads it.
     */
    private ClassifiedSectionActivitySubcomponentImpl(
        ClassifiedSectionActivity classifiedSectionActivityParam) {

      initialize(classifiedSectionActivityParam);
    }

    /**
     * 15 entries: the 14 activities plus ClassifiedSectionFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) DaggerClassifiedsComponent.this.postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) DaggerClassifiedsComponent.this.markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) DaggerClassifiedsComponent.this.userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) DaggerClassifiedsComponent.this.userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) DaggerClassifiedsComponent.this.socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) DaggerClassifiedsComponent.this.classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) DaggerClassifiedsComponent.this.charityDetailsActivitySubcomponentFactoryProvider).put(ClassifiedSectionFragment.class, (Provider) classifiedSectionFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each get returns a new ClassifiedSectionFragmentSubcomponentFactory bound to this activity
     * scope.
     */
    private void initialize(final ClassifiedSectionActivity classifiedSectionActivityParam) {
      this.classifiedSectionFragmentSubcomponentFactoryProvider = new Provider<ClassifiedSectionFragmentModule_ClassifiedSectionFragment.ClassifiedSectionFragmentSubcomponent.Factory>() {
        @Override
        public ClassifiedSectionFragmentModule_ClassifiedSectionFragment.ClassifiedSectionFragmentSubcomponent.Factory get() {
          return new ClassifiedSectionFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ClassifiedSectionActivity classifiedSectionActivity) {
      injectClassifiedSectionActivity(classifiedSectionActivity);
    }
  }

  /**
   * Creates the section activity subcomponent after rejecting a null activity.
   */
  private final class ClassifiedSectionActivitySubcomponentFactory implements ClassifiedsContributorModule_ClassifiedSectionActivity.ClassifiedSectionActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ClassifiedSectionActivity.ClassifiedSectionActivitySubcomponent create(
        ClassifiedSectionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ClassifiedSectionActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Scope for ClassifiedMainFeedActivity, adding ClassifiedMainFeedFragment as its only fragment.
   */
  private final class ClassifiedMainFeedActivitySubcomponentImpl implements ClassifiedsContributorModule_ClassifiedMainFeedActivity.ClassifiedMainFeedActivitySubcomponent {

    /**
     * Creates the main feed fragment subcomponent with a new ClassifiedAdTrackerModule for each
     * fragment.
     */
    private final class ClassifiedMainFeedFragmentSubcomponentFactory implements ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment.ClassifiedMainFeedFragmentSubcomponent.Factory {
      @Override
      public ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment.ClassifiedMainFeedFragmentSubcomponent create(
          ClassifiedMainFeedFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ClassifiedMainFeedFragmentSubcomponentImpl(new ClassifiedAdTrackerModule(), instance);
      }
    }

    /**
     * Scope for one ClassifiedMainFeedFragment. It keeps the module for the tracker factories and
     * the fragment for the feed controller.
     */
    private final class ClassifiedMainFeedFragmentSubcomponentImpl
        implements ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment.ClassifiedMainFeedFragmentSubcomponent {
      private final ClassifiedAdTrackerModule classifiedAdTrackerModule;

      private final ClassifiedMainFeedFragment arg0;

      /**
       * Set in initialize; read once, while the fragment is injected.
       */
      private Provider<BottomNavigationPresenter.Factory> factoryProvider;

      /**
       * Stores the fragment and module before initialize, so the final fields are assigned first.
       */
      private ClassifiedMainFeedFragmentSubcomponentImpl(
          ClassifiedAdTrackerModule classifiedAdTrackerModuleParam,
          ClassifiedMainFeedFragment arg0Param) {
        this.arg0 = arg0Param;
        this.classifiedAdTrackerModule = classifiedAdTrackerModuleParam;
        initialize(classifiedAdTrackerModuleParam, arg0Param);
      }

      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      }

      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
      }

      private ClassifiedSafetyPresenter classifiedSafetyPresenter() {
        return new ClassifiedSafetyPresenter(Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      }

      /**
       * Passes the main feed fragment for two constructor parameters, with the context and app
       * config store read now.
       */
      private ClassifiedMainFeedEpoxyController classifiedMainFeedEpoxyController() {
        return new ClassifiedMainFeedEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.context()), arg0, arg0, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      }

      /**
       * Gets a new session from the component's classifiedAdSession().
       */
      private EbayAdImpressionTracker ebayAdImpressionTracker() {
        return ClassifiedAdTrackerModule_EbayAdImpressionTrackerFactory.ebayAdImpressionTracker(classifiedAdTrackerModule, classifiedAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      }

      private AsyncAdImpressionTracker asyncAdImpressionTracker() {
        return ClassifiedAdTrackerModule_AsyncAdImpressionTrackerFactory.asyncAdImpressionTracker(classifiedAdTrackerModule, classifiedAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      }

      private GamOrFlurryAdImpressionTracker gamOrFlurryAdImpressionTracker() {
        return ClassifiedAdTrackerModule_GamOrFlurryImpresionTrackerFactory.gamOrFlurryImpresionTracker(classifiedAdTrackerModule, classifiedAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      }

      private NamplusAdImpressionTracker namplusAdImpressionTracker() {
        return ClassifiedAdTrackerModule_NamplusAdImpressionTrackerFactory.namplusAdImpressionTracker(classifiedAdTrackerModule, classifiedAdSession(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      }

      /**
       * Four tracker builders in order, each with its own new session, so the main feed's
       * ClassifiedAdTracker rests on four distinct sessions.
       */
      private ClassifiedAdTracker classifiedAdTracker() {
        return new ClassifiedAdTracker(ebayAdImpressionTracker(), asyncAdImpressionTracker(), gamOrFlurryAdImpressionTracker(), namplusAdImpressionTracker());
      }

      private ClassifiedEbayItemTracking classifiedEbayItemTracking() {
        return ClassifiedAdTrackerModule_EbayItemTrackingFactory.ebayItemTracking(classifiedAdTrackerModule, Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()));
      }

      private ClassifiedNamplusItemTracking classifiedNamplusItemTracking() {
        return ClassifiedAdTrackerModule_NamplusItemTrackingFactory.namplusItemTracking(classifiedAdTrackerModule, Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()));
      }

      /**
       * Builds its own eBay and Namplus item trackers; none of them is shared with the ad tracker
       * above.
       */
      private ClassifiedAdClickListener classifiedAdClickListener() {
        return new ClassifiedAdClickListener(classifiedEbayItemTracking(), classifiedNamplusItemTracking(), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      }

      /**
       * Only the BottomNavigationPresenter factory provider is set here; it wraps the component's
       * eleven providers in SingleCheck.
       */
      private void initialize(final ClassifiedAdTrackerModule classifiedAdTrackerModuleParam,
          final ClassifiedMainFeedFragment arg0Param) {
        this.factoryProvider = SingleCheck.provider(BottomNavigationPresenter_Factory_Factory.create(preferenceStoreProvider, appConfigStoreProvider, launchControlStoreProvider, surveyRepositoryProvider, trackingProvider, feedNavigatorProvider, notificationCenterNavigatorProvider, notificationCenterRepositoryProvider, groupsNavigatorProvider, leadsRepositoryProvider, gqlCurrentUserRepositoryProvider));
      }

      @Override
      public void inject(ClassifiedMainFeedFragment fragment) {
        injectClassifiedMainFeedFragment(fragment);
      }

      /**
       * Fifteen members in order; tracking is injected directly as well as inside the
       * ClassifiedAnalytics built for the TrackerFragment step.
       */
      private ClassifiedMainFeedFragment injectClassifiedMainFeedFragment(
          ClassifiedMainFeedFragment instance) {
        // Uses the activity scope's 15-entry dispatcher; the main feed fragment has no child
        // scope.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ClassifiedMainFeedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        ClassifiedMainFeedFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
        ClassifiedMainFeedFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
        ClassifiedMainFeedFragment_MembersInjector.injectClassifiedSafetyPresenter(instance, classifiedSafetyPresenter());
        ClassifiedMainFeedFragment_MembersInjector.injectMainFeedEpoxyController(instance, classifiedMainFeedEpoxyController());
        // The first get builds the BottomNavigationPresenter.Factory for this fragment's scope.
        ClassifiedMainFeedFragment_MembersInjector.injectNavigationPresenterFactory(instance, factoryProvider.get());
        ClassifiedMainFeedFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
        ClassifiedMainFeedFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
        ClassifiedMainFeedFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
        ClassifiedMainFeedFragment_MembersInjector.injectClassifiedAdTracker(instance, classifiedAdTracker());
        ClassifiedMainFeedFragment_MembersInjector.injectClassifiedAdClickListener(instance, classifiedAdClickListener());
        ClassifiedMainFeedFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
        return instance;
      }
    }

    /**
     * Assigned by initialize; read by the activity's map below.
     */
    private Provider<ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment.ClassifiedMainFeedFragmentSubcomponent.Factory> classifiedMainFeedFragmentSubcomponentFactoryProvider;

    /**
     * Runs initialize so the fragment provider is set before the map is first built.
     */
    private ClassifiedMainFeedActivitySubcomponentImpl(ClassifiedMainFeedActivity instance) {
      initialize(instance);
    }

    /**
     * 15 entries: the 14 activities plus ClassifiedMainFeedFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) charityDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedFragment.class, (Provider) classifiedMainFeedFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each get returns a new ClassifiedMainFeedFragmentSubcomponentFactory bound to this activity
     * scope.
     */
    private void initialize(final ClassifiedMainFeedActivity instance) {
      this.classifiedMainFeedFragmentSubcomponentFactoryProvider = new Provider<ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment.ClassifiedMainFeedFragmentSubcomponent.Factory>() {
        @Override
        public ClassifiedMainFeedFragmentModule_ClassifiedDetailsFragment.ClassifiedMainFeedFragmentSubcomponent.Factory get() {
          return new ClassifiedMainFeedFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ClassifiedMainFeedActivity instance) {
      injectClassifiedMainFeedActivity(instance);
    }

    /**
     * Sets base-activity and logged-in members; the dispatcher carries the main feed fragment
     * entry.
     */
    private ClassifiedMainFeedActivity injectClassifiedMainFeedActivity(
        ClassifiedMainFeedActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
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
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  /**
   * Read by the LoggedInActivity lazy and by the BottomNavigationPresenter factory.
   */
  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * The 14 activity factory providers declared around here are the keys of every dispatcher map in
   * this class; each activity and fragment map starts with all of them.
   */
  private Provider<ClassifiedsContributorModule_ContributeClassifiedCategoryFilterActivity.ClassifiedCategoryFilterActivitySubcomponent.Factory> classifiedCategoryFilterActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity.ClassifiedDiscountConfirmationActivitySubcomponent.Factory> classifiedDiscountConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity.UserSavedClassifiedActivitySubcomponent.Factory> userSavedClassifiedActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributePostClassifiedActivity.PostClassifiedActivitySubcomponent.Factory> postClassifiedActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributePostMarkBuyerActivity.MarkBuyerActivitySubcomponent.Factory> markBuyerActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeUserListingActivity.UserListingActivitySubcomponent.Factory> userListingActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeUserListingsActivity.UserClassifiedListingsActivitySubcomponent.Factory> userClassifiedListingsActivitySubcomponentFactoryProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeSocialShareConfirmationActivity.SocialShareConfirmationActivitySubcomponent.Factory> socialShareConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ContributeClassifiedDetailsActivity.ClassifiedDetailsActivitySubcomponent.Factory> classifiedDetailsActivitySubcomponentFactoryProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  private Provider<GroupsNavigator> groupsNavigatorProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<ClassifiedsContributorModule_ContributeEbayDetailsActivity.EbayDetailsActivitySubcomponent.Factory> ebayDetailsActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedMainFeedActivity.ClassifiedMainFeedActivitySubcomponent.Factory> classifiedMainFeedActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedSectionActivity.ClassifiedSectionActivitySubcomponent.Factory> classifiedSectionActivitySubcomponentFactoryProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  /**
   * Consumed only by the BottomNavigationPresenter factory.
   */
  private Provider<SurveyRepository> surveyRepositoryProvider;

  private Provider<ClassifiedsContributorModule_ClassifiedGridActivity.ClassifiedGridActivitySubcomponent.Factory> classifiedGridActivitySubcomponentFactoryProvider;

  private Provider<ClassifiedsContributorModule_CharityDetailsActivity.CharityDetailsActivitySubcomponent.Factory> charityDetailsActivitySubcomponentFactoryProvider;

  /**
   * Bridge for the survey repository; it exists only to feed the BottomNavigationPresenter
   * factory.
   */
  private static final class com_welrotra_inject_CoreComponent_surveyRepository implements Provider<SurveyRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_surveyRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SurveyRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.surveyRepository());
    }
  }

  /**
   * Bridge for the notification-center repository, read from GQLReposComponent on each get.
   */
  private static final class com_welrotra_dagger_GQLReposComponent_notificationCenterRepository implements Provider<NotificationCenterRepository> {
    private final GQLReposComponent gQLReposComponent;

    com_welrotra_dagger_GQLReposComponent_notificationCenterRepository(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public NotificationCenterRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.notificationCenterRepository());
    }
  }

  /**
   * Bridge for the notification-center navigator, read from CoreComponent on each get.
   */
  private static final class com_welrotra_inject_CoreComponent_notificationCenterNavigator implements Provider<NotificationCenterNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_notificationCenterNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public NotificationCenterNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.notificationCenterNavigator());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_lobbyNavigator implements Provider<LobbyNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_lobbyNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LobbyNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_businessOnboardingNavigator implements Provider<BusinessOnboardingNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_businessOnboardingNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BusinessOnboardingNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.businessOnboardingNavigator());
    }
  }

  /**
   * Bridge for the GQL current-user repository; both the LoggedInActivity lazy and the
   * BottomNavigationPresenter factory use it.
   */
  private static final class com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository implements Provider<GQLCurrentUserRepository> {
    private final GQLReposComponent gQLReposComponent;

    com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_contentStore implements Provider<ContentStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_contentStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContentStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.contentStore());
    }
  }

  /**
   * Bridge for the WebViewStore from WebviewComponent, used only by the LoggedInActivity lazy.
   */
  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewStore implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewStore(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }

  /**
   * Bridge for the registry from WebviewComponent; only the activity lazies use it, while
   * fragments read the registry directly.
   */
  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_appConfigRepository implements Provider<AppConfigRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_appConfigRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigRepository());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_apiConfigManager implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_apiConfigManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  private static final class com_welrotra_inject_CoreComponent_groupsNavigator implements Provider<GroupsNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_groupsNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public GroupsNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.groupsNavigator());
    }
  }

  /**
   * Bridge for the leads repository from GQLReposComponent; its only consumer is the
   * BottomNavigationPresenter factory.
   */
  private static final class com_welrotra_dagger_GQLReposComponent_leadsRepository implements Provider<LeadsRepository> {
    private final GQLReposComponent gQLReposComponent;

    com_welrotra_dagger_GQLReposComponent_leadsRepository(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public LeadsRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.leadsRepository());
    }
  }

  /**
   * Bridge for tracking; it feeds only the BottomNavigationPresenter factory, since analytics
   * helpers call coreComponent.tracking() themselves.
   */
  private static final class com_welrotra_inject_CoreComponent_tracking implements Provider<Tracking> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_tracking(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Tracking get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
    }
  }

  /**
   * Creates the category filter activity subcomponent after rejecting a null activity.
   */
  private final class ClassifiedCategoryFilterActivitySubcomponentFactory implements ClassifiedsContributorModule_ContributeClassifiedCategoryFilterActivity.ClassifiedCategoryFilterActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ContributeClassifiedCategoryFilterActivity.ClassifiedCategoryFilterActivitySubcomponent create(
        ClassifiedCategoryFilterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ClassifiedCategoryFilterActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Scope for ClassifiedCategoryFilterActivity. It keeps the activity because the activity is the
   * category listener of its ChooseCategoryFragment.
   */
  private final class ClassifiedCategoryFilterActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributeClassifiedCategoryFilterActivity.ClassifiedCategoryFilterActivitySubcomponent {
    private final ClassifiedCategoryFilterActivity activity;

    private Provider<ChooseCategoryFragmentModule_ChooseCategoryFragment.ChooseCategoryFragmentSubcomponent.Factory> chooseCategoryFragmentSubcomponentFactoryProvider;

    /**
     * Stores the activity before initialize so the final field is set first.
     */
    private ClassifiedCategoryFilterActivitySubcomponentImpl(
        ClassifiedCategoryFilterActivity activityParam) {
      this.activity = activityParam;
      initialize(activityParam);
    }

    /**
     * 15 entries: the 14 activities plus ChooseCategoryFragment under this scope's own factory
     * provider.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(ClassifiedCategoryFilterActivity.class, (Provider) classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) charityDetailsActivitySubcomponentFactoryProvider).put(ChooseCategoryFragment.class, (Provider) chooseCategoryFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Each get returns a new CCFM_CCF_ChooseCategoryFragmentSubcomponentFactory bound to this
     * activity scope.
     */
    private void initialize(final ClassifiedCategoryFilterActivity activityParam) {
      this.chooseCategoryFragmentSubcomponentFactoryProvider = new Provider<ChooseCategoryFragmentModule_ChooseCategoryFragment.ChooseCategoryFragmentSubcomponent.Factory>() {
        @Override
        public ChooseCategoryFragmentModule_ChooseCategoryFragment.ChooseCategoryFragmentSubcomponent.Factory get(
            ) {
          return new CCFM_CCF_ChooseCategoryFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ClassifiedCategoryFilterActivity activity) {
      injectClassifiedCategoryFilterActivity(activity);
    }

    /**
     * Sets only the dispatcher and the four BaseWelrotraActivity members; no LoggedInActivity
     * members are injected into this activity.
     */
    private ClassifiedCategoryFilterActivity injectClassifiedCategoryFilterActivity(
        ClassifiedCategoryFilterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      return instance;
    }

    /**
     * Creates the choose-category subcomponent for the filter activity after a null check.
     */
    private final class CCFM_CCF_ChooseCategoryFragmentSubcomponentFactory implements ChooseCategoryFragmentModule_ChooseCategoryFragment.ChooseCategoryFragmentSubcomponent.Factory {
      @Override
      public ChooseCategoryFragmentModule_ChooseCategoryFragment.ChooseCategoryFragmentSubcomponent create(
          ChooseCategoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CCFM_CCF_ChooseCategoryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stores nothing; the listener comes from the activity scope's stored activity.
     */
    private final class CCFM_CCF_ChooseCategoryFragmentSubcomponentImpl implements ChooseCategoryFragmentModule_ChooseCategoryFragment.ChooseCategoryFragmentSubcomponent {
      private CCFM_CCF_ChooseCategoryFragmentSubcomponentImpl(ChooseCategoryFragment fragment) {
      }

      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      }

      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
      }

      @Override
      public void inject(ChooseCategoryFragment fragment) {
        injectChooseCategoryFragment(fragment);
      }

      private ChooseCategoryFragment injectChooseCategoryFragment(ChooseCategoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ClassifiedCategoryFilterActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        // The category listener here is the ClassifiedCategoryFilterActivity, unlike the post
        // flow, where it is the PostClassifiedFragment.
        ChooseCategoryFragment_MembersInjector.injectCategoryListener(instance, ClassifiedCategoryFilterActivitySubcomponentImpl.this.activity);
        ChooseCategoryFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalytics());
        return instance;
      }
    }
  }

  /**
   * Consumed only by the BottomNavigationPresenter factory.
   */
  private Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  /**
   * The SingleCheck navigator provider returned by navigator(); set in initialize.
   */
  private Provider<ClassifiedsNavigatorImpl> classifiedsNavigatorImplProvider;

  /**
   * Stores four parents before initialize; launchControlComponent is handed to initialize but not
   * kept in a field.
   */
  private DaggerClassifiedsComponent(CoreComponent coreComponentParam,
      GQLReposComponent gQLReposComponentParam, LaunchControlComponent launchControlComponent,
      WebviewComponent webviewComponentParam, AdsComponent adsComponentParam) {
    this.coreComponent = coreComponentParam;
    this.adsComponent = adsComponentParam;
    this.gQLReposComponent = gQLReposComponentParam;
    this.webviewComponent = webviewComponentParam;
    initialize(coreComponentParam, gQLReposComponentParam, launchControlComponent, webviewComponentParam, adsComponentParam);
  }

  /**
   * The only way to obtain this component; the returned Builder enforces that all five parents are
   * set.
   */
  public static ClassifiedsComponent.Builder builder() {
    return new Builder();
  }

  // Maps each activity class to the factory of its injecting subcomponent.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // 14 entries with size hint 14. Every activity and fragment map above starts with these same
    // 14 entries in this order and appends its own fragments.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(ClassifiedCategoryFilterActivity.class, (Provider) classifiedCategoryFilterActivitySubcomponentFactoryProvider).put(ClassifiedDiscountConfirmationActivity.class, (Provider) classifiedDiscountConfirmationActivitySubcomponentFactoryProvider).put(UserSavedClassifiedActivity.class, (Provider) userSavedClassifiedActivitySubcomponentFactoryProvider).put(PostClassifiedActivity.class, (Provider) postClassifiedActivitySubcomponentFactoryProvider).put(MarkBuyerActivity.class, (Provider) markBuyerActivitySubcomponentFactoryProvider).put(UserListingActivity.class, (Provider) userListingActivitySubcomponentFactoryProvider).put(UserClassifiedListingsActivity.class, (Provider) userClassifiedListingsActivitySubcomponentFactoryProvider).put(SocialShareConfirmationActivity.class, (Provider) socialShareConfirmationActivitySubcomponentFactoryProvider).put(ClassifiedDetailsActivity.class, (Provider) classifiedDetailsActivitySubcomponentFactoryProvider).put(EbayDetailsActivity.class, (Provider) ebayDetailsActivitySubcomponentFactoryProvider).put(ClassifiedMainFeedActivity.class, (Provider) classifiedMainFeedActivitySubcomponentFactoryProvider).put(ClassifiedSectionActivity.class, (Provider) classifiedSectionActivitySubcomponentFactoryProvider).put(ClassifiedGridActivity.class, (Provider) classifiedGridActivitySubcomponentFactoryProvider).put(CharityDetailsActivity.class, (Provider) charityDetailsActivitySubcomponentFactoryProvider).build();
  }

  /**
   * A new LocalMediaStorageRepository per call, built from the context read now from
   * CoreComponent.
   */
  private LocalMediaStorageRepository localMediaStorageRepository() {
    return new LocalMediaStorageRepository(Preconditions.checkNotNullFromComponent(coreComponent.context()));
  }
}
