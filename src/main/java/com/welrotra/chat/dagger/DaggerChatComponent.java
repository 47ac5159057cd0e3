/*
 * Builds the chat feature's object graph from four parent components and uses it to inject chat
 * activities and fragments. A Builder collects the parents, rejects nulls, and will not build
 * until all four are set. The constructor then stores three of them and wires providers in
 * initialize. Each Android type is injected through a DispatchingAndroidInjector that maps classes
 * to factories. That map starts with five chat entries and grows in nested subcomponents, so a
 * fragment resolves only if the map held by its host names its class. Most dependencies are pulled
 * from CoreComponent, GQLReposComponent or WebviewComponent when they are used, and are
 * null-checked at that point.
 */
package com.welrotra.chat.dagger;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.chat.ChatModule_Companion_ChatPluginRegistryFactory;
import com.welrotra.chat.ChatModule_Companion_ClassifiedsChatPluginFactory;
import com.welrotra.chat.ChatNavigatorImpl;
import com.welrotra.chat.ChatNavigatorImpl_Factory;
import com.welrotra.chat.MessagesActivity;
import com.welrotra.chat.MessagesFragment;
import com.welrotra.chat.MessagesFragment_MembersInjector;
import com.welrotra.chat.ParticipantsFragment;
import com.welrotra.chat.ParticipantsFragment_MembersInjector;
import com.welrotra.chat.analytics.ChatAnalytics;
import com.welrotra.chat.dagger.ChatContributorModule_ContributeChatInboxActivity.ChatInboxActivitySubcomponent;
import com.welrotra.chat.dagger.ChatContributorModule_ContributeChatPostActivity.ChatPostActivitySubcomponent;
import com.welrotra.chat.dagger.ChatContributorModule_ContributeMessagesActivity.MessagesActivitySubcomponent;
import com.welrotra.chat.dagger.ChatContributorModule_ContributeParticipantsFragment.ParticipantsFragmentSubcomponent;
import com.welrotra.chat.dagger.ChatInboxContributorModule_ContributeChatSummaryFragment.ChatInboxFragmentSubcomponent;
import com.welrotra.chat.repository.ChatCollectionRepository;
import com.welrotra.chat.repository.MessageRepository;
import com.welrotra.chat.repository.PrivateMessageRepository;
import com.welrotra.chat.socket.SingleChatRepository;
import com.welrotra.chat.v2.chatInbox.ChatInboxActivity;
import com.welrotra.chat.v2.chatInbox.ChatInboxFragment;
import com.welrotra.chat.v2.chatInbox.ChatInboxFragment_MembersInjector;
import com.welrotra.chat.v2.createPost.ChatPostActivity;
import com.welrotra.chat.v2.createPost.ChatPostChooseNeighbourFragment;
import com.welrotra.chat.v2.createPost.ChatPostChooseNeighbourFragment_MembersInjector;
import com.welrotra.chat.v2.createPost.ChatPostFragment;
import com.welrotra.chat.v2.createPost.ChatPostFragment_MembersInjector;
import com.welrotra.chat.v2.createPost.ChatPostMessageFragment;
import com.welrotra.chat.v2.createPost.ChatPostMessageFragment_MembersInjector;
import com.welrotra.chat.v2.dagger.ChatPostFragmentContributorModule_ChatPostMessageFragment.ChatPostMessageFragmentSubcomponent;
import com.welrotra.chat.v2.dagger.ChatPostFragmentContributorModule_ChooseNeighbourFragment.ChatPostChooseNeighbourFragmentSubcomponent;
import com.welrotra.chat.v2.dagger.ChatPostFragmentModule_ContributeChatPostFragment.ChatPostFragmentSubcomponent;
import com.welrotra.chatplugin.ChatPluginRegistry;
import com.welrotra.chatplugin.ClassifiedsChatPlugin;
import com.welrotra.classifieds.dagger.ChatNetworkingModule_MessagesRepositoryFactory;
import com.welrotra.classifieds.dagger.ChatNetworkingModule_SingleChatRepositoryFactory;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.dagger.LaunchControlComponent;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.moderators.LeadsGQLRepository;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.welrotra.websocket.SocketFactory;
import com.welrotra.webview.dagger.WebviewComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the parent components and provider fields that every nested subcomponent reads through
 * DaggerChatComponent.this. Instances are created only by Builder.build().
 */
public final class DaggerChatComponent implements ChatComponent {
  /**
   * Factory providers for the five types the top-level map can dispatch to. Each is an anonymous
   * Provider set in initialize that builds a fresh, stateless factory on every get(), so nothing
   * is cached between lookups. ImmutableMap rejects null values, so building any injector map
   * before initialize has assigned these would throw.
   */
  private Provider<ChatPostActivitySubcomponent.Factory> chatPostActivitySubcomponentFactoryProvider;

  private Provider<ChatInboxActivitySubcomponent.Factory> chatInboxActivitySubcomponentFactoryProvider;

  private Provider<MessagesActivitySubcomponent.Factory> messagesActivitySubcomponentFactoryProvider;

  private Provider<ParticipantsFragmentSubcomponent.Factory> participantsFragmentSubcomponentFactoryProvider;

  private Provider<ChatInboxFragmentSubcomponent.Factory> chatInboxFragmentSubcomponentFactoryProvider;

  /**
   * Caches the single ChatNavigatorImpl for this component. It is wrapped in SingleCheck, so the
   * first get() builds it and later calls return that same object.
   */
  private Provider<ChatNavigatorImpl> chatNavigatorImplProvider;

  /**
   * Parent graph that supplies most services. It is kept as a field because the inner
   * subcomponents and helper methods read it at injection time, not at construction.
   */
  private final CoreComponent coreComponent;

  /**
   * Bridges CoreComponent.chatCollectionRepository() into a Provider so it can feed
   * ChatNavigatorImpl_Factory. Each get() asks the parent again.
   */
  private Provider<ChatCollectionRepository> chatCollectionRepositoryProvider;

  /**
   * This field and the Provider fields after it each forward one parent accessor. Activity
   * injection wraps them in DoubleCheck.lazy, so the parent is consulted only when the activity
   * first reads that field.
   */
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  /**
   * Source of the GraphQL repositories. It is read by classifiedsChatPlugin, leadsGQLRepository
   * and the nested MessagesActivity subcomponent.
   */
  private final GQLReposComponent gQLReposComponent;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  /**
   * Source of the browser, the JavaScript interface registry and the WebView store. Several
   * fragment injectors read browser() from it directly on each injection.
   */
  private final WebviewComponent webviewComponent;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  /**
   * Private, so the Builder is the only way to create a component. By the time this runs, build()
   * has already checked that all four parents are non-null.
   */
  private DaggerChatComponent(CoreComponent coreComponentParam,
      GQLReposComponent gQLReposComponentParam, LaunchControlComponent launchControlComponentParam,
      WebviewComponent webviewComponentParam) {
    // The three parents read later are stored before initialize runs. initialize uses only its
    // parameters, and the static providers it creates keep their own reference to the parent they
    // read.
    this.coreComponent = coreComponentParam;
    this.gQLReposComponent = gQLReposComponentParam;
    this.webviewComponent = webviewComponentParam;
    // Wires every provider field. Once this returns, the component is ready for injector and
    // accessor calls.
    initialize(coreComponentParam, gQLReposComponentParam, launchControlComponentParam, webviewComponentParam);
  }

  /**
   * Entry point for creating the component: set all four parent components on the returned
   * Builder, then call build().
   */
  public static ChatComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the five-entry map from injectable class to factory provider. The top-level injectors
   * and the ChatInboxActivity, ParticipantsFragment and ChatInboxFragment subcomponents all
   * dispatch on it. A new ImmutableMap is built on each call. The raw casts widen each typed
   * provider to the map's shared value type, which is why unchecked warnings are suppressed. For
   * example, injecting a ChatInboxFragment looks up ChatInboxFragment.class here and calls get()
   * to obtain a new ChatInboxFragmentSubcomponentFactory. That factory creates the subcomponent
   * that performs the injection.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(ChatPostActivity.class, (Provider) chatPostActivitySubcomponentFactoryProvider, ChatInboxActivity.class, (Provider) chatInboxActivitySubcomponentFactoryProvider, MessagesActivity.class, (Provider) messagesActivitySubcomponentFactoryProvider, ParticipantsFragment.class, (Provider) participantsFragmentSubcomponentFactoryProvider, ChatInboxFragment.class, (Provider) chatInboxFragmentSubcomponentFactoryProvider);
  }

  /**
   * Builds a new ClassifiedsChatPlugin from four parent-supplied services on each call. If any
   * parent accessor returns null, checkNotNullFromComponent throws a NullPointerException here,
   * before the plugin exists. The ChatPostMessageFragment injector reaches this through
   * chatPluginRegistry.
   */
  private ClassifiedsChatPlugin classifiedsChatPlugin() {
    return ChatModule_Companion_ClassifiedsChatPluginFactory.classifiedsChatPlugin(checkNotNullFromComponent(gQLReposComponent.classifiedsRepository()), checkNotNullFromComponent(coreComponent.classifiedsNavigator()), checkNotNullFromComponent(coreComponent.appConfigStore()), checkNotNullFromComponent(coreComponent.tracking()));
  }

  /**
   * Passes a freshly built ClassifiedsChatPlugin to the module's registry factory. This method
   * keeps no copy, so each caller triggers a new plugin and a new factory call.
   */
  private ChatPluginRegistry chatPluginRegistry() {
    return ChatModule_Companion_ChatPluginRegistryFactory.chatPluginRegistry(classifiedsChatPlugin());
  }

  /**
   * Produces the repository handed to ParticipantsFragment, built from the parent's raw chat API
   * on each call. The MessagesActivity subcomponent has its own method of the same shape.
   */
  private SingleChatRepository singleChatRepository() {
    return ChatNetworkingModule_SingleChatRepositoryFactory.singleChatRepository(checkNotNullFromComponent(coreComponent.rawChatApi()));
  }

  /**
   * Assigns every Provider field. The anonymous factory providers capture this component instance,
   * so the factories they create can reach coreComponent and the other stored parents.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam,
      final WebviewComponent webviewComponentParam) {
    // Anonymous, so each get() returns a new ChatPostActivitySubcomponentFactory tied to this
    // component. The same pattern repeats for the four providers that follow.
    this.chatPostActivitySubcomponentFactoryProvider = new Provider<ChatPostActivitySubcomponent.Factory>() {
      @Override
      public ChatPostActivitySubcomponent.Factory get() {
        return new ChatPostActivitySubcomponentFactory();
      }
    };
    this.chatInboxActivitySubcomponentFactoryProvider = new Provider<ChatInboxActivitySubcomponent.Factory>() {
      @Override
      public ChatInboxActivitySubcomponent.Factory get() {
        return new ChatInboxActivitySubcomponentFactory();
      }
    };
    this.messagesActivitySubcomponentFactoryProvider = new Provider<MessagesActivitySubcomponent.Factory>() {
      @Override
      public MessagesActivitySubcomponent.Factory get() {
        return new MessagesActivitySubcomponentFactory();
      }
    };
    this.participantsFragmentSubcomponentFactoryProvider = new Provider<ParticipantsFragmentSubcomponent.Factory>() {
      @Override
      public ParticipantsFragmentSubcomponent.Factory get() {
        return new ParticipantsFragmentSubcomponentFactory();
      }
    };
    this.chatInboxFragmentSubcomponentFactoryProvider = new Provider<ChatInboxFragmentSubcomponent.Factory>() {
      @Override
      public ChatInboxFragmentSubcomponent.Factory get() {
        return new ChatInboxFragmentSubcomponentFactory();
      }
    };
    // Must be assigned before the next line. chatNavigatorImplProvider is created from this
    // field's current value, so swapping the two lines would hand the factory a null provider.
    this.chatCollectionRepositoryProvider = new ChatCollectionRepositoryProvider(coreComponentParam);
    // SingleCheck memoizes the first ChatNavigatorImpl produced, without the locking that
    // DoubleCheck uses. Every holder of navigator() therefore receives the instance cached by this
    // component.
    this.chatNavigatorImplProvider = SingleCheck.provider(ChatNavigatorImpl_Factory.create(chatCollectionRepositoryProvider));
    // Each forwarding provider here holds only a parent reference and calls the matching accessor
    // on every get(). None of them caches; caching comes only from the DoubleCheck.lazy wrappers
    // made at injection time.
    this.preferenceStoreProvider = new PreferenceStoreProvider(coreComponentParam);
    this.developerSettingsNavigatorProvider = new DeveloperSettingsNavigatorProvider(coreComponentParam);
    this.feedNavigatorProvider = new FeedNavigatorProvider(coreComponentParam);
    this.authStoreProvider = new AuthStoreProvider(coreComponentParam);
    this.performanceTrackerProvider = new PerformanceTrackerProvider(coreComponentParam);
    this.authRepositoryProvider = new AuthRepositoryProvider(coreComponentParam);
    this.appConfigStoreProvider = new AppConfigStoreProvider(coreComponentParam);
    this.launchControlStoreProvider = new LaunchControlStoreProvider(coreComponentParam);
    this.currentUserRepositoryProvider = new CurrentUserRepositoryProvider(coreComponentParam);
    // The only forwarding provider fed from GQLReposComponent rather than CoreComponent.
    this.gqlCurrentUserRepositoryProvider = new GqlCurrentUserRepositoryProvider(gQLReposComponentParam);
    this.contentStoreProvider = new ContentStoreProvider(coreComponentParam);
    this.lobbyNavigatorProvider = new LobbyNavigatorProvider(coreComponentParam);
    // This provider and webviewStoreProvider below read from WebviewComponent, not CoreComponent.
    this.webviewJavascriptInterfaceRegistryProvider = new WebviewJavascriptInterfaceRegistryProvider(webviewComponentParam);
    this.appConfigRepositoryProvider = new AppConfigRepositoryProvider(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new BusinessOnboardingNavigatorProvider(coreComponentParam);
    this.apiConfigManagerProvider = new ApiConfigManagerProvider(coreComponentParam);
    this.webviewStoreProvider = new WebViewStoreProvider(webviewComponentParam);
  }

  /**
   * Builds a new injector over the five-entry map and an empty string-keyed map on every call. An
   * instance whose class is not a key cannot be injected through it; DispatchingAndroidInjector
   * reports that with an IllegalArgumentException.
   */
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Uses the same map as activityInjector. ParticipantsFragment and ChatInboxFragment resolve
   * here. The chat-post and messages fragments are listed only in the maps of their activity
   * subcomponents.
   */
  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Shares the five-entry map with the other injector accessors, and a fresh injector object is
   * created on each call.
   */
  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.<Service>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Returns the SingleCheck-wrapped provider itself, not an instance. Callers decide when the
   * navigator is built, and each later get() returns the cached object.
   */
  @Override
  public Provider<ChatNavigatorImpl> navigator() {
    return chatNavigatorImplProvider;
  }

  /**
   * Goes straight to the parent on each call instead of through chatCollectionRepositoryProvider.
   * A null from the parent surfaces here as a NullPointerException.
   */
  @Override
  public ChatCollectionRepository chatCollectionRepository() {
    return checkNotNullFromComponent(coreComponent.chatCollectionRepository());
  }

  /**
   * This accessor and the ones that follow likewise delegate to a parent component with a null
   * check and add no caching.
   */
  @Override
  public PrivateMessageRepository privateMessageRepository() {
    return checkNotNullFromComponent(coreComponent.privateMessageRepository());
  }

  @Override
  public LeadsGQLRepository leadsGQLRepository() {
    return checkNotNullFromComponent(gQLReposComponent.leadsGQLRepository());
  }

  @Override
  public SocketFactory socketFactory() {
    return checkNotNullFromComponent(coreComponent.socketFactory());
  }

  /**
   * Rejects a null activity before building the subcomponent. One subcomponent is created per
   * create call, that is, per ChatPostActivity injected.
   */
  private final class ChatPostActivitySubcomponentFactory implements ChatPostActivitySubcomponent.Factory {
    @Override
    public ChatPostActivitySubcomponent create(ChatPostActivity instance) {
      checkNotNull(instance);
      return new ChatPostActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity scope for ChatPostActivity. It adds one factory provider, for ChatPostFragment,
   * on top of the parent's five. Fragments hosted by this activity can be dispatched only if their
   * class is among those six.
   */
  private final class ChatPostActivitySubcomponentImpl implements ChatPostActivitySubcomponent {
    private Provider<ChatPostFragmentSubcomponent.Factory> chatPostFragmentSubcomponentFactoryProvider;

    /**
     * Builds the child factory provider; the activity object is not stored in this subcomponent.
     */
    private ChatPostActivitySubcomponentImpl(ChatPostActivity chatPostActivity) {

      initialize(chatPostActivity);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Six entries: the parent's five, read through DaggerChatComponent.this so they are the same
      // provider objects, plus ChatPostFragment. builderWithExpectedSize(6) only presizes the
      // builder; a repeated key would make build() throw an IllegalArgumentException. For example,
      // ChatPostFragment.class maps to chatPostFragmentSubcomponentFactoryProvider, whose get()
      // yields a ChatPostFragmentSubcomponentFactory bound to this instance.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(6).put(ChatPostActivity.class, (Provider) DaggerChatComponent.this.chatPostActivitySubcomponentFactoryProvider).put(ChatInboxActivity.class, (Provider) DaggerChatComponent.this.chatInboxActivitySubcomponentFactoryProvider).put(MessagesActivity.class, (Provider) DaggerChatComponent.this.messagesActivitySubcomponentFactoryProvider).put(ParticipantsFragment.class, (Provider) DaggerChatComponent.this.participantsFragmentSubcomponentFactoryProvider).put(ChatInboxFragment.class, (Provider) DaggerChatComponent.this.chatInboxFragmentSubcomponentFactoryProvider).put(ChatPostFragment.class, (Provider) chatPostFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new injector over the six-entry map on every call. injectChatPostActivity installs
     * it on the activity, and fragments that use their host's injector reach it through the
     * activity.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatPostActivity chatPostActivity) {
      // Created per activity subcomponent. The ChatPostFragmentSubcomponentFactory it returns is
      // an inner class, so it stays bound to this activity's scope and its eight-entry map.
      this.chatPostFragmentSubcomponentFactoryProvider = new Provider<ChatPostFragmentSubcomponent.Factory>() {
        @Override
        public ChatPostFragmentSubcomponent.Factory get() {
          return new ChatPostFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ChatPostActivity arg0) {
      injectChatPostActivity(arg0);
    }

    /**
     * Sets fields in a fixed order: the dispatching injector, then members through
     * BaseWelrotraActivity_MembersInjector, then those through LoggedInActivity_MembersInjector.
     * Only bus() is fetched and null-checked now. Every other dependency is wrapped in
     * DoubleCheck.lazy, so a null from the parent throws only when the activity first calls get()
     * on that Lazy. Each Lazy caches its value for this activity alone.
     */
    private ChatPostActivity injectChatPostActivity(ChatPostActivity instance) {
      // Gives the activity an injector over this subcomponent's six-entry map, so a
      // ChatPostFragment attached to it can find its factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerChatComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerChatComponent.this.developerSettingsNavigatorProvider));
      // feedNavigatorProvider is wrapped here and again for injectFeedNavigator below. The two
      // DoubleCheck.lazy calls create two separate Lazy objects, each calling the parent once on
      // its own first use.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerChatComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerChatComponent.this.authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerChatComponent.this.performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerChatComponent.this.authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerChatComponent.this.appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(DaggerChatComponent.this.launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerChatComponent.this.currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerChatComponent.this.gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerChatComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerChatComponent.this.lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerChatComponent.this.webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerChatComponent.this.appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerChatComponent.this.businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerChatComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerChatComponent.this.apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerChatComponent.this.webviewStoreProvider));
      return instance;
    }

    /**
     * Rejects a null fragment, then creates one ChatPostFragmentSubcomponentImpl per fragment. As
     * an inner class, the new subcomponent can read this activity subcomponent's provider field.
     */
    private final class ChatPostFragmentSubcomponentFactory implements ChatPostFragmentSubcomponent.Factory {
      @Override
      public ChatPostFragmentSubcomponent create(ChatPostFragment chatPostFragment) {
        checkNotNull(chatPostFragment);
        return new ChatPostFragmentSubcomponentImpl(chatPostFragment);
      }
    }

    /**
     * Per-fragment scope for ChatPostFragment. Unlike the other subcomponents, it keeps its
     * fragment, because the choose-neighbour child is injected with that exact instance.
     */
    private final class ChatPostFragmentSubcomponentImpl implements ChatPostFragmentSubcomponent {
      private final ChatPostFragment chatPostFragment;

      /**
       * Factories for the two child fragments. They are set in initialize and read by the
       * eight-entry map below.
       */
      private Provider<ChatPostChooseNeighbourFragmentSubcomponent.Factory> chatPostChooseNeighbourFragmentSubcomponentFactoryProvider;

      private Provider<ChatPostMessageFragmentSubcomponent.Factory> chatPostMessageFragmentSubcomponentFactoryProvider;

      private ChatPostFragmentSubcomponentImpl(ChatPostFragment chatPostFragmentParam) {
        // Stored before initialize, so the field is set as soon as the constructor returns. The
        // child injectors read it when they run.
        this.chatPostFragment = chatPostFragmentParam;

        initialize(chatPostFragmentParam);
      }

      /**
       * Eight entries: the five top-level providers, the ChatPostFragment provider reached through
       * ChatPostActivitySubcomponentImpl.this, and the two child-fragment providers. Tracing a
       * ChatPostMessageFragment: its class is found here, get() returns a new
       * ChatPostMessageFragmentSubcomponentFactory, create checks the fragment for null, and the
       * resulting subcomponent injects it.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(8).put(ChatPostActivity.class, (Provider) DaggerChatComponent.this.chatPostActivitySubcomponentFactoryProvider).put(ChatInboxActivity.class, (Provider) DaggerChatComponent.this.chatInboxActivitySubcomponentFactoryProvider).put(MessagesActivity.class, (Provider) DaggerChatComponent.this.messagesActivitySubcomponentFactoryProvider).put(ParticipantsFragment.class, (Provider) DaggerChatComponent.this.participantsFragmentSubcomponentFactoryProvider).put(ChatInboxFragment.class, (Provider) DaggerChatComponent.this.chatInboxFragmentSubcomponentFactoryProvider).put(ChatPostFragment.class, (Provider) ChatPostActivitySubcomponentImpl.this.chatPostFragmentSubcomponentFactoryProvider).put(ChatPostChooseNeighbourFragment.class, (Provider) chatPostChooseNeighbourFragmentSubcomponentFactoryProvider).put(ChatPostMessageFragment.class, (Provider) chatPostMessageFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * Rebuilt on each call. The parent fragment and both child subcomponents call it, so all
       * three receive separate injector objects over identical maps.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ChatPostFragment chatPostFragmentParam) {
        // Both anonymous providers return a new factory on every get(), with no caching, as at the
        // top level.
        this.chatPostChooseNeighbourFragmentSubcomponentFactoryProvider = new Provider<ChatPostChooseNeighbourFragmentSubcomponent.Factory>() {
          @Override
          public ChatPostChooseNeighbourFragmentSubcomponent.Factory get() {
            return new ChatPostChooseNeighbourFragmentSubcomponentFactory();
          }
        };
        this.chatPostMessageFragmentSubcomponentFactoryProvider = new Provider<ChatPostMessageFragmentSubcomponent.Factory>() {
          @Override
          public ChatPostMessageFragmentSubcomponent.Factory get() {
            return new ChatPostMessageFragmentSubcomponentFactory();
          }
        };
      }

      @Override
      public void inject(ChatPostFragment arg0) {
        injectChatPostFragment(arg0);
      }

      /**
       * Installs the eight-entry injector so the fragment can inject its children, then sets the
       * bus and browser directly. bus() and browser() are requested and null-checked during this
       * call rather than lazily.
       */
      private ChatPostFragment injectChatPostFragment(ChatPostFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.bus()));
        ChatPostFragment_MembersInjector.injectBrowser(instance, checkNotNullFromComponent(DaggerChatComponent.this.webviewComponent.browser()));
        return instance;
      }

      /**
       * Checks for null and builds a child subcomponent, which reads what it needs through its
       * enclosing instances.
       */
      private final class ChatPostChooseNeighbourFragmentSubcomponentFactory implements ChatPostChooseNeighbourFragmentSubcomponent.Factory {
        @Override
        public ChatPostChooseNeighbourFragmentSubcomponent create(
            ChatPostChooseNeighbourFragment chatPostChooseNeighbourFragment) {
          checkNotNull(chatPostChooseNeighbourFragment);
          return new ChatPostChooseNeighbourFragmentSubcomponentI(chatPostChooseNeighbourFragment);
        }
      }

      /**
       * No fields: the constructor argument is not kept. Every dependency comes from an enclosing
       * subcomponent or from the top-level component.
       */
      private final class ChatPostChooseNeighbourFragmentSubcomponentI implements ChatPostChooseNeighbourFragmentSubcomponent {
        private ChatPostChooseNeighbourFragmentSubcomponentI(
            ChatPostChooseNeighbourFragment chatPostChooseNeighbourFragment) {

        }

        @Override
        public void inject(ChatPostChooseNeighbourFragment arg0) {
          injectChatPostChooseNeighbourFragment(arg0);
        }

        private ChatPostChooseNeighbourFragment injectChatPostChooseNeighbourFragment(
            ChatPostChooseNeighbourFragment instance) {
          // Receives an injector over the parent fragment subcomponent's eight-entry map, so any
          // of those eight classes can still resolve further down.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ChatPostFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.bus()));
          // The listener is the ChatPostFragment stored by the enclosing subcomponent, not a new
          // object. This child is therefore tied to the very fragment instance whose subcomponent
          // created it.
          ChatPostChooseNeighbourFragment_MembersInjector.injectNeighbourhoodDirectoryListener(instance, ChatPostFragmentSubcomponentImpl.this.chatPostFragment);
          return instance;
        }
      }

      private final class ChatPostMessageFragmentSubcomponentFactory implements ChatPostMessageFragmentSubcomponent.Factory {
        @Override
        public ChatPostMessageFragmentSubcomponent create(
            ChatPostMessageFragment chatPostMessageFragment) {
          checkNotNull(chatPostMessageFragment);
          return new ChatPostMessageFragmentSubcomponentI(chatPostMessageFragment);
        }
      }

      /**
       * Stateless like the choose-neighbour subcomponent. Analytics are built per injection by
       * chatAnalytics().
       */
      private final class ChatPostMessageFragmentSubcomponentI implements ChatPostMessageFragmentSubcomponent {
        private ChatPostMessageFragmentSubcomponentI(ChatPostMessageFragment chatPostMessageFragment) {

        }

        /**
         * Creates a new ChatAnalytics from the parent's tracking() and feedTracking(), each
         * checked for null. It is called once per injectChatPostMessageFragment.
         */
        private ChatAnalytics chatAnalytics() {
          return new ChatAnalytics(checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.tracking()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.feedTracking()));
        }

        @Override
        public void inject(ChatPostMessageFragment arg0) {
          injectChatPostMessageFragment(arg0);
        }

        private ChatPostMessageFragment injectChatPostMessageFragment(
            ChatPostMessageFragment instance) {
          // Uses the same eight-entry map as its sibling and its parent fragment, through the
          // enclosing subcomponent's helper.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, ChatPostFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          WelrotraMvRxFragment_MembersInjector.injectBus(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.bus()));
          ChatPostMessageFragment_MembersInjector.injectChatAnalytics(instance, chatAnalytics());
          // Calls the top-level chatPluginRegistry(), so this fragment gets a registry built
          // around a new ClassifiedsChatPlugin at injection time.
          ChatPostMessageFragment_MembersInjector.injectPluginRegistry(instance, chatPluginRegistry());
          // connectivityManagerUtil() is fetched eagerly. A null from the parent stops injection
          // here, after the earlier fields have already been set.
          ChatPostMessageFragment_MembersInjector.injectConnectivityManagerUtil(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.connectivityManagerUtil()));
          return instance;
        }
      }
    }
  }

  /**
   * Checks the activity for null, then creates a stateless subcomponent for it.
   */
  private final class ChatInboxActivitySubcomponentFactory implements ChatInboxActivitySubcomponent.Factory {
    @Override
    public ChatInboxActivitySubcomponent create(ChatInboxActivity instance) {
      checkNotNull(instance);
      return new ChatInboxActivitySubcomponentImpl(instance);
    }
  }

  /**
   * ChatInboxActivity adds no child factories. Its injector dispatches on the top-level five-entry
   * map, which already lists ChatInboxFragment.
   */
  private final class ChatInboxActivitySubcomponentImpl implements ChatInboxActivitySubcomponent {
    private ChatInboxActivitySubcomponentImpl(ChatInboxActivity chatInboxActivity) {

    }

    /**
     * Reads the enclosing component's map through DaggerChatComponent.this, because this
     * subcomponent declares no map of its own.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerChatComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ChatInboxActivity arg0) {
      injectChatInboxActivity(arg0);
    }

    /**
     * Same member list and order as injectChatPostActivity: one eager bus() lookup, then lazily
     * wrapped providers. Only the injector map differs: five entries here, six there.
     */
    private ChatInboxActivity injectChatInboxActivity(ChatInboxActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerChatComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerChatComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerChatComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerChatComponent.this.authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerChatComponent.this.performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerChatComponent.this.authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerChatComponent.this.appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(DaggerChatComponent.this.launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerChatComponent.this.currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerChatComponent.this.gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerChatComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerChatComponent.this.lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerChatComponent.this.webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerChatComponent.this.appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerChatComponent.this.businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerChatComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerChatComponent.this.apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerChatComponent.this.webviewStoreProvider));
      return instance;
    }
  }

  /**
   * Null-checks each MessagesActivity and wraps it in its own subcomponent.
   */
  private final class MessagesActivitySubcomponentFactory implements MessagesActivitySubcomponent.Factory {
    @Override
    public MessagesActivitySubcomponent create(MessagesActivity instance) {
      checkNotNull(instance);
      return new MessagesActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity scope for MessagesActivity. It adds a MessagesFragment factory and builds that
   * fragment's repositories and plugin registry itself.
   */
  private final class MessagesActivitySubcomponentImpl implements MessagesActivitySubcomponent {
    /**
     * Set in initialize and read by the map below. Among this component's maps, only that one
     * lists MessagesFragment.class.
     */
    private Provider<ChatConversationModule_ContributeMessagesFragment.MessagesFragmentSubcomponent.Factory> messagesFragmentSubcomponentFactoryProvider;

    private MessagesActivitySubcomponentImpl(MessagesActivity messagesActivity) {

      initialize(messagesActivity);
    }

    /**
     * The parent's five entries plus MessagesFragment.class; a repeated key would make build()
     * throw. For instance, a ParticipantsFragment inside this activity still resolves, through the
     * top-level participantsFragmentSubcomponentFactoryProvider.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(6).put(ChatPostActivity.class, (Provider) DaggerChatComponent.this.chatPostActivitySubcomponentFactoryProvider).put(ChatInboxActivity.class, (Provider) DaggerChatComponent.this.chatInboxActivitySubcomponentFactoryProvider).put(MessagesActivity.class, (Provider) DaggerChatComponent.this.messagesActivitySubcomponentFactoryProvider).put(ParticipantsFragment.class, (Provider) DaggerChatComponent.this.participantsFragmentSubcomponentFactoryProvider).put(ChatInboxFragment.class, (Provider) DaggerChatComponent.this.chatInboxFragmentSubcomponentFactoryProvider).put(MessagesFragment.class, (Provider) messagesFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * New injector on each call. It is used for the activity and, through
     * MessagesActivitySubcomponentImpl.this, for MessagesFragment.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Builds a SingleChatRepository from rawChatApi() on each call. The fragment injector calls it
     * once per MessagesFragment.
     */
    private SingleChatRepository singleChatRepository() {
      return ChatNetworkingModule_SingleChatRepositoryFactory.singleChatRepository(checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.rawChatApi()));
    }

    /**
     * Combines four parent services: raw chat API, socket factory, socket API and scheduler. Each
     * is null-checked in that order before the module factory is called, and nothing is cached.
     */
    private MessageRepository messageRepository() {
      return ChatNetworkingModule_MessagesRepositoryFactory.messagesRepository(checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.rawChatApi()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.socketFactory()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.socketApi()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.scheduler()));
    }

    /**
     * Builds the plugin from the same four sources as the top-level classifiedsChatPlugin, and
     * chatPluginRegistry below wraps it. MessagesFragment uses this pair rather than the top-level
     * one.
     */
    private ClassifiedsChatPlugin classifiedsChatPlugin() {
      return ChatModule_Companion_ClassifiedsChatPluginFactory.classifiedsChatPlugin(checkNotNullFromComponent(DaggerChatComponent.this.gQLReposComponent.classifiedsRepository()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.classifiedsNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.appConfigStore()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.tracking()));
    }

    private ChatPluginRegistry chatPluginRegistry() {
      return ChatModule_Companion_ChatPluginRegistryFactory.chatPluginRegistry(classifiedsChatPlugin());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessagesActivity messagesActivity) {
      this.messagesFragmentSubcomponentFactoryProvider = new Provider<ChatConversationModule_ContributeMessagesFragment.MessagesFragmentSubcomponent.Factory>() {
        @Override
        public ChatConversationModule_ContributeMessagesFragment.MessagesFragmentSubcomponent.Factory get() {
          return new MessagesFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(MessagesActivity arg0) {
      injectMessagesActivity(arg0);
    }

    /**
     * Only the BaseWelrotraActivity members are injected here. The LoggedInActivity members set
     * for the chat post and inbox activities are not set for this activity.
     */
    private MessagesActivity injectMessagesActivity(MessagesActivity instance) {
      // Installs the six-entry injector so that an attached MessagesFragment finds its factory in
      // this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerChatComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerChatComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerChatComponent.this.feedNavigatorProvider));
      return instance;
    }

    /**
     * Rejects a null fragment and creates one MessagesFragmentSubcomponentImpl per fragment. The
     * activity subcomponent's helpers are reached through the inner-class chain.
     */
    private final class MessagesFragmentSubcomponentFactory implements ChatConversationModule_ContributeMessagesFragment.MessagesFragmentSubcomponent.Factory {
      @Override
      public ChatConversationModule_ContributeMessagesFragment.MessagesFragmentSubcomponent create(
          MessagesFragment messagesFragment) {
        checkNotNull(messagesFragment);
        return new MessagesFragmentSubcomponentImpl(messagesFragment);
      }
    }

    /**
     * Stateless. Apart from urlRouter, every value it injects comes from the activity subcomponent
     * or the parent components.
     */
    private final class MessagesFragmentSubcomponentImpl implements ChatConversationModule_ContributeMessagesFragment.MessagesFragmentSubcomponent {
      private MessagesFragmentSubcomponentImpl(MessagesFragment messagesFragment) {

      }

      /**
       * Constructs a new UrlRouter from thirteen services: twelve from CoreComponent and browser()
       * from WebviewComponent. The arguments are positional, so their order must match the
       * UrlRouter constructor. They are evaluated left to right, so the first null accessor throws
       * before later ones are called.
       */
      private UrlRouter urlRouter() {
        return new UrlRouter(checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.businessOnboardingNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.compositionNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.realEstateNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.recommendationsNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.verificationNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.lobbyNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.feedNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.webviewComponent.browser()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.launchControlStore()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.groupsNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.profileNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.searchNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.tracking()));
      }

      @Override
      public void inject(MessagesFragment arg0) {
        injectMessagesFragment(arg0);
      }

      /**
       * Sets fields one by one with eager, null-checked values. If an accessor returns null, the
       * NullPointerException leaves earlier fields set and the rest unset. The injector comes from
       * the activity subcomponent, so the fragment shares its six-entry map.
       */
      private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MessagesActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector.injectBus(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.bus()));
        // Asks the parent directly rather than going through chatCollectionRepositoryProvider,
        // though both reach the same accessor.
        MessagesFragment_MembersInjector.injectChatCollectionRepository(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.chatCollectionRepository()));
        // This helper and the next two are rebuilt per injection. Two MessagesFragments injected
        // here never share one of these objects through this class.
        MessagesFragment_MembersInjector.injectSingleChatRepository(instance, MessagesActivitySubcomponentImpl.this.singleChatRepository());
        MessagesFragment_MembersInjector.injectMessageRepository(instance, MessagesActivitySubcomponentImpl.this.messageRepository());
        MessagesFragment_MembersInjector.injectPluginRegistry(instance, MessagesActivitySubcomponentImpl.this.chatPluginRegistry());
        MessagesFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
        MessagesFragment_MembersInjector.injectTracking(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.tracking()));
        MessagesFragment_MembersInjector.injectContentStore(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.contentStore()));
        MessagesFragment_MembersInjector.injectBrowser(instance, checkNotNullFromComponent(DaggerChatComponent.this.webviewComponent.browser()));
        MessagesFragment_MembersInjector.injectAppConfigurationStore(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.appConfigStore()));
        MessagesFragment_MembersInjector.injectPreferenceStore(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.preferenceStore()));
        return instance;
      }
    }
  }

  /**
   * Null-checks the fragment and builds its subcomponent. ParticipantsFragment is listed in the
   * top-level map and in every nested map.
   */
  private final class ParticipantsFragmentSubcomponentFactory implements ParticipantsFragmentSubcomponent.Factory {
    @Override
    public ParticipantsFragmentSubcomponent create(ParticipantsFragment instance) {
      checkNotNull(instance);
      return new ParticipantsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Top-level scope for ParticipantsFragment. Any children it hosts dispatch through the
   * five-entry map, and it builds its own UrlRouter.
   */
  private final class ParticipantsFragmentSubcomponentImpl implements ParticipantsFragmentSubcomponent {
    private ParticipantsFragmentSubcomponentImpl(ParticipantsFragment participantsFragment) {

    }

    /**
     * Uses the enclosing component's five-entry map, since no extra child factories are declared
     * here.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerChatComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Same thirteen services in the same order as MessagesFragment's urlRouter, and a new router
     * is made on each call.
     */
    private UrlRouter urlRouter() {
      return new UrlRouter(checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.businessOnboardingNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.compositionNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.realEstateNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.recommendationsNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.verificationNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.lobbyNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.feedNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.webviewComponent.browser()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.launchControlStore()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.groupsNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.profileNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.searchNavigator()), checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.tracking()));
    }

    @Override
    public void inject(ParticipantsFragment arg0) {
      injectParticipantsFragment(arg0);
    }

    /**
     * The bus is set through BaseFragment_MembersInjector, not
     * WelrotraMvRxFragment_MembersInjector as in the other fragments shown. The repository comes
     * from the top-level singleChatRepository().
     */
    private ParticipantsFragment injectParticipantsFragment(ParticipantsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.bus()));
      ParticipantsFragment_MembersInjector.injectSingleChatRepository(instance, DaggerChatComponent.this.singleChatRepository());
      ParticipantsFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      return instance;
    }
  }

  /**
   * Null-checks and wraps each ChatInboxFragment. It is reached through the top-level map, for
   * instance from ChatInboxActivity's injector.
   */
  private final class ChatInboxFragmentSubcomponentFactory implements ChatInboxFragmentSubcomponent.Factory {
    @Override
    public ChatInboxFragmentSubcomponent create(ChatInboxFragment instance) {
      checkNotNull(instance);
      return new ChatInboxFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless; every value it injects is fetched eagerly from the parents at injection time.
   */
  private final class ChatInboxFragmentSubcomponentImpl implements ChatInboxFragmentSubcomponent {
    private ChatInboxFragmentSubcomponentImpl(ChatInboxFragment chatInboxFragment) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerChatComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(ChatInboxFragment arg0) {
      injectChatInboxFragment(arg0);
    }

    /**
     * Installs the five-entry injector, then sets bus, tracking, browser and app configuration
     * store, each null-checked in that order.
     */
    private ChatInboxFragment injectChatInboxFragment(ChatInboxFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.bus()));
      ChatInboxFragment_MembersInjector.injectTracking(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.tracking()));
      ChatInboxFragment_MembersInjector.injectBrowser(instance, checkNotNullFromComponent(DaggerChatComponent.this.webviewComponent.browser()));
      ChatInboxFragment_MembersInjector.injectAppConfigurationStore(instance, checkNotNullFromComponent(DaggerChatComponent.this.coreComponent.appConfigStore()));
      return instance;
    }
  }

  /**
   * Collects the four parent components. Each setter rejects null immediately with checkNotNull
   * and returns this for chaining. Calling a setter twice keeps the last value.
   */
  private static final class Builder implements ChatComponent.Builder {
    private CoreComponent coreComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    private WebviewComponent webviewComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder gqlReposComponent(GQLReposComponent gqlReposComponent) {
      this.gQLReposComponent = checkNotNull(gqlReposComponent);
      return this;
    }

    @Override
    public Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      this.launchControlComponent = checkNotNull(launchControlComponent);
      return this;
    }

    @Override
    public Builder webviewComponent(WebviewComponent webviewComponent) {
      this.webviewComponent = checkNotNull(webviewComponent);
      return this;
    }

    /**
     * All four parents are required. The first one still unset makes checkBuilderRequirement throw
     * an IllegalStateException naming its class, and no component is created. For example, setting
     * only the core and GQL components fails on LaunchControlComponent.
     */
    @Override
    public ChatComponent build() {
      checkBuilderRequirement(coreComponent, CoreComponent.class);
      checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      // Each build() returns a new component with its own providers and its own SingleCheck
      // navigator cache, even when given the same parents.
      return new DaggerChatComponent(coreComponent, gQLReposComponent, launchControlComponent, webviewComponent);
    }
  }

  /**
   * The static forwarding providers from here to the end share one shape. Each holds a parent
   * reference, calls one accessor on every get(), and turns a null result into a
   * NullPointerException via checkNotNullFromComponent. Being static, they keep no link to the
   * component that made them.
   */
  private static final class ChatCollectionRepositoryProvider implements Provider<ChatCollectionRepository> {
    private final CoreComponent coreComponent;

    ChatCollectionRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ChatCollectionRepository get() {
      return checkNotNullFromComponent(coreComponent.chatCollectionRepository());
    }
  }

  private static final class PreferenceStoreProvider implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    PreferenceStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      return checkNotNullFromComponent(coreComponent.preferenceStore());
    }
  }

  private static final class DeveloperSettingsNavigatorProvider implements Provider<DeveloperSettingsNavigator> {
    private final CoreComponent coreComponent;

    DeveloperSettingsNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      return checkNotNullFromComponent(coreComponent.developerSettingsNavigator());
    }
  }

  private static final class FeedNavigatorProvider implements Provider<FeedNavigator> {
    private final CoreComponent coreComponent;

    FeedNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedNavigator get() {
      return checkNotNullFromComponent(coreComponent.feedNavigator());
    }
  }

  private static final class AuthStoreProvider implements Provider<AuthStore> {
    private final CoreComponent coreComponent;

    AuthStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthStore get() {
      return checkNotNullFromComponent(coreComponent.authStore());
    }
  }

  private static final class PerformanceTrackerProvider implements Provider<PerformanceTracker> {
    private final CoreComponent coreComponent;

    PerformanceTrackerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PerformanceTracker get() {
      return checkNotNullFromComponent(coreComponent.performanceTracker());
    }
  }

  private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
    private final CoreComponent coreComponent;

    AuthRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthRepository get() {
      return checkNotNullFromComponent(coreComponent.authRepository());
    }
  }

  private static final class AppConfigStoreProvider implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    AppConfigStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  private static final class LaunchControlStoreProvider implements Provider<LaunchControlStore> {
    private final CoreComponent coreComponent;

    LaunchControlStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LaunchControlStore get() {
      return checkNotNullFromComponent(coreComponent.launchControlStore());
    }
  }

  private static final class CurrentUserRepositoryProvider implements Provider<CurrentUserRepository> {
    private final CoreComponent coreComponent;

    CurrentUserRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CurrentUserRepository get() {
      return checkNotNullFromComponent(coreComponent.currentUserRepository());
    }
  }

  /**
   * Reads GQLReposComponent instead of CoreComponent; otherwise it behaves like its neighbours.
   */
  private static final class GqlCurrentUserRepositoryProvider implements Provider<GQLCurrentUserRepository> {
    private final GQLReposComponent gQLReposComponent;

    GqlCurrentUserRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      return checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
    }
  }

  private static final class ContentStoreProvider implements Provider<ContentStore> {
    private final CoreComponent coreComponent;

    ContentStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContentStore get() {
      return checkNotNullFromComponent(coreComponent.contentStore());
    }
  }

  private static final class LobbyNavigatorProvider implements Provider<LobbyNavigator> {
    private final CoreComponent coreComponent;

    LobbyNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LobbyNavigator get() {
      return checkNotNullFromComponent(coreComponent.lobbyNavigator());
    }
  }

  /**
   * Reads WebviewComponent. It backs the lazily wrapped JavaScript interface registry given to
   * both logged-in chat activities.
   */
  private static final class WebviewJavascriptInterfaceRegistryProvider implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    WebviewJavascriptInterfaceRegistryProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      return checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry());
    }
  }

  private static final class AppConfigRepositoryProvider implements Provider<AppConfigRepository> {
    private final CoreComponent coreComponent;

    AppConfigRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigRepository get() {
      return checkNotNullFromComponent(coreComponent.appConfigRepository());
    }
  }

  private static final class BusinessOnboardingNavigatorProvider implements Provider<BusinessOnboardingNavigator> {
    private final CoreComponent coreComponent;

    BusinessOnboardingNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BusinessOnboardingNavigator get() {
      return checkNotNullFromComponent(coreComponent.businessOnboardingNavigator());
    }
  }

  private static final class ApiConfigManagerProvider implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    ApiConfigManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  /**
   * WebviewComponent-backed provider, wrapped lazily for the web view store field of the
   * ChatPostActivity and ChatInboxActivity injectors.
   */
  private static final class WebViewStoreProvider implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    WebViewStoreProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }
}
