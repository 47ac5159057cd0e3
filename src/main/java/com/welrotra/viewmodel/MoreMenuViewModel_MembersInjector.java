/*
 * Sets eleven dependency fields on a MoreMenuViewModel that already exists. The providers are
 * captured once, through the constructor or create, in one fixed parameter order that matches the
 * field order. Each injectMembers call asks every provider for a value and passes it to the
 * matching static setter. The setters are plain assignments into package-visible fields of the
 * view model, with no checks and no state of their own. Because the injector holds nothing but the
 * providers, one instance can inject any number of view models, and each view model gets whatever
 * its providers return at that moment.
 */
package com.welrotra.viewmodel;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.leadsnetworking.LeadsRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DigestNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.recommendations.api.survey.SurveyRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreMenuViewModel_MembersInjector implements MembersInjector<MoreMenuViewModel> {
  /**
   * Each provider field pairs by position with one parameter of the constructor and of create. The
   * eleven Provider types are all distinct, so a misordered argument list fails to compile instead
   * of crossing fields.
   */
  private final Provider<AppConfigurationStore> configStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<PreferenceStore> prefStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private final Provider<Tracking> trackerProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<LeadsRepository> leadsRepositoryProvider;

  private final Provider<DigestNavigator> digestNavigatorProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  /**
   * Stores the providers without calling them or checking for null. A null provider shows up only
   * later, as a NullPointerException inside injectMembers.
   */
  public MoreMenuViewModel_MembersInjector(Provider<AppConfigurationStore> configStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<PreferenceStore> prefStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<SurveyRepository> surveyRepositoryProvider, Provider<Tracking> trackerProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<LeadsRepository> leadsRepositoryProvider,
      Provider<DigestNavigator> digestNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    this.configStoreProvider = configStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.prefStoreProvider = prefStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.leadsRepositoryProvider = leadsRepositoryProvider;
    this.digestNavigatorProvider = digestNavigatorProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * need not depend on this concrete class.
   */
  public static MembersInjector<MoreMenuViewModel> create(
      Provider<AppConfigurationStore> configStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<PreferenceStore> prefStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<SurveyRepository> surveyRepositoryProvider, Provider<Tracking> trackerProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<LeadsRepository> leadsRepositoryProvider,
      Provider<DigestNavigator> digestNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    return new MoreMenuViewModel_MembersInjector(configStoreProvider, launchControlStoreProvider, prefStoreProvider, contentStoreProvider, surveyRepositoryProvider, trackerProvider, resourceFetcherProvider, leadsRepositoryProvider, digestNavigatorProvider, feedNavigatorProvider, verificationBottomsheetProvider);
  }

  @Override
  public void injectMembers(MoreMenuViewModel instance) {
    // Eleven get() calls run in this fixed order, one per field, and every injectMembers call
    // repeats all of them. Whether two view models share an instance therefore depends on the
    // providers passed in. If one get() throws, the fields before it stay set and the later ones
    // keep their old values.
    injectConfigStore(instance, configStoreProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectPrefStore(instance, prefStoreProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectSurveyRepository(instance, surveyRepositoryProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectResourceFetcher(instance, resourceFetcherProvider.get());
    injectLeadsRepository(instance, leadsRepositoryProvider.get());
    injectDigestNavigator(instance, digestNavigatorProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectVerificationBottomsheet(instance, verificationBottomsheetProvider.get());
  }

  /**
   * The static setters below let a caller set a single field, for example in a test, without
   * building a full injector. Each one overwrites the field, null included.
   */
  public static void injectConfigStore(MoreMenuViewModel instance,
      AppConfigurationStore configStore) {
    instance.configStore = configStore;
  }

  public static void injectLaunchControlStore(MoreMenuViewModel instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectPrefStore(MoreMenuViewModel instance, PreferenceStore prefStore) {
    instance.prefStore = prefStore;
  }

  public static void injectContentStore(MoreMenuViewModel instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectSurveyRepository(MoreMenuViewModel instance,
      SurveyRepository surveyRepository) {
    instance.surveyRepository = surveyRepository;
  }

  public static void injectTracker(MoreMenuViewModel instance, Tracking tracker) {
    instance.tracker = tracker;
  }

  public static void injectResourceFetcher(MoreMenuViewModel instance,
      ResourceFetcher resourceFetcher) {
    instance.resourceFetcher = resourceFetcher;
  }

  public static void injectLeadsRepository(MoreMenuViewModel instance,
      LeadsRepository leadsRepository) {
    instance.leadsRepository = leadsRepository;
  }

  public static void injectDigestNavigator(MoreMenuViewModel instance,
      DigestNavigator digestNavigator) {
    instance.digestNavigator = digestNavigator;
  }

  public static void injectFeedNavigator(MoreMenuViewModel instance, FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectVerificationBottomsheet(MoreMenuViewModel instance,
      VerificationBottomsheet verificationBottomsheet) {
    // Like the other setters, this overwrites any value already in the field, so calling
    // injectMembers twice on one view model replaces every field.
    instance.verificationBottomsheet = verificationBottomsheet;
  }
}
