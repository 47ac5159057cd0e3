/*
 * Supplies the events screens, both activities and fragments, with their dependencies when
 * dagger.android asks to inject them, drawing most objects from parent components. The Builder
 * collects the parents and build() checks them. The constructor then calls initialize(), which
 * fills one provider field per screen factory plus delegating providers that forward to
 * CoreComponent, GQLReposComponent and WebviewComponent. An injection request runs from a
 * class-keyed map lookup to a factory provider, then a fresh per-screen subcomponent, then a chain
 * of static member-injector calls on the instance. The provider fields live on the outer instance
 * and are shared by every subcomponent.
 */
package com.welrotra.events.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloClient;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
import com.welrotra.event.repository.EventRepository;
import com.welrotra.events.create.AddEventCategoryFragment;
import com.welrotra.events.create.AddEventCategoryFragment_MembersInjector;
import com.welrotra.events.create.CreateEventActivity;
import com.welrotra.events.create.CreateEventActivity_MembersInjector;
import com.welrotra.events.create.CreateEventDetailsFragment;
import com.welrotra.events.create.CreateEventDetailsFragment_MembersInjector;
import com.welrotra.events.create.CreateEventPhotoFragment;
import com.welrotra.events.create.CreateEventPhotoFragment_MembersInjector;
import com.welrotra.events.create.GroupsCreateEventActivity;
import com.welrotra.events.detail.NewDetailEventViewActivity;
import com.welrotra.events.detail.NewDetailEventViewActivity_MembersInjector;
import com.welrotra.events.flag.FlagEventActivity;
import com.welrotra.events.flag.FlagEventFragment;
import com.welrotra.events.navigation.EventsNavigatorImpl;
import com.welrotra.events.navigation.EventsNavigatorImpl_Factory;
import com.welrotra.events.section.EventsListActivity;
import com.welrotra.events.section.EventsListFragment;
import com.welrotra.events.section.EventsListFragment_MembersInjector;
import com.welrotra.events.viewmodel.EventViewModel;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.fragment.PostSelectAudienceFragment;
import com.welrotra.fragment.PostSelectAudienceFragment_MembersInjector;
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.media.dagger.MediaComponent;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.newsfeed.FeedGraphQLClient;
import com.welrotra.newsfeed.api.FeedGraphQLApi;
import com.welrotra.newsfeed.api.FeedGraphQLApi_Factory;
import com.welrotra.store.ContentStore;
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

/**
 * Implements EventsComponent by holding the parent components it reads from and exposing
 * dispatching injectors plus a few pass-through accessors. The constructor is private and the only
 * call to it is in Builder.build(), so instances come from builder(). The unchecked and rawtypes
 * suppressions cover the raw Provider casts made when the factory map is built.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerEventsComponent implements EventsComponent {
  // Supplies most shared objects: bus, tracking, stores, navigators, commander and the Apollo
  // client. Subcomponents call it directly at injection time, not only during initialize(), which
  // is why the reference is kept for the component's lifetime.
  private final CoreComponent coreComponent;

  // Source of EventRepository and GQLCurrentUserRepository. Every eventRepository() lookup goes
  // back to this parent, so nothing is cached at this level.
  private final GQLReposComponent gQLReposComponent;

  // Read at injection time for the browser given to CreateEventDetailsFragment. The
  // javascript-interface registry and webview store providers keep their own reference to the same
  // parent.
  private final WebviewComponent webviewComponent;

  // Read only when CreateEventPhotoFragment is injected, to fetch its media manager.
  private final MediaComponent mediaComponent;

  // This field and the ten that follow are the map's values, one per screen class. Each get()
  // returns a new factory object, so no factory state is reused between injections.
  private Provider<EventsContributorModule_ContributeEventsListActivity.EventsListActivitySubcomponent.Factory> eventsListActivitySubcomponentFactoryProvider;

  private Provider<EventsContributorModule_ContributeEventsListFragment.EventsListFragmentSubcomponent.Factory> eventsListFragmentSubcomponentFactoryProvider;

  private Provider<EventsContributorModule_ContributeFlagEventActivity.FlagEventActivitySubcomponent.Factory> flagEventActivitySubcomponentFactoryProvider;

  private Provider<EventsContributorModule_ContributeFlagEventFragment.FlagEventFragmentSubcomponent.Factory> flagEventFragmentSubcomponentFactoryProvider;

  private Provider<EventsContributorModule_ContributeCreateEventActivity.CreateEventActivitySubcomponent.Factory> createEventActivitySubcomponentFactoryProvider;

  private Provider<EventsContributorModule_ContributeGroupsCreateEventActivity.GroupsCreateEventActivitySubcomponent.Factory> groupsCreateEventActivitySubcomponentFactoryProvider;

  private Provider<EventsContributorModule_ContributeNewDetailEventViewActivity.NewDetailEventViewActivitySubcomponent.Factory> newDetailEventViewActivitySubcomponentFactoryProvider;

  private Provider<EventsContributorModule_ContributeCreateEventDetailsFragment.CreateEventDetailsFragmentSubcomponent.Factory> createEventDetailsFragmentSubcomponentFactoryProvider;

  private Provider<EventsContributorModule_ContributeCreateEventPhotoFragment.CreateEventPhotoFragmentSubcomponent.Factory> createEventPhotoFragmentSubcomponentFactoryProvider;

  private Provider<EventsContributorModule_ContributeAddEventCategoryFragment.AddEventCategoryFragmentSubcomponent.Factory> addEventCategoryFragmentSubcomponentFactoryProvider;

  // PostSelectAudienceFragment comes from a package outside the events packages, yet it is
  // registered and injected here like the other screens.
  private Provider<EventsContributorModule_ContributePostSelectAudienceFragment.PostSelectAudienceFragmentSubcomponent.Factory> postSelectAudienceFragmentSubcomponentFactoryProvider;

  // Holds a SingleCheck wrapper, so after the first get() every caller of navigator() receives the
  // same EventsNavigatorImpl.
  private Provider<EventsNavigatorImpl> eventsNavigatorImplProvider;

  // From here down, each provider forwards to a parent component method on every get(). Holding
  // them as providers lets screens receive DoubleCheck Lazies, which postpone the parent lookup
  // until the screen first uses the value.
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  // Comes from GQLReposComponent, unlike the CoreComponent-backed providers around it, and is used
  // only by FlagEventActivity's logged-in members.
  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  // Backed by WebviewComponent, as is webviewStoreProvider below; both feed only
  // FlagEventActivity.
  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  // Read only by the audience-fragment subcomponent, which passes it to
  // FeedGraphQLApi_Factory.create.
  private Provider<ApolloClient> apolloClientProvider;

  // Receives the parents positionally from Builder.build(). Because each parameter has a distinct
  // type, an argument swap there would not compile. LaunchControlComponent is handed to
  // initialize() and is not stored as a field.
  private DaggerEventsComponent(CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam, GQLReposComponent gQLReposComponentParam,
      MediaComponent mediaComponentParam, LaunchControlComponent launchControlComponentParam) {
    // The parent fields are set before initialize() runs; initialize() reads its parameters rather
    // than these fields, but the subcomponents created later rely on these fields being set.
    this.coreComponent = coreComponentParam;
    this.gQLReposComponent = gQLReposComponentParam;
    this.webviewComponent = webviewComponentParam;
    this.mediaComponent = mediaComponentParam;
    // Must finish before any injector or accessor is used. The factory map reads the provider
    // fields, and ImmutableMap rejects null values, so building it with an unset field would throw
    // NullPointerException.
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam, mediaComponentParam, launchControlComponentParam);

  }

  // Starting point for creating the component. All five parents must be set on the returned
  // builder before build(), or build() throws IllegalStateException.
  public static EventsComponent.Builder builder() {
    return new Builder();
  }

  // Builds the map that every DispatchingAndroidInjector here receives, with eleven entries, each
  // mapping a screen class to its factory provider. A new ImmutableMap is built on each call, so
  // every injector gets its own map with identical contents. Guava's build() throws on a duplicate
  // key or a null value, so registering a class twice, or calling this before initialize(), fails
  // here. The raw (Provider) casts let each specifically typed factory provider sit under the
  // map's wildcard value type, which invariant Java generics would not otherwise allow.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The expected size of 11 matches the put calls. If a screen is added without updating it, the
    // result is still correct; the hint only affects how the map is presized.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11).put(EventsListActivity.class, (Provider) eventsListActivitySubcomponentFactoryProvider).put(EventsListFragment.class, (Provider) eventsListFragmentSubcomponentFactoryProvider).put(FlagEventActivity.class, (Provider) flagEventActivitySubcomponentFactoryProvider).put(FlagEventFragment.class, (Provider) flagEventFragmentSubcomponentFactoryProvider).put(CreateEventActivity.class, (Provider) createEventActivitySubcomponentFactoryProvider).put(GroupsCreateEventActivity.class, (Provider) groupsCreateEventActivitySubcomponentFactoryProvider).put(NewDetailEventViewActivity.class, (Provider) newDetailEventViewActivitySubcomponentFactoryProvider).put(CreateEventDetailsFragment.class, (Provider) createEventDetailsFragmentSubcomponentFactoryProvider).put(CreateEventPhotoFragment.class, (Provider) createEventPhotoFragmentSubcomponentFactoryProvider).put(AddEventCategoryFragment.class, (Provider) addEventCategoryFragmentSubcomponentFactoryProvider).put(PostSelectAudienceFragment.class, (Provider) postSelectAudienceFragmentSubcomponentFactoryProvider).build();
  }

  // Assigns every provider field exactly once. None of these providers reads another field while
  // it is being built, because each only stores its parent or returns a new factory, so the order
  // of assignments has no effect. Fields are read only when injection happens.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam,
      final GQLReposComponent gQLReposComponentParam, final MediaComponent mediaComponentParam,
      final LaunchControlComponent launchControlComponentParam) {
    // Each anonymous provider builds a new factory per get(). The factory classes are inner
    // classes, so they reach this component's fields and parents through the enclosing instance.
    this.eventsListActivitySubcomponentFactoryProvider = new Provider<EventsContributorModule_ContributeEventsListActivity.EventsListActivitySubcomponent.Factory>() {
      @Override
      public EventsContributorModule_ContributeEventsListActivity.EventsListActivitySubcomponent.Factory get() {
        return new EventsListActivitySubcomponentFactory();
      }
    };
    this.eventsListFragmentSubcomponentFactoryProvider = new Provider<EventsContributorModule_ContributeEventsListFragment.EventsListFragmentSubcomponent.Factory>() {
      @Override
      public EventsContributorModule_ContributeEventsListFragment.EventsListFragmentSubcomponent.Factory get() {
        return new EventsListFragmentSubcomponentFactory();
      }
    };
    this.flagEventActivitySubcomponentFactoryProvider = new Provider<EventsContributorModule_ContributeFlagEventActivity.FlagEventActivitySubcomponent.Factory>() {
      @Override
      public EventsContributorModule_ContributeFlagEventActivity.FlagEventActivitySubcomponent.Factory get() {
        return new FlagEventActivitySubcomponentFactory();
      }
    };
    this.flagEventFragmentSubcomponentFactoryProvider = new Provider<EventsContributorModule_ContributeFlagEventFragment.FlagEventFragmentSubcomponent.Factory>() {
      @Override
      public EventsContributorModule_ContributeFlagEventFragment.FlagEventFragmentSubcomponent.Factory get() {
        return new FlagEventFragmentSubcomponentFactory();
      }
    };
    // Provider for the create-event screen. CreateEventActivity, GroupsCreateEventActivity and
    // NewDetailEventViewActivity each have their own provider and factory because dispatch matches
    // exact classes.
    this.createEventActivitySubcomponentFactoryProvider = new Provider<EventsContributorModule_ContributeCreateEventActivity.CreateEventActivitySubcomponent.Factory>() {
      @Override
      public EventsContributorModule_ContributeCreateEventActivity.CreateEventActivitySubcomponent.Factory get(
          ) {
        return new CreateEventActivitySubcomponentFactory();
      }
    };
    this.groupsCreateEventActivitySubcomponentFactoryProvider = new Provider<EventsContributorModule_ContributeGroupsCreateEventActivity.GroupsCreateEventActivitySubcomponent.Factory>() {
      @Override
      public EventsContributorModule_ContributeGroupsCreateEventActivity.GroupsCreateEventActivitySubcomponent.Factory get(
          ) {
        return new GroupsCreateEventActivitySubcomponentFactory();
      }
    };
    this.newDetailEventViewActivitySubcomponentFactoryProvider = new Provider<EventsContributorModule_ContributeNewDetailEventViewActivity.NewDetailEventViewActivitySubcomponent.Factory>() {
      @Override
      public EventsContributorModule_ContributeNewDetailEventViewActivity.NewDetailEventViewActivitySubcomponent.Factory get(
          ) {
        return new NewDetailEventViewActivitySubcomponentFactory();
      }
    };
    this.createEventDetailsFragmentSubcomponentFactoryProvider = new Provider<EventsContributorModule_ContributeCreateEventDetailsFragment.CreateEventDetailsFragmentSubcomponent.Factory>() {
      @Override
      public EventsContributorModule_ContributeCreateEventDetailsFragment.CreateEventDetailsFragmentSubcomponent.Factory get(
          ) {
        return new CreateEventDetailsFragmentSubcomponentFactory();
      }
    };
    this.createEventPhotoFragmentSubcomponentFactoryProvider = new Provider<EventsContributorModule_ContributeCreateEventPhotoFragment.CreateEventPhotoFragmentSubcomponent.Factory>() {
      @Override
      public EventsContributorModule_ContributeCreateEventPhotoFragment.CreateEventPhotoFragmentSubcomponent.Factory get(
          ) {
        return new CreateEventPhotoFragmentSubcomponentFactory();
      }
    };
    this.addEventCategoryFragmentSubcomponentFactoryProvider = new Provider<EventsContributorModule_ContributeAddEventCategoryFragment.AddEventCategoryFragmentSubcomponent.Factory>() {
      @Override
      public EventsContributorModule_ContributeAddEventCategoryFragment.AddEventCategoryFragmentSubcomponent.Factory get(
          ) {
        return new AddEventCategoryFragmentSubcomponentFactory();
      }
    };
    // Last of the eleven factory providers; its subcomponent is the only one with a field
    // initialized beyond its constructor.
    this.postSelectAudienceFragmentSubcomponentFactoryProvider = new Provider<EventsContributorModule_ContributePostSelectAudienceFragment.PostSelectAudienceFragmentSubcomponent.Factory>() {
      @Override
      public EventsContributorModule_ContributePostSelectAudienceFragment.PostSelectAudienceFragmentSubcomponent.Factory get(
          ) {
        return new PostSelectAudienceFragmentSubcomponentFactory();
      }
    };
    // SingleCheck memoizes without taking a lock. If threads make their first calls concurrently,
    // each may construct a navigator, but once one is stored that instance is returned to every
    // later caller.
    this.eventsNavigatorImplProvider = SingleCheck.provider(EventsNavigatorImpl_Factory.create());
    // Wraps the parent so that screens can receive a deferred Lazy. Each get() calls
    // coreComponent.preferenceStore() again and throws NullPointerException if it returns null.
    this.preferenceStoreProvider = new com_welrotra_inject_CoreComponent_preferenceStore(coreComponentParam);
    this.developerSettingsNavigatorProvider = new com_welrotra_inject_CoreComponent_developerSettingsNavigator(coreComponentParam);
    this.feedNavigatorProvider = new com_welrotra_inject_CoreComponent_feedNavigator(coreComponentParam);
    this.authStoreProvider = new com_welrotra_inject_CoreComponent_authStore(coreComponentParam);
    this.performanceTrackerProvider = new com_welrotra_inject_CoreComponent_performanceTracker(coreComponentParam);
    this.authRepositoryProvider = new com_welrotra_inject_CoreComponent_authRepository(coreComponentParam);
    this.appConfigStoreProvider = new com_welrotra_inject_CoreComponent_appConfigStore(coreComponentParam);
    this.launchControlStoreProvider = new com_welrotra_inject_CoreComponent_launchControlStore(coreComponentParam);
    this.currentUserRepositoryProvider = new com_welrotra_inject_CoreComponent_currentUserRepository(coreComponentParam);
    // The one provider here built from the GQLReposComponent parameter rather than CoreComponent.
    this.gqlCurrentUserRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(gQLReposComponentParam);
    this.contentStoreProvider = new com_welrotra_inject_CoreComponent_contentStore(coreComponentParam);
    this.lobbyNavigatorProvider = new com_welrotra_inject_CoreComponent_lobbyNavigator(coreComponentParam);
    // Built from the WebviewComponent parameter, as is webviewStoreProvider on a later line.
    this.webviewJavascriptInterfaceRegistryProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(webviewComponentParam);
    this.appConfigRepositoryProvider = new com_welrotra_inject_CoreComponent_appConfigRepository(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new com_welrotra_inject_CoreComponent_businessOnboardingNavigator(coreComponentParam);
    this.apiConfigManagerProvider = new com_welrotra_inject_CoreComponent_apiConfigManager(coreComponentParam);
    this.webviewStoreProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewStore(webviewComponentParam);
    // Kept as a provider so that the audience fragment's FeedGraphQLApi factory can be built from
    // it without fetching the Apollo client here.
    this.apolloClientProvider = new com_welrotra_inject_CoreComponent_apolloClient(coreComponentParam);
  }

  // Returns a new DispatchingAndroidInjector on every call, over the class-keyed map and an empty
  // string-keyed map. Lookup uses the instance's runtime class. For example, a CreateEventActivity
  // finds CreateEventActivity.class, whose provider yields a
  // CreateEventActivitySubcomponentFactory; create(instance) then injects it. A class with no
  // entry, including a subclass of a listed screen, finds no factory.
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
  }

  // Uses the same map as activityInjector(). Only the six fragment entries can match an androidx
  // Fragment, and the activity entries are never reached for fragments.
  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
  }

  // Shares the same eleven-entry map as the other injectors. Every entry is an activity or
  // fragment class, and lookup is by the instance's class.
  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.<Service>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
  }

  // Built the same way as the other dispatching injectors, over the same activity and fragment
  // entries.
  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
  }

  // Hands out the provider itself, not an instance, so callers choose when to build. Because the
  // provider is the SingleCheck wrapper, repeated get() calls share one navigator.
  @Override
  public Provider<EventsNavigatorImpl> navigator() {
    return eventsNavigatorImplProvider;
  }

  // Forwards to CoreComponent on every call and caches nothing. checkNotNullFromComponent throws
  // NullPointerException if the parent returns null.
  @Override
  public Tracking tracking() {
    return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
  }

  // Forwards to GQLReposComponent on every call. The same null check applies, so a parent
  // returning null surfaces here, not at use.
  @Override
  public EventRepository eventRepository() {
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.eventRepository());
  }

  // Same forwarding as contentStoreProvider, but returns the object directly rather than through a
  // provider.
  @Override
  public ContentStore contentStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.contentStore());
  }

  // Direct lookup. Screens that take the preference store receive it as a Lazy over
  // preferenceStoreProvider instead.
  @Override
  public PreferenceStore preferenceStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
  }

  // Turns an EventsListActivity into its subcomponent. Each create() returns a new subcomponent,
  // so two activities of this class never share injection state.
  private final class EventsListActivitySubcomponentFactory implements EventsContributorModule_ContributeEventsListActivity.EventsListActivitySubcomponent.Factory {
    @Override
    public EventsContributorModule_ContributeEventsListActivity.EventsListActivitySubcomponent create(
        EventsListActivity eventsListActivity) {
      // Rejects a null activity with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(eventsListActivity);
      return new EventsListActivitySubcomponentImpl(eventsListActivity);
    }

  }

  // Factory for the events list fragment. A new subcomponent is made per fragment instance.
  private final class EventsListFragmentSubcomponentFactory implements EventsContributorModule_ContributeEventsListFragment.EventsListFragmentSubcomponent.Factory {
    @Override
    public EventsContributorModule_ContributeEventsListFragment.EventsListFragmentSubcomponent create(
        EventsListFragment eventsListFragment) {
      // A null fragment fails here, not later inside a member injector.
      Preconditions.checkNotNull(eventsListFragment);
      return new EventsListFragmentSubcomponentImpl(eventsListFragment);
    }

  }

  // Factory for the flag-event activity, whose subcomponent performs the longest injection chain
  // in this class.
  private final class FlagEventActivitySubcomponentFactory implements EventsContributorModule_ContributeFlagEventActivity.FlagEventActivitySubcomponent.Factory {
    @Override
    public EventsContributorModule_ContributeFlagEventActivity.FlagEventActivitySubcomponent create(
        FlagEventActivity flagEventActivity) {
      // Same early null rejection as the other factories.
      Preconditions.checkNotNull(flagEventActivity);
      return new FlagEventActivitySubcomponentImpl(flagEventActivity);
    }

  }

  // Factory for the flag-event fragment. Its subcomponent sets only the android injector and the
  // bus.
  private final class FlagEventFragmentSubcomponentFactory implements EventsContributorModule_ContributeFlagEventFragment.FlagEventFragmentSubcomponent.Factory {
    @Override
    public EventsContributorModule_ContributeFlagEventFragment.FlagEventFragmentSubcomponent create(
        FlagEventFragment flagEventFragment) {
      Preconditions.checkNotNull(flagEventFragment);
      return new FlagEventFragmentSubcomponentImpl(flagEventFragment);
    }

  }

  // Factory for CreateEventActivity. The subcomponent it returns keeps the activity, because its
  // view model needs it.
  private final class CreateEventActivitySubcomponentFactory implements EventsContributorModule_ContributeCreateEventActivity.CreateEventActivitySubcomponent.Factory {
    @Override
    public EventsContributorModule_ContributeCreateEventActivity.CreateEventActivitySubcomponent create(
        CreateEventActivity createEventActivity) {
      // The activity checked here is the one later passed to the view-model factory, so this check
      // also guards that call.
      Preconditions.checkNotNull(createEventActivity);
      return new CreateEventActivitySubcomponentImpl(createEventActivity);
    }

  }

  // Factory for GroupsCreateEventActivity. It is separate from CreateEventActivity's factory
  // because dispatch matches exact classes.
  private final class GroupsCreateEventActivitySubcomponentFactory implements EventsContributorModule_ContributeGroupsCreateEventActivity.GroupsCreateEventActivitySubcomponent.Factory {
    @Override
    public EventsContributorModule_ContributeGroupsCreateEventActivity.GroupsCreateEventActivitySubcomponent create(
        GroupsCreateEventActivity groupsCreateEventActivity) {
      Preconditions.checkNotNull(groupsCreateEventActivity);
      return new GroupsCreateEventActivitySubcomponentImpl(groupsCreateEventActivity);
    }

  }

  // Factory for the event detail activity. Its subcomponent also keeps the instance for the view
  // model.
  private final class NewDetailEventViewActivitySubcomponentFactory implements EventsContributorModule_ContributeNewDetailEventViewActivity.NewDetailEventViewActivitySubcomponent.Factory {
    @Override
    public EventsContributorModule_ContributeNewDetailEventViewActivity.NewDetailEventViewActivitySubcomponent create(
        NewDetailEventViewActivity newDetailEventViewActivity) {
      Preconditions.checkNotNull(newDetailEventViewActivity);
      return new NewDetailEventViewActivitySubcomponentImpl(newDetailEventViewActivity);
    }

  }

  // Factory for the event details fragment, the only screen here that receives the
  // WebviewComponent browser.
  private final class CreateEventDetailsFragmentSubcomponentFactory implements EventsContributorModule_ContributeCreateEventDetailsFragment.CreateEventDetailsFragmentSubcomponent.Factory {
    @Override
    public EventsContributorModule_ContributeCreateEventDetailsFragment.CreateEventDetailsFragmentSubcomponent create(
        CreateEventDetailsFragment createEventDetailsFragment) {
      Preconditions.checkNotNull(createEventDetailsFragment);
      return new CreateEventDetailsFragmentSubcomponentImpl(createEventDetailsFragment);
    }

  }

  // Factory for the event photo fragment, the only screen here that reads MediaComponent.
  private final class CreateEventPhotoFragmentSubcomponentFactory implements EventsContributorModule_ContributeCreateEventPhotoFragment.CreateEventPhotoFragmentSubcomponent.Factory {
    @Override
    public EventsContributorModule_ContributeCreateEventPhotoFragment.CreateEventPhotoFragmentSubcomponent create(
        CreateEventPhotoFragment createEventPhotoFragment) {
      Preconditions.checkNotNull(createEventPhotoFragment);
      return new CreateEventPhotoFragmentSubcomponentImpl(createEventPhotoFragment);
    }

  }

  // Factory for the category fragment, which gets the commander and event API from CoreComponent.
  private final class AddEventCategoryFragmentSubcomponentFactory implements EventsContributorModule_ContributeAddEventCategoryFragment.AddEventCategoryFragmentSubcomponent.Factory {
    @Override
    public EventsContributorModule_ContributeAddEventCategoryFragment.AddEventCategoryFragmentSubcomponent create(
        AddEventCategoryFragment addEventCategoryFragment) {
      Preconditions.checkNotNull(addEventCategoryFragment);
      return new AddEventCategoryFragmentSubcomponentImpl(addEventCategoryFragment);
    }

  }

  // Factory for the audience fragment. Each create() builds a subcomponent that sets up its own
  // cached GraphQL API provider.
  private final class PostSelectAudienceFragmentSubcomponentFactory implements EventsContributorModule_ContributePostSelectAudienceFragment.PostSelectAudienceFragmentSubcomponent.Factory {
    @Override
    public EventsContributorModule_ContributePostSelectAudienceFragment.PostSelectAudienceFragmentSubcomponent create(
        PostSelectAudienceFragment postSelectAudienceFragment) {
      Preconditions.checkNotNull(postSelectAudienceFragment);
      return new PostSelectAudienceFragmentSubcomponentImpl(postSelectAudienceFragment);
    }

  }

  // Subcomponent for EventsListActivity. The constructor ignores the instance because none of the
  // objects it injects depend on it.
  private final class EventsListActivitySubcomponentImpl implements EventsContributorModule_ContributeEventsListActivity.EventsListActivitySubcomponent {
    private EventsListActivitySubcomponentImpl(EventsListActivity activity) {
    }

    @Override
    public void inject(EventsListActivity eventsListActivity) {
      // Runs the member-injector chain. The returned instance is dropped, which
      // @CanIgnoreReturnValue allows.
      injectEventsListActivity(eventsListActivity);
    }

    @CanIgnoreReturnValue
    private EventsListActivity injectEventsListActivity(EventsListActivity instance) {
      // The activity gets its own DispatchingAndroidInjector over the same map, which it can use
      // to inject the fragments it hosts, such as EventsListFragment.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is fetched eagerly and must be non-null now. The next three values are DoubleCheck
      // Lazies, so each parent lookup runs on first Lazy.get() and is then cached for this
      // activity.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerEventsComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerEventsComponent.this.developerSettingsNavigatorProvider));
      // The featureNavigator slot is filled from feedNavigatorProvider, the same provider used for
      // FeedNavigator elsewhere in this class.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerEventsComponent.this.feedNavigatorProvider));
      return instance;
    }

    /**
     * Builds a fresh injector each time it is called; within this subcomponent it is called once
     * per injection.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }
  }

  // Subcomponent for EventsListFragment. Every value is fetched eagerly at injection time, so a
  // null from any parent stops the chain at that step and leaves the earlier fields already set.
  private final class EventsListFragmentSubcomponentImpl implements EventsContributorModule_ContributeEventsListFragment.EventsListFragmentSubcomponent {
    private EventsListFragmentSubcomponentImpl(EventsListFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(EventsListFragment eventsListFragment) {
      injectEventsListFragment(eventsListFragment);
    }

    @CanIgnoreReturnValue
    private EventsListFragment injectEventsListFragment(EventsListFragment instance) {
      // Gives the fragment an injector over the same eleven-entry map, for child fragments that
      // use dagger.android.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // This fragment uses BaseFragment_MembersInjector for the bus, whereas the MvRx-based
      // fragments below use WelrotraMvRxFragment_MembersInjector.
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      EventsListFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      EventsListFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      EventsListFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(coreComponent.commander()));
      // The event repository is the only value in this chain that comes from GQLReposComponent.
      EventsListFragment_MembersInjector.injectEventRepository(instance, Preconditions.checkNotNullFromComponent(gQLReposComponent.eventRepository()));
      // The verification bottom sheet comes from CoreComponent, as it does for
      // NewDetailEventViewActivity.
      EventsListFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
      return instance;
    }
  }

  // Subcomponent for FlagEventActivity. It injects the base activity members and then a long list
  // of logged-in members, each as a separate Lazy so no parent is consulted until the activity
  // first reads that value.
  private final class FlagEventActivitySubcomponentImpl implements EventsContributorModule_ContributeFlagEventActivity.FlagEventActivitySubcomponent {
    private FlagEventActivitySubcomponentImpl(FlagEventActivity activity) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(FlagEventActivity flagEventActivity) {
      injectFlagEventActivity(flagEventActivity);
    }

    @CanIgnoreReturnValue
    private FlagEventActivity injectFlagEventActivity(FlagEventActivity instance) {
      // The first five calls match the base-activity chain used by EventsListActivity, in the same
      // order.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerEventsComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerEventsComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerEventsComponent.this.feedNavigatorProvider));
      // From here on, LoggedInActivity_MembersInjector sets its members. Each call wraps a fresh
      // DoubleCheck around a shared provider, so caching is per activity, while the parent may
      // still return a shared object.
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerEventsComponent.this.authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerEventsComponent.this.performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerEventsComponent.this.authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerEventsComponent.this.appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(DaggerEventsComponent.this.launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerEventsComponent.this.currentUserRepositoryProvider));
      // This Lazy resolves against GQLReposComponent, unlike its CurrentUserRepository neighbour,
      // which resolves against CoreComponent.
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerEventsComponent.this.gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerEventsComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerEventsComponent.this.lobbyNavigatorProvider));
      // Resolves against WebviewComponent when first read.
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerEventsComponent.this.webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerEventsComponent.this.appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerEventsComponent.this.businessOnboardingNavigatorProvider));
      // feedNavigatorProvider is wrapped a second time here. The featureNavigator Lazy and this
      // one resolve independently, each calling coreComponent.feedNavigator() once on its own
      // first use.
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerEventsComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerEventsComponent.this.apiConfigManagerProvider));
      // Last logged-in member. It also resolves against WebviewComponent, through
      // webviewStoreProvider.
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerEventsComponent.this.webviewStoreProvider));
      return instance;
    }
  }

  // Subcomponent for FlagEventFragment. It needs nothing but the android injector and the bus, so
  // the constructor keeps no state.
  private final class FlagEventFragmentSubcomponentImpl implements EventsContributorModule_ContributeFlagEventFragment.FlagEventFragmentSubcomponent {
    private FlagEventFragmentSubcomponentImpl(FlagEventFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(FlagEventFragment flagEventFragment) {
      injectFlagEventFragment(flagEventFragment);
    }

    @CanIgnoreReturnValue
    private FlagEventFragment injectFlagEventFragment(FlagEventFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The MvRx base-fragment injector sets the bus, and the bus is fetched eagerly.
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      return instance;
    }
  }

  // Subcomponent for CreateEventActivity. It keeps the activity because eventViewModel() passes it
  // to the module's factory method.
  private final class CreateEventActivitySubcomponentImpl implements EventsContributorModule_ContributeCreateEventActivity.CreateEventActivitySubcomponent {
    private final CreateEventActivity activity;

    /**
     * The activity stored here is the same non-null instance the factory checked, so
     * eventViewModel() receives a non-null activity.
     */
    private CreateEventActivitySubcomponentImpl(CreateEventActivity activity) {
      this.activity = activity;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Builds a view model through the module's static method from the stored activity, the event
     * repository, the content store and the resource fetcher. Each call creates it again;
     * injection calls it once. A null from any parent throws before the module method runs.
     */
    private EventViewModel eventViewModel() {
      return CreateEventActivityModule_EventViewModelFactory.eventViewModel(activity, Preconditions.checkNotNullFromComponent(gQLReposComponent.eventRepository()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
    }

    @Override
    public void inject(CreateEventActivity createEventActivity) {
      injectCreateEventActivity(createEventActivity);
    }

    @CanIgnoreReturnValue
    private CreateEventActivity injectCreateEventActivity(CreateEventActivity instance) {
      // The base members are set first, so if the view model's dependencies fail, the bus and
      // Lazies are already in place.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerEventsComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerEventsComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerEventsComponent.this.feedNavigatorProvider));
      // The view model is built at this point in the chain. Tracking, app configuration and the
      // repository are set only if it succeeds.
      CreateEventActivity_MembersInjector.injectEventViewModel(instance, eventViewModel());
      CreateEventActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      CreateEventActivity_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      // The repository is fetched a second time here, separately from the fetch inside
      // eventViewModel(). Whether both fetches return the same object depends on
      // GQLReposComponent.
      CreateEventActivity_MembersInjector.injectEventRepository(instance, Preconditions.checkNotNullFromComponent(gQLReposComponent.eventRepository()));
      return instance;
    }
  }

  // Subcomponent for GroupsCreateEventActivity. It matches CreateEventActivity's wiring, except
  // that the view model comes from GroupsCreateEventActivityModule.
  private final class GroupsCreateEventActivitySubcomponentImpl implements EventsContributorModule_ContributeGroupsCreateEventActivity.GroupsCreateEventActivitySubcomponent {
    private final GroupsCreateEventActivity activity;

    private GroupsCreateEventActivitySubcomponentImpl(GroupsCreateEventActivity activity) {
      this.activity = activity;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Same dependencies as the create-event view model, but routed through the groups module,
     * which receives this activity.
     */
    private EventViewModel eventViewModel() {
      return GroupsCreateEventActivityModule_EventViewModelFactory.eventViewModel(activity, Preconditions.checkNotNullFromComponent(gQLReposComponent.eventRepository()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
    }

    @Override
    public void inject(GroupsCreateEventActivity groupsCreateEventActivity) {
      injectGroupsCreateEventActivity(groupsCreateEventActivity);
    }

    @CanIgnoreReturnValue
    private GroupsCreateEventActivity injectGroupsCreateEventActivity(GroupsCreateEventActivity instance) {
      // The CreateEventActivity_MembersInjector methods below accept this instance, so both
      // activities receive the same four extra members.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerEventsComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerEventsComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerEventsComponent.this.feedNavigatorProvider));
      // The view model passed in is the groups-module one from eventViewModel(), not the one from
      // CreateEventActivityModule.
      CreateEventActivity_MembersInjector.injectEventViewModel(instance, eventViewModel());
      CreateEventActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      CreateEventActivity_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      CreateEventActivity_MembersInjector.injectEventRepository(instance, Preconditions.checkNotNullFromComponent(gQLReposComponent.eventRepository()));
      return instance;
    }
  }

  // Subcomponent for NewDetailEventViewActivity. It keeps the activity for the view model built by
  // NewDetailEventActivityModule.
  private final class NewDetailEventViewActivitySubcomponentImpl implements EventsContributorModule_ContributeNewDetailEventViewActivity.NewDetailEventViewActivitySubcomponent {
    private final NewDetailEventViewActivity activity;

    private NewDetailEventViewActivitySubcomponentImpl(NewDetailEventViewActivity activity) {
      this.activity = activity;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Uses the same repository, content store and resource fetcher as the create-event view
     * models, with this activity as the first argument.
     */
    private EventViewModel eventViewModel() {
      return NewDetailEventActivityModule_EventViewModelFactory.eventViewModel(activity, Preconditions.checkNotNullFromComponent(gQLReposComponent.eventRepository()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
    }

    @Override
    public void inject(NewDetailEventViewActivity newDetailEventViewActivity) {
      injectNewDetailEventViewActivity(newDetailEventViewActivity);
    }

    @CanIgnoreReturnValue
    private NewDetailEventViewActivity injectNewDetailEventViewActivity(
        NewDetailEventViewActivity instance) {
      // Same base-activity chain as the other activity subcomponents, in the same order.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerEventsComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerEventsComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerEventsComponent.this.feedNavigatorProvider));
      // From here on, values are fetched eagerly. A null from the parent throws at that line, and
      // the values after it stay unset.
      NewDetailEventViewActivity_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      NewDetailEventViewActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      NewDetailEventViewActivity_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      NewDetailEventViewActivity_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
      NewDetailEventViewActivity_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileNavigator()));
      // The events navigator comes from CoreComponent, not from this component's navigator()
      // provider, so it need not be the SingleCheck-cached EventsNavigatorImpl.
      NewDetailEventViewActivity_MembersInjector.injectEventsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.eventsNavigator()));
      // The feed navigator is fetched directly here, whereas the base chain above holds it only as
      // a Lazy in the featureNavigator slot.
      NewDetailEventViewActivity_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      // The view model is built late in the chain, after the navigators, so a failure while
      // building it leaves those fields already set.
      NewDetailEventViewActivity_MembersInjector.injectEventViewModel(instance, eventViewModel());
      NewDetailEventViewActivity_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
      return instance;
    }
  }

  // Subcomponent for CreateEventDetailsFragment. The fragment instance isn't needed, so nothing is
  // stored.
  private final class CreateEventDetailsFragmentSubcomponentImpl implements EventsContributorModule_ContributeCreateEventDetailsFragment.CreateEventDetailsFragmentSubcomponent {
    private CreateEventDetailsFragmentSubcomponentImpl(CreateEventDetailsFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(CreateEventDetailsFragment createEventDetailsFragment) {
      injectCreateEventDetailsFragment(createEventDetailsFragment);
    }

    @CanIgnoreReturnValue
    private CreateEventDetailsFragment injectCreateEventDetailsFragment(
        CreateEventDetailsFragment instance) {
      // The android injector comes first so that nested fragments can be injected, as in the other
      // fragment chains.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      CreateEventDetailsFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      CreateEventDetailsFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      CreateEventDetailsFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(coreComponent.commander()));
      // The browser is the only value in this class drawn from WebviewComponent directly rather
      // than through a provider field.
      CreateEventDetailsFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      return instance;
    }
  }

  // Subcomponent for CreateEventPhotoFragment. It reads three parents: CoreComponent,
  // GQLReposComponent and MediaComponent.
  private final class CreateEventPhotoFragmentSubcomponentImpl implements EventsContributorModule_ContributeCreateEventPhotoFragment.CreateEventPhotoFragmentSubcomponent {
    private CreateEventPhotoFragmentSubcomponentImpl(CreateEventPhotoFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(CreateEventPhotoFragment createEventPhotoFragment) {
      injectCreateEventPhotoFragment(createEventPhotoFragment);
    }

    @CanIgnoreReturnValue
    private CreateEventPhotoFragment injectCreateEventPhotoFragment(
        CreateEventPhotoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      CreateEventPhotoFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      // The event repository comes from GQLReposComponent and is fetched at injection time.
      CreateEventPhotoFragment_MembersInjector.injectEventRepository(instance, Preconditions.checkNotNullFromComponent(gQLReposComponent.eventRepository()));
      // The media manager is fetched eagerly from MediaComponent, and a null result throws
      // NullPointerException here.
      CreateEventPhotoFragment_MembersInjector.injectMediaManager(instance, Preconditions.checkNotNullFromComponent(mediaComponent.mediaManager()));
      return instance;
    }
  }

  // Subcomponent for AddEventCategoryFragment, drawing everything from CoreComponent.
  private final class AddEventCategoryFragmentSubcomponentImpl implements EventsContributorModule_ContributeAddEventCategoryFragment.AddEventCategoryFragmentSubcomponent {
    private AddEventCategoryFragmentSubcomponentImpl(AddEventCategoryFragment fragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(AddEventCategoryFragment addEventCategoryFragment) {
      injectAddEventCategoryFragment(addEventCategoryFragment);
    }

    @CanIgnoreReturnValue
    private AddEventCategoryFragment injectAddEventCategoryFragment(
        AddEventCategoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      AddEventCategoryFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(coreComponent.commander()));
      // The event API comes from CoreComponent rather than GQLReposComponent, unlike the event
      // repository used elsewhere.
      AddEventCategoryFragment_MembersInjector.injectEventApi(instance, Preconditions.checkNotNullFromComponent(coreComponent.eventApi()));
      return instance;
    }
  }

  // Subcomponent for PostSelectAudienceFragment. It is the only subcomponent with its own provider
  // field, which is set up when it is constructed.
  private final class PostSelectAudienceFragmentSubcomponentImpl implements EventsContributorModule_ContributePostSelectAudienceFragment.PostSelectAudienceFragmentSubcomponent {
    /**
     * Set once in initialize(). The SingleCheck cache lives only as long as this subcomponent, and
     * the factory makes a new subcomponent per injection, so each fragment injection builds its
     * own FeedGraphQLApi.
     */
    private Provider<FeedGraphQLApi> feedGraphQLApiProvider;

    /**
     * Calls initialize() so that feedGraphQLApiProvider is ready before inject() can run.
     */
    private PostSelectAudienceFragmentSubcomponentImpl(PostSelectAudienceFragment fragment) {

      initialize(fragment);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Creates a new FeedGraphQLClient on each call. It takes the API from the cached provider and
     * passes the performance tracker and launch control store as Lazies, so those two parents are
     * consulted only when the client first reads them.
     */
    private FeedGraphQLClient feedGraphQLClient() {
      return new FeedGraphQLClient(feedGraphQLApiProvider.get(), DoubleCheck.lazy(DaggerEventsComponent.this.performanceTrackerProvider), DoubleCheck.lazy(DaggerEventsComponent.this.launchControlStoreProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PostSelectAudienceFragment fragment) {
      // Wraps FeedGraphQLApi_Factory, built over the component's Apollo client provider, in
      // SingleCheck, so repeated get() calls within this subcomponent share one API object.
      this.feedGraphQLApiProvider = SingleCheck.provider(FeedGraphQLApi_Factory.create(DaggerEventsComponent.this.apolloClientProvider));
    }

    @Override
    public void inject(PostSelectAudienceFragment postSelectAudienceFragment) {
      injectPostSelectAudienceFragment(postSelectAudienceFragment);
    }

    @CanIgnoreReturnValue
    private PostSelectAudienceFragment injectPostSelectAudienceFragment(
        PostSelectAudienceFragment instance) {
      // The BaseFragment injector sets the bus here, matching EventsListFragment rather than the
      // MvRx fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      PostSelectAudienceFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      PostSelectAudienceFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      // The current user repository is fetched eagerly from CoreComponent, unlike
      // FlagEventActivity's Lazy of the same type.
      PostSelectAudienceFragment_MembersInjector.injectCurrentUserRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.currentUserRepository()));
      PostSelectAudienceFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      // The client is built last. A failure in feedGraphQLClient() leaves the earlier members set.
      PostSelectAudienceFragment_MembersInjector.injectFeedGraphQLClient(instance, feedGraphQLClient());
      return instance;
    }
  }

  // Collects the five parent components. Each setter rejects null immediately and returns this
  // builder for chaining, and calling a setter again replaces the earlier value.
  private static final class Builder implements EventsComponent.Builder {
    /**
     * All five fields stay null until their setter runs. build() relies on that null to spot a
     * missing parent.
     */
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private MediaComponent mediaComponent;

    private LaunchControlComponent launchControlComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Throws NullPointerException at the point of setting, so a null parent is caught here and
      // not at build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder webviewComponent(WebviewComponent webviewComponent) {
      // Same immediate null rejection for the webview parent.
      this.webviewComponent = Preconditions.checkNotNull(webviewComponent);
      return this;
    }

    @Override
    public Builder gqlReposComponent(GQLReposComponent gqlReposComponent) {
      // The parameter is named gqlReposComponent but is stored in the gQLReposComponent field.
      this.gQLReposComponent = Preconditions.checkNotNull(gqlReposComponent);
      return this;
    }

    @Override
    public Builder mediaComponent(MediaComponent mediaComponent) {
      // Same null rejection for the media parent.
      this.mediaComponent = Preconditions.checkNotNull(mediaComponent);
      return this;
    }

    @Override
    public Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      // LaunchControlComponent must be supplied even though only the constructor and initialize()
      // receive it.
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    /**
     * Checks the parents in a fixed order and throws IllegalStateException naming the first one
     * that is unset. For example, builder().coreComponent(c).build() fails on the WebviewComponent
     * check. Each build() call returns a new component over the same parents.
     */
    @Override
    public EventsComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(mediaComponent, MediaComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      // The argument order follows the constructor's parameter order rather than the order the
      // fields are declared.
      return new DaggerEventsComponent(coreComponent, webviewComponent, gQLReposComponent, mediaComponent, launchControlComponent);
    }
  }

  // Static nested class that holds only its parent, not the outer component. get() calls
  // coreComponent.preferenceStore() each time and throws NullPointerException on a null result.
  private static final class com_welrotra_inject_CoreComponent_preferenceStore implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    /**
     * Package-private constructor; initialize() is the only place it is called.
     */
    com_welrotra_inject_CoreComponent_preferenceStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
    }
  }

  // Same forwarding pattern as the class above, for the developer-settings navigator.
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

  // Forwards to coreComponent.feedNavigator(). Two different Lazies per activity can wrap this one
  // provider.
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

  // Forwards to coreComponent.authStore() on each get(); only logged-in activity injection uses
  // it.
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

  // Forwards to coreComponent.performanceTracker(). It feeds both FlagEventActivity and
  // FeedGraphQLClient.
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

  // Forwards to coreComponent.authRepository() each time it is asked.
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

  // Backs the deferred app configuration store. Eager injections call
  // coreComponent.appConfigStore() directly instead.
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

  // Forwards to coreComponent.launchControlStore(). It is used by FlagEventActivity and by the
  // audience fragment's GraphQL client.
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

  // Forwards to coreComponent.currentUserRepository() on each get().
  private static final class com_welrotra_inject_CoreComponent_currentUserRepository implements Provider<CurrentUserRepository> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_currentUserRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.currentUserRepository());
    }
  }

  // Holds GQLReposComponent rather than CoreComponent, and forwards to its
  // gqlCurrentUserRepository() method.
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

  // Forwards to coreComponent.contentStore(). Only FlagEventActivity's Lazy uses it; the other
  // screens fetch the store directly.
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

  // Forwards to coreComponent.lobbyNavigator() on each get().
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

  // Holds WebviewComponent and forwards to its javascript-interface registry method, applying the
  // same null check.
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

  // Forwards to coreComponent.appConfigRepository(). It fills LoggedInActivity's
  // configuration-repository slot.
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

  // Forwards to coreComponent.businessOnboardingNavigator() on each get().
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

  // Backs FlagEventActivity's Lazy. NewDetailEventViewActivity instead calls
  // coreComponent.apiConfigManager() directly.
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

  // Holds WebviewComponent and forwards to webviewStore(), throwing NullPointerException if that
  // returns null.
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

  // Forwards to coreComponent.apolloClient(). The audience subcomponent's SingleCheck-wrapped
  // FeedGraphQLApi factory is built over this provider.
  private static final class com_welrotra_inject_CoreComponent_apolloClient implements Provider<ApolloClient> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_apolloClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apolloClient());
    }
  }
}
