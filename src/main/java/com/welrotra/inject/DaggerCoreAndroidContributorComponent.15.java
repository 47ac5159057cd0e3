package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.config.GQLAppConfigRepository;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.config.LaunchControlStore_Factory;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.fragment.NeighborsFragment;
import com.welrotra.fragment.NeighborsFragment_MembersInjector;
import com.welrotra.navigation.ViralityNavigator;
import com.welrotra.neighborYouKnow.epoxy.NeighborYouKnowPostsEpoxyController;
import com.welrotra.neighborYouKnow.fragment.NeighborYouKnowFragment;
import com.welrotra.neighborYouKnow.fragment.NeighborYouKnowFragment_MembersInjector;
import com.welrotra.nux.NuxAuthorizationErrorFragment;
import com.welrotra.nux.NuxAuthorizationErrorFragment_MembersInjector;
import com.welrotra.nux.NuxErrorFragment;
import com.welrotra.nux.NuxErrorFragment_MembersInjector;
import com.welrotra.nux.NuxFlowHelper;
import com.welrotra.nux.NuxFlowHelper_Factory;
import com.welrotra.nux.NuxFurtherAssistanceNeededFragment;
import com.welrotra.nux.NuxFurtherAssistanceNeededFragment_MembersInjector;
import com.welrotra.nux.NuxGenericMessageFragment;
import com.welrotra.nux.NuxMapFragment;
import com.welrotra.nux.NuxMapFragment_MembersInjector;
import com.welrotra.nux.NuxNoApprovedFoundingMemberFragment;
import com.welrotra.nux.NuxNoApprovedFoundingMemberFragment_MembersInjector;
import com.welrotra.store.ContentStore;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Builds one child injector per fragment type listed below. Each one takes its shared objects from
 * feedComponent and, for the browser, from webviewComponent, so both must be supplied. Provider
 * objects built here are held by that child injector, not by this component.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  private final FeedComponent feedComponent;

  private final WebviewComponent webviewComponent;

  /**
   * Read, together with contentStoreProvider and viralityNavigatorProvider, when a child injector
   * is created. It must therefore be assigned before any factory below runs its create method.
   */
  private Provider<GQLAppConfigRepository> gqlAppConfigRepositoryProvider;

  /**
   * The NeighborYouKnowFragment child injector declares a field with this same name, which hides
   * this one. Inside that class the name always means the child's own provider.
   */
  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<ViralityNavigator> viralityNavigatorProvider;

  private Provider<ContentStore> contentStoreProvider;

  /**
   * Takes no state from the fragment; the constructor ignores its argument. Every inject call
   * reads the current objects from feedComponent.
   */
  private final class NeighborsFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNeighborsFragment.NeighborsFragmentSubcomponent {
    private NeighborsFragmentSubcomponentImpl(NeighborsFragment neighborsFragment) {
    }

    /**
     * Returns a new injector on every call, built from the outer class-keyed map and an empty
     * string-keyed map. Fragments nested inside this fragment can only be injected for classes
     * present in that map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NeighborsFragment fragment) {
      injectNeighborsFragment(fragment);
    }

    /**
     * Fields are set in class order: the Dagger injector first, then the base-class bus, then this
     * class's own fields. Each checkNotNullFromComponent throws NullPointerException if
     * feedComponent returns null, so no field is ever left null by this method.
     */
    private NeighborsFragment injectNeighborsFragment(NeighborsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NeighborsFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      return instance;
    }
  }

  /**
   * Rejects a null fragment when create is called, before an injector exists, even though the
   * constructor never reads the fragment.
   */
  private final class NeighborsFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNeighborsFragment.NeighborsFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNeighborsFragment.NeighborsFragmentSubcomponent create(NeighborsFragment neighborsFragment) {
      Preconditions.checkNotNull(neighborsFragment);
      return new NeighborsFragmentSubcomponentImpl(neighborsFragment);
    }
  }

  /**
   * Unlike most injectors here, this one creates state once per instance: a LaunchControlStore
   * that lives as long as this child injector.
   */
  private final class NeighborYouKnowFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNeighborYouKnowFragment.NeighborYouKnowFragmentSubcomponent {
    /**
     * Hides the outer field of the same name. The store comes from this field, not from the outer
     * component.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private NeighborYouKnowFragmentSubcomponentImpl(NeighborYouKnowFragment neighborYouKnowFragment) {

      initialize(neighborYouKnowFragment);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Runs once, from the constructor, so the cached store is scoped to this child injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NeighborYouKnowFragment neighborYouKnowFragment) {
      // SingleCheck keeps the first store it builds and returns it on later calls. If two threads
      // make the first call at the same moment, each may build its own store. Two
      // NeighborYouKnowFragment injectors never share a store.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(NeighborYouKnowFragment fragment) {
      injectNeighborYouKnowFragment(fragment);
    }

    /**
     * The bus goes through WelrotraMvRxFragment_MembersInjector rather than
     * BaseFragment_MembersInjector, because this fragment's bus field is declared on that base
     * type. If the fragment moves to another base class, this line must change with it.
     */
    private NeighborYouKnowFragment injectNeighborYouKnowFragment(NeighborYouKnowFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NeighborYouKnowFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      NeighborYouKnowFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      // Every inject call on this child injector gets the same cached store, so injecting the same
      // fragment again does not create a new one.
      NeighborYouKnowFragment_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      NeighborYouKnowFragment_MembersInjector.injectNavigationControllerFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.navigationControllerFactory()));
      // A new controller is built for each injection and never shared. Injecting the same fragment
      // twice replaces its controller.
      NeighborYouKnowFragment_MembersInjector.injectNeighborYouKnowPostsEpoxyController(instance, new NeighborYouKnowPostsEpoxyController());
      NeighborYouKnowFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      return instance;
    }
  }

  private final class NeighborYouKnowFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNeighborYouKnowFragment.NeighborYouKnowFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNeighborYouKnowFragment.NeighborYouKnowFragmentSubcomponent create(NeighborYouKnowFragment neighborYouKnowFragment) {
      Preconditions.checkNotNull(neighborYouKnowFragment);
      return new NeighborYouKnowFragmentSubcomponentImpl(neighborYouKnowFragment);
    }
  }

  private final class NuxAuthorizationErrorFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNuxAuthorizationErrorFragment.NuxAuthorizationErrorFragmentSubcomponent {
    private NuxAuthorizationErrorFragmentSubcomponentImpl(NuxAuthorizationErrorFragment nuxAuthorizationErrorFragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NuxAuthorizationErrorFragment fragment) {
      injectNuxAuthorizationErrorFragment(fragment);
    }

    /**
     * Only this injector uses webviewComponent. A null browser fails here with
     * NullPointerException, even when feedComponent is complete.
     */
    private NuxAuthorizationErrorFragment injectNuxAuthorizationErrorFragment(NuxAuthorizationErrorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NuxAuthorizationErrorFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()));
      NuxAuthorizationErrorFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()));
      NuxAuthorizationErrorFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      return instance;
    }
  }

  private final class NuxAuthorizationErrorFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNuxAuthorizationErrorFragment.NuxAuthorizationErrorFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNuxAuthorizationErrorFragment.NuxAuthorizationErrorFragmentSubcomponent create(NuxAuthorizationErrorFragment nuxAuthorizationErrorFragment) {
      Preconditions.checkNotNull(nuxAuthorizationErrorFragment);
      return new NuxAuthorizationErrorFragmentSubcomponentImpl(nuxAuthorizationErrorFragment);
    }
  }

  private final class NuxErrorFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNuxErrorFragment.NuxErrorFragmentSubcomponent {
    private NuxErrorFragmentSubcomponentImpl(NuxErrorFragment nuxErrorFragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NuxErrorFragment fragment) {
      injectNuxErrorFragment(fragment);
    }

    /**
     * Sets only the bus and the lobby navigator; all other fields of this fragment keep their
     * declared defaults.
     */
    private NuxErrorFragment injectNuxErrorFragment(NuxErrorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NuxErrorFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()));
      return instance;
    }
  }

  private final class NuxErrorFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNuxErrorFragment.NuxErrorFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNuxErrorFragment.NuxErrorFragmentSubcomponent create(NuxErrorFragment nuxErrorFragment) {
      Preconditions.checkNotNull(nuxErrorFragment);
      return new NuxErrorFragmentSubcomponentImpl(nuxErrorFragment);
    }
  }

  private final class NuxFurtherAssistanceNeededFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNuxFurtherAssistanceNeededFragment.NuxFurtherAssistanceNeededFragmentSubcomponent {
    private NuxFurtherAssistanceNeededFragmentSubcomponentImpl(NuxFurtherAssistanceNeededFragment nuxFurtherAssistanceNeededFragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NuxFurtherAssistanceNeededFragment fragment) {
      injectNuxFurtherAssistanceNeededFragment(fragment);
    }

    /**
     * Tracking is set before the lobby navigator. Both are plain field writes, so the order does
     * not change what the fragment ends up with.
     */
    private NuxFurtherAssistanceNeededFragment injectNuxFurtherAssistanceNeededFragment(NuxFurtherAssistanceNeededFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NuxFurtherAssistanceNeededFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      NuxFurtherAssistanceNeededFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()));
      return instance;
    }
  }

  private final class NuxFurtherAssistanceNeededFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNuxFurtherAssistanceNeededFragment.NuxFurtherAssistanceNeededFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNuxFurtherAssistanceNeededFragment.NuxFurtherAssistanceNeededFragmentSubcomponent create(NuxFurtherAssistanceNeededFragment nuxFurtherAssistanceNeededFragment) {
      Preconditions.checkNotNull(nuxFurtherAssistanceNeededFragment);
      return new NuxFurtherAssistanceNeededFragmentSubcomponentImpl(nuxFurtherAssistanceNeededFragment);
    }
  }

  private final class NuxGenericMessageFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNuxGenericMessageFragment.NuxGenericMessageFragmentSubcomponent {
    private NuxGenericMessageFragmentSubcomponentImpl(NuxGenericMessageFragment nuxGenericMessageFragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NuxGenericMessageFragment fragment) {
      injectNuxGenericMessageFragment(fragment);
    }

    /**
     * Gets only the shared members: the Android injector and the bus. No fields of its own are
     * injected.
     */
    private NuxGenericMessageFragment injectNuxGenericMessageFragment(NuxGenericMessageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }

  private final class NuxGenericMessageFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNuxGenericMessageFragment.NuxGenericMessageFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNuxGenericMessageFragment.NuxGenericMessageFragmentSubcomponent create(NuxGenericMessageFragment nuxGenericMessageFragment) {
      Preconditions.checkNotNull(nuxGenericMessageFragment);
      return new NuxGenericMessageFragmentSubcomponentImpl(nuxGenericMessageFragment);
    }
  }

  /**
   * Holds an NuxFlowHelper that is created lazily, once per child injector, from the outer content
   * store and virality navigator providers.
   */
  private final class NuxMapFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNuxMapFragment.NuxMapFragmentSubcomponent {
    private Provider<NuxFlowHelper> nuxFlowHelperProvider;

    private NuxMapFragmentSubcomponentImpl(NuxMapFragment nuxMapFragment) {

      initialize(nuxMapFragment);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Copies the outer providers into the factory when the child injector is created. Any later
     * change to those outer fields does not reach this helper.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NuxMapFragment nuxMapFragment) {
      // SingleCheck builds the helper on the first get and caches it. Two concurrent first calls
      // may each build a helper.
      this.nuxFlowHelperProvider = SingleCheck.provider(NuxFlowHelper_Factory.create(contentStoreProvider, viralityNavigatorProvider));
    }

    @Override
    public void inject(NuxMapFragment fragment) {
      injectNuxMapFragment(fragment);
    }

    /**
     * The content store reaches this fragment twice: once directly from feedComponent, and once
     * through NuxFlowHelper via the outer contentStoreProvider. These two paths may give different
     * instances.
     */
    private NuxMapFragment injectNuxMapFragment(NuxMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NuxMapFragment_MembersInjector.injectNuxStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.nuxStore()));
      // Uses the cached helper, so every inject call on this child injector passes the same
      // NuxFlowHelper.
      NuxMapFragment_MembersInjector.injectNuxFlowHelper(instance, nuxFlowHelperProvider.get());
      NuxMapFragment_MembersInjector.injectVerificationNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.verificationNavigator()));
      NuxMapFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      NuxMapFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      NuxMapFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      return instance;
    }
  }

  private final class NuxMapFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNuxMapFragment.NuxMapFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNuxMapFragment.NuxMapFragmentSubcomponent create(NuxMapFragment nuxMapFragment) {
      Preconditions.checkNotNull(nuxMapFragment);
      return new NuxMapFragmentSubcomponentImpl(nuxMapFragment);
    }
  }

  private final class NuxNoApprovedFoundingMemberFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNuxNoApprovedFoundingMemberFragment.NuxNoApprovedFoundingMemberFragmentSubcomponent {
    private NuxNoApprovedFoundingMemberFragmentSubcomponentImpl(NuxNoApprovedFoundingMemberFragment nuxNoApprovedFoundingMemberFragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NuxNoApprovedFoundingMemberFragment fragment) {
      injectNuxNoApprovedFoundingMemberFragment(fragment);
    }

    /**
     * Uses commander and nuxStore from feedComponent. If either returns null, injection stops
     * there with NullPointerException, after the bus has already been set.
     */
    private NuxNoApprovedFoundingMemberFragment injectNuxNoApprovedFoundingMemberFragment(NuxNoApprovedFoundingMemberFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NuxNoApprovedFoundingMemberFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(feedComponent.commander()));
      NuxNoApprovedFoundingMemberFragment_MembersInjector.injectNuxStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.nuxStore()));
      return instance;
    }
  }

  private final class NuxNoApprovedFoundingMemberFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNuxNoApprovedFoundingMemberFragment.NuxNoApprovedFoundingMemberFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNuxNoApprovedFoundingMemberFragment.NuxNoApprovedFoundingMemberFragmentSubcomponent create(NuxNoApprovedFoundingMemberFragment nuxNoApprovedFoundingMemberFragment) {
      Preconditions.checkNotNull(nuxNoApprovedFoundingMemberFragment);
      return new NuxNoApprovedFoundingMemberFragmentSubcomponentImpl(nuxNoApprovedFoundingMemberFragment);
    }
  }
}
