package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.TopLevelActivityActionBarUtil;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.fragment.BaseListFragment;
import com.welrotra.fragment.BuildingResidentsFragment;
import com.welrotra.fragment.EmptyFlowFragment;
import com.welrotra.fragment.FlowFragment;
import com.welrotra.fragment.MapUserListFragment;
import com.welrotra.fragment.MapUserListFragment_MembersInjector;
import com.welrotra.fragment.NeighborDirectoryFragment;
import com.welrotra.fragment.NeighborDirectoryFragment_MembersInjector;
import com.welrotra.fragment.map.BaseMapFragment;
import com.welrotra.fragment.map.NeighborhoodMapFragment;
import com.welrotra.fragment.map.NeighborhoodMapFragment_MembersInjector;
import com.welrotra.newsfeed.fragments.MainFeedFragmentWithViewPager;
import com.welrotra.polls.fragment.CreatePollAddChoicesFragment;
import com.welrotra.polls.fragment.CreatePollDescriptionFragment;
import com.welrotra.polls.fragment.CreatePollDescriptionFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Generated component holding nested subcomponent implementations and factories for several
// fragments, each of which injects its dependencies from the feed component.
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  /**
   * Every subcomponent below reads its bindings through this instance. Each lookup is wrapped in
   * checkNotNullFromComponent, so a null from any of its methods fails with a NullPointerException
   * during injection rather than later inside the fragment.
   */
  private final FeedComponent feedComponent;

  /**
   * Unlike feedComponent this is not final. The main-feed subcomponent declares its own field with
   * the same name, which hides this one inside that class.
   */
  private Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * There is one factory per fragment type, and each create call yields a new subcomponent, so
   * nothing built for one fragment instance is shared with another.
   */
  private final class BaseListFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeBaseListFragment.BaseListFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeBaseListFragment.BaseListFragmentSubcomponent create(BaseListFragment baseListFragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(baseListFragment);
      return new BaseListFragmentSubcomponentImpl(baseListFragment);
    }
  }

  /**
   * Every value it injects comes from feedComponent or from the outer component's class-keyed
   * factory map.
   */
  private final class BaseListFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeBaseListFragment.BaseListFragmentSubcomponent {
    private BaseListFragmentSubcomponentImpl(BaseListFragment baseListFragmentParam) {

    }

    /**
     * This builds a new dispatching injector on every call, from the outer class-keyed factory map
     * and an empty string-keyed map. Each injected fragment gets its own instance, and only
     * entries from the class-keyed map are available to it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BaseListFragment baseListFragment) {
      // The returned instance is discarded; the call matters only for the fields it sets on the
      // fragment passed in.
      injectBaseListFragment(baseListFragment);
    }

    /**
     * The order is fixed: DaggerFragment's injector first, then BaseFragment's bus. Supertype
     * members are set before any subtype member, matching Dagger's member-injection order.
     */
    private BaseListFragment injectBaseListFragment(BaseListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // If feedComponent.bus() returns null this throws, leaving the android injector already set
      // but the bus unset.
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }

  /**
   * This has the same shape as the base-list subcomponent: a fresh dispatching injector plus the
   * bus, and nothing else.
   */
  private final class BaseMapFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeBaseMapFragment.BaseMapFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeBaseMapFragment.BaseMapFragmentSubcomponent create(BaseMapFragment baseMapFragment) {
      Preconditions.checkNotNull(baseMapFragment);
      return new BaseMapFragmentSubcomponentImpl(baseMapFragment);
    }
  }

  private final class BaseMapFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeBaseMapFragment.BaseMapFragmentSubcomponent {
    private BaseMapFragmentSubcomponentImpl(BaseMapFragment baseMapFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BaseMapFragment baseMapFragment) {
      injectBaseMapFragment(baseMapFragment);
    }

    private BaseMapFragment injectBaseMapFragment(BaseMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }

  /**
   * This has the same shape as the base-list subcomponent: a fresh dispatching injector plus the
   * bus only.
   */
  private final class BuildingResidentsFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeBuildingResidentsFragment.BuildingResidentsFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeBuildingResidentsFragment.BuildingResidentsFragmentSubcomponent create(BuildingResidentsFragment buildingResidentsFragment) {
      Preconditions.checkNotNull(buildingResidentsFragment);
      return new BuildingResidentsFragmentSubcomponentImpl(buildingResidentsFragment);
    }
  }

  private final class BuildingResidentsFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeBuildingResidentsFragment.BuildingResidentsFragmentSubcomponent {
    private BuildingResidentsFragmentSubcomponentImpl(
        BuildingResidentsFragment buildingResidentsFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BuildingResidentsFragment buildingResidentsFragment) {
      injectBuildingResidentsFragment(buildingResidentsFragment);
    }

    private BuildingResidentsFragment injectBuildingResidentsFragment(
        BuildingResidentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }

  /**
   * The bus arrives through WelrotraMvRxFragment's injector instead of BaseFragment's, so this
   * fragment type must be assignable to WelrotraMvRxFragment for that call to compile.
   */
  private final class CreatePollAddChoicesFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeCreatePollAddChoicesFragment.CreatePollAddChoicesFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeCreatePollAddChoicesFragment.CreatePollAddChoicesFragmentSubcomponent create(
        CreatePollAddChoicesFragment createPollAddChoicesFragment) {
      Preconditions.checkNotNull(createPollAddChoicesFragment);
      return new CreatePollAddChoicesFragmentSubcomponentImpl(createPollAddChoicesFragment);
    }
  }

  private final class CreatePollAddChoicesFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeCreatePollAddChoicesFragment.CreatePollAddChoicesFragmentSubcomponent {
    private CreatePollAddChoicesFragmentSubcomponentImpl(
        CreatePollAddChoicesFragment createPollAddChoicesFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CreatePollAddChoicesFragment createPollAddChoicesFragment) {
      injectCreatePollAddChoicesFragment(createPollAddChoicesFragment);
    }

    private CreatePollAddChoicesFragment injectCreatePollAddChoicesFragment(
        CreatePollAddChoicesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }

  /**
   * This follows the add-choices subcomponent, with tracking injected as one extra member.
   */
  private final class CreatePollDescriptionFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeCreatePollDescriptionFragment.CreatePollDescriptionFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeCreatePollDescriptionFragment.CreatePollDescriptionFragmentSubcomponent create(
        CreatePollDescriptionFragment createPollDescriptionFragment) {
      Preconditions.checkNotNull(createPollDescriptionFragment);
      return new CreatePollDescriptionFragmentSubcomponentImpl(createPollDescriptionFragment);
    }
  }

  private final class CreatePollDescriptionFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeCreatePollDescriptionFragment.CreatePollDescriptionFragmentSubcomponent {
    private CreatePollDescriptionFragmentSubcomponentImpl(
        CreatePollDescriptionFragment createPollDescriptionFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CreatePollDescriptionFragment createPollDescriptionFragment) {
      injectCreatePollDescriptionFragment(createPollDescriptionFragment);
    }

    private CreatePollDescriptionFragment injectCreatePollDescriptionFragment(
        CreatePollDescriptionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // Tracking is set last. A null from feedComponent.tracking() aborts injection with the
      // android injector and bus already in place.
      CreatePollDescriptionFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      return instance;
    }
  }

  /**
   * This has the same shape as the base-list subcomponent: a fresh dispatching injector plus the
   * bus only.
   */
  private final class EmptyFlowFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeEmptyFlowFragment.EmptyFlowFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeEmptyFlowFragment.EmptyFlowFragmentSubcomponent create(
        EmptyFlowFragment emptyFlowFragment) {
      Preconditions.checkNotNull(emptyFlowFragment);
      return new EmptyFlowFragmentSubcomponentImpl(emptyFlowFragment);
    }
  }

  private final class EmptyFlowFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeEmptyFlowFragment.EmptyFlowFragmentSubcomponent {
    private EmptyFlowFragmentSubcomponentImpl(EmptyFlowFragment emptyFlowFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(EmptyFlowFragment emptyFlowFragment) {
      injectEmptyFlowFragment(emptyFlowFragment);
    }

    private EmptyFlowFragment injectEmptyFlowFragment(EmptyFlowFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }

  /**
   * Like the poll fragments, the bus goes through WelrotraMvRxFragment's injector here.
   */
  private final class FlowFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeFlowFragment.FlowFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeFlowFragment.FlowFragmentSubcomponent create(
        FlowFragment flowFragment) {
      Preconditions.checkNotNull(flowFragment);
      return new FlowFragmentSubcomponentImpl(flowFragment);
    }
  }

  private final class FlowFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeFlowFragment.FlowFragmentSubcomponent {
    private FlowFragmentSubcomponentImpl(FlowFragment flowFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FlowFragment flowFragment) {
      injectFlowFragment(flowFragment);
    }

    private FlowFragment injectFlowFragment(FlowFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }

  private final class MapUserListFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeMapUserListFragment.MapUserListFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeMapUserListFragment.MapUserListFragmentSubcomponent create(
        MapUserListFragment mapUserListFragment) {
      Preconditions.checkNotNull(mapUserListFragment);
      return new MapUserListFragmentSubcomponentImpl(mapUserListFragment);
    }
  }

  private final class MapUserListFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeMapUserListFragment.MapUserListFragmentSubcomponent {
    private MapUserListFragmentSubcomponentImpl(MapUserListFragment mapUserListFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MapUserListFragment mapUserListFragment) {
      injectMapUserListFragment(mapUserListFragment);
    }

    /**
     * Supertype members come first, then contentStore and profileNavigator. A null from either
     * lookup stops injection with the earlier fields already set.
     */
    private MapUserListFragment injectMapUserListFragment(MapUserListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      MapUserListFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      MapUserListFragment_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()));
      return instance;
    }
  }

  /**
   * The bus goes through WelrotraMvRxFragment's injector, as it does for the poll and flow
   * fragments.
   */
  private final class NeighborDirectoryFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNeighborDirectoryFragment.NeighborDirectoryFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNeighborDirectoryFragment.NeighborDirectoryFragmentSubcomponent create(
        NeighborDirectoryFragment neighborDirectoryFragment) {
      Preconditions.checkNotNull(neighborDirectoryFragment);
      return new NeighborDirectoryFragmentSubcomponentImpl(neighborDirectoryFragment);
    }
  }

  private final class NeighborDirectoryFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNeighborDirectoryFragment.NeighborDirectoryFragmentSubcomponent {
    private NeighborDirectoryFragmentSubcomponentImpl(
        NeighborDirectoryFragment neighborDirectoryFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(NeighborDirectoryFragment neighborDirectoryFragment) {
      injectNeighborDirectoryFragment(neighborDirectoryFragment);
    }

    private NeighborDirectoryFragment injectNeighborDirectoryFragment(
        NeighborDirectoryFragment instance) {
      // Supertype members come first, then profileNavigator before contentStore, which is the
      // reverse of the map user list. A null from either lookup stops injection partway.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NeighborDirectoryFragment_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()));
      NeighborDirectoryFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      return instance;
    }
  }

  private final class NeighborhoodMapFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeNeighborhoodMapFragment.NeighborhoodMapFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeNeighborhoodMapFragment.NeighborhoodMapFragmentSubcomponent create(
        NeighborhoodMapFragment neighborhoodMapFragment) {
      Preconditions.checkNotNull(neighborhoodMapFragment);
      return new NeighborhoodMapFragmentSubcomponentImpl(neighborhoodMapFragment);
    }
  }

  private final class NeighborhoodMapFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeNeighborhoodMapFragment.NeighborhoodMapFragmentSubcomponent {
    private NeighborhoodMapFragmentSubcomponentImpl(
        NeighborhoodMapFragment neighborhoodMapFragmentParam) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(NeighborhoodMapFragment neighborhoodMapFragment) {
      injectNeighborhoodMapFragment(neighborhoodMapFragment);
    }

    private NeighborhoodMapFragment injectNeighborhoodMapFragment(NeighborhoodMapFragment instance) {
      // Commander and repository are set only after the bus. Either feedComponent.commander() or
      // feedComponent.neighborhoodMapRepository() returning null leaves the fragment partly
      // injected.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      NeighborhoodMapFragment_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(feedComponent.commander()));
      NeighborhoodMapFragment_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.neighborhoodMapRepository()));
      return instance;
    }
  }

  /**
   * Unlike the others, this subcomponent has provider fields and runs an initialize step in its
   * constructor. That work happens once per fragment instance rather than on each injection.
   */
  private final class MainFeedFragmentWithViewPagerSubcomponentImpl implements FeedFragmentContributorModule_ContributeMainFeedFragmentWithViewPager.MainFeedFragmentWithViewPagerSubcomponent {
    /**
     * This field hides the outer launchControlStoreProvider, so inside this class the name always
     * refers to this field.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider;

    private MainFeedFragmentWithViewPagerSubcomponentImpl(
        MainFeedFragmentWithViewPager mainFeedFragmentWithViewPagerParam) {
      // This runs in the constructor, so whatever it prepares is in place before any other method
      // of this subcomponent is called.
      initialize(mainFeedFragmentWithViewPagerParam);
    }

    /**
     * Like the other subcomponents, this creates a new dispatching injector on each call, backed
     * by the outer class-keyed map and an empty string-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }
}
