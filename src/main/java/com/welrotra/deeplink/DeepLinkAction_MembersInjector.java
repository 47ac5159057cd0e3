/*
 * Fills the 29 injected fields of an already constructed DeepLinkAction, using one Provider per
 * dependency. The constructor or create only stores the Providers. injectMembers later calls get
 * on each one in a fixed order and passes the result to the matching static inject method, which
 * writes straight into the instance's field. Because only Provider references are kept, one
 * injector can fill any number of DeepLinkAction objects. The public static setters let other code
 * set a single field without building the injector.
 */
package com.welrotra.deeplink;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.content.PostSubscriptionRepository;
import com.welrotra.business.TaggingApi;
import com.welrotra.classifieds.api.ClassifiedRepository;
import com.welrotra.command.Commander;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.navigation.CompositionNavigator;
import com.welrotra.navigation.ContactSyncNavigator;
import com.welrotra.navigation.DigestNavigator;
import com.welrotra.navigation.EventsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.IntroPostNavigator;
import com.welrotra.navigation.LeadsNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.navigation.RealEstateNavigator;
import com.welrotra.navigation.SearchNavigator;
import com.welrotra.navigation.SettingsNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.recommendations.api.pages.PageRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;

public final class DeepLinkAction_MembersInjector implements MembersInjector<DeepLinkAction> {
  /**
   * Provider fields are read only inside injectMembers, and none is called during construction, so
   * building the injector creates no dependency objects at all.
   */
  private final Provider<Bus> busProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private final Provider<ClassifiedRepository> classifiedRepositoryProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  private final Provider<CompositionNavigator> compositionNavigatorProvider;

  private final Provider<ContactSyncNavigator> contactSyncNavigatorProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<RealEstateNavigator> realEstateNavigatorProvider;

  private final Provider<DigestNavigator> digestNavigatorProvider;

  private final Provider<EventsNavigator> eventsNavigatorProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  private final Provider<IntroPostNavigator> introPostNavigatorProvider;

  private final Provider<SearchNavigator> searchNavigatorProvider;

  private final Provider<LeadsNavigator> leadsNavigatorProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<VerificationNavigator> verificationNavigatorProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<TaggingApi> taggingApiProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<PageRepository> pageRepositoryProvider;

  private final Provider<PostSubscriptionRepository> postSubscriptionRepositoryProvider;

  /**
   * The executor is only handed over: this class never starts, configures or shuts it down, so its
   * lifetime belongs to whatever binding supplies it.
   */
  private final Provider<ThreadPoolExecutor> threadPoolExecutorProvider;

  /**
   * The field is named after the repository's role rather than its type GQLCurrentUserRepository,
   * and the setter injectCurrentUserRepository and the target field on DeepLinkAction use the same
   * shorter name.
   */
  private final Provider<GQLCurrentUserRepository> currentUserRepositoryProvider;

  /**
   * Parameters follow the same order as the fields and as the calls in injectMembers. Every
   * parameter has a distinct Provider type, so passing an argument in the wrong slot is a compile
   * error rather than a silent miswiring.
   */
  public DeepLinkAction_MembersInjector(Provider<Bus> busProvider,
      Provider<Commander> commanderProvider, Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider,
      Provider<ClassifiedRepository> classifiedRepositoryProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<ContactSyncNavigator> contactSyncNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<RealEstateNavigator> realEstateNavigatorProvider,
      Provider<DigestNavigator> digestNavigatorProvider,
      Provider<EventsNavigator> eventsNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<IntroPostNavigator> introPostNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<LeadsNavigator> leadsNavigatorProvider, Provider<Tracking> trackingProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider, Provider<Browser> browserProvider,
      Provider<ContentStore> contentStoreProvider, Provider<TaggingApi> taggingApiProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<PostSubscriptionRepository> postSubscriptionRepositoryProvider,
      Provider<ThreadPoolExecutor> threadPoolExecutorProvider,
      Provider<GQLCurrentUserRepository> currentUserRepositoryProvider) {
    // These are plain assignments with no null check. A null Provider goes unnoticed here and only
    // throws NullPointerException once injectMembers calls get on it.
    this.busProvider = busProvider;
    this.commanderProvider = commanderProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.businessOnboardingNavigatorProvider = businessOnboardingNavigatorProvider;
    this.classifiedRepositoryProvider = classifiedRepositoryProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.compositionNavigatorProvider = compositionNavigatorProvider;
    this.contactSyncNavigatorProvider = contactSyncNavigatorProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.realEstateNavigatorProvider = realEstateNavigatorProvider;
    this.digestNavigatorProvider = digestNavigatorProvider;
    this.eventsNavigatorProvider = eventsNavigatorProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.introPostNavigatorProvider = introPostNavigatorProvider;
    this.searchNavigatorProvider = searchNavigatorProvider;
    this.leadsNavigatorProvider = leadsNavigatorProvider;
    this.trackingProvider = trackingProvider;
    this.verificationNavigatorProvider = verificationNavigatorProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.browserProvider = browserProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.taggingApiProvider = taggingApiProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.postSubscriptionRepositoryProvider = postSubscriptionRepositoryProvider;
    this.threadPoolExecutorProvider = threadPoolExecutorProvider;
    // This is the last of the 29 assignments. Adding a dependency means adding a field, a
    // parameter here and in create, a line in injectMembers and a static setter, each kept in the
    // same position so the lists stay aligned.
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
  }

  /**
   * Static entry point that takes the same 29 parameters as the constructor. Unlike a factory with
   * no inputs, it cannot share one cached injector, so it builds a fresh one on every call that
   * holds exactly the Providers passed in.
   */
  public static MembersInjector<DeepLinkAction> create(Provider<Bus> busProvider,
      Provider<Commander> commanderProvider, Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider,
      Provider<ClassifiedRepository> classifiedRepositoryProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<ContactSyncNavigator> contactSyncNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<RealEstateNavigator> realEstateNavigatorProvider,
      Provider<DigestNavigator> digestNavigatorProvider,
      Provider<EventsNavigator> eventsNavigatorProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<IntroPostNavigator> introPostNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<LeadsNavigator> leadsNavigatorProvider, Provider<Tracking> trackingProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider, Provider<Browser> browserProvider,
      Provider<ContentStore> contentStoreProvider, Provider<TaggingApi> taggingApiProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<PostSubscriptionRepository> postSubscriptionRepositoryProvider,
      Provider<ThreadPoolExecutor> threadPoolExecutorProvider,
      Provider<GQLCurrentUserRepository> currentUserRepositoryProvider) {
    // Forwards every argument unchanged and in the same order to the constructor.
    return new DeepLinkAction_MembersInjector(busProvider, commanderProvider, launchControlStoreProvider, appConfigurationStoreProvider, businessOnboardingNavigatorProvider, classifiedRepositoryProvider, classifiedsNavigatorProvider, chatNavigatorProvider, compositionNavigatorProvider, contactSyncNavigatorProvider, feedNavigatorProvider, realEstateNavigatorProvider, digestNavigatorProvider, eventsNavigatorProvider, settingsNavigatorProvider, introPostNavigatorProvider, searchNavigatorProvider, leadsNavigatorProvider, trackingProvider, verificationNavigatorProvider, profileNavigatorProvider, browserProvider, contentStoreProvider, taggingApiProvider, feedRepositoryProvider, pageRepositoryProvider, postSubscriptionRepositoryProvider, threadPoolExecutorProvider, currentUserRepositoryProvider);
  }

  /**
   * Each call invokes every Provider's get exactly once and writes the result into the given
   * instance. Whether two DeepLinkAction objects receive the same object depends on how the
   * binding behind that Provider is scoped. Calling this twice on one instance replaces all 29
   * fields with fresh results from the Providers.
   */
  @Override
  public void injectMembers(DeepLinkAction instance) {
    // Fields are filled top to bottom, and if any get throws, the fields above it stay set while
    // the rest keep their previous values. For example, a throw from trackingProvider, the
    // nineteenth call, leaves bus through leadsNavigator assigned and verificationNavigator
    // through currentUserRepository untouched.
    injectBus(instance, busProvider.get());
    injectCommander(instance, commanderProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectBusinessOnboardingNavigator(instance, businessOnboardingNavigatorProvider.get());
    injectClassifiedRepository(instance, classifiedRepositoryProvider.get());
    injectClassifiedsNavigator(instance, classifiedsNavigatorProvider.get());
    injectChatNavigator(instance, chatNavigatorProvider.get());
    injectCompositionNavigator(instance, compositionNavigatorProvider.get());
    injectContactSyncNavigator(instance, contactSyncNavigatorProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectRealEstateNavigator(instance, realEstateNavigatorProvider.get());
    injectDigestNavigator(instance, digestNavigatorProvider.get());
    injectEventsNavigator(instance, eventsNavigatorProvider.get());
    injectSettingsNavigator(instance, settingsNavigatorProvider.get());
    injectIntroPostNavigator(instance, introPostNavigatorProvider.get());
    injectSearchNavigator(instance, searchNavigatorProvider.get());
    injectLeadsNavigator(instance, leadsNavigatorProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectVerificationNavigator(instance, verificationNavigatorProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectTaggingApi(instance, taggingApiProvider.get());
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectPageRepository(instance, pageRepositoryProvider.get());
    injectPostSubscriptionRepository(instance, postSubscriptionRepositoryProvider.get());
    injectThreadPoolExecutor(instance, threadPoolExecutorProvider.get());
    // Once this final step returns, every injected field of the instance has been assigned,
    // possibly with null if some Provider returned null.
    injectCurrentUserRepository(instance, currentUserRepositoryProvider.get());
  }

  /**
   * Writes the field directly instead of calling a setter, so DeepLinkAction.bus must stay
   * accessible from this package and must not be made private. A null argument is stored as given.
   */
  public static void injectBus(DeepLinkAction instance, Bus bus) {
    instance.bus = bus;
  }

  /**
   * Like every static inject method here, it can be called on its own and touches only its one
   * field, so setting commander this way leaves the other 28 fields as they were.
   */
  public static void injectCommander(DeepLinkAction instance, Commander commander) {
    instance.commander = commander;
  }

  public static void injectLaunchControlStore(DeepLinkAction instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectAppConfigurationStore(DeepLinkAction instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectBusinessOnboardingNavigator(DeepLinkAction instance,
      BusinessOnboardingNavigator businessOnboardingNavigator) {
    instance.businessOnboardingNavigator = businessOnboardingNavigator;
  }

  public static void injectClassifiedRepository(DeepLinkAction instance,
      ClassifiedRepository classifiedRepository) {
    instance.classifiedRepository = classifiedRepository;
  }

  public static void injectClassifiedsNavigator(DeepLinkAction instance,
      ClassifiedsNavigator classifiedsNavigator) {
    instance.classifiedsNavigator = classifiedsNavigator;
  }

  public static void injectChatNavigator(DeepLinkAction instance, ChatNavigator chatNavigator) {
    instance.chatNavigator = chatNavigator;
  }

  public static void injectCompositionNavigator(DeepLinkAction instance,
      CompositionNavigator compositionNavigator) {
    instance.compositionNavigator = compositionNavigator;
  }

  public static void injectContactSyncNavigator(DeepLinkAction instance,
      ContactSyncNavigator contactSyncNavigator) {
    instance.contactSyncNavigator = contactSyncNavigator;
  }

  public static void injectFeedNavigator(DeepLinkAction instance, FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectRealEstateNavigator(DeepLinkAction instance,
      RealEstateNavigator realEstateNavigator) {
    instance.realEstateNavigator = realEstateNavigator;
  }

  public static void injectDigestNavigator(DeepLinkAction instance,
      DigestNavigator digestNavigator) {
    instance.digestNavigator = digestNavigator;
  }

  public static void injectEventsNavigator(DeepLinkAction instance,
      EventsNavigator eventsNavigator) {
    instance.eventsNavigator = eventsNavigator;
  }

  public static void injectSettingsNavigator(DeepLinkAction instance,
      SettingsNavigator settingsNavigator) {
    instance.settingsNavigator = settingsNavigator;
  }

  public static void injectIntroPostNavigator(DeepLinkAction instance,
      IntroPostNavigator introPostNavigator) {
    instance.introPostNavigator = introPostNavigator;
  }

  public static void injectSearchNavigator(DeepLinkAction instance,
      SearchNavigator searchNavigator) {
    instance.searchNavigator = searchNavigator;
  }

  public static void injectLeadsNavigator(DeepLinkAction instance, LeadsNavigator leadsNavigator) {
    instance.leadsNavigator = leadsNavigator;
  }

  /**
   * injectMembers calls this nineteenth, after all the navigators and repositories above it, but
   * the setter itself has no ordering requirement because no field depends on another.
   */
  public static void injectTracking(DeepLinkAction instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectVerificationNavigator(DeepLinkAction instance,
      VerificationNavigator verificationNavigator) {
    instance.verificationNavigator = verificationNavigator;
  }

  public static void injectProfileNavigator(DeepLinkAction instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  public static void injectBrowser(DeepLinkAction instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectContentStore(DeepLinkAction instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectTaggingApi(DeepLinkAction instance, TaggingApi taggingApi) {
    instance.taggingApi = taggingApi;
  }

  public static void injectFeedRepository(DeepLinkAction instance, FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  public static void injectPageRepository(DeepLinkAction instance, PageRepository pageRepository) {
    instance.pageRepository = pageRepository;
  }

  public static void injectPostSubscriptionRepository(DeepLinkAction instance,
      PostSubscriptionRepository postSubscriptionRepository) {
    instance.postSubscriptionRepository = postSubscriptionRepository;
  }

  /**
   * Stores the executor reference as given. Whether DeepLinkAction submits work to it is decided
   * in that class, not here.
   */
  public static void injectThreadPoolExecutor(DeepLinkAction instance,
      ThreadPoolExecutor threadPoolExecutor) {
    instance.threadPoolExecutor = threadPoolExecutor;
  }

  /**
   * The parameter's type is GQLCurrentUserRepository, but it lands in the field
   * currentUserRepository, which matches currentUserRepositoryProvider and the order in
   * injectMembers.
   */
  public static void injectCurrentUserRepository(DeepLinkAction instance,
      GQLCurrentUserRepository currentUserRepository) {
    instance.currentUserRepository = currentUserRepository;
  }
}
