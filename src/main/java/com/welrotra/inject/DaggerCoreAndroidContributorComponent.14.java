package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.config.GQLAppConfigRepository;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.config.LaunchControlStore_Factory;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.fragment.MoreMenuFragment;
import com.welrotra.fragment.MoreMenuFragment_MembersInjector;
import com.welrotra.fragment.PostSelectAudienceFragment;
import com.welrotra.fragment.PostSelectAudienceFragment_MembersInjector;
import com.welrotra.fragment.PostcardMessageFragment;
import com.welrotra.fragment.PostcardMessageFragment_MembersInjector;
import com.welrotra.fragment.map.PostcardMapFragment;
import com.welrotra.fragment.map.PostcardMapFragment_MembersInjector;
import com.welrotra.newsfeed.FeedGraphQLClient;
import com.welrotra.nux.NuxResponseRecordedFragment;
import com.welrotra.nux.NuxResponseRecordedFragment_MembersInjector;
import com.welrotra.nux.NuxStartNeighborhoodFragment;
import com.welrotra.nux.NuxStartNeighborhoodFragment_MembersInjector;
import com.welrotra.web.GenericWebviewFragment;
import com.welrotra.web.GenericWebviewFragment_MembersInjector;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Supplies field injection for the feed's fragments, each through its own factory and subcomponent
 * pair. Nearly every binding is fetched from feedComponent or webviewComponent at the moment of
 * injection rather than cached here.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {

  /**
   * Read when a PostSelectAudienceFragment subcomponent is constructed, so it must already be
   * assigned before any such subcomponent is created.
   */
  private Provider<GQLAppConfigRepository> gqlAppConfigRepositoryProvider;

  private final FeedComponent feedComponent;

  private final WebviewComponent webviewComponent;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * Shared by every subcomponent, unlike the launch control store, which
   * PostSelectAudienceFragmentSubcomponentImpl memoizes per instance.
   */
  private Provider<PerformanceTracker> performanceTrackerProvider;

  /**
   * Each create call builds a new subcomponent. A null fragment fails with NullPointerException
   * here, before any subcomponent exists; the sibling factories below follow the same rule.
   */
  private final class MoreMenuFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent create(MoreMenuFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MoreMenuFragmentSubcomponentImpl(arg0);
    }
  }

  private final class GenericWebviewFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent create(GenericWebviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GenericWebviewFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PostSelectAudienceFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributePostSelectAudienceFragment.PostSelectAudienceFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributePostSelectAudienceFragment.PostSelectAudienceFragmentSubcomponent create(PostSelectAudienceFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PostSelectAudienceFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PostcardMessageFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributePostcardMessageFragment.PostcardMessageFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributePostcardMessageFragment.PostcardMessageFragmentSubcomponent create(PostcardMessageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PostcardMessageFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PostcardMapFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributePostcardMapFragment.PostcardMapFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributePostcardMapFragment.PostcardMapFragmentSubcomponent create(PostcardMapFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PostcardMapFragmentSubcomponentImpl(arg0);
    }
  }

  private final class NuxStartNeighborhoodFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNuxStartNeighborhoodFragment.NuxStartNeighborhoodFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNuxStartNeighborhoodFragment.NuxStartNeighborhoodFragmentSubcomponent create(NuxStartNeighborhoodFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NuxStartNeighborhoodFragmentSubcomponentImpl(arg0);
    }
  }

  private final class NuxResponseRecordedFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNuxResponseRecordedFragment.NuxResponseRecordedFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNuxResponseRecordedFragment.NuxResponseRecordedFragmentSubcomponent create(NuxResponseRecordedFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NuxResponseRecordedFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MoreMenuFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent {
    /**
     * The fragment argument is ignored and the subcomponent keeps no state, so one instance can
     * inject any number of fragments.
     */
    private MoreMenuFragmentSubcomponentImpl(MoreMenuFragment arg0) {
    }

    /**
     * A new injector is built on every call. The empty second map means no string-keyed factories
     * exist, so dispatch relies only on the class-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MoreMenuFragment arg0) {
      injectMoreMenuFragment(arg0);
    }

    /**
     * Superclass members (the injector, then the BaseFragment bus) are set before the fragment's
     * own fields. If a component accessor returns null, checkNotNullFromComponent throws partway
     * through, and fields set before that point stay set.
     */
    private MoreMenuFragment injectMoreMenuFragment(MoreMenuFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      MoreMenuFragment_MembersInjector.injectTextLinkUtils(instance, Preconditions.checkNotNullFromComponent(feedComponent.textLinkUtils()));
      MoreMenuFragment_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.authStore()));
      MoreMenuFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      MoreMenuFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      MoreMenuFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      MoreMenuFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      MoreMenuFragment_MembersInjector.injectNavigationControllerFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.navigationControllerFactory()));
      return instance;
    }
  }

  private final class GenericWebviewFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent {
    private GenericWebviewFragmentSubcomponentImpl(GenericWebviewFragment arg0) {
    }

    /**
     * Members are written in the order shown; a null from any component accessor stops injection
     * at that line and leaves the later fields unset.
     */
    private GenericWebviewFragment injectGenericWebviewFragment(GenericWebviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GenericWebviewFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(instance, preferenceStore());
      GenericWebviewFragment_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.authRepository()));
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      GenericWebviewFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(instance, Preconditions.checkNotNullFromComponent(feedComponent.appVersionUtil()));
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      return instance;
    }

    @Override
    public void inject(GenericWebviewFragment arg0) {
      injectGenericWebviewFragment(arg0);
    }
  }

  private final class PostSelectAudienceFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributePostSelectAudienceFragment.PostSelectAudienceFragmentSubcomponent {
    /**
     * This field hides the outer launchControlStoreProvider. Every use inside this class,
     * including feedGraphQLClient, sees the store memoized for this subcomponent instance rather
     * than the component-wide provider.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private PostSelectAudienceFragmentSubcomponentImpl(PostSelectAudienceFragment arg0) {

      // Must run in the constructor. Otherwise inject would reach feedGraphQLClient while the
      // provider field is still null.
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Returns a new client on every call. The Lazy wrappers put off creating the tracker and the
     * store until the client first asks for them. After that, each wrapper returns the same object
     * for the rest of that client's life.
     */
    private FeedGraphQLClient feedGraphQLClient() {
      return new FeedGraphQLClient(Preconditions.checkNotNullFromComponent(feedComponent.feedGraphQLApi()), DoubleCheck.lazy(performanceTrackerProvider), DoubleCheck.lazy(launchControlStoreProvider));
    }

    private void initialize(final PostSelectAudienceFragment arg0) {
      // SingleCheck keeps the first LaunchControlStore it builds for this subcomponent. If several
      // threads make the first call at once, more than one store may be built, and they may not
      // all receive the same one.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(PostSelectAudienceFragment arg0) {
      injectPostSelectAudienceFragment(arg0);
    }

    /**
     * Only the androidInjector and bus come from superclass injectors. The feed GraphQL client is
     * assembled locally rather than fetched from feedComponent.
     */
    private PostSelectAudienceFragment injectPostSelectAudienceFragment(PostSelectAudienceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      PostSelectAudienceFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      PostSelectAudienceFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      PostSelectAudienceFragment_MembersInjector.injectCurrentUserRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.currentUserRepository()));
      PostSelectAudienceFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      PostSelectAudienceFragment_MembersInjector.injectFeedGraphQLClient(instance, feedGraphQLClient());
      return instance;
    }
  }

  private final class PostcardMessageFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributePostcardMessageFragment.PostcardMessageFragmentSubcomponent {
    private PostcardMessageFragmentSubcomponentImpl(PostcardMessageFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(PostcardMessageFragment arg0) {
      injectPostcardMessageFragment(arg0);
    }

    /**
     * Only the bus and content store are injected. Any other field this fragment reads must be set
     * elsewhere.
     */
    private PostcardMessageFragment injectPostcardMessageFragment(PostcardMessageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      PostcardMessageFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      return instance;
    }
  }

  private final class PostcardMapFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributePostcardMapFragment.PostcardMapFragmentSubcomponent {
    private PostcardMapFragmentSubcomponentImpl(PostcardMapFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(PostcardMapFragment arg0) {
      injectPostcardMapFragment(arg0);
    }

    /**
     * The commander, repository and current user come from feedComponent at injection time. Two
     * fragments share an object only if feedComponent returns the same one.
     */
    private PostcardMapFragment injectPostcardMapFragment(PostcardMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      PostcardMapFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      PostcardMapFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(feedComponent.commander()));
      PostcardMapFragment_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.neighborhoodMapRepository()));
      PostcardMapFragment_MembersInjector.injectCurrentUserRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.currentUserRepository()));
      PostcardMapFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      return instance;
    }
  }

  private final class NuxStartNeighborhoodFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNuxStartNeighborhoodFragment.NuxStartNeighborhoodFragmentSubcomponent {
    private NuxStartNeighborhoodFragmentSubcomponentImpl(NuxStartNeighborhoodFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(NuxStartNeighborhoodFragment arg0) {
      injectNuxStartNeighborhoodFragment(arg0);
    }

    /**
     * The lobby navigator is fetched from feedComponent on each injection rather than kept by this
     * subcomponent.
     */
    private NuxStartNeighborhoodFragment injectNuxStartNeighborhoodFragment(NuxStartNeighborhoodFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NuxStartNeighborhoodFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      NuxStartNeighborhoodFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(feedComponent.commander()));
      NuxStartNeighborhoodFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()));
      return instance;
    }
  }

  private final class NuxResponseRecordedFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNuxResponseRecordedFragment.NuxResponseRecordedFragmentSubcomponent {
    private NuxResponseRecordedFragmentSubcomponentImpl(NuxResponseRecordedFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(NuxResponseRecordedFragment arg0) {
      injectNuxResponseRecordedFragment(arg0);
    }

    /**
     * The smallest injection set here: the injector, the bus and the lobby navigator. A null from
     * either accessor stops injection with a NullPointerException.
     */
    private NuxResponseRecordedFragment injectNuxResponseRecordedFragment(NuxResponseRecordedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NuxResponseRecordedFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()));
      return instance;
    }
  }
}
