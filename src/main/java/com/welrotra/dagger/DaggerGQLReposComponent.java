/*
 * Wires the app's GraphQL and REST repositories into one object graph whose leaf objects all come
 * from a CoreComponent. A Builder collects the parent components and hands them to the
 * constructor, which runs initialize once to build a tree of Provider fields. Adapter classes at
 * the bottom turn each CoreComponent accessor into a Provider, and factories combine those into
 * repositories. Some providers are wrapped in DoubleCheck or SingleCheck caches and others are
 * not, so whether two callers share an instance depends on which wrapper a field got. The public
 * accessors at the end only call get on the cached repository providers.
 */
package com.welrotra.dagger;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.CurrentUserApi;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.appEvent.RateTheApp;
import com.welrotra.base.Clock;
import com.welrotra.bookmark.repository.BookmarksApi;
import com.welrotra.bookmark.repository.BookmarksClient;
import com.welrotra.bookmark.repository.BookmarksClient_Factory;
import com.welrotra.bookmark.repository.BookmarksRepository;
import com.welrotra.bookmark.repository.BookmarksRepository_Factory;
import com.welrotra.business.BusinessGraphQLApi;
import com.welrotra.business.BusinessGraphQLApi_Factory;
import com.welrotra.business.TaggingApi;
import com.welrotra.business.TaggingApi_Factory;
import com.welrotra.classifieds.api.ClassifiedRepository;
import com.welrotra.classifieds.api.ClassifiedsApi;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.app.AppLifecycleProvider;
import com.welrotra.currentuser.GQLCurrentUserApi;
import com.welrotra.currentuser.GQLCurrentUserApi_Factory;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.currentuser.GQLCurrentUserRepository_Factory;
import com.welrotra.event.repository.EventApi;
import com.welrotra.event.repository.EventRepository;
import com.welrotra.event.repository.EventRepository_Factory;
import com.welrotra.inject.CoreComponent;
import com.welrotra.leadsnetworking.LeadsApi;
import com.welrotra.leadsnetworking.LeadsNetworkingImpl;
import com.welrotra.leadsnetworking.LeadsNetworkingImpl_Factory;
import com.welrotra.leadsnetworking.LeadsRepository;
import com.welrotra.leadsnetworking.LeadsRepository_Factory;
import com.welrotra.leadsnetworking.dagger.LeadsNetworkingModule_Companion_LeadsApiFactory;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.moderators.LeadsGQLRepository;
import com.welrotra.moderators.LeadsGQLRepository_Factory;
import com.welrotra.moderators.LeadsGraphQLApi;
import com.welrotra.moderators.LeadsGraphQLApi_Factory;
import com.welrotra.moderators.LeadsGraphQLClient;
import com.welrotra.moderators.LeadsGraphQLClient_Factory;
import com.welrotra.navigation.ContactSyncNavigator;
import com.welrotra.navigation.GoodNeighborPledgeNavigator;
import com.welrotra.navigation.PhoneConfirmationNavigator;
import com.welrotra.networking.nux.NuxNameApi;
import com.welrotra.networking.nux.NuxNameApi_Factory;
import com.welrotra.networking.nux.NuxNameClient;
import com.welrotra.networking.nux.NuxNameClient_Factory;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.networking.nux.NuxNameRepository_Factory;
import com.welrotra.newsfeed.FeedClient;
import com.welrotra.newsfeed.FeedGraphQLClient;
import com.welrotra.newsfeed.FeedGraphQLClient_Factory;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.FeedRepository_Factory;
import com.welrotra.newsfeed.api.FeedGraphQLApi;
import com.welrotra.newsfeed.api.FeedGraphQLApi_Factory;
import com.welrotra.notificationnetworking.NotificationApi;
import com.welrotra.notificationnetworking.NotificationApi_Factory;
import com.welrotra.notificationnetworking.NotificationNetworkingImpl;
import com.welrotra.notificationnetworking.NotificationNetworkingImpl_Factory;
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository;
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository_Factory;
import com.welrotra.notifications.SocketApi;
import com.welrotra.recommendations.api.BusinessApi;
import com.welrotra.store.ContentStore;
import com.welrotra.websocket.ForegroundObservableSocket;
import com.welrotra.websocket.ForegroundObservableSocket_Factory_Factory;
import com.welrotra.websocket.ObservableSocket;
import com.welrotra.websocket.ObservableSocket_Factory_Factory;
import com.welrotra.websocket.SocketFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerGQLReposComponent implements GQLReposComponent {
  /**
   * Shared by most GraphQL-backed factories below. It is a plain adapter over CoreComponent, so
   * each get asks the core component again rather than caching here.
   */
  private Provider<ApolloClient> apolloClientProvider;

  private Provider<GQLReposNavigatorImpl> gQLReposNavigatorImplProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<FeedClient> feedClientProvider;

  private Provider<FeedGraphQLApi> feedGraphQLApiProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<FeedGraphQLClient> feedGraphQLClientProvider;

  private Provider<BusinessApi> businessApiProvider;

  private Provider<BusinessGraphQLApi> businessGraphQLApiProvider;

  private Provider<TaggingApi> taggingApiProvider;

  private Provider<RateTheApp> rateTheAppProvider;

  private Provider<Clock> clockProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<FeedTracking> feedTrackingProvider;

  private Provider<GoodNeighborPledgeNavigator> goodNeighborPledgeNavigatorProvider;

  private Provider<PhoneConfirmationNavigator> phoneConfirmationNavigatorProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<NotificationApi> notificationApiProvider;

  private Provider<NotificationNetworkingImpl> notificationNetworkingImplProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<SocketApi> socketApiProvider;

  private Provider<SocketFactory> socketFactoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<ObservableSocket.Factory> observableSocketFactoryProvider;

  private Provider<AppLifecycleProvider> appLifecycleProvider;

  private Provider<ForegroundObservableSocket.Factory> foregroundObservableSocketFactoryProvider;

  private Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private Provider<NuxNameClient> nuxNameClientProvider;

  private Provider<NuxNameApi> nuxNameApiProvider;

  private Provider<NuxNameRepository> nuxNameRepositoryProvider;

  private Provider<ContactSyncNavigator> contactUploadNavigatorProvider;

  /**
   * DoubleCheck-wrapped, so the one FeedRepository it creates is shared by feedRepository() and by
   * the bookmarks repository that depends on it.
   */
  private Provider<FeedRepository> feedRepositoryProvider;

  private Provider<BookmarksApi> bookmarksApiProvider;

  private Provider<BookmarksClient> bookmarksClientProvider;

  private Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private Provider<GQLCurrentUserApi> gQLCurrentUserApiProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<CurrentUserApi> currentUserApiProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<GQLCurrentUserRepository> gQLCurrentUserRepositoryProvider;

  private Provider<EventApi> eventApiProvider;

  private Provider<EventRepository> eventRepositoryProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ClassifiedsApi> classifiedsApiProvider;

  private Provider<ClassifiedRepository> classifiedsRepositoryProvider;

  private Provider<LeadsApi> leadsApiProvider;

  private Provider<LeadsNetworkingImpl> leadsNetworkingImplProvider;

  private Provider<LeadsRepository> leadsRepositoryProvider;

  private Provider<LeadsGraphQLApi> leadsGraphQLApiProvider;

  private Provider<LeadsGraphQLClient> leadsGraphQLClientProvider;

  private Provider<LeadsGQLRepository> leadsGQLRepositoryProvider;

  /**
   * Private so instances come only from Builder.build, which has already rejected missing parents.
   * All wiring happens eagerly here, but no repository is created until an accessor calls get.
   */
  private DaggerGQLReposComponent(CoreComponent coreComponentParam,
      LaunchControlComponent launchControlComponent) {
    initialize(coreComponentParam, launchControlComponent);
  }

  /**
   * Entry point for callers; both coreComponent and launchControlComponent must be set before
   * build or it throws.
   */
  public static GQLReposComponent.Builder builder() {
    return new DaggerGQLReposComponent.Builder();
  }

  /**
   * Each factory receives the current value of the provider fields it is given, so every field
   * must be assigned before any line that passes it on. Moving a line above the assignment of one
   * of its inputs would hand the factory a null provider, which would only fail when get is first
   * called.
   */
  private void initialize(final CoreComponent coreComponentParam,
      final LaunchControlComponent launchControlComponent) {
    // Assigned first because the navigator and every GraphQL API factory below take it as input.
    this.apolloClientProvider = new ApolloClientProvider(coreComponentParam);
    // SingleCheck caches the first navigator it builds, but unlike DoubleCheck it does not lock,
    // so concurrent first calls may each build one before one is kept.
    this.gQLReposNavigatorImplProvider = SingleCheck.provider(
        GQLReposNavigatorImpl_Factory.create(apolloClientProvider));
    this.contentStoreProvider = new ContentStoreProvider(coreComponentParam);
    this.feedClientProvider = new FeedClientProvider(coreComponentParam);
    this.feedGraphQLApiProvider = SingleCheck.provider(
        FeedGraphQLApi_Factory.create(apolloClientProvider));
    this.performanceTrackerProvider = new PerformanceTrackerProvider(coreComponentParam);
    this.launchControlStoreProvider = new LaunchControlStoreProvider(coreComponentParam);
    // Not wrapped in a cache, so each consumer that resolves it, such as the feed and event
    // repositories, goes back to its factory rather than to a stored instance.
    this.feedGraphQLClientProvider = FeedGraphQLClient_Factory.create(feedGraphQLApiProvider, performanceTrackerProvider, launchControlStoreProvider);
    this.businessApiProvider = new BusinessApiProvider(coreComponentParam);
    this.businessGraphQLApiProvider = SingleCheck.provider(BusinessGraphQLApi_Factory.create(apolloClientProvider));
    // Combines the REST-style BusinessApi from the core component with the SingleCheck-cached
    // GraphQL business API built just above.
    this.taggingApiProvider = TaggingApi_Factory.create(businessApiProvider, businessGraphQLApiProvider);
    this.rateTheAppProvider = new RateTheAppProvider(coreComponentParam);
    this.clockProvider = new ClockProvider(coreComponentParam);
    this.preferenceStoreProvider = new PreferenceStoreProvider(coreComponentParam);
    this.feedTrackingProvider = new FeedTrackingProvider(coreComponentParam);
    this.goodNeighborPledgeNavigatorProvider = new GoodNeighborPledgeNavigatorProvider(coreComponentParam);
    this.phoneConfirmationNavigatorProvider = new PhoneConfirmationNavigatorProvider(coreComponentParam);
    this.appConfigStoreProvider = new AppConfigStoreProvider(coreComponentParam);
    this.notificationApiProvider = SingleCheck.provider(NotificationApi_Factory.create(apolloClientProvider));
    // Left uncached itself; the caching happens one level up, where the notification center
    // repository is wrapped in SingleCheck.
    this.notificationNetworkingImplProvider = NotificationNetworkingImpl_Factory.create(notificationApiProvider);
    this.trackingProvider = new TrackingProvider(coreComponentParam);
    this.socketApiProvider = new SocketApiProvider(coreComponentParam);
    this.socketFactoryProvider = new SocketFactoryProvider(coreComponentParam);
    this.schedulerProvider = new SchedulerProvider(coreComponentParam);
    // Socket factory chain, step one: the observable socket factory is built from the core
    // component's socket API, socket factory and scheduler.
    this.observableSocketFactoryProvider = ObservableSocket_Factory_Factory.create(socketApiProvider, socketFactoryProvider, schedulerProvider);
    this.appLifecycleProvider = new AppLifecycleProviderProvider(coreComponentParam);
    // Step two wraps the observable socket factory with the app lifecycle provider. The
    // notification center repository receives this foreground variant, not the plain one.
    this.foregroundObservableSocketFactoryProvider = ForegroundObservableSocket_Factory_Factory.create(observableSocketFactoryProvider, appLifecycleProvider);
    // Needs the notification networking, tracking, config, launch control, socket API and
    // foreground socket factory providers, all assigned above, so this line must stay after the
    // socket chain.
    this.notificationCenterRepositoryProvider = SingleCheck.provider(NotificationCenterRepository_Factory.create((Provider) notificationNetworkingImplProvider, trackingProvider, appConfigStoreProvider, launchControlStoreProvider, socketApiProvider, foregroundObservableSocketFactoryProvider));
    // The API provider is assigned to its field inside the argument expression, so
    // nuxNameApiProvider is set and cached by the time the client factory captures it.
    this.nuxNameClientProvider = SingleCheck.provider(NuxNameClient_Factory.create(
        nuxNameApiProvider = SingleCheck
            .provider(NuxNameApi_Factory.create(apolloClientProvider))));
    this.nuxNameRepositoryProvider = SingleCheck.provider(NuxNameRepository_Factory.create(nuxNameClientProvider));
    this.contactUploadNavigatorProvider = new ContactUploadNavigatorProvider(coreComponentParam);
    // The widest consumer in the graph, with sixteen inputs including the cached notification
    // center and nux name repositories. DoubleCheck locks on first creation, so concurrent first
    // calls to feedRepository() still yield a single instance.
    this.feedRepositoryProvider = DoubleCheck.provider(FeedRepository_Factory.create(contentStoreProvider, feedClientProvider, feedGraphQLClientProvider, taggingApiProvider, performanceTrackerProvider, rateTheAppProvider, clockProvider, preferenceStoreProvider, feedTrackingProvider, goodNeighborPledgeNavigatorProvider, phoneConfirmationNavigatorProvider, appConfigStoreProvider, notificationCenterRepositoryProvider, nuxNameRepositoryProvider, contactUploadNavigatorProvider, launchControlStoreProvider));
    this.bookmarksApiProvider = new BookmarksApiProvider(coreComponentParam);
    this.bookmarksClientProvider = SingleCheck.provider(BookmarksClient_Factory.create(apolloClientProvider, bookmarksApiProvider));
    this.bookmarksRepositoryProvider = DoubleCheck.provider(BookmarksRepository_Factory.create(feedRepositoryProvider, bookmarksClientProvider));
    // Uncached, unlike the other GraphQL APIs here. The single GQLCurrentUserRepository below
    // still holds only the instance it received when it was first built.
    this.gQLCurrentUserApiProvider = GQLCurrentUserApi_Factory.create(apolloClientProvider);
    this.currentUserRepositoryProvider = new CurrentUserRepositoryProvider(coreComponentParam);
    this.currentUserApiProvider = new CurrentUserApiProvider(coreComponentParam);
    this.appConfigRepositoryProvider = new AppConfigRepositoryProvider(coreComponentParam);
    // Mixes the GraphQL current-user API with the core component's current-user repository and
    // API, app config, content store and tracking.
    this.gQLCurrentUserRepositoryProvider = SingleCheck.provider(GQLCurrentUserRepository_Factory.create(gQLCurrentUserApiProvider, currentUserRepositoryProvider, currentUserApiProvider, appConfigRepositoryProvider, contentStoreProvider, trackingProvider));
    this.eventApiProvider = new EventApiProvider(coreComponentParam);
    this.eventRepositoryProvider = DoubleCheck.provider(EventRepository_Factory.create(eventApiProvider, feedGraphQLClientProvider, appConfigStoreProvider));
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    // Classifieds use the Retrofit instance from the core component, and the API object is cached
    // with DoubleCheck before the repository consumes it.
    this.classifiedsApiProvider = DoubleCheck.provider(ClassifiedsNetworkingModule_ClassifiedsApiFactory.create(retrofitProvider));
    // Receives both the Apollo client and the Retrofit-based classifieds API, plus the preference
    // store, so the repository can reach both transports.
    this.classifiedsRepositoryProvider = DoubleCheck.provider(ClassifiedsNetworkingModule_ClassifiedsRepositoryFactory.create(preferenceStoreProvider, apolloClientProvider, classifiedsApiProvider));
    this.leadsApiProvider = LeadsNetworkingModule_Companion_LeadsApiFactory.create(retrofitProvider);
    this.leadsNetworkingImplProvider = LeadsNetworkingImpl_Factory.create(leadsApiProvider);
    // SingleCheck here means leadsRepository() normally returns one instance, but without locking
    // on its first creation.
    this.leadsRepositoryProvider = SingleCheck.provider(LeadsRepository_Factory.create((Provider) leadsNetworkingImplProvider));
    this.leadsGraphQLApiProvider = SingleCheck.provider(LeadsGraphQLApi_Factory.create(apolloClientProvider));
    this.leadsGraphQLClientProvider = LeadsGraphQLClient_Factory.create(leadsGraphQLApiProvider);
    // Leads GraphQL chain: the API is SingleCheck-cached, the client is uncached, and the
    // repository is DoubleCheck-cached.
    this.leadsGQLRepositoryProvider = DoubleCheck.provider(LeadsGQLRepository_Factory.create(leadsGraphQLClientProvider));
  }

  @Override
  public Provider<GQLReposNavigatorImpl> navigator() {
    return gQLReposNavigatorImplProvider;
  }

  @Override
  public BookmarksRepository bookmarksRepository() {
    // The first call builds the bookmarks repository, which in turn forces the shared feed
    // repository into existence if it does not exist yet.
    return bookmarksRepositoryProvider.get();
  }

  @Override
  public FeedRepository feedRepository() {
    // Repeated calls return the same instance because of the DoubleCheck wrapper set in
    // initialize.
    return feedRepositoryProvider.get();
  }

  @Override
  public GQLCurrentUserRepository gqlCurrentUserRepository() {
    // Cached with SingleCheck, so it is one instance in normal use, with no locking on first
    // creation.
    return gQLCurrentUserRepositoryProvider.get();
  }

  @Override
  public NotificationCenterRepository notificationCenterRepository() {
    // The same instance the feed repository received, since both resolve the one SingleCheck
    // provider.
    return notificationCenterRepositoryProvider.get();
  }

  @Override
  public EventRepository eventRepository() {
    // DoubleCheck-cached, so the event repository is created at most once per component.
    return eventRepositoryProvider.get();
  }

  @Override
  public ClassifiedRepository classifiedsRepository() {
    // Returns the DoubleCheck-cached repository; its classifieds API dependency is cached
    // separately.
    return classifiedsRepositoryProvider.get();
  }

  @Override
  public LeadsRepository leadsRepository() {
    // Returns the REST-backed leads repository, distinct from the GraphQL one below.
    return leadsRepositoryProvider.get();
  }

  @Override
  public LeadsGQLRepository leadsGQLRepository() {
    // Returns the GraphQL-backed leads repository, built from the Apollo-based leads chain.
    return leadsGQLRepositoryProvider.get();
  }

  /**
   * Holds the two parent components until build. Calling a setter again simply replaces the stored
   * value.
   */
  private static final class Builder implements GQLReposComponent.Builder {
    private CoreComponent coreComponent;

    private LaunchControlComponent launchControlComponent;

    @Override
    public DaggerGQLReposComponent.Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null at the call site with a NullPointerException, so a null parent is caught here
      // rather than later during get.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public DaggerGQLReposComponent.Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      // Same null check as coreComponent; the stored value is passed to the constructor as it
      // stands.
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    @Override
    public GQLReposComponent build() {
      // Throws IllegalStateException naming CoreComponent if its setter was never called; the
      // launch control check follows in the same way.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      // A fresh component each time, so two build calls give two separate graphs with their own
      // cached repositories.
      return new DaggerGQLReposComponent(coreComponent, launchControlComponent);
    }
  }

  /**
   * Every adapter below has the same shape: it keeps the CoreComponent and forwards each get to
   * one of its accessors, so lifetime is decided by the core component and by any cache wrapped
   * around the adapter in initialize.
   */
  private static final class ApolloClientProvider implements Provider<ApolloClient> {
    private final CoreComponent coreComponent;

    ApolloClientProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      // checkNotNullFromComponent throws a NullPointerException if the core component returns
      // null, rather than letting null reach a repository.
      return Preconditions.checkNotNullFromComponent(coreComponent.apolloClient());
    }
  }

  private static final class ContentStoreProvider implements Provider<ContentStore> {
    private final CoreComponent coreComponent;

    ContentStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContentStore get() {
      // The same content store feeds both the feed repository and the GraphQL current-user
      // repository.
      return Preconditions.checkNotNullFromComponent(coreComponent.contentStore());
    }
  }

  private static final class FeedClientProvider implements Provider<FeedClient> {
    private final CoreComponent coreComponent;

    FeedClientProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedClient get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.feedClient());
    }
  }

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

  private static final class LaunchControlStoreProvider implements Provider<LaunchControlStore> {
    private final CoreComponent coreComponent;

    LaunchControlStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LaunchControlStore get() {
      // Read by the feed GraphQL client, the notification center repository and the feed
      // repository, each through this one adapter.
      return Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore());
    }
  }

  private static final class BusinessApiProvider implements Provider<BusinessApi> {
    private final CoreComponent coreComponent;

    BusinessApiProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BusinessApi get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.businessApi());
    }
  }

  private static final class RateTheAppProvider implements Provider<RateTheApp> {
    private final CoreComponent coreComponent;

    RateTheAppProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RateTheApp get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.rateTheApp());
    }
  }

  private static final class ClockProvider implements Provider<Clock> {
    private final CoreComponent coreComponent;

    ClockProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Clock get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.clock());
    }
  }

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

  private static final class FeedTrackingProvider implements Provider<FeedTracking> {
    private final CoreComponent coreComponent;

    FeedTrackingProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedTracking get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.feedTracking());
    }
  }

  private static final class GoodNeighborPledgeNavigatorProvider implements Provider<GoodNeighborPledgeNavigator> {
    private final CoreComponent coreComponent;

    GoodNeighborPledgeNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public GoodNeighborPledgeNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.goodNeighborPledgeNavigator());
    }
  }

  private static final class PhoneConfirmationNavigatorProvider implements Provider<PhoneConfirmationNavigator> {
    private final CoreComponent coreComponent;

    PhoneConfirmationNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PhoneConfirmationNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.phoneConfirmationNavigator());
    }
  }

  private static final class AppConfigStoreProvider implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    AppConfigStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      // The configuration store goes to the notification center, feed and event repositories.
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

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

  private static final class SocketApiProvider implements Provider<SocketApi> {
    private final CoreComponent coreComponent;

    SocketApiProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SocketApi get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.socketApi());
    }
  }

  private static final class SocketFactoryProvider implements Provider<SocketFactory> {
    private final CoreComponent coreComponent;

    SocketFactoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SocketFactory get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.socketFactory());
    }
  }

  private static final class SchedulerProvider implements Provider<Scheduler> {
    private final CoreComponent coreComponent;

    SchedulerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Scheduler get() {
      // The scheduler is used only by the observable socket factory in this graph.
      return Preconditions.checkNotNullFromComponent(coreComponent.scheduler());
    }
  }

  private static final class AppLifecycleProviderProvider implements Provider<AppLifecycleProvider> {
    private final CoreComponent coreComponent;

    AppLifecycleProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppLifecycleProvider get() {
      // Feeds the foreground socket factory, which the notification center repository uses.
      return Preconditions.checkNotNullFromComponent(coreComponent.appLifecycleProvider());
    }
  }

  /**
   * Provides a ContactSyncNavigator through the core component's contactUploadNavigator accessor;
   * it is stored in contactUploadNavigatorProvider and passed to the feed repository.
   */
  private static final class ContactUploadNavigatorProvider implements Provider<ContactSyncNavigator> {
    private final CoreComponent coreComponent;

    ContactUploadNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContactSyncNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.contactUploadNavigator());
    }
  }

  private static final class BookmarksApiProvider implements Provider<BookmarksApi> {
    private final CoreComponent coreComponent;

    BookmarksApiProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BookmarksApi get() {
      // Passed together with the Apollo client into the SingleCheck-cached bookmarks client.
      return Preconditions.checkNotNullFromComponent(coreComponent.bookmarksApi());
    }
  }

  private static final class CurrentUserRepositoryProvider implements Provider<CurrentUserRepository> {
    private final CoreComponent coreComponent;

    CurrentUserRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CurrentUserRepository get() {
      // Supplied by the core component, and used by the GraphQL current-user repository alongside
      // its own GraphQL API.
      return Preconditions.checkNotNullFromComponent(coreComponent.currentUserRepository());
    }
  }

  private static final class CurrentUserApiProvider implements Provider<CurrentUserApi> {
    private final CoreComponent coreComponent;

    CurrentUserApiProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CurrentUserApi get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.currentUserApi());
    }
  }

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

  private static final class EventApiProvider implements Provider<EventApi> {
    private final CoreComponent coreComponent;

    EventApiProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public EventApi get() {
      // The event API is passed into the event repository's factory together with the feed GraphQL
      // client and the configuration store.
      return Preconditions.checkNotNullFromComponent(coreComponent.eventApi());
    }
  }

  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    RetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      // Both the classifieds and the leads REST chains start from this Retrofit; the leads API
      // factory wraps it without caching, while classifieds caches its API with DoubleCheck.
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
    }
  }
}
