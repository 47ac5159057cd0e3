/*
 * Builds the dependency graph for the profile screens on top of three parent components and hands
 * out member injectors for six activity classes and twenty-one fragment classes. Builder collects
 * the parents, and the constructor runs initialize to wire the Provider fields. injectorFactoryMap
 * ties each contributed class to a provider of its subcomponent factory. When a screen is injected
 * through a dispatching injector, its runtime class picks a factory, which creates a per-instance
 * subcomponent whose inject method fills the screen's fields from the parents or from the
 * repositories cached here. ViewProfileActivity's subcomponent adds a nested factory so
 * ViewProfileFragment can be injected through that activity.
 */
package com.welrotra.profile.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.dagger.LaunchControlComponent;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.inject.CoreComponent;
import com.welrotra.leadsnetworking.LeadsRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.model.user.EmergencyContactsApi;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.GroupsNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.NotificationCenterNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository;
import com.welrotra.profile.completer.activity.FamilyCompleterActivity;
import com.welrotra.profile.completer.activity.FamilyCompleterActivity_MembersInjector;
import com.welrotra.profile.completer.activity.ProfileCompleterActivity;
import com.welrotra.profile.completer.activity.ProfileCompleterActivity_MembersInjector;
import com.welrotra.profile.completer.fragment.FamilyCompleterAddChildFragment;
import com.welrotra.profile.completer.fragment.FamilyCompleterAddPetFragment;
import com.welrotra.profile.completer.fragment.FamilyCompleterAddPetFragment_MembersInjector;
import com.welrotra.profile.completer.fragment.FamilyCompleterAddSpouseFragment;
import com.welrotra.profile.completer.fragment.FamilyCompleterResidentPickerFragment;
import com.welrotra.profile.completer.fragment.FamilyCompleterResidentPickerFragment_MembersInjector;
import com.welrotra.profile.completer.fragment.ProfileCompleterAddPhotoFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterAddPhotoFragment_MembersInjector;
import com.welrotra.profile.completer.fragment.ProfileCompleterBioDescriptionFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterBioDescriptionFragment_MembersInjector;
import com.welrotra.profile.completer.fragment.ProfileCompleterBiographyFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterBiographyFragment_MembersInjector;
import com.welrotra.profile.completer.fragment.ProfileCompleterContactDetailsFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterContactDetailsFragment_MembersInjector;
import com.welrotra.profile.completer.fragment.ProfileCompleterFamilyDetailsFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterFamilyDetailsFragment_MembersInjector;
import com.welrotra.profile.completer.fragment.ProfileCompleterFinishingFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterFinishingFragment_MembersInjector;
import com.welrotra.profile.completer.fragment.ProfileCompleterHoodFavsPickerFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterHoodFavsPickerFragment_MembersInjector;
import com.welrotra.profile.completer.fragment.ProfileCompleterInterestPickerFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterInterestPickerFragment_MembersInjector;
import com.welrotra.profile.completer.fragment.ProfileCompleterOccupationDetailsFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterOccupationDetailsFragment_MembersInjector;
import com.welrotra.profile.completer.fragment.ProfileCompleterReplaceableContentFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterReplaceableContentFragment_MembersInjector;
import com.welrotra.profile.completer.fragment.ProfileCompleterSkillPickerFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterSkillPickerFragment_MembersInjector;
import com.welrotra.profile.completer.fragment.ProfileCompleterThankYouStep;
import com.welrotra.profile.completer.fragment.ProfileCompleterThankYouStep_MembersInjector;
import com.welrotra.profile.completer.fragment.ProfileCompleterWorkingDetailsFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterWorkingDetailsFragment_MembersInjector;
import com.welrotra.profile.completer.fragment.SearchablePickerFragment;
import com.welrotra.profile.completer.fragment.SearchablePickerFragment_MembersInjector;
import com.welrotra.profile.navigation.ProfileNavigatorImpl;
import com.welrotra.profile.navigation.ProfileNavigatorImpl_Factory;
import com.welrotra.profile.neighbor.activity.ActivityFeedForProfileActivity;
import com.welrotra.profile.neighbor.activity.ActivityFeedForProfileActivity_MembersInjector;
import com.welrotra.profile.neighbor.activity.ChatWithEmergencyContactsActivity;
import com.welrotra.profile.neighbor.activity.ChatWithEmergencyContactsActivity_MembersInjector;
import com.welrotra.profile.neighbor.activity.ViewProfileActivity;
import com.welrotra.profile.neighbor.fragment.ActivityFeedForProfileFragment;
import com.welrotra.profile.neighbor.fragment.ActivityFeedForProfileFragment_MembersInjector;
import com.welrotra.profile.neighbor.fragment.ViewProfileFragment;
import com.welrotra.profile.neighbor.fragment.ViewProfileFragment_MembersInjector;
import com.welrotra.profile.recommendations.activity.RecommendationListActivity;
import com.welrotra.profile.recommendations.fragment.RecommendationListFragment;
import com.welrotra.profile.recommendations.fragment.RecommendationListFragment_MembersInjector;
import com.welrotra.profile.recommendations.view.RecommendationListEpoxyController;
import com.welrotra.profile.recommendations.viewmodel.RecommendationsViewModelFactory;
import com.welrotra.profile.repository.EmergencyContactsRepository;
import com.welrotra.profile.repository.EmergencyContactsRepository_Factory;
import com.welrotra.profile.repository.UserProfileApi;
import com.welrotra.profile.repository.UserProfileRepository;
import com.welrotra.profile.repository.UserProfileRepository_Factory;
import com.welrotra.recommendations.api.RecommendationsApi;
import com.welrotra.recommendations.api.survey.SurveyRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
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
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The raw and unchecked warnings are silenced because the injector maps cast each typed
 * subcomponent-factory provider to a raw Provider, so that it can be stored under the shared
 * Provider<AndroidInjector.Factory<?>> value type. The class owns the profile graph: parent
 * components are captured once, Provider fields are wired once in initialize, and every
 * subcomponent is an inner class so it can read those fields and parents directly.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileComponent implements ProfileComponent {
  // Kept so that ViewProfileFragment injection can call browser() and
  // webviewJavascriptInterfaceRegistry() directly at inject time. The Provider fields only cover
  // the registry and the web view store.
  private final WebviewComponent webviewComponent;

  // Read directly when ViewProfileFragment is injected, for gqlCurrentUserRepository(). The
  // Provider fields that wrap this component are built from the constructor parameter instead.
  private final GQLReposComponent gQLReposComponent;

  // Most injection methods call this parent's provision methods directly at inject time, each
  // wrapped in checkNotNullFromComponent. A null from any of them throws during inject and leaves
  // the later fields of that screen unset.
  private final CoreComponent coreComponent;

  // Plain delegating provider with no caching. It exists so the DoubleCheck-wrapped repository
  // factory below has something to pull the API from.
  private Provider<EmergencyContactsApi> emergencyContactsApiProvider;

  // Wrapped in DoubleCheck, so the first get() builds the repository and every later get() on this
  // component returns that same object, thread-safely. ViewProfileFragment and
  // ChatWithEmergencyContactsActivity therefore share one repository.
  private Provider<EmergencyContactsRepository> emergencyContactsRepositoryProvider;

  // Also DoubleCheck-cached. The API object is built from Retrofit once, on first use, and reused
  // by the user profile repository.
  private Provider<UserProfileApi> userProfileApiProvider;

  // Fetches the parent's Retrofit on each get(). Only the cached userProfileApiProvider reads it,
  // so in practice it is asked for once per component.
  private Provider<Retrofit> retrofitProvider;

  private Provider<RecommendationsApi> recommendationsApiProvider;

  // A single DoubleCheck-cached repository shared by ViewProfileFragment,
  // ChatWithEmergencyContactsActivity and both RecommendationsViewModelFactory builders. Any state
  // it holds is therefore seen by all of those screens for the life of this component.
  private Provider<UserProfileRepository> userProfileRepositoryProvider;

  // This provider and the tracking, notification-center navigator and repository, groups navigator
  // and leads repository providers below are read in only one place in this class: the
  // BottomNavigationPresenter.Factory built for ViewProfileFragment.
  private Provider<SurveyRepository> surveyRepositoryProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider;

  private Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private Provider<GroupsNavigator> groupsNavigatorProvider;

  private Provider<LeadsRepository> leadsRepositoryProvider;

  // Feeds ProfileNavigatorImpl. This is a distinct path from the fragments, which call
  // coreComponent.profileCompleterStore() directly at inject time.
  private Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  // The providers from here to webviewStoreProvider are mostly handed to activities wrapped in
  // DoubleCheck.lazy. The parent is then not called until the activity first reads the Lazy, and a
  // null from the parent surfaces at that read, not at inject time.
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

  // SingleCheck-cached. Repeated get() calls return one ProfileNavigatorImpl per component,
  // though, unlike DoubleCheck, two threads racing on the first call could each build one.
  private Provider<ProfileNavigatorImpl> profileNavigatorImplProvider;

  // This field and the twenty-five like it below are anonymous Providers set in initialize. Each
  // get() returns a brand-new stateless factory, so nothing is cached between injections.
  private Provider<ProfileContributorModule_ContributeViewProfileActivity.ViewProfileActivitySubcomponent.Factory> viewProfileActivitySubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeChatWithEmergencyContactsActivity.ChatWithEmergencyContactsActivitySubcomponent.Factory> chatWithEmergencyContactsActivitySubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeProfileCompleterActivity.ProfileCompleterActivitySubcomponent.Factory> profileCompleterActivitySubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeFamilyCompleterActivity.FamilyCompleterActivitySubcomponent.Factory> familyCompleterActivitySubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeActivityFeedForProfileActivity.ActivityFeedForProfileActivitySubcomponent.Factory> activityFeedForProfileActivitySubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeRecommendationListActivity.RecommendationListActivitySubcomponent.Factory> recommendationListActivitySubcomponentFactoryProvider;

  // The fragment-side factory providers start here. They share the same map as the activity ones,
  // because a single map serves every dispatching injector in this class.
  private Provider<ProfileContributorModule_ContributeActivityFeedForProfileFragment.ActivityFeedForProfileFragmentSubcomponent.Factory> activityFeedForProfileFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeFamilyCompleterAddChildFragment.FamilyCompleterAddChildFragmentSubcomponent.Factory> familyCompleterAddChildFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeFamilyCompleterAddPetFragment.FamilyCompleterAddPetFragmentSubcomponent.Factory> familyCompleterAddPetFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeFamilyCompleterAddSpouseFragment.FamilyCompleterAddSpouseFragmentSubcomponent.Factory> familyCompleterAddSpouseFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeFamilyCompleterResidentPickerFragment.FamilyCompleterResidentPickerFragmentSubcomponent.Factory> familyCompleterResidentPickerFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeProfileCompleterBioDescriptionFragment.ProfileCompleterBioDescriptionFragmentSubcomponent.Factory> profileCompleterBioDescriptionFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeProfileCompleterBiographyFragment.ProfileCompleterBiographyFragmentSubcomponent.Factory> profileCompleterBiographyFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeProfileCompleterContactDetailsFragment.ProfileCompleterContactDetailsFragmentSubcomponent.Factory> profileCompleterContactDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeProfileCompleterFamilyDetailsFragment.ProfileCompleterFamilyDetailsFragmentSubcomponent.Factory> profileCompleterFamilyDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeProfileCompleterFinishingFragment.ProfileCompleterFinishingFragmentSubcomponent.Factory> profileCompleterFinishingFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeProfileCompleterHoodFavsPickerFragment.ProfileCompleterHoodFavsPickerFragmentSubcomponent.Factory> profileCompleterHoodFavsPickerFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeProfileCompleterInterestPickerFragment.ProfileCompleterInterestPickerFragmentSubcomponent.Factory> profileCompleterInterestPickerFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeProfileCompleterOccupationDetailsFragment.ProfileCompleterOccupationDetailsFragmentSubcomponent.Factory> profileCompleterOccupationDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeProfileCompleterReplaceableContentFragment.ProfileCompleterReplaceableContentFragmentSubcomponent.Factory> profileCompleterReplaceableContentFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeProfileCompleterSkillPickerFragment.ProfileCompleterSkillPickerFragmentSubcomponent.Factory> profileCompleterSkillPickerFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeProfileCompleterThankYouStep.ProfileCompleterThankYouStepSubcomponent.Factory> profileCompleterThankYouStepSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeProfileCompleterWorkingDetailsFragment.ProfileCompleterWorkingDetailsFragmentSubcomponent.Factory> profileCompleterWorkingDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeProfileCompleterAddPhotoFragment.ProfileCompleterAddPhotoFragmentSubcomponent.Factory> profileCompleterAddPhotoFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeSearchablePickerFragment.SearchablePickerFragmentSubcomponent.Factory> searchablePickerFragmentSubcomponentFactoryProvider;

  private Provider<ProfileContributorModule_ContributeRecommendationListFragment.RecommendationListFragmentSubcomponent.Factory> recommendationListFragmentSubcomponentFactoryProvider;

  // Private, so instances come only from Builder.build, which has already rejected null or missing
  // parents. The three parents kept as fields are the ones the inner subcomponents read at inject
  // time.
  private DaggerProfileComponent(CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam, GQLReposComponent gQLReposComponentParam,
      LaunchControlComponent launchControlComponentParam) {
    // These assignments run before initialize. Initialize itself works from the parameters, but
    // the inner classes it creates later read these fields.
    this.webviewComponent = webviewComponentParam;
    this.gQLReposComponent = gQLReposComponentParam;
    this.coreComponent = coreComponentParam;
    // Wires all Provider fields once. Nothing here fetches from a parent yet, because every
    // provider defers its work to get().
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam, launchControlComponentParam);

  }

  // The only way to obtain an instance. Callers must set all four parent components before
  // build(), or build() throws IllegalStateException.
  public static ProfileComponent.Builder builder() {
    return new Builder();
  }

  // Builds a fresh ImmutableMap on every call, from each contributed activity or fragment class to
  // the provider of its subcomponent factory. It is called again for every dispatching injector,
  // including each subcomponent's own injector.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
      // Twenty-six entries: six activities, five family-completer and activity-feed fragments,
      // thirteen profile-completer fragments, then the searchable picker and recommendation list
      // fragments, matching the expected size of 26. A repeated key would make build() throw
      // IllegalArgumentException. ViewProfileFragment is absent here and only appears in the
      // ViewProfileActivity subcomponent's map.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(26).put(ViewProfileActivity.class,(Provider) viewProfileActivitySubcomponentFactoryProvider).put(ChatWithEmergencyContactsActivity.class,(Provider) chatWithEmergencyContactsActivitySubcomponentFactoryProvider).put(ProfileCompleterActivity.class,(Provider) profileCompleterActivitySubcomponentFactoryProvider).put(FamilyCompleterActivity.class,(Provider) familyCompleterActivitySubcomponentFactoryProvider).put(ActivityFeedForProfileActivity.class,(Provider) activityFeedForProfileActivitySubcomponentFactoryProvider).put(RecommendationListActivity.class,(Provider) recommendationListActivitySubcomponentFactoryProvider).put(ActivityFeedForProfileFragment.class,(Provider) activityFeedForProfileFragmentSubcomponentFactoryProvider).put(FamilyCompleterAddChildFragment.class,(Provider) familyCompleterAddChildFragmentSubcomponentFactoryProvider).put(FamilyCompleterAddPetFragment.class,(Provider) familyCompleterAddPetFragmentSubcomponentFactoryProvider).put(FamilyCompleterAddSpouseFragment.class,(Provider) familyCompleterAddSpouseFragmentSubcomponentFactoryProvider).put(FamilyCompleterResidentPickerFragment.class,(Provider) familyCompleterResidentPickerFragmentSubcomponentFactoryProvider).put(ProfileCompleterBioDescriptionFragment.class,(Provider) profileCompleterBioDescriptionFragmentSubcomponentFactoryProvider).put(ProfileCompleterBiographyFragment.class,(Provider) profileCompleterBiographyFragmentSubcomponentFactoryProvider).put(ProfileCompleterContactDetailsFragment.class,(Provider) profileCompleterContactDetailsFragmentSubcomponentFactoryProvider).put(ProfileCompleterFamilyDetailsFragment.class,(Provider) profileCompleterFamilyDetailsFragmentSubcomponentFactoryProvider).put(ProfileCompleterFinishingFragment.class,(Provider) profileCompleterFinishingFragmentSubcomponentFactoryProvider).put(ProfileCompleterHoodFavsPickerFragment.class,(Provider) profileCompleterHoodFavsPickerFragmentSubcomponentFactoryProvider).put(ProfileCompleterInterestPickerFragment.class,(Provider) profileCompleterInterestPickerFragmentSubcomponentFactoryProvider).put(ProfileCompleterOccupationDetailsFragment.class,(Provider) profileCompleterOccupationDetailsFragmentSubcomponentFactoryProvider).put(ProfileCompleterReplaceableContentFragment.class,(Provider) profileCompleterReplaceableContentFragmentSubcomponentFactoryProvider).put(ProfileCompleterSkillPickerFragment.class,(Provider) profileCompleterSkillPickerFragmentSubcomponentFactoryProvider).put(ProfileCompleterThankYouStep.class,(Provider) profileCompleterThankYouStepSubcomponentFactoryProvider).put(ProfileCompleterWorkingDetailsFragment.class,(Provider) profileCompleterWorkingDetailsFragmentSubcomponentFactoryProvider).put(ProfileCompleterAddPhotoFragment.class,(Provider) profileCompleterAddPhotoFragmentSubcomponentFactoryProvider).put(SearchablePickerFragment.class,(Provider) searchablePickerFragmentSubcomponentFactoryProvider).put(RecommendationListFragment.class,(Provider) recommendationListFragmentSubcomponentFactoryProvider).build();
  }

  // Order matters only where a factory captures another provider field at create time. Such a
  // field must already be assigned or the factory would hold null. The subcomponent factory
  // providers come first because the map reads them only when it is built later.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam, final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam) {
    // Each get() allocates a new factory. Its create() then allocates a new subcomponent per
    // injected instance, so per-screen state, such as the SingleCheck inside the view profile
    // fragment subcomponent, is never shared between screens.
    this.viewProfileActivitySubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeViewProfileActivity.ViewProfileActivitySubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeViewProfileActivity.ViewProfileActivitySubcomponent.Factory get(
          ) {
        return new ViewProfileActivitySubcomponentFactory();
      }
    };
    this.chatWithEmergencyContactsActivitySubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeChatWithEmergencyContactsActivity.ChatWithEmergencyContactsActivitySubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeChatWithEmergencyContactsActivity.ChatWithEmergencyContactsActivitySubcomponent.Factory get(
          ) {
        return new ChatWithEmergencyContactsActivitySubcomponentFactory();
      }
    };
    this.profileCompleterActivitySubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeProfileCompleterActivity.ProfileCompleterActivitySubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeProfileCompleterActivity.ProfileCompleterActivitySubcomponent.Factory get(
          ) {
        return new ProfileCompleterActivitySubcomponentFactory();
      }
    };
    this.familyCompleterActivitySubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeFamilyCompleterActivity.FamilyCompleterActivitySubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeFamilyCompleterActivity.FamilyCompleterActivitySubcomponent.Factory get(
          ) {
        return new FamilyCompleterActivitySubcomponentFactory();
      }
    };
    this.activityFeedForProfileActivitySubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeActivityFeedForProfileActivity.ActivityFeedForProfileActivitySubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeActivityFeedForProfileActivity.ActivityFeedForProfileActivitySubcomponent.Factory get(
          ) {
        return new ActivityFeedForProfileActivitySubcomponentFactory();
      }
    };
    this.recommendationListActivitySubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeRecommendationListActivity.RecommendationListActivitySubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeRecommendationListActivity.RecommendationListActivitySubcomponent.Factory get(
          ) {
        return new RecommendationListActivitySubcomponentFactory();
      }
    };
    // The fragment factory providers follow the same pattern. A fragment is matched only if its
    // exact runtime class is a key, so a subclass of one of these fragments finds no factory.
    this.activityFeedForProfileFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeActivityFeedForProfileFragment.ActivityFeedForProfileFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeActivityFeedForProfileFragment.ActivityFeedForProfileFragmentSubcomponent.Factory get(
          ) {
        return new ActivityFeedForProfileFragmentSubcomponentFactory();
      }
    };
    this.familyCompleterAddChildFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeFamilyCompleterAddChildFragment.FamilyCompleterAddChildFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeFamilyCompleterAddChildFragment.FamilyCompleterAddChildFragmentSubcomponent.Factory get(
          ) {
        return new FamilyCompleterAddChildFragmentSubcomponentFactory();
      }
    };
    this.familyCompleterAddPetFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeFamilyCompleterAddPetFragment.FamilyCompleterAddPetFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeFamilyCompleterAddPetFragment.FamilyCompleterAddPetFragmentSubcomponent.Factory get(
          ) {
        return new FamilyCompleterAddPetFragmentSubcomponentFactory();
      }
    };
    this.familyCompleterAddSpouseFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeFamilyCompleterAddSpouseFragment.FamilyCompleterAddSpouseFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeFamilyCompleterAddSpouseFragment.FamilyCompleterAddSpouseFragmentSubcomponent.Factory get(
          ) {
        return new FamilyCompleterAddSpouseFragmentSubcomponentFactory();
      }
    };
    this.familyCompleterResidentPickerFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeFamilyCompleterResidentPickerFragment.FamilyCompleterResidentPickerFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeFamilyCompleterResidentPickerFragment.FamilyCompleterResidentPickerFragmentSubcomponent.Factory get(
          ) {
        return new FamilyCompleterResidentPickerFragmentSubcomponentFactory();
      }
    };
    this.profileCompleterBioDescriptionFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeProfileCompleterBioDescriptionFragment.ProfileCompleterBioDescriptionFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeProfileCompleterBioDescriptionFragment.ProfileCompleterBioDescriptionFragmentSubcomponent.Factory get(
          ) {
        return new ProfileCompleterBioDescriptionFragmentSubcomponentFactory();
      }
    };
    this.profileCompleterBiographyFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeProfileCompleterBiographyFragment.ProfileCompleterBiographyFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeProfileCompleterBiographyFragment.ProfileCompleterBiographyFragmentSubcomponent.Factory get(
          ) {
        return new ProfileCompleterBiographyFragmentSubcomponentFactory();
      }
    };
    this.profileCompleterContactDetailsFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeProfileCompleterContactDetailsFragment.ProfileCompleterContactDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeProfileCompleterContactDetailsFragment.ProfileCompleterContactDetailsFragmentSubcomponent.Factory get(
          ) {
        return new ProfileCompleterContactDetailsFragmentSubcomponentFactory();
      }
    };
    this.profileCompleterFamilyDetailsFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeProfileCompleterFamilyDetailsFragment.ProfileCompleterFamilyDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeProfileCompleterFamilyDetailsFragment.ProfileCompleterFamilyDetailsFragmentSubcomponent.Factory get(
          ) {
        return new ProfileCompleterFamilyDetailsFragmentSubcomponentFactory();
      }
    };
    this.profileCompleterFinishingFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeProfileCompleterFinishingFragment.ProfileCompleterFinishingFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeProfileCompleterFinishingFragment.ProfileCompleterFinishingFragmentSubcomponent.Factory get(
          ) {
        return new ProfileCompleterFinishingFragmentSubcomponentFactory();
      }
    };
    this.profileCompleterHoodFavsPickerFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeProfileCompleterHoodFavsPickerFragment.ProfileCompleterHoodFavsPickerFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeProfileCompleterHoodFavsPickerFragment.ProfileCompleterHoodFavsPickerFragmentSubcomponent.Factory get(
          ) {
        return new ProfileCompleterHoodFavsPickerFragmentSubcomponentFactory();
      }
    };
    this.profileCompleterInterestPickerFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeProfileCompleterInterestPickerFragment.ProfileCompleterInterestPickerFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeProfileCompleterInterestPickerFragment.ProfileCompleterInterestPickerFragmentSubcomponent.Factory get(
          ) {
        return new ProfileCompleterInterestPickerFragmentSubcomponentFactory();
      }
    };
    this.profileCompleterOccupationDetailsFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeProfileCompleterOccupationDetailsFragment.ProfileCompleterOccupationDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeProfileCompleterOccupationDetailsFragment.ProfileCompleterOccupationDetailsFragmentSubcomponent.Factory get(
          ) {
        return new ProfileCompleterOccupationDetailsFragmentSubcomponentFactory();
      }
    };
    this.profileCompleterReplaceableContentFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeProfileCompleterReplaceableContentFragment.ProfileCompleterReplaceableContentFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeProfileCompleterReplaceableContentFragment.ProfileCompleterReplaceableContentFragmentSubcomponent.Factory get(
          ) {
        return new ProfileCompleterReplaceableContentFragmentSubcomponentFactory();
      }
    };
    this.profileCompleterSkillPickerFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeProfileCompleterSkillPickerFragment.ProfileCompleterSkillPickerFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeProfileCompleterSkillPickerFragment.ProfileCompleterSkillPickerFragmentSubcomponent.Factory get(
          ) {
        return new ProfileCompleterSkillPickerFragmentSubcomponentFactory();
      }
    };
    this.profileCompleterThankYouStepSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeProfileCompleterThankYouStep.ProfileCompleterThankYouStepSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeProfileCompleterThankYouStep.ProfileCompleterThankYouStepSubcomponent.Factory get(
          ) {
        return new ProfileCompleterThankYouStepSubcomponentFactory();
      }
    };
    this.profileCompleterWorkingDetailsFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeProfileCompleterWorkingDetailsFragment.ProfileCompleterWorkingDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeProfileCompleterWorkingDetailsFragment.ProfileCompleterWorkingDetailsFragmentSubcomponent.Factory get(
          ) {
        return new ProfileCompleterWorkingDetailsFragmentSubcomponentFactory();
      }
    };
    this.profileCompleterAddPhotoFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeProfileCompleterAddPhotoFragment.ProfileCompleterAddPhotoFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeProfileCompleterAddPhotoFragment.ProfileCompleterAddPhotoFragmentSubcomponent.Factory get(
          ) {
        return new ProfileCompleterAddPhotoFragmentSubcomponentFactory();
      }
    };
    this.searchablePickerFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeSearchablePickerFragment.SearchablePickerFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeSearchablePickerFragment.SearchablePickerFragmentSubcomponent.Factory get(
          ) {
        return new SearchablePickerFragmentSubcomponentFactory();
      }
    };
    this.recommendationListFragmentSubcomponentFactoryProvider = new Provider<ProfileContributorModule_ContributeRecommendationListFragment.RecommendationListFragmentSubcomponent.Factory>() {
      @Override
      public ProfileContributorModule_ContributeRecommendationListFragment.RecommendationListFragmentSubcomponent.Factory get(
          ) {
        return new RecommendationListFragmentSubcomponentFactory();
      }
    };
    // Must be assigned before the next line, because EmergencyContactsRepository_Factory.create
    // keeps the provider reference it is given.
    this.emergencyContactsApiProvider = new EmergencyContactsApiProvider(coreComponentParam);
    // DoubleCheck.provider turns the per-call factory into a per-component singleton.
    this.emergencyContactsRepositoryProvider = DoubleCheck.provider(EmergencyContactsRepository_Factory.create(emergencyContactsApiProvider));
    // Set before userProfileApiProvider, which captures it.
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    // The module factory builds the API from Retrofit. Caching here means Retrofit is consulted
    // once, on the first request for the API.
    this.userProfileApiProvider = DoubleCheck.provider(ProfileModule_UserProfileApiFactory.create(retrofitProvider));
    // A plain delegating provider, captured by the repository factory on the next line.
    this.recommendationsApiProvider = new RecommendationsApiProvider(coreComponentParam);
    // Passes its own new ContentStoreProvider because the contentStoreProvider field is not
    // assigned until later in this method. Both delegate to coreComponent.contentStore(), so they
    // yield whatever the parent returns.
    this.userProfileRepositoryProvider = DoubleCheck.provider(UserProfileRepository_Factory.create(userProfileApiProvider, recommendationsApiProvider, new ContentStoreProvider(coreComponentParam)));
    // These six providers only delegate to a parent component. They are gathered here for the
    // bottom navigation factory built later in the view profile fragment subcomponent.
    this.surveyRepositoryProvider = new SurveyRepositoryProvider(coreComponentParam);
    this.trackingProvider = new TrackingProvider(coreComponentParam);
    this.notificationCenterNavigatorProvider = new NotificationCenterNavigatorProvider(coreComponentParam);
    this.notificationCenterRepositoryProvider = new NotificationCenterRepositoryProvider(gQLReposComponentParam);
    this.groupsNavigatorProvider = new GroupsNavigatorProvider(coreComponentParam);
    this.leadsRepositoryProvider = new LeadsRepositoryProvider(gQLReposComponentParam);
    // Must precede the navigator line, which captures it.
    this.profileCompleterStoreProvider = new ProfileCompleterStoreProvider(coreComponentParam);
    // The navigator is created lazily on the first navigator().get() and then reused by this
    // component.
    this.profileNavigatorImplProvider = SingleCheck.provider(ProfileNavigatorImpl_Factory.create(profileCompleterStoreProvider));
    // From here on, the providers exist for the Lazy members of the activities and for the bottom
    // navigation factory. None of them cache, so each Lazy asks the parent once, on its own first
    // get().
    this.preferenceStoreProvider = new PreferenceStoreProvider(coreComponentParam);
    this.developerSettingsNavigatorProvider = new DeveloperSettingsNavigatorProvider(coreComponentParam);
    this.feedNavigatorProvider = new FeedNavigatorProvider(coreComponentParam);
    this.authStoreProvider = new AuthStoreProvider(coreComponentParam);
    this.performanceTrackerProvider = new PerformanceTrackerProvider(coreComponentParam);
    this.authRepositoryProvider = new AuthRepositoryProvider(coreComponentParam);
    this.appConfigStoreProvider = new AppConfigStoreProvider(coreComponentParam);
    this.launchControlStoreProvider = new LaunchControlStoreProvider(coreComponentParam);
    this.currentUserRepositoryProvider = new CurrentUserRepositoryProvider(coreComponentParam);
    // Comes from the GQL repositories component, not from the core component, like the
    // notification-center and leads repositories above.
    this.gqlCurrentUserRepositoryProvider = new GqlCurrentUserRepositoryProvider(gQLReposComponentParam);
    this.contentStoreProvider = new ContentStoreProvider(coreComponentParam);
    this.lobbyNavigatorProvider = new LobbyNavigatorProvider(coreComponentParam);
    // This provider and webviewStoreProvider read the web view parent. ViewProfileFragment instead
    // calls that parent directly for its registry.
    this.webviewJavascriptInterfaceRegistryProvider = new WebviewJavascriptInterfaceRegistryProvider(webviewComponentParam);
    this.appConfigRepositoryProvider = new AppConfigRepositoryProvider(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new BusinessOnboardingNavigatorProvider(coreComponentParam);
    this.apiConfigManagerProvider = new ApiConfigurationManagerProvider(coreComponentParam);
    this.webviewStoreProvider = new WebViewStoreProvider(webviewComponentParam);
  }

  // Returns a new dispatching injector over a freshly built map on every call. The string-keyed
  // map is empty, so dispatch relies only on the class keys. Injecting an activity whose class is
  // not a key throws IllegalArgumentException.
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Uses the same twenty-six-entry map as the activity injector. A fragment is found by its exact
  // class, and ViewProfileFragment is not among the keys at this level.
  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Backed by the same map of activity and fragment classes, so lookups by class here go through
  // those same keys.
  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.<Service>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Same map again. Each call builds both the injector and its map anew.
  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Hands out the SingleCheck provider itself, not an instance. Callers decide when the navigator
  // is first built, and later get() calls reuse it.
  @Override
  public Provider<ProfileNavigatorImpl> navigator() {
    return profileNavigatorImplProvider;
  }

  // Stateless factory for the view profile activity subcomponent. The dispatching injector calls
  // create with the activity and then inject on the result.
  private final class ViewProfileActivitySubcomponentFactory implements ProfileContributorModule_ContributeViewProfileActivity.ViewProfileActivitySubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeViewProfileActivity.ViewProfileActivitySubcomponent create(
        ViewProfileActivity instance) {
      // Rejects a null activity with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new ViewProfileActivitySubcomponentImpl(instance);
    }
  }

  // Factory for the emergency-contacts chat activity subcomponent. The activity is null-checked,
  // though the subcomponent's constructor ignores it.
  private final class ChatWithEmergencyContactsActivitySubcomponentFactory implements ProfileContributorModule_ContributeChatWithEmergencyContactsActivity.ChatWithEmergencyContactsActivitySubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeChatWithEmergencyContactsActivity.ChatWithEmergencyContactsActivitySubcomponent create(
        ChatWithEmergencyContactsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChatWithEmergencyContactsActivitySubcomponentImpl(instance);
    }
  }

  // Factory for the profile completer activity. Like every factory here, it creates one new
  // subcomponent per call.
  private final class ProfileCompleterActivitySubcomponentFactory implements ProfileContributorModule_ContributeProfileCompleterActivity.ProfileCompleterActivitySubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeProfileCompleterActivity.ProfileCompleterActivitySubcomponent create(
        ProfileCompleterActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileCompleterActivitySubcomponentImpl(instance);
    }
  }

  // Factory for the family completer activity subcomponent. A null instance throws before
  // construction.
  private final class FamilyCompleterActivitySubcomponentFactory implements ProfileContributorModule_ContributeFamilyCompleterActivity.FamilyCompleterActivitySubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeFamilyCompleterActivity.FamilyCompleterActivitySubcomponent create(
        FamilyCompleterActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FamilyCompleterActivitySubcomponentImpl(instance);
    }
  }

  // Factory for the activity feed activity subcomponent, which injects only base members and a
  // content store.
  private final class ActivityFeedForProfileActivitySubcomponentFactory implements ProfileContributorModule_ContributeActivityFeedForProfileActivity.ActivityFeedForProfileActivitySubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeActivityFeedForProfileActivity.ActivityFeedForProfileActivitySubcomponent create(
        ActivityFeedForProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ActivityFeedForProfileActivitySubcomponentImpl(instance);
    }
  }

  // Factory for the recommendation list activity subcomponent, whose injection sets only the
  // base-activity members.
  private final class RecommendationListActivitySubcomponentFactory implements ProfileContributorModule_ContributeRecommendationListActivity.RecommendationListActivitySubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeRecommendationListActivity.RecommendationListActivitySubcomponent create(
        RecommendationListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RecommendationListActivitySubcomponentImpl(instance);
    }
  }

  // Factory for the activity feed fragment subcomponent, chosen when that fragment's exact class
  // is dispatched.
  private final class ActivityFeedForProfileFragmentSubcomponentFactory implements ProfileContributorModule_ContributeActivityFeedForProfileFragment.ActivityFeedForProfileFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeActivityFeedForProfileFragment.ActivityFeedForProfileFragmentSubcomponent create(
        ActivityFeedForProfileFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivityFeedForProfileFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the add-child fragment subcomponent, the smallest injection in this class: the
  // android injector and the bus.
  private final class FamilyCompleterAddChildFragmentSubcomponentFactory implements ProfileContributorModule_ContributeFamilyCompleterAddChildFragment.FamilyCompleterAddChildFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeFamilyCompleterAddChildFragment.FamilyCompleterAddChildFragmentSubcomponent create(
        FamilyCompleterAddChildFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FamilyCompleterAddChildFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the add-pet fragment subcomponent.
  private final class FamilyCompleterAddPetFragmentSubcomponentFactory implements ProfileContributorModule_ContributeFamilyCompleterAddPetFragment.FamilyCompleterAddPetFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeFamilyCompleterAddPetFragment.FamilyCompleterAddPetFragmentSubcomponent create(
        FamilyCompleterAddPetFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FamilyCompleterAddPetFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the add-spouse fragment subcomponent. Its injection matches the add-child one.
  private final class FamilyCompleterAddSpouseFragmentSubcomponentFactory implements ProfileContributorModule_ContributeFamilyCompleterAddSpouseFragment.FamilyCompleterAddSpouseFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeFamilyCompleterAddSpouseFragment.FamilyCompleterAddSpouseFragmentSubcomponent create(
        FamilyCompleterAddSpouseFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FamilyCompleterAddSpouseFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the resident picker fragment subcomponent.
  private final class FamilyCompleterResidentPickerFragmentSubcomponentFactory implements ProfileContributorModule_ContributeFamilyCompleterResidentPickerFragment.FamilyCompleterResidentPickerFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeFamilyCompleterResidentPickerFragment.FamilyCompleterResidentPickerFragmentSubcomponent create(
        FamilyCompleterResidentPickerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FamilyCompleterResidentPickerFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the bio description fragment subcomponent.
  private final class ProfileCompleterBioDescriptionFragmentSubcomponentFactory implements ProfileContributorModule_ContributeProfileCompleterBioDescriptionFragment.ProfileCompleterBioDescriptionFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeProfileCompleterBioDescriptionFragment.ProfileCompleterBioDescriptionFragmentSubcomponent create(
        ProfileCompleterBioDescriptionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileCompleterBioDescriptionFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the biography fragment subcomponent.
  private final class ProfileCompleterBiographyFragmentSubcomponentFactory implements ProfileContributorModule_ContributeProfileCompleterBiographyFragment.ProfileCompleterBiographyFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeProfileCompleterBiographyFragment.ProfileCompleterBiographyFragmentSubcomponent create(
        ProfileCompleterBiographyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileCompleterBiographyFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the contact details fragment subcomponent.
  private final class ProfileCompleterContactDetailsFragmentSubcomponentFactory implements ProfileContributorModule_ContributeProfileCompleterContactDetailsFragment.ProfileCompleterContactDetailsFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeProfileCompleterContactDetailsFragment.ProfileCompleterContactDetailsFragmentSubcomponent create(
        ProfileCompleterContactDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileCompleterContactDetailsFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the family details fragment subcomponent, the only fragment here that also
  // receives profileStore().
  private final class ProfileCompleterFamilyDetailsFragmentSubcomponentFactory implements ProfileContributorModule_ContributeProfileCompleterFamilyDetailsFragment.ProfileCompleterFamilyDetailsFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeProfileCompleterFamilyDetailsFragment.ProfileCompleterFamilyDetailsFragmentSubcomponent create(
        ProfileCompleterFamilyDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileCompleterFamilyDetailsFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the finishing fragment subcomponent.
  private final class ProfileCompleterFinishingFragmentSubcomponentFactory implements ProfileContributorModule_ContributeProfileCompleterFinishingFragment.ProfileCompleterFinishingFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeProfileCompleterFinishingFragment.ProfileCompleterFinishingFragmentSubcomponent create(
        ProfileCompleterFinishingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileCompleterFinishingFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the hood favourites picker fragment subcomponent.
  private final class ProfileCompleterHoodFavsPickerFragmentSubcomponentFactory implements ProfileContributorModule_ContributeProfileCompleterHoodFavsPickerFragment.ProfileCompleterHoodFavsPickerFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeProfileCompleterHoodFavsPickerFragment.ProfileCompleterHoodFavsPickerFragmentSubcomponent create(
        ProfileCompleterHoodFavsPickerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileCompleterHoodFavsPickerFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the interest picker fragment subcomponent.
  private final class ProfileCompleterInterestPickerFragmentSubcomponentFactory implements ProfileContributorModule_ContributeProfileCompleterInterestPickerFragment.ProfileCompleterInterestPickerFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeProfileCompleterInterestPickerFragment.ProfileCompleterInterestPickerFragmentSubcomponent create(
        ProfileCompleterInterestPickerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileCompleterInterestPickerFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the occupation details fragment subcomponent.
  private final class ProfileCompleterOccupationDetailsFragmentSubcomponentFactory implements ProfileContributorModule_ContributeProfileCompleterOccupationDetailsFragment.ProfileCompleterOccupationDetailsFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeProfileCompleterOccupationDetailsFragment.ProfileCompleterOccupationDetailsFragmentSubcomponent create(
        ProfileCompleterOccupationDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileCompleterOccupationDetailsFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the replaceable content fragment subcomponent.
  private final class ProfileCompleterReplaceableContentFragmentSubcomponentFactory implements ProfileContributorModule_ContributeProfileCompleterReplaceableContentFragment.ProfileCompleterReplaceableContentFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeProfileCompleterReplaceableContentFragment.ProfileCompleterReplaceableContentFragmentSubcomponent create(
        ProfileCompleterReplaceableContentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileCompleterReplaceableContentFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the skill picker fragment subcomponent.
  private final class ProfileCompleterSkillPickerFragmentSubcomponentFactory implements ProfileContributorModule_ContributeProfileCompleterSkillPickerFragment.ProfileCompleterSkillPickerFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeProfileCompleterSkillPickerFragment.ProfileCompleterSkillPickerFragmentSubcomponent create(
        ProfileCompleterSkillPickerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileCompleterSkillPickerFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the thank-you step subcomponent. It is keyed like the fragments and dispatched by
  // the same rule.
  private final class ProfileCompleterThankYouStepSubcomponentFactory implements ProfileContributorModule_ContributeProfileCompleterThankYouStep.ProfileCompleterThankYouStepSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeProfileCompleterThankYouStep.ProfileCompleterThankYouStepSubcomponent create(
        ProfileCompleterThankYouStep instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileCompleterThankYouStepSubcomponentImpl(instance);
    }
  }

  // Factory for the working details fragment subcomponent.
  private final class ProfileCompleterWorkingDetailsFragmentSubcomponentFactory implements ProfileContributorModule_ContributeProfileCompleterWorkingDetailsFragment.ProfileCompleterWorkingDetailsFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeProfileCompleterWorkingDetailsFragment.ProfileCompleterWorkingDetailsFragmentSubcomponent create(
        ProfileCompleterWorkingDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileCompleterWorkingDetailsFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the add-photo fragment subcomponent, which alone among the completer fragments
  // also receives tracking.
  private final class ProfileCompleterAddPhotoFragmentSubcomponentFactory implements ProfileContributorModule_ContributeProfileCompleterAddPhotoFragment.ProfileCompleterAddPhotoFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeProfileCompleterAddPhotoFragment.ProfileCompleterAddPhotoFragmentSubcomponent create(
        ProfileCompleterAddPhotoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileCompleterAddPhotoFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the searchable picker fragment subcomponent.
  private final class SearchablePickerFragmentSubcomponentFactory implements ProfileContributorModule_ContributeSearchablePickerFragment.SearchablePickerFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeSearchablePickerFragment.SearchablePickerFragmentSubcomponent create(
        SearchablePickerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchablePickerFragmentSubcomponentImpl(instance);
    }
  }

  // Factory for the recommendation list fragment subcomponent, which builds its own controller and
  // view model factory at inject time.
  private final class RecommendationListFragmentSubcomponentFactory implements ProfileContributorModule_ContributeRecommendationListFragment.RecommendationListFragmentSubcomponent.Factory {
    @Override
    public ProfileContributorModule_ContributeRecommendationListFragment.RecommendationListFragmentSubcomponent create(
        RecommendationListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RecommendationListFragmentSubcomponentImpl(instance);
    }
  }

  // Per-activity subcomponent for ViewProfileActivity. Besides injecting the activity, it owns the
  // only path for injecting ViewProfileFragment, since that fragment's factory lives in this
  // subcomponent's map and not in the component's.
  private final class ViewProfileActivitySubcomponentImpl implements ProfileContributorModule_ContributeViewProfileActivity.ViewProfileActivitySubcomponent {
    /**
     * The activity argument is passed to initialize only for its signature. The wiring there does
     * not read it.
     */
    private ViewProfileActivitySubcomponentImpl(ViewProfileActivity arg0) {
      initialize(arg0);

    }

    /**
     * Rebuilt on each call. It copies the component's twenty-six entries through
     * DaggerProfileComponent.this and adds ViewProfileFragment with this subcomponent's own
     * factory provider.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
        // Twenty-seven entries: the outer twenty-six plus ViewProfileFragment. The last entry
        // reads a field set in initialize, which is safe because the map is only built after
        // construction, when an injector is requested.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(27).put(ViewProfileActivity.class,(Provider) DaggerProfileComponent.this.viewProfileActivitySubcomponentFactoryProvider).put(ChatWithEmergencyContactsActivity.class,(Provider) DaggerProfileComponent.this.chatWithEmergencyContactsActivitySubcomponentFactoryProvider).put(ProfileCompleterActivity.class,(Provider) DaggerProfileComponent.this.profileCompleterActivitySubcomponentFactoryProvider).put(FamilyCompleterActivity.class,(Provider) DaggerProfileComponent.this.familyCompleterActivitySubcomponentFactoryProvider).put(ActivityFeedForProfileActivity.class,(Provider) DaggerProfileComponent.this.activityFeedForProfileActivitySubcomponentFactoryProvider).put(RecommendationListActivity.class,(Provider) DaggerProfileComponent.this.recommendationListActivitySubcomponentFactoryProvider).put(ActivityFeedForProfileFragment.class,(Provider) DaggerProfileComponent.this.activityFeedForProfileFragmentSubcomponentFactoryProvider).put(FamilyCompleterAddChildFragment.class,(Provider) DaggerProfileComponent.this.familyCompleterAddChildFragmentSubcomponentFactoryProvider).put(FamilyCompleterAddPetFragment.class,(Provider) DaggerProfileComponent.this.familyCompleterAddPetFragmentSubcomponentFactoryProvider).put(FamilyCompleterAddSpouseFragment.class,(Provider) DaggerProfileComponent.this.familyCompleterAddSpouseFragmentSubcomponentFactoryProvider).put(FamilyCompleterResidentPickerFragment.class,(Provider) DaggerProfileComponent.this.familyCompleterResidentPickerFragmentSubcomponentFactoryProvider).put(ProfileCompleterBioDescriptionFragment.class,(Provider) DaggerProfileComponent.this.profileCompleterBioDescriptionFragmentSubcomponentFactoryProvider).put(ProfileCompleterBiographyFragment.class,(Provider) DaggerProfileComponent.this.profileCompleterBiographyFragmentSubcomponentFactoryProvider).put(ProfileCompleterContactDetailsFragment.class,(Provider) DaggerProfileComponent.this.profileCompleterContactDetailsFragmentSubcomponentFactoryProvider).put(ProfileCompleterFamilyDetailsFragment.class,(Provider) DaggerProfileComponent.this.profileCompleterFamilyDetailsFragmentSubcomponentFactoryProvider).put(ProfileCompleterFinishingFragment.class,(Provider) DaggerProfileComponent.this.profileCompleterFinishingFragmentSubcomponentFactoryProvider).put(ProfileCompleterHoodFavsPickerFragment.class,(Provider) DaggerProfileComponent.this.profileCompleterHoodFavsPickerFragmentSubcomponentFactoryProvider).put(ProfileCompleterInterestPickerFragment.class,(Provider) DaggerProfileComponent.this.profileCompleterInterestPickerFragmentSubcomponentFactoryProvider).put(ProfileCompleterOccupationDetailsFragment.class,(Provider) DaggerProfileComponent.this.profileCompleterOccupationDetailsFragmentSubcomponentFactoryProvider).put(ProfileCompleterReplaceableContentFragment.class,(Provider) DaggerProfileComponent.this.profileCompleterReplaceableContentFragmentSubcomponentFactoryProvider).put(ProfileCompleterSkillPickerFragment.class,(Provider) DaggerProfileComponent.this.profileCompleterSkillPickerFragmentSubcomponentFactoryProvider).put(ProfileCompleterThankYouStep.class,(Provider) DaggerProfileComponent.this.profileCompleterThankYouStepSubcomponentFactoryProvider).put(ProfileCompleterWorkingDetailsFragment.class,(Provider) DaggerProfileComponent.this.profileCompleterWorkingDetailsFragmentSubcomponentFactoryProvider).put(ProfileCompleterAddPhotoFragment.class,(Provider) DaggerProfileComponent.this.profileCompleterAddPhotoFragmentSubcomponentFactoryProvider).put(SearchablePickerFragment.class,(Provider) DaggerProfileComponent.this.searchablePickerFragmentSubcomponentFactoryProvider).put(RecommendationListFragment.class,(Provider) DaggerProfileComponent.this.recommendationListFragmentSubcomponentFactoryProvider).put(ViewProfileFragment.class,(Provider) viewProfileFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Set in initialize and read whenever this subcomponent's map is built. Each get() returns a
     * new nested factory bound to this activity subcomponent.
     */
    private Provider<ViewProfileFragmentModule_ViewProfileFragment.ViewProfileFragmentSubcomponent.Factory> viewProfileFragmentSubcomponentFactoryProvider;

    /**
     * The injector given to the activity. A fragment hosted by ViewProfileActivity that goes
     * through dagger.android's support injection resolves against this twenty-seven-entry map, so
     * ViewProfileFragment succeeds there but fails with IllegalArgumentException under a host
     * whose injector lacks it.
     */
    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Only wires the nested fragment factory provider. Nothing is fetched from a parent here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ViewProfileActivity arg0) {
      this.viewProfileFragmentSubcomponentFactoryProvider = new Provider<ViewProfileFragmentModule_ViewProfileFragment.ViewProfileFragmentSubcomponent.Factory>() {
        @Override
        public ViewProfileFragmentModule_ViewProfileFragment.ViewProfileFragmentSubcomponent.Factory get(
            ) {
          return new ViewProfileFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point used by the dispatching injector right after the factory's create.
     */
    @Override
    public void inject(ViewProfileActivity arg0) {
      injectViewProfileActivity(arg0);
    }

    /**
     * Sets members in the order shown: the android injector first, then the eager bus, then Lazy
     * wrappers for the base-activity and logged-in-activity members. Only the bus is fetched now,
     * so a null bus throws here, while a null from any Lazy-wrapped provider surfaces on that
     * Lazy's first get().
     */
    private ViewProfileActivity injectViewProfileActivity(ViewProfileActivity instance) {
      // Passes this subcomponent's injector, not the component's, so the nested
      // ViewProfileFragment factory is reachable from this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      // Fetched eagerly from the core component and null-checked, unlike the Lazy members that
      // follow.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // DoubleCheck.lazy wraps a non-caching provider in a new Lazy each time. The activity gets
      // its own Lazy that calls the parent once and then keeps the result.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // feedNavigatorProvider is wrapped again on a later line. The two Lazy objects are separate,
      // so, for example, reading both asks coreComponent.feedNavigator() twice, once per Lazy, and
      // each caches its own result.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      // The logged-in members start here. Of the activities in this class, only
      // ViewProfileActivity receives them.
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
     * Nested factory, reachable only through this activity subcomponent's map. It null-checks the
     * fragment and then creates a fresh fragment subcomponent.
     */
    private final class ViewProfileFragmentSubcomponentFactory implements ViewProfileFragmentModule_ViewProfileFragment.ViewProfileFragmentSubcomponent.Factory {
      @Override
      public ViewProfileFragmentModule_ViewProfileFragment.ViewProfileFragmentSubcomponent create(
          ViewProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ViewProfileFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Per-fragment subcomponent. As an inner class of the activity subcomponent it can reach the
     * activity's injector and, through it, the component's cached repositories and parent
     * components.
     */
    private final class ViewProfileFragmentSubcomponentImpl implements ViewProfileFragmentModule_ViewProfileFragment.ViewProfileFragmentSubcomponent {
      private ViewProfileFragmentSubcomponentImpl(ViewProfileFragment arg0) {
        initialize(arg0);

      }

      /**
       * SingleCheck-cached within this fragment subcomponent only. A new subcomponent is made for
       * each fragment injection, so each fragment gets its own BottomNavigationPresenter.Factory.
       */
      private Provider<BottomNavigationPresenter.Factory> factoryProvider;

      /**
       * Builds a new view model factory on each call. The repository passed in is the single
       * DoubleCheck-cached one, so all such factories share it.
       */
      private RecommendationsViewModelFactory recommendationsViewModelFactory(
          ) {
        return new RecommendationsViewModelFactory(userProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      }

      /**
       * New controller per call, built from three core-component objects, each null-checked at
       * this point.
       */
      private RecommendationListEpoxyController recommendationListEpoxyController(
          ) {
        return new RecommendationListEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      }

      /**
       * Binds the presenter factory to eleven providers from the enclosing component. The
       * providers are captured, not called, so the parents are not consulted until the presenter
       * factory asks them.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ViewProfileFragment arg0) {
        // Order of arguments follows BottomNavigationPresenter_Factory_Factory.create: preference,
        // app config and launch control stores, survey repository, tracking, feed navigator,
        // notification-center navigator and repository, groups navigator, leads repository, then
        // the GQL current-user repository.
        this.factoryProvider = SingleCheck.provider(BottomNavigationPresenter_Factory_Factory.create(DaggerProfileComponent.this.preferenceStoreProvider, DaggerProfileComponent.this.appConfigStoreProvider, DaggerProfileComponent.this.launchControlStoreProvider, DaggerProfileComponent.this.surveyRepositoryProvider, DaggerProfileComponent.this.trackingProvider, DaggerProfileComponent.this.feedNavigatorProvider, DaggerProfileComponent.this.notificationCenterNavigatorProvider, DaggerProfileComponent.this.notificationCenterRepositoryProvider, DaggerProfileComponent.this.groupsNavigatorProvider, DaggerProfileComponent.this.leadsRepositoryProvider, DaggerProfileComponent.this.gqlCurrentUserRepositoryProvider));
      }

      /**
       * Entry point called by the dispatching injector after the nested factory's create.
       */
      @Override
      public void inject(ViewProfileFragment arg0) {
        injectViewProfileFragment(arg0);
      }

      /**
       * Most values here are fetched eagerly from the parents and null-checked. Preference store
       * is the only Lazy. The repositories come from this component's DoubleCheck providers and
       * the browser from the web view parent, so a null from any parent stops injection at that
       * line.
       */
      private ViewProfileFragment injectViewProfileFragment(ViewProfileFragment instance) {
        // Uses the activity subcomponent's injector, so this fragment's child fragments dispatch
        // against the same twenty-seven-entry map as the host activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ViewProfileActivitySubcomponentImpl.this.dispatchingObjectInjector());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        ViewProfileFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
        ViewProfileFragment_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerProfileComponent.this.preferenceStoreProvider));
        ViewProfileFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
        ViewProfileFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
        ViewProfileFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
        // Cached repository, the same object ChatWithEmergencyContactsActivity receives.
        ViewProfileFragment_MembersInjector.injectEmergencyContactsRepository(instance, DaggerProfileComponent.this.emergencyContactsRepositoryProvider.get());
        ViewProfileFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
        // Same cached repository that backs the recommendations view model factory two lines
        // below.
        ViewProfileFragment_MembersInjector.injectUserProfileRepository(instance, DaggerProfileComponent.this.userProfileRepositoryProvider.get());
        ViewProfileFragment_MembersInjector.injectCurrentUserRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.currentUserRepository()));
        ViewProfileFragment_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
        ViewProfileFragment_MembersInjector.injectResourceFetcher(instance, Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
        ViewProfileFragment_MembersInjector.injectViralityNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.viralityNavigator()));
        // The first get() on this fragment's SingleCheck, so it creates the presenter factory here
        // and caches it only for this subcomponent.
        ViewProfileFragment_MembersInjector.injectNavigationPresenterFactory(instance, factoryProvider.get());
        // A new RecommendationsViewModelFactory per injection, wrapping the shared repository.
        ViewProfileFragment_MembersInjector.injectRecommendationsViewModelFactory(instance, recommendationsViewModelFactory());
        ViewProfileFragment_MembersInjector.injectRecommendationListEpoxyController(instance, recommendationListEpoxyController());
        // Taken straight from the web view parent, not through a provider field.
        ViewProfileFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
        ViewProfileFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
        ViewProfileFragment_MembersInjector.injectSettingsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.settingsNavigator()));
        ViewProfileFragment_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
        // Read from the GQL parent kept in a field, not from gqlCurrentUserRepositoryProvider.
        // Both call the same method.
        ViewProfileFragment_MembersInjector.injectGqlCurrentUserRepository(instance, Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository()));
        ViewProfileFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
        return instance;
      }
    }
  }

  // Subcomponent for the emergency-contacts chat activity. Like the rest below, it keeps no state
  // and its injector resolves against the component's twenty-six-entry map, since the call reaches
  // the outer injectorFactoryMap.
  private final class ChatWithEmergencyContactsActivitySubcomponentImpl implements ProfileContributorModule_ContributeChatWithEmergencyContactsActivity.ChatWithEmergencyContactsActivitySubcomponent {
    /**
     * The activity parameter is accepted to match the factory signature and is not stored.
     */
    private ChatWithEmergencyContactsActivitySubcomponentImpl(
        ChatWithEmergencyContactsActivity arg0) {
    }

    /**
     * Calls the enclosing component's injectorFactoryMap, so fragments under this activity can use
     * any of the twenty-six outer entries but not ViewProfileFragment.
     */
    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ChatWithEmergencyContactsActivity arg0) {
      injectChatWithEmergencyContactsActivity(arg0);
    }

    /**
     * Sets the base-activity members, then the emergency contacts and user profile repositories
     * from this component's caches, plus tracking and resource fetcher fetched eagerly from the
     * core component.
     */
    private ChatWithEmergencyContactsActivity injectChatWithEmergencyContactsActivity(
        ChatWithEmergencyContactsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      // Shared DoubleCheck instance. The first injection anywhere in the component creates it.
      ChatWithEmergencyContactsActivity_MembersInjector.injectEmergencyContactsRepository(instance, emergencyContactsRepositoryProvider.get());
      ChatWithEmergencyContactsActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      ChatWithEmergencyContactsActivity_MembersInjector.injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
      ChatWithEmergencyContactsActivity_MembersInjector.injectResourceFetcher(instance, Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
      return instance;
    }
  }

  // Subcomponent for the profile completer activity. It receives the base-activity members and
  // three eagerly fetched stores.
  private final class ProfileCompleterActivitySubcomponentImpl implements ProfileContributorModule_ContributeProfileCompleterActivity.ProfileCompleterActivitySubcomponent {
    private ProfileCompleterActivitySubcomponentImpl(ProfileCompleterActivity arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ProfileCompleterActivity arg0) {
      injectProfileCompleterActivity(arg0);
    }

    /**
     * Base-activity members are set first, then content, app configuration and profile completer
     * stores, each null-checked from the core component.
     */
    private ProfileCompleterActivity injectProfileCompleterActivity(
        ProfileCompleterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      // Unlike the base members above, these stores are fetched now, so a null store throws during
      // inject rather than on first use.
      ProfileCompleterActivity_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      ProfileCompleterActivity_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      ProfileCompleterActivity_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      return instance;
    }
  }

  // Subcomponent for the family completer activity.
  private final class FamilyCompleterActivitySubcomponentImpl implements ProfileContributorModule_ContributeFamilyCompleterActivity.FamilyCompleterActivitySubcomponent {
    private FamilyCompleterActivitySubcomponentImpl(FamilyCompleterActivity arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(FamilyCompleterActivity arg0) {
      injectFamilyCompleterActivity(arg0);
    }

    /**
     * Same base-activity members, then the content and profile completer stores taken eagerly from
     * the core component.
     */
    private FamilyCompleterActivity injectFamilyCompleterActivity(
        FamilyCompleterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      FamilyCompleterActivity_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      FamilyCompleterActivity_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      return instance;
    }
  }

  // Subcomponent for the activity feed activity.
  private final class ActivityFeedForProfileActivitySubcomponentImpl implements ProfileContributorModule_ContributeActivityFeedForProfileActivity.ActivityFeedForProfileActivitySubcomponent {
    private ActivityFeedForProfileActivitySubcomponentImpl(ActivityFeedForProfileActivity arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ActivityFeedForProfileActivity arg0) {
      injectActivityFeedForProfileActivity(arg0);
    }

    /**
     * Base-activity members, then one eagerly fetched content store.
     */
    private ActivityFeedForProfileActivity injectActivityFeedForProfileActivity(
        ActivityFeedForProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      ActivityFeedForProfileActivity_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      return instance;
    }
  }

  // Subcomponent for the recommendation list activity, which needs nothing beyond what the base
  // activity receives.
  private final class RecommendationListActivitySubcomponentImpl implements ProfileContributorModule_ContributeRecommendationListActivity.RecommendationListActivitySubcomponent {
    private RecommendationListActivitySubcomponentImpl(RecommendationListActivity arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(RecommendationListActivity arg0) {
      injectRecommendationListActivity(arg0);
    }

    /**
     * Only the android injector, the bus and the three base Lazy members. The Lazy members stay
     * unresolved until the activity reads them.
     */
    private RecommendationListActivity injectRecommendationListActivity(
        RecommendationListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      return instance;
    }
  }

  // Subcomponent for the activity feed fragment. Fragments use BaseFragment members instead of the
  // base-activity ones.
  private final class ActivityFeedForProfileFragmentSubcomponentImpl implements ProfileContributorModule_ContributeActivityFeedForProfileFragment.ActivityFeedForProfileFragmentSubcomponent {
    private ActivityFeedForProfileFragmentSubcomponentImpl(ActivityFeedForProfileFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ActivityFeedForProfileFragment arg0) {
      injectActivityFeedForProfileFragment(arg0);
    }

    /**
     * Android injector, bus, then the commander from the core component, all set at inject time.
     */
    private ActivityFeedForProfileFragment injectActivityFeedForProfileFragment(
        ActivityFeedForProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ActivityFeedForProfileFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(coreComponent.commander()));
      return instance;
    }
  }

  // Subcomponent for the add-child fragment.
  private final class FamilyCompleterAddChildFragmentSubcomponentImpl implements ProfileContributorModule_ContributeFamilyCompleterAddChildFragment.FamilyCompleterAddChildFragmentSubcomponent {
    private FamilyCompleterAddChildFragmentSubcomponentImpl(FamilyCompleterAddChildFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(FamilyCompleterAddChildFragment arg0) {
      injectFamilyCompleterAddChildFragment(arg0);
    }

    /**
     * Sets only the android injector and bus, so this fragment depends on the core component for
     * the bus alone.
     */
    private FamilyCompleterAddChildFragment injectFamilyCompleterAddChildFragment(
        FamilyCompleterAddChildFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      return instance;
    }
  }

  // Subcomponent for the add-pet fragment.
  private final class FamilyCompleterAddPetFragmentSubcomponentImpl implements ProfileContributorModule_ContributeFamilyCompleterAddPetFragment.FamilyCompleterAddPetFragmentSubcomponent {
    private FamilyCompleterAddPetFragmentSubcomponentImpl(FamilyCompleterAddPetFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(FamilyCompleterAddPetFragment arg0) {
      injectFamilyCompleterAddPetFragment(arg0);
    }

    /**
     * Adds the content and profile completer stores after the two base fragment members.
     */
    private FamilyCompleterAddPetFragment injectFamilyCompleterAddPetFragment(
        FamilyCompleterAddPetFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      FamilyCompleterAddPetFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      FamilyCompleterAddPetFragment_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      return instance;
    }
  }

  // Subcomponent for the add-spouse fragment, with the same minimal injection as add-child.
  private final class FamilyCompleterAddSpouseFragmentSubcomponentImpl implements ProfileContributorModule_ContributeFamilyCompleterAddSpouseFragment.FamilyCompleterAddSpouseFragmentSubcomponent {
    private FamilyCompleterAddSpouseFragmentSubcomponentImpl(
        FamilyCompleterAddSpouseFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(FamilyCompleterAddSpouseFragment arg0) {
      injectFamilyCompleterAddSpouseFragment(arg0);
    }

    /**
     * Android injector and bus only.
     */
    private FamilyCompleterAddSpouseFragment injectFamilyCompleterAddSpouseFragment(
        FamilyCompleterAddSpouseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      return instance;
    }
  }

  // Subcomponent for the resident picker fragment.
  private final class FamilyCompleterResidentPickerFragmentSubcomponentImpl implements ProfileContributorModule_ContributeFamilyCompleterResidentPickerFragment.FamilyCompleterResidentPickerFragmentSubcomponent {
    private FamilyCompleterResidentPickerFragmentSubcomponentImpl(
        FamilyCompleterResidentPickerFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(FamilyCompleterResidentPickerFragment arg0) {
      injectFamilyCompleterResidentPickerFragment(arg0);
    }

    /**
     * Base fragment members, then only the profile completer store.
     */
    private FamilyCompleterResidentPickerFragment injectFamilyCompleterResidentPickerFragment(
        FamilyCompleterResidentPickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      FamilyCompleterResidentPickerFragment_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      return instance;
    }
  }

  // Subcomponent for the bio description fragment.
  private final class ProfileCompleterBioDescriptionFragmentSubcomponentImpl implements ProfileContributorModule_ContributeProfileCompleterBioDescriptionFragment.ProfileCompleterBioDescriptionFragmentSubcomponent {
    private ProfileCompleterBioDescriptionFragmentSubcomponentImpl(
        ProfileCompleterBioDescriptionFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ProfileCompleterBioDescriptionFragment arg0) {
      injectProfileCompleterBioDescriptionFragment(arg0);
    }

    /**
     * Base members, then content store, profile completer store and commander, all fetched
     * eagerly.
     */
    private ProfileCompleterBioDescriptionFragment injectProfileCompleterBioDescriptionFragment(
        ProfileCompleterBioDescriptionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ProfileCompleterBioDescriptionFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      ProfileCompleterBioDescriptionFragment_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      ProfileCompleterBioDescriptionFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(coreComponent.commander()));
      return instance;
    }
  }

  // Subcomponent for the biography fragment.
  private final class ProfileCompleterBiographyFragmentSubcomponentImpl implements ProfileContributorModule_ContributeProfileCompleterBiographyFragment.ProfileCompleterBiographyFragmentSubcomponent {
    private ProfileCompleterBiographyFragmentSubcomponentImpl(
        ProfileCompleterBiographyFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ProfileCompleterBiographyFragment arg0) {
      injectProfileCompleterBiographyFragment(arg0);
    }

    /**
     * Base members, then profile completer store and commander. No content store is injected here.
     */
    private ProfileCompleterBiographyFragment injectProfileCompleterBiographyFragment(
        ProfileCompleterBiographyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ProfileCompleterBiographyFragment_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      ProfileCompleterBiographyFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(coreComponent.commander()));
      return instance;
    }
  }

  // Subcomponent for the contact details fragment.
  private final class ProfileCompleterContactDetailsFragmentSubcomponentImpl implements ProfileContributorModule_ContributeProfileCompleterContactDetailsFragment.ProfileCompleterContactDetailsFragmentSubcomponent {
    private ProfileCompleterContactDetailsFragmentSubcomponentImpl(
        ProfileCompleterContactDetailsFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ProfileCompleterContactDetailsFragment arg0) {
      injectProfileCompleterContactDetailsFragment(arg0);
    }

    /**
     * Same member set as the biography fragment: profile completer store and commander after the
     * base members.
     */
    private ProfileCompleterContactDetailsFragment injectProfileCompleterContactDetailsFragment(
        ProfileCompleterContactDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ProfileCompleterContactDetailsFragment_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      ProfileCompleterContactDetailsFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(coreComponent.commander()));
      return instance;
    }
  }

  // Subcomponent for the family details fragment.
  private final class ProfileCompleterFamilyDetailsFragmentSubcomponentImpl implements ProfileContributorModule_ContributeProfileCompleterFamilyDetailsFragment.ProfileCompleterFamilyDetailsFragmentSubcomponent {
    private ProfileCompleterFamilyDetailsFragmentSubcomponentImpl(
        ProfileCompleterFamilyDetailsFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ProfileCompleterFamilyDetailsFragment arg0) {
      injectProfileCompleterFamilyDetailsFragment(arg0);
    }

    /**
     * Base members, content store, commander, profileStore() and the profile completer store. A
     * null from any of these four throws before the later ones are set.
     */
    private ProfileCompleterFamilyDetailsFragment injectProfileCompleterFamilyDetailsFragment(
        ProfileCompleterFamilyDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ProfileCompleterFamilyDetailsFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      ProfileCompleterFamilyDetailsFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(coreComponent.commander()));
      ProfileCompleterFamilyDetailsFragment_MembersInjector.injectProfileStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileStore()));
      ProfileCompleterFamilyDetailsFragment_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      return instance;
    }
  }

  // Subcomponent for the finishing fragment.
  private final class ProfileCompleterFinishingFragmentSubcomponentImpl implements ProfileContributorModule_ContributeProfileCompleterFinishingFragment.ProfileCompleterFinishingFragmentSubcomponent {
    private ProfileCompleterFinishingFragmentSubcomponentImpl(
        ProfileCompleterFinishingFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ProfileCompleterFinishingFragment arg0) {
      injectProfileCompleterFinishingFragment(arg0);
    }

    /**
     * Base members, then content store, commander and profile completer store.
     */
    private ProfileCompleterFinishingFragment injectProfileCompleterFinishingFragment(
        ProfileCompleterFinishingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ProfileCompleterFinishingFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      ProfileCompleterFinishingFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(coreComponent.commander()));
      ProfileCompleterFinishingFragment_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      return instance;
    }
  }

  // Subcomponent for the hood favourites picker fragment.
  private final class ProfileCompleterHoodFavsPickerFragmentSubcomponentImpl implements ProfileContributorModule_ContributeProfileCompleterHoodFavsPickerFragment.ProfileCompleterHoodFavsPickerFragmentSubcomponent {
    private ProfileCompleterHoodFavsPickerFragmentSubcomponentImpl(
        ProfileCompleterHoodFavsPickerFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ProfileCompleterHoodFavsPickerFragment arg0) {
      injectProfileCompleterHoodFavsPickerFragment(arg0);
    }

    /**
     * Base members, then content store, commander and profile completer store, fetched in that
     * order.
     */
    private ProfileCompleterHoodFavsPickerFragment injectProfileCompleterHoodFavsPickerFragment(
        ProfileCompleterHoodFavsPickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ProfileCompleterHoodFavsPickerFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      ProfileCompleterHoodFavsPickerFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(coreComponent.commander()));
      ProfileCompleterHoodFavsPickerFragment_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      return instance;
    }
  }

  // Subcomponent for the interest picker fragment.
  private final class ProfileCompleterInterestPickerFragmentSubcomponentImpl implements ProfileContributorModule_ContributeProfileCompleterInterestPickerFragment.ProfileCompleterInterestPickerFragmentSubcomponent {
    private ProfileCompleterInterestPickerFragmentSubcomponentImpl(
        ProfileCompleterInterestPickerFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ProfileCompleterInterestPickerFragment arg0) {
      injectProfileCompleterInterestPickerFragment(arg0);
    }

    /**
     * Same member set as the hood favourites picker.
     */
    private ProfileCompleterInterestPickerFragment injectProfileCompleterInterestPickerFragment(
        ProfileCompleterInterestPickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ProfileCompleterInterestPickerFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      ProfileCompleterInterestPickerFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(coreComponent.commander()));
      ProfileCompleterInterestPickerFragment_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      return instance;
    }
  }

  // Subcomponent for the occupation details fragment.
  private final class ProfileCompleterOccupationDetailsFragmentSubcomponentImpl implements ProfileContributorModule_ContributeProfileCompleterOccupationDetailsFragment.ProfileCompleterOccupationDetailsFragmentSubcomponent {
    private ProfileCompleterOccupationDetailsFragmentSubcomponentImpl(
        ProfileCompleterOccupationDetailsFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ProfileCompleterOccupationDetailsFragment arg0) {
      injectProfileCompleterOccupationDetailsFragment(arg0);
    }

    /**
     * Base members, then content store, commander and profile completer store.
     */
    private ProfileCompleterOccupationDetailsFragment injectProfileCompleterOccupationDetailsFragment(
        ProfileCompleterOccupationDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ProfileCompleterOccupationDetailsFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      ProfileCompleterOccupationDetailsFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(coreComponent.commander()));
      ProfileCompleterOccupationDetailsFragment_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      return instance;
    }
  }

  // Subcomponent for the replaceable content fragment.
  private final class ProfileCompleterReplaceableContentFragmentSubcomponentImpl implements ProfileContributorModule_ContributeProfileCompleterReplaceableContentFragment.ProfileCompleterReplaceableContentFragmentSubcomponent {
    private ProfileCompleterReplaceableContentFragmentSubcomponentImpl(
        ProfileCompleterReplaceableContentFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ProfileCompleterReplaceableContentFragment arg0) {
      injectProfileCompleterReplaceableContentFragment(arg0);
    }

    /**
     * Base members plus the content and profile completer stores. No commander is injected.
     */
    private ProfileCompleterReplaceableContentFragment injectProfileCompleterReplaceableContentFragment(
        ProfileCompleterReplaceableContentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ProfileCompleterReplaceableContentFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      ProfileCompleterReplaceableContentFragment_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      return instance;
    }
  }

  // Subcomponent for the skill picker fragment.
  private final class ProfileCompleterSkillPickerFragmentSubcomponentImpl implements ProfileContributorModule_ContributeProfileCompleterSkillPickerFragment.ProfileCompleterSkillPickerFragmentSubcomponent {
    private ProfileCompleterSkillPickerFragmentSubcomponentImpl(
        ProfileCompleterSkillPickerFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ProfileCompleterSkillPickerFragment arg0) {
      injectProfileCompleterSkillPickerFragment(arg0);
    }

    /**
     * Base members, then content store, commander and profile completer store.
     */
    private ProfileCompleterSkillPickerFragment injectProfileCompleterSkillPickerFragment(
        ProfileCompleterSkillPickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ProfileCompleterSkillPickerFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      ProfileCompleterSkillPickerFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(coreComponent.commander()));
      ProfileCompleterSkillPickerFragment_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      return instance;
    }
  }

  // Subcomponent for the thank-you step, dispatched like the fragments.
  private final class ProfileCompleterThankYouStepSubcomponentImpl implements ProfileContributorModule_ContributeProfileCompleterThankYouStep.ProfileCompleterThankYouStepSubcomponent {
    private ProfileCompleterThankYouStepSubcomponentImpl(ProfileCompleterThankYouStep arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ProfileCompleterThankYouStep arg0) {
      injectProfileCompleterThankYouStep(arg0);
    }

    /**
     * Base members plus the content and profile completer stores.
     */
    private ProfileCompleterThankYouStep injectProfileCompleterThankYouStep(
        ProfileCompleterThankYouStep instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ProfileCompleterThankYouStep_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      ProfileCompleterThankYouStep_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      return instance;
    }
  }

  // Subcomponent for the working details fragment.
  private final class ProfileCompleterWorkingDetailsFragmentSubcomponentImpl implements ProfileContributorModule_ContributeProfileCompleterWorkingDetailsFragment.ProfileCompleterWorkingDetailsFragmentSubcomponent {
    private ProfileCompleterWorkingDetailsFragmentSubcomponentImpl(
        ProfileCompleterWorkingDetailsFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ProfileCompleterWorkingDetailsFragment arg0) {
      injectProfileCompleterWorkingDetailsFragment(arg0);
    }

    /**
     * Base members, then content store, commander and profile completer store.
     */
    private ProfileCompleterWorkingDetailsFragment injectProfileCompleterWorkingDetailsFragment(
        ProfileCompleterWorkingDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ProfileCompleterWorkingDetailsFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      ProfileCompleterWorkingDetailsFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(coreComponent.commander()));
      ProfileCompleterWorkingDetailsFragment_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      return instance;
    }
  }

  // Subcomponent for the add-photo fragment.
  private final class ProfileCompleterAddPhotoFragmentSubcomponentImpl implements ProfileContributorModule_ContributeProfileCompleterAddPhotoFragment.ProfileCompleterAddPhotoFragmentSubcomponent {
    private ProfileCompleterAddPhotoFragmentSubcomponentImpl(
        ProfileCompleterAddPhotoFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ProfileCompleterAddPhotoFragment arg0) {
      injectProfileCompleterAddPhotoFragment(arg0);
    }

    /**
     * The widest completer injection: base members, content store, commander, profile completer
     * store and tracking, each fetched now from the core component.
     */
    private ProfileCompleterAddPhotoFragment injectProfileCompleterAddPhotoFragment(
        ProfileCompleterAddPhotoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ProfileCompleterAddPhotoFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      ProfileCompleterAddPhotoFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(coreComponent.commander()));
      ProfileCompleterAddPhotoFragment_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      ProfileCompleterAddPhotoFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      return instance;
    }
  }

  // Subcomponent for the searchable picker fragment.
  private final class SearchablePickerFragmentSubcomponentImpl implements ProfileContributorModule_ContributeSearchablePickerFragment.SearchablePickerFragmentSubcomponent {
    private SearchablePickerFragmentSubcomponentImpl(SearchablePickerFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(SearchablePickerFragment arg0) {
      injectSearchablePickerFragment(arg0);
    }

    /**
     * Base members plus the content and profile completer stores.
     */
    private SearchablePickerFragment injectSearchablePickerFragment(
        SearchablePickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      SearchablePickerFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      SearchablePickerFragment_MembersInjector.injectProfileCompleterStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()));
      return instance;
    }
  }

  // Subcomponent for the recommendation list fragment. It has its own controller and view model
  // factory builders, identical to those in the view profile fragment subcomponent.
  private final class RecommendationListFragmentSubcomponentImpl implements ProfileContributorModule_ContributeRecommendationListFragment.RecommendationListFragmentSubcomponent {
    private RecommendationListFragmentSubcomponentImpl(RecommendationListFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingObjectInjector() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactoryMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * New controller per call, from content store, feed navigator and tracking, each null-checked.
     */
    private RecommendationListEpoxyController recommendationListEpoxyController(
        ) {
      return new RecommendationListEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
    }

    /**
     * New view model factory per call, wrapping the component's single cached user profile
     * repository and the core tracking object.
     */
    private RecommendationsViewModelFactory recommendationsViewModelFactory(
        ) {
      return new RecommendationsViewModelFactory(userProfileRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
    }

    @Override
    public void inject(RecommendationListFragment arg0) {
      injectRecommendationListFragment(arg0);
    }

    /**
     * Base members, the content store, then a freshly built controller and view model factory.
     * Both builders run during inject, so their parent lookups happen here too.
     */
    private RecommendationListFragment injectRecommendationListFragment(
        RecommendationListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingObjectInjector());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      RecommendationListFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      RecommendationListFragment_MembersInjector.injectRecommendationListEpoxyController(instance, recommendationListEpoxyController());
      RecommendationListFragment_MembersInjector.injectRecommendationsViewModelFactory(instance, recommendationsViewModelFactory());
      return instance;
    }
  }

  // Mutable builder for the component. Each setter null-checks its argument at once, and build()
  // checks that all four parents were set.
  private static final class Builder implements ProfileComponent.Builder {
    /**
     * Each field stays null until its setter is called. build() relies on that to detect a missing
     * parent.
     */
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    /**
     * Throws NullPointerException on null, so a null never reaches build(). Calling it again
     * replaces the earlier value.
     */
    @Override
    public Builder coreComponent(CoreComponent component) {
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Same null rule as the other setters.
     */
    @Override
    public Builder webviewComponent(WebviewComponent component) {
      this.webviewComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Same null rule. The GQL parent supplies the current-user, notification-center and leads
     * repositories.
     */
    @Override
    public Builder gqlReposComponent(GQLReposComponent component) {
      this.gQLReposComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Required by build() like the others, and passed into the constructor with the rest.
     */
    @Override
    public Builder launchControlComponent(LaunchControlComponent component) {
      this.launchControlComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Each builder call creates a new, independent component, so two builds from one builder share
     * the parent components but none of the cached repositories or navigator.
     */
    @Override
    public ProfileComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was never called. The
      // checks run in field order, so the first missing parent is the one reported.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      // The constructor receives already-validated, non-null parents.
      return new DaggerProfileComponent(coreComponent, webviewComponent, gQLReposComponent, launchControlComponent);
    }
  }

  // Delegates to the core component on every get(), with no caching. Its only use is the Lazy API
  // configuration manager of ViewProfileActivity.
  private static final class ApiConfigurationManagerProvider implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    ApiConfigurationManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * A null from the core component becomes a NullPointerException here, at the Lazy's first
     * read.
     */
    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  // Captured by the user profile repository factory. Because that repository is
  // DoubleCheck-cached, this is asked for once per component.
  private static final class RecommendationsApiProvider implements Provider<RecommendationsApi> {
    private final CoreComponent coreComponent;

    RecommendationsApiProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Null-checked on each call.
     */
    @Override
    public RecommendationsApi get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.recommendationsApi());
    }
  }

  // Reads the GQL parent on every get(). It is used by the view profile activity's Lazy member and
  // by the bottom navigation factory.
  private static final class GqlCurrentUserRepositoryProvider implements Provider<GQLCurrentUserRepository> {
    private final GQLReposComponent gQLReposComponent;

    GqlCurrentUserRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    /**
     * A null from the GQL parent throws NullPointerException here.
     */
    @Override
    public GQLCurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
    }
  }

  // Non-caching delegate for the business onboarding navigator Lazy member of ViewProfileActivity.
  private static final class BusinessOnboardingNavigatorProvider implements Provider<BusinessOnboardingNavigator> {
    private final CoreComponent coreComponent;

    BusinessOnboardingNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BusinessOnboardingNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.businessOnboardingNavigator());
    }
  }

  // Non-caching delegate for the app configuration store, read by the Lazy member and by the
  // bottom navigation factory.
  private static final class AppConfigStoreProvider implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    AppConfigStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  // Non-caching delegate for the configuration repository Lazy member of ViewProfileActivity.
  private static final class AppConfigRepositoryProvider implements Provider<AppConfigRepository> {
    private final CoreComponent coreComponent;

    AppConfigRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigRepository());
    }
  }

  // Reads the web view parent each call. It backs the activity's Lazy registry member, while
  // ViewProfileFragment reads the same parent method directly.
  private static final class WebviewJavascriptInterfaceRegistryProvider implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    WebviewJavascriptInterfaceRegistryProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry());
    }
  }

  // Non-caching delegate, used only by the bottom navigation presenter factory.
  private static final class GroupsNavigatorProvider implements Provider<GroupsNavigator> {
    private final CoreComponent coreComponent;

    GroupsNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public GroupsNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.groupsNavigator());
    }
  }

  // Reads the GQL parent each call, and is used only by the bottom navigation presenter factory.
  private static final class LeadsRepositoryProvider implements Provider<LeadsRepository> {
    private final GQLReposComponent gQLReposComponent;

    LeadsRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public LeadsRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.leadsRepository());
    }
  }

  // Non-caching delegate to the web view parent for the activity's Lazy web view store.
  private static final class WebViewStoreProvider implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    WebViewStoreProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }

  // Reads the GQL parent each call, for the bottom navigation presenter factory.
  private static final class NotificationCenterRepositoryProvider implements Provider<NotificationCenterRepository> {
    private final GQLReposComponent gQLReposComponent;

    NotificationCenterRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public NotificationCenterRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.notificationCenterRepository());
    }
  }

  // Non-caching delegate for the lobby navigator Lazy of ViewProfileActivity.
  private static final class LobbyNavigatorProvider implements Provider<LobbyNavigator> {
    private final CoreComponent coreComponent;

    LobbyNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LobbyNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator());
    }
  }

  // Non-caching delegate, passed only to the bottom navigation presenter factory.
  private static final class NotificationCenterNavigatorProvider implements Provider<NotificationCenterNavigator> {
    private final CoreComponent coreComponent;

    NotificationCenterNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public NotificationCenterNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.notificationCenterNavigator());
    }
  }

  // Non-caching delegate for the auth store Lazy member.
  private static final class AuthStoreProvider implements Provider<AuthStore> {
    private final CoreComponent coreComponent;

    AuthStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authStore());
    }
  }

  // Non-caching delegate wrapped in a new Lazy for each activity injected here.
  private static final class DeveloperSettingsNavigatorProvider implements Provider<DeveloperSettingsNavigator> {
    private final CoreComponent coreComponent;

    DeveloperSettingsNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.developerSettingsNavigator());
    }
  }

  // Two instances of this class exist per component, one field and one built inline for the
  // repository factory. Both call coreComponent.contentStore().
  private static final class ContentStoreProvider implements Provider<ContentStore> {
    private final CoreComponent coreComponent;

    ContentStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContentStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.contentStore());
    }
  }

  // Non-caching delegate for the current-user repository Lazy of ViewProfileActivity.
  private static final class CurrentUserRepositoryProvider implements Provider<CurrentUserRepository> {
    private final CoreComponent coreComponent;

    CurrentUserRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.currentUserRepository());
    }
  }

  // Each get() calls the core component again. Activities receive it twice, for example in
  // ViewProfileActivity, through two separate Lazy wrappers.
  private static final class FeedNavigatorProvider implements Provider<FeedNavigator> {
    private final CoreComponent coreComponent;

    FeedNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator());
    }
  }

  // Captured by the ProfileNavigatorImpl factory, and read when that SingleCheck first builds the
  // navigator.
  private static final class ProfileCompleterStoreProvider implements Provider<ProfileCompleterStore> {
    private final CoreComponent coreComponent;

    ProfileCompleterStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ProfileCompleterStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore());
    }
  }

  // Read by the cached user profile API provider, so Retrofit is requested from the parent on the
  // first API build.
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    RetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
    }
  }

  // Non-caching delegate for the launch control store, used by the Lazy member and the bottom
  // navigation factory.
  private static final class LaunchControlStoreProvider implements Provider<LaunchControlStore> {
    private final CoreComponent coreComponent;

    LaunchControlStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LaunchControlStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore());
    }
  }

  // Non-caching delegate for the auth repository Lazy member.
  private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
    private final CoreComponent coreComponent;

    AuthRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authRepository());
    }
  }

  // Captured by the emergency contacts repository factory. Since that repository is cached, this
  // is called once per component.
  private static final class EmergencyContactsApiProvider implements Provider<EmergencyContactsApi> {
    private final CoreComponent coreComponent;

    EmergencyContactsApiProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public EmergencyContactsApi get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.emergencyContactsApi());
    }
  }

  // Non-caching delegate, read only by the bottom navigation presenter factory.
  private static final class SurveyRepositoryProvider implements Provider<SurveyRepository> {
    private final CoreComponent coreComponent;

    SurveyRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SurveyRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.surveyRepository());
    }
  }

  // Non-caching delegate, wrapped in new Lazy objects for every activity and for
  // ViewProfileFragment, and also captured by the bottom navigation factory.
  private static final class PreferenceStoreProvider implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    PreferenceStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
    }
  }

  // Non-caching delegate, used only by the bottom navigation presenter factory. Other tracking
  // consumers call the core component directly.
  private static final class TrackingProvider implements Provider<Tracking> {
    private final CoreComponent coreComponent;

    TrackingProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Tracking get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
    }
  }

  // Non-caching delegate for the performance tracker Lazy of ViewProfileActivity.
  private static final class PerformanceTrackerProvider implements Provider<PerformanceTracker> {
    private final CoreComponent coreComponent;

    PerformanceTrackerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PerformanceTracker get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.performanceTracker());
    }
  }
}
