/*
 * Fills the dependency fields of an already constructed DetailFeedFragment from a fixed set of
 * javax.inject providers, acting as its dagger MembersInjector. The providers come in through
 * create or the constructor and are only stored, so nothing is resolved until injectMembers runs.
 * That method first sets the two fields that belong to the fragment's superclasses, using those
 * classes' own injectors. It then takes one value from each remaining provider and passes it to a
 * matching static setter in this class. Each setter writes directly into a field of the instance,
 * so those fields must be visible from this package.
 */
package com.welrotra.fragment;

import com.welrotra.adapter.DetailFeedRecyclerAdapter;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.KruxTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.content.PostSubscriptionRepository;
import com.welrotra.base.Clock;
import com.welrotra.bookmark.repository.BookmarksRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.contentCreation.shared.epoxyController.SelectableMediaEpoxyController;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.dialog.ModerationOptionsProvider;
import com.welrotra.event.repository.EventRepository;
import com.welrotra.geotagging.GeoTagPickerLocationCache;
import com.welrotra.media.MediaManager;
import com.welrotra.mentions.presenter.MentionsPresenter;
import com.welrotra.moderation.api.GetModerationNodeApi;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.CompositionNavigator;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.StandardActionHandler;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter;
import com.welrotra.promos.repository.PromoRepository;
import com.welrotra.recommendations.api.BusinessApi;
import com.welrotra.reminderpresenter.ReminderPresenter;
import com.welrotra.settings.privacy.PrivacySettingsApi;
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.view.BottomNavigationPresenter;
import com.welrotra.web.Browser;
import com.welrotra.web.WebUrlBuilder;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds 37 providers, one for each injected field. Two of them feed setters on the superclass
 * injectors, and the other 35 feed setters declared here. The object never changes after
 * construction and keeps no state for any one fragment, so a single injector can fill any number
 * of fragments, calling get() again for each one.
 */
public final class DetailFeedFragment_MembersInjector implements MembersInjector<DetailFeedFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that the dagger.android DaggerFragment base keeps and
   * returns from its androidInjector() method. It is set through DaggerFragment_MembersInjector,
   * not through a helper in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Only this provider and the Android injector provider feed fields declared above
   * DetailFeedFragment. Every other provider here maps to one setter in this class.
   */
  private final Provider<Bus> busProvider;

  /**
   * Each remaining provider matches one inject helper below and one fragment field with the same
   * name. Storing a provider does not call get(), so a binding that is costly or fails to build
   * has no effect until injectMembers runs.
   */
  private final Provider<GetModerationNodeApi> getModerationNodeApiProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<PrivacySettingsApi> privacySettingsApiProvider;

  private final Provider<TrackingTagManager> trackingTagManagerProvider;

  private final Provider<WebUrlBuilder> webUrlBuilderProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<FeedTracking> feedTrackingProvider;

  private final Provider<KruxTracking> kruxTrackingProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<PostSubscriptionRepository> postSubscriptionRepositoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<CompositionNavigator> compositionNavigatorProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<BusinessApi> businessApiProvider;

  /**
   * This provider and several below it supply a Factory type rather than the finished object. The
   * fragment receives only the factory, and anything built from it is created outside this class.
   */
  private final Provider<DetailFeedRecyclerAdapter.Factory> adapterFactoryProvider;

  private final Provider<ModerationOptionsProvider.Factory> moderationOptionsProviderFactoryProvider;

  /**
   * FeedImpressionTracker has no import, so its simple name resolves within com.welrotra.fragment,
   * the package shared by this class and DetailFeedFragment.
   */
  private final Provider<FeedImpressionTracker.Factory> feedImpressionTrackerFactoryProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<StandardActionHandler> standardActionHandlerProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  /**
   * The field name says photo while the type is SelectableMediaEpoxyController. The setter and the
   * fragment field use the same name, so a rename must change the provider, the helper and the
   * fragment field together.
   */
  private final Provider<SelectableMediaEpoxyController> selectablePhotoEpoxyControllerProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<GeoTagPickerLocationCache> geoTagLocationCacheProvider;

  private final Provider<ReminderPresenter> reminderPresenterProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private final Provider<MentionsPresenter.Factory> mentionsPresenterFactoryProvider;

  private final Provider<AuthorDescriptionPresenter.Factory> authorDescriptionPresenterFactoryProvider;

  /**
   * Stores the 37 providers without calling any of them. All parameter types differ, so arguments
   * passed in the wrong order fail to compile instead of wiring a value into the wrong field.
   */
  public DetailFeedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<GetModerationNodeApi> getModerationNodeApiProvider, Provider<Clock> clockProvider,
      Provider<PrivacySettingsApi> privacySettingsApiProvider,
      Provider<TrackingTagManager> trackingTagManagerProvider,
      Provider<WebUrlBuilder> webUrlBuilderProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider, Provider<Tracking> trackingProvider,
      Provider<FeedTracking> feedTrackingProvider, Provider<KruxTracking> kruxTrackingProvider,
      Provider<ContentStore> contentStoreProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<PostSubscriptionRepository> postSubscriptionRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<BusinessApi> businessApiProvider,
      Provider<DetailFeedRecyclerAdapter.Factory> adapterFactoryProvider,
      Provider<ModerationOptionsProvider.Factory> moderationOptionsProviderFactoryProvider,
      Provider<FeedImpressionTracker.Factory> feedImpressionTrackerFactoryProvider,
      Provider<Browser> browserProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<StandardActionHandler> standardActionHandlerProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<SelectableMediaEpoxyController> selectablePhotoEpoxyControllerProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<GeoTagPickerLocationCache> geoTagLocationCacheProvider,
      Provider<ReminderPresenter> reminderPresenterProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<MentionsPresenter.Factory> mentionsPresenterFactoryProvider,
      Provider<AuthorDescriptionPresenter.Factory> authorDescriptionPresenterFactoryProvider) {
    // These are plain assignments. A null provider is accepted here and only fails, with a
    // NullPointerException, when injectMembers calls get() on it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.getModerationNodeApiProvider = getModerationNodeApiProvider;
    this.clockProvider = clockProvider;
    this.privacySettingsApiProvider = privacySettingsApiProvider;
    this.trackingTagManagerProvider = trackingTagManagerProvider;
    this.webUrlBuilderProvider = webUrlBuilderProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.feedTrackingProvider = feedTrackingProvider;
    this.kruxTrackingProvider = kruxTrackingProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.postSubscriptionRepositoryProvider = postSubscriptionRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.compositionNavigatorProvider = compositionNavigatorProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.businessApiProvider = businessApiProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.moderationOptionsProviderFactoryProvider = moderationOptionsProviderFactoryProvider;
    this.feedImpressionTrackerFactoryProvider = feedImpressionTrackerFactoryProvider;
    this.browserProvider = browserProvider;
    this.navigationPresenterFactoryProvider = navigationPresenterFactoryProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.standardActionHandlerProvider = standardActionHandlerProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.selectablePhotoEpoxyControllerProvider = selectablePhotoEpoxyControllerProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.geoTagLocationCacheProvider = geoTagLocationCacheProvider;
    this.reminderPresenterProvider = reminderPresenterProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
    this.mentionsPresenterFactoryProvider = mentionsPresenterFactoryProvider;
    this.authorDescriptionPresenterFactoryProvider = authorDescriptionPresenterFactoryProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface. It takes
   * the same 37 providers in the same order as the constructor and adds no checks or caching, so
   * each call produces a separate injector.
   */
  public static MembersInjector<DetailFeedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<GetModerationNodeApi> getModerationNodeApiProvider, Provider<Clock> clockProvider,
      Provider<PrivacySettingsApi> privacySettingsApiProvider,
      Provider<TrackingTagManager> trackingTagManagerProvider,
      Provider<WebUrlBuilder> webUrlBuilderProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider, Provider<Tracking> trackingProvider,
      Provider<FeedTracking> feedTrackingProvider, Provider<KruxTracking> kruxTrackingProvider,
      Provider<ContentStore> contentStoreProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<PostSubscriptionRepository> postSubscriptionRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<BusinessApi> businessApiProvider,
      Provider<DetailFeedRecyclerAdapter.Factory> adapterFactoryProvider,
      Provider<ModerationOptionsProvider.Factory> moderationOptionsProviderFactoryProvider,
      Provider<FeedImpressionTracker.Factory> feedImpressionTrackerFactoryProvider,
      Provider<Browser> browserProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<StandardActionHandler> standardActionHandlerProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<SelectableMediaEpoxyController> selectablePhotoEpoxyControllerProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<GeoTagPickerLocationCache> geoTagLocationCacheProvider,
      Provider<ReminderPresenter> reminderPresenterProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<MentionsPresenter.Factory> mentionsPresenterFactoryProvider,
      Provider<AuthorDescriptionPresenter.Factory> authorDescriptionPresenterFactoryProvider) {
    // Forwards every argument by position, so this parameter list and the constructor's must stay
    // in the same order.
    return new DetailFeedFragment_MembersInjector(androidInjectorProvider, busProvider, getModerationNodeApiProvider, clockProvider, privacySettingsApiProvider, trackingTagManagerProvider, webUrlBuilderProvider, bookmarksRepositoryProvider, eventRepositoryProvider, promoRepositoryProvider, trackingProvider, feedTrackingProvider, kruxTrackingProvider, contentStoreProvider, mediaManagerProvider, appConfigurationStoreProvider, launchControlStoreProvider, postSubscriptionRepositoryProvider, feedRepositoryProvider, compositionNavigatorProvider, profileNavigatorProvider, businessApiProvider, adapterFactoryProvider, moderationOptionsProviderFactoryProvider, feedImpressionTrackerFactoryProvider, browserProvider, navigationPresenterFactoryProvider, deeplinkNavigatorProvider, standardActionHandlerProvider, chatNavigatorProvider, selectablePhotoEpoxyControllerProvider, feedNavigatorProvider, geoTagLocationCacheProvider, reminderPresenterProvider, verificationBottomsheetProvider, mentionsPresenterFactoryProvider, authorDescriptionPresenterFactoryProvider);
  }

  /**
   * Calls get() on each provider once per call and assigns the result. With unscoped bindings, two
   * fragments therefore receive separate objects, while a scoped binding gives both the same one;
   * that choice is made where the providers are bound, not here. If any get() throws, the method
   * stops at that point, and every later field keeps its previous value, which for a fresh
   * fragment is null.
   */
  @Override
  public void injectMembers(DetailFeedFragment instance) {
    // Superclass fields come first: the DaggerFragment field, then the WelrotraMvRxFragment one,
    // and only then the fields declared on DetailFeedFragment. This follows the class hierarchy
    // from the top down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The event bus belongs to the WelrotraMvRxFragment level, so it is set through that class's
    // injector rather than a helper here.
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // From here on, each line pairs one provider with the static helper of the same name. The
    // helpers only assign fields, so reordering these lines changes the final state only if one
    // provider's get() depends on or affects another's.
    injectGetModerationNodeApi(instance, getModerationNodeApiProvider.get());
    injectClock(instance, clockProvider.get());
    injectPrivacySettingsApi(instance, privacySettingsApiProvider.get());
    injectTrackingTagManager(instance, trackingTagManagerProvider.get());
    injectWebUrlBuilder(instance, webUrlBuilderProvider.get());
    injectBookmarksRepository(instance, bookmarksRepositoryProvider.get());
    injectEventRepository(instance, eventRepositoryProvider.get());
    injectPromoRepository(instance, promoRepositoryProvider.get());
    // The three tracking fields come from three independent providers, so any one can be rebound
    // without touching the other two.
    injectTracking(instance, trackingProvider.get());
    injectFeedTracking(instance, feedTrackingProvider.get());
    injectKruxTracking(instance, kruxTrackingProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectMediaManager(instance, mediaManagerProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectPostSubscriptionRepository(instance, postSubscriptionRepositoryProvider.get());
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectCompositionNavigator(instance, compositionNavigatorProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    injectBusinessApi(instance, businessApiProvider.get());
    // Factories are injected like any other value, and nothing is built from them during
    // injection.
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectModerationOptionsProviderFactory(instance, moderationOptionsProviderFactoryProvider.get());
    injectFeedImpressionTrackerFactory(instance, feedImpressionTrackerFactoryProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectNavigationPresenterFactory(instance, navigationPresenterFactoryProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    injectStandardActionHandler(instance, standardActionHandlerProvider.get());
    injectChatNavigator(instance, chatNavigatorProvider.get());
    injectSelectablePhotoEpoxyController(instance, selectablePhotoEpoxyControllerProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectGeoTagLocationCache(instance, geoTagLocationCacheProvider.get());
    injectReminderPresenter(instance, reminderPresenterProvider.get());
    injectVerificationBottomsheet(instance, verificationBottomsheetProvider.get());
    injectMentionsPresenterFactory(instance, mentionsPresenterFactoryProvider.get());
    // After this line returns, all 37 injected fields of the fragment have been assigned from
    // their providers.
    injectAuthorDescriptionPresenterFactory(instance, authorDescriptionPresenterFactoryProvider.get());
  }

  /**
   * Writes the value straight into the fragment's field with no null check, so passing null leaves
   * the field null. Because the helper is public and static, it can be called without an injector
   * instance, the same way injectMembers calls the superclass helpers.
   */
  public static void injectGetModerationNodeApi(DetailFeedFragment instance,
      GetModerationNodeApi getModerationNodeApi) {
    instance.getModerationNodeApi = getModerationNodeApi;
  }

  /**
   * Calling this again on the same fragment replaces the reference it holds, and nothing here
   * tells the fragment that the value changed.
   */
  public static void injectClock(DetailFeedFragment instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectPrivacySettingsApi(DetailFeedFragment instance,
      PrivacySettingsApi privacySettingsApi) {
    instance.privacySettingsApi = privacySettingsApi;
  }

  public static void injectTrackingTagManager(DetailFeedFragment instance,
      TrackingTagManager trackingTagManager) {
    instance.trackingTagManager = trackingTagManager;
  }

  /**
   * Like every helper here, it assigns only the reference it receives, so the fragment and the
   * provider's source end up sharing that object.
   */
  public static void injectWebUrlBuilder(DetailFeedFragment instance, WebUrlBuilder webUrlBuilder) {
    instance.webUrlBuilder = webUrlBuilder;
  }

  public static void injectBookmarksRepository(DetailFeedFragment instance,
      BookmarksRepository bookmarksRepository) {
    instance.bookmarksRepository = bookmarksRepository;
  }

  public static void injectEventRepository(DetailFeedFragment instance,
      EventRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }

  public static void injectPromoRepository(DetailFeedFragment instance,
      PromoRepository promoRepository) {
    instance.promoRepository = promoRepository;
  }

  /**
   * This field, feedTracking and kruxTracking are separate fields with separate helpers, and
   * setting one leaves the other two untouched.
   */
  public static void injectTracking(DetailFeedFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectFeedTracking(DetailFeedFragment instance, FeedTracking feedTracking) {
    instance.feedTracking = feedTracking;
  }

  public static void injectKruxTracking(DetailFeedFragment instance, KruxTracking kruxTracking) {
    instance.kruxTracking = kruxTracking;
  }

  public static void injectContentStore(DetailFeedFragment instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectMediaManager(DetailFeedFragment instance, MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }

  public static void injectAppConfigurationStore(DetailFeedFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectLaunchControlStore(DetailFeedFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  /**
   * The repositories injected in this block are assigned one by one, and none of the helpers reads
   * any other field of the instance.
   */
  public static void injectPostSubscriptionRepository(DetailFeedFragment instance,
      PostSubscriptionRepository postSubscriptionRepository) {
    instance.postSubscriptionRepository = postSubscriptionRepository;
  }

  public static void injectFeedRepository(DetailFeedFragment instance,
      FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  public static void injectCompositionNavigator(DetailFeedFragment instance,
      CompositionNavigator compositionNavigator) {
    instance.compositionNavigator = compositionNavigator;
  }

  public static void injectProfileNavigator(DetailFeedFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  public static void injectBusinessApi(DetailFeedFragment instance, BusinessApi businessApi) {
    instance.businessApi = businessApi;
  }

  /**
   * Receives the factory for the fragment's recycler adapter rather than an adapter, so no adapter
   * exists after injection alone.
   */
  public static void injectAdapterFactory(DetailFeedFragment instance,
      DetailFeedRecyclerAdapter.Factory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectModerationOptionsProviderFactory(DetailFeedFragment instance,
      ModerationOptionsProvider.Factory moderationOptionsProviderFactory) {
    instance.moderationOptionsProviderFactory = moderationOptionsProviderFactory;
  }

  public static void injectFeedImpressionTrackerFactory(DetailFeedFragment instance,
      FeedImpressionTracker.Factory feedImpressionTrackerFactory) {
    instance.feedImpressionTrackerFactory = feedImpressionTrackerFactory;
  }

  public static void injectBrowser(DetailFeedFragment instance, Browser browser) {
    instance.browser = browser;
  }

  /**
   * The navigation presenter also arrives as a Factory, so as with the adapter, no presenter
   * instance is created by this setter.
   */
  public static void injectNavigationPresenterFactory(DetailFeedFragment instance,
      BottomNavigationPresenter.Factory navigationPresenterFactory) {
    instance.navigationPresenterFactory = navigationPresenterFactory;
  }

  public static void injectDeeplinkNavigator(DetailFeedFragment instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  public static void injectStandardActionHandler(DetailFeedFragment instance,
      StandardActionHandler standardActionHandler) {
    instance.standardActionHandler = standardActionHandler;
  }

  public static void injectChatNavigator(DetailFeedFragment instance, ChatNavigator chatNavigator) {
    instance.chatNavigator = chatNavigator;
  }

  /**
   * Keeps the photo spelling from the fragment field, even though the value is a
   * SelectableMediaEpoxyController.
   */
  public static void injectSelectablePhotoEpoxyController(DetailFeedFragment instance,
      SelectableMediaEpoxyController selectablePhotoEpoxyController) {
    instance.selectablePhotoEpoxyController = selectablePhotoEpoxyController;
  }

  public static void injectFeedNavigator(DetailFeedFragment instance, FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectGeoTagLocationCache(DetailFeedFragment instance,
      GeoTagPickerLocationCache geoTagLocationCache) {
    instance.geoTagLocationCache = geoTagLocationCache;
  }

  public static void injectReminderPresenter(DetailFeedFragment instance,
      ReminderPresenter reminderPresenter) {
    instance.reminderPresenter = reminderPresenter;
  }

  /**
   * Stores a single VerificationBottomsheet reference. Whether each fragment gets its own sheet
   * depends on how its provider is bound.
   */
  public static void injectVerificationBottomsheet(DetailFeedFragment instance,
      VerificationBottomsheet verificationBottomsheet) {
    instance.verificationBottomsheet = verificationBottomsheet;
  }

  public static void injectMentionsPresenterFactory(DetailFeedFragment instance,
      MentionsPresenter.Factory mentionsPresenterFactory) {
    instance.mentionsPresenterFactory = mentionsPresenterFactory;
  }

  /**
   * This is the last helper that injectMembers calls. A field added to the fragment later needs a
   * provider field, a constructor and create parameter, a line in injectMembers and a helper like
   * this one.
   */
  public static void injectAuthorDescriptionPresenterFactory(DetailFeedFragment instance,
      AuthorDescriptionPresenter.Factory authorDescriptionPresenterFactory) {
    instance.authorDescriptionPresenterFactory = authorDescriptionPresenterFactory;
  }
}
