/*
 * Builds BottomNavigationPresenter.Factory instances for Dagger from eleven providers covering
 * preferences, app and launch configuration, surveys, tracking, three navigators, the notification
 * and leads repositories and the current user. The constructor and create only keep the providers.
 * get() asks each provider for a value and passes all eleven to newInstance, which calls the
 * Factory constructor. The doubled Factory in the class name comes from the built type being the
 * nested class BottomNavigationPresenter.Factory.
 */
package com.welrotra.view;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.leadsnetworking.LeadsRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.GroupsNavigator;
import com.welrotra.navigation.NotificationCenterNavigator;
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository;
import com.welrotra.recommendations.api.survey.SurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavigationPresenter_Factory_Factory implements Factory<BottomNavigationPresenter.Factory> {
  /**
   * There is one provider per constructor parameter of BottomNavigationPresenter.Factory, and none
   * is called until get(), so building this factory creates none of the dependencies.
   */
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private final Provider<Tracking> trackerProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider;

  private final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private final Provider<GroupsNavigator> groupsNavigatorProvider;

  private final Provider<LeadsRepository> leadsRepositoryProvider;

  private final Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  /**
   * Every provider has a distinct type, so an order mismatch between create, this constructor and
   * newInstance fails to compile instead of wiring the wrong dependency.
   */
  public BottomNavigationPresenter_Factory_Factory(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<SurveyRepository> surveyRepositoryProvider, Provider<Tracking> trackerProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<GroupsNavigator> groupsNavigatorProvider,
      Provider<LeadsRepository> leadsRepositoryProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.notificationCenterNavigatorProvider = notificationCenterNavigatorProvider;
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.groupsNavigatorProvider = groupsNavigatorProvider;
    this.leadsRepositoryProvider = leadsRepositoryProvider;
    this.gqlCurrentUserRepositoryProvider = gqlCurrentUserRepositoryProvider;
  }

  @Override
  public BottomNavigationPresenter.Factory get() {
    // Each call asks all eleven providers in turn, left to right, and builds a new presenter
    // factory with new. Nothing is cached here, so repeated calls return separate instances unless
    // a caller keeps one.
    return newInstance(preferenceStoreProvider.get(), appConfigStoreProvider.get(), launchControlStoreProvider.get(), surveyRepositoryProvider.get(), trackerProvider.get(), feedNavigatorProvider.get(), notificationCenterNavigatorProvider.get(), notificationCenterRepositoryProvider.get(), groupsNavigatorProvider.get(), leadsRepositoryProvider.get(), gqlCurrentUserRepositoryProvider.get());
  }

  /**
   * This static entry point wraps the providers without calling any of them, so no dependency is
   * created until get() is called.
   */
  public static BottomNavigationPresenter_Factory_Factory create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<SurveyRepository> surveyRepositoryProvider, Provider<Tracking> trackerProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<GroupsNavigator> groupsNavigatorProvider,
      Provider<LeadsRepository> leadsRepositoryProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider) {
    return new BottomNavigationPresenter_Factory_Factory(preferenceStoreProvider, appConfigStoreProvider, launchControlStoreProvider, surveyRepositoryProvider, trackerProvider, feedNavigatorProvider, notificationCenterNavigatorProvider, notificationCenterRepositoryProvider, groupsNavigatorProvider, leadsRepositoryProvider, gqlCurrentUserRepositoryProvider);
  }

  /**
   * Skips the providers for callers that already hold every dependency, and passes the arguments
   * straight to the BottomNavigationPresenter.Factory constructor in the same order.
   */
  public static BottomNavigationPresenter.Factory newInstance(PreferenceStore preferenceStore,
      AppConfigurationStore appConfigStore, LaunchControlStore launchControlStore,
      SurveyRepository surveyRepository, Tracking tracker, FeedNavigator feedNavigator,
      NotificationCenterNavigator notificationCenterNavigator,
      NotificationCenterRepository notificationCenterRepository, GroupsNavigator groupsNavigator,
      LeadsRepository leadsRepository, GQLCurrentUserRepository gqlCurrentUserRepository) {
    return new BottomNavigationPresenter.Factory(preferenceStore, appConfigStore, launchControlStore, surveyRepository, tracker, feedNavigator, notificationCenterNavigator, notificationCenterRepository, groupsNavigator, leadsRepository, gqlCurrentUserRepository);
  }
}
