/*
 * Builds the real-estate feature's object graph from four parent components handed to a builder,
 * and injects the feature's activity, its section fragment, the generic webview fragment and
 * bottom sheets. The builder insists that all four parents are set. The constructor keeps the
 * core, webview and GQL repository parents and calls initialize to create the provider fields.
 * Every injector this component returns dispatches by the target's class through the same
 * four-entry map. Each entry leads to a factory that wraps the target in a small subcomponent,
 * which fills the target's fields through member-injector calls. Most values are pulled fresh from
 * a parent component on each call, and each one is checked for null.
 */
package com.welrotra.realestate.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.blocks.bottomsheet.BaseBottomSheet;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.dagger.LaunchControlComponent;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.profileswitcher.ProfileSwitcherModule_ProfileSwitcherPresenterFactory;
import com.welrotra.profileswitcher.ProfileSwitcherPresenter;
import com.welrotra.realestate.RealEstateNavigatorImpl;
import com.welrotra.realestate.RealEstateNavigatorImpl_Factory;
import com.welrotra.realestate.RealEstateSectionActivity;
import com.welrotra.realestate.RealEstateSectionActivity_MembersInjector;
import com.welrotra.realestate.RealEstateSectionViewModel;
import com.welrotra.realestate.api.RealEstateApi;
import com.welrotra.realestate.fragment.RealEstateSectionFragment;
import com.welrotra.realestate.fragment.RealEstateSectionFragment_MembersInjector;
import com.welrotra.realestate.inject.RealEstateSectionFragmentModule_Companion_AppCompatActivityFactory;
import com.welrotra.realestate.inject.RealEstateSectionModule_RealEstateApiFactory;
import com.welrotra.realestate.inject.RealEstateSectionModule_RealEstateSectionViewModelFactory;
import com.welrotra.realestate.inject.RealEstateSectionModule_RealEstateSectionViewModelFactoryFactory;
import com.welrotra.realestate.viewmodel.RealEstateSectionViewModelFactory;
import com.welrotra.web.GenericWebviewFragment;
import com.welrotra.web.GenericWebviewFragment_MembersInjector;
import com.welrotra.webview.dagger.WebviewComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts made when the injector map is built would otherwise raise unchecked and
 * rawtypes warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRealEstateComponent implements RealEstateComponent {
  // Most bindings come from here, and they are fetched again on each call rather than stored.
  private final CoreComponent coreComponent;

  // Supplies the browser and the webview JavaScript interface registry to the section and webview
  // injections.
  private final WebviewComponent webviewComponent;

  // Read only for the current-user repository that profileSwitcherPresenter needs.
  private final GQLReposComponent gQLReposComponent;

  // The four factory providers are set once in initialize, and each get returns a new, stateless
  // factory object. The injector map reads these fields, so they must be set before any injector
  // is asked for.
  private Provider<RealEstateContributorModule_ContributeRealEstateSectionActivity.RealEstateSectionActivitySubcomponent.Factory> realEstateSectionActivitySubcomponentFactoryProvider;

  private Provider<RealEstateContributorModule_ContributeRealEstateSectionFragment.RealEstateSectionFragmentSubcomponent.Factory> realEstateSectionFragmentSubcomponentFactoryProvider;

  private Provider<RealEstateContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent.Factory> genericWebviewFragmentSubcomponentFactoryProvider;

  private Provider<RealEstateContributorModule_ContributeBaseBottomSheet.BaseBottomSheetSubcomponent.Factory> baseBottomSheetSubcomponentFactoryProvider;

  // Wrapped with SingleCheck in initialize, so it keeps the first navigator it creates and hands
  // that one back on later gets.
  private Provider<RealEstateNavigatorImpl> realEstateNavigatorImplProvider;

  // This provider and the next two forward each get to the core component and cache nothing. They
  // are used only as sources for the Lazy wrappers given to the activity.
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  // Private, so Builder.build is the one path in, and that path runs only after all four parents
  // have passed the builder checks. The fields are assigned before initialize, though initialize
  // reads the parameters rather than the fields.
  private DaggerRealEstateComponent(CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam, GQLReposComponent gQLReposComponentParam,
      LaunchControlComponent launchControlComponentParam) {
    this.coreComponent = coreComponentParam;
    this.webviewComponent = webviewComponentParam;
    this.gQLReposComponent = gQLReposComponentParam;
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam, launchControlComponentParam);

  }

  // Each call returns a new, empty builder, and build fails until all four parents have been set
  // on it.
  public static RealEstateComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new four-entry map on each call, keyed by the target's exact class. The values are
  // cast to raw Provider because each factory type differs from the common AndroidInjector.Factory
  // type. A class with no key here, such as any Service or receiver, has no factory to dispatch
  // to.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(RealEstateSectionActivity.class, (Provider) realEstateSectionActivitySubcomponentFactoryProvider).put(RealEstateSectionFragment.class, (Provider) realEstateSectionFragmentSubcomponentFactoryProvider).put(GenericWebviewFragment.class, (Provider) genericWebviewFragmentSubcomponentFactoryProvider).put(BaseBottomSheet.class, (Provider) baseBottomSheetSubcomponentFactoryProvider).build();
  }

  // Creates a new presenter on every call. Seven of its arguments come from the core component and
  // one from the GQL repository component. If any parent returns null, checkNotNullFromComponent
  // throws a NullPointerException.
  private ProfileSwitcherPresenter profileSwitcherPresenter() {
    return ProfileSwitcherModule_ProfileSwitcherPresenterFactory.profileSwitcherPresenter(Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(coreComponent.authStore()), Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()), Preconditions.checkNotNullFromComponent(coreComponent.businessOnboardingNavigator()), Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository()), Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
  }

  // The four anonymous providers hold only the enclosing component. Each get creates a new
  // factory, so no factory state carries over between injections.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam, final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam) {
    this.realEstateSectionActivitySubcomponentFactoryProvider = new Provider<RealEstateContributorModule_ContributeRealEstateSectionActivity.RealEstateSectionActivitySubcomponent.Factory>() {
      @Override
      public RealEstateContributorModule_ContributeRealEstateSectionActivity.RealEstateSectionActivitySubcomponent.Factory get(
          ) {
        return new RealEstateSectionActivitySubcomponentFactory();
      }
    };
    this.realEstateSectionFragmentSubcomponentFactoryProvider = new Provider<RealEstateContributorModule_ContributeRealEstateSectionFragment.RealEstateSectionFragmentSubcomponent.Factory>() {
      @Override
      public RealEstateContributorModule_ContributeRealEstateSectionFragment.RealEstateSectionFragmentSubcomponent.Factory get(
          ) {
        return new RealEstateSectionFragmentSubcomponentFactory();
      }
    };
    this.genericWebviewFragmentSubcomponentFactoryProvider = new Provider<RealEstateContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent.Factory>() {
      @Override
      public RealEstateContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent.Factory get(
          ) {
        return new GenericWebviewFragmentSubcomponentFactory();
      }
    };
    this.baseBottomSheetSubcomponentFactoryProvider = new Provider<RealEstateContributorModule_ContributeBaseBottomSheet.BaseBottomSheetSubcomponent.Factory>() {
      @Override
      public RealEstateContributorModule_ContributeBaseBottomSheet.BaseBottomSheetSubcomponent.Factory get(
          ) {
        return new BaseBottomSheetSubcomponentFactory();
      }
    };
    // Each navigator() caller receives this same provider, so they all share the one cached
    // RealEstateNavigatorImpl.
    this.realEstateNavigatorImplProvider = SingleCheck.provider(RealEstateNavigatorImpl_Factory.create());
    // These three adapters keep the core component and forward to it on each get. Wrapping them
    // later with DoubleCheck.lazy delays the lookup until the activity first reads the value.
    this.preferenceStoreProvider = new com_welrotra_inject_CoreComponent_preferenceStore(coreComponentParam);
    this.developerSettingsNavigatorProvider = new com_welrotra_inject_CoreComponent_developerSettingsNavigator(coreComponentParam);
    this.feedNavigatorProvider = new com_welrotra_inject_CoreComponent_feedNavigator(coreComponentParam);
  }

  // Each call builds a new dispatching injector over a newly built map. The activity, fragment,
  // service and receiver injectors all share this one class-keyed map, and their string-keyed map
  // is always empty.
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Returns the provider itself, not an instance, so callers decide when the navigator is created.
  // The first get creates it.
  @Override
  public Provider<RealEstateNavigatorImpl> navigator() {
    return realEstateNavigatorImplProvider;
  }

  // Fetches straight from the core component on each call instead of going through
  // preferenceStoreProvider, so nothing is cached here.
  @Override
  public PreferenceStore preferenceStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
  }

  // Each setter rejects null at once with a NullPointerException, and calling a setter again
  // replaces the earlier value. build reports any parent that was never set.
  private static final class Builder implements RealEstateComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder webviewComponent(WebviewComponent webviewComponent) {
      this.webviewComponent = Preconditions.checkNotNull(webviewComponent);
      return this;
    }

    @Override
    public Builder gqlReposComponent(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = Preconditions.checkNotNull(gQLReposComponent);
      return this;
    }

    @Override
    public Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    @Override
    public RealEstateComponent build() {
      // The checks run in this order, so when several parents are missing, build reports the first
      // one in this sequence. That parent is named in the IllegalStateException.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      return new DaggerRealEstateComponent(coreComponent, webviewComponent, gQLReposComponent, launchControlComponent);
    }
  }

  // This factory and the next three each reject a null target. Each then returns a new
  // subcomponent bound to that target, one per create call.
  private final class RealEstateSectionActivitySubcomponentFactory implements RealEstateContributorModule_ContributeRealEstateSectionActivity.RealEstateSectionActivitySubcomponent.Factory {
    @Override
    public RealEstateContributorModule_ContributeRealEstateSectionActivity.RealEstateSectionActivitySubcomponent create(
        RealEstateSectionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RealEstateSectionActivitySubcomponentImpl(instance);
    }
  }

  private final class RealEstateSectionFragmentSubcomponentFactory implements RealEstateContributorModule_ContributeRealEstateSectionFragment.RealEstateSectionFragmentSubcomponent.Factory {
    @Override
    public RealEstateContributorModule_ContributeRealEstateSectionFragment.RealEstateSectionFragmentSubcomponent create(
        RealEstateSectionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RealEstateSectionFragmentSubcomponentImpl(instance);
    }
  }

  private final class GenericWebviewFragmentSubcomponentFactory implements RealEstateContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent.Factory {
    @Override
    public RealEstateContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent create(
        GenericWebviewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GenericWebviewFragmentSubcomponentImpl(instance);
    }
  }

  private final class BaseBottomSheetSubcomponentFactory implements RealEstateContributorModule_ContributeBaseBottomSheet.BaseBottomSheetSubcomponent.Factory {
    @Override
    public RealEstateContributorModule_ContributeBaseBottomSheet.BaseBottomSheetSubcomponent create(
        BaseBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new BaseBottomSheetSubcomponentImpl(instance);
    }
  }

  // Keeps the activity passed to create and uses it as the owner of the view model. inject fills
  // the fields of its own parameter, so the two should be the same object.
  private final class RealEstateSectionActivitySubcomponentImpl implements RealEstateContributorModule_ContributeRealEstateSectionActivity.RealEstateSectionActivitySubcomponent {
    private final RealEstateSectionActivity instance;

    private RealEstateSectionActivitySubcomponentImpl(RealEstateSectionActivity instanceParam) {
      this.instance = instanceParam;
    }

    @Override
    public void inject(RealEstateSectionActivity instance) {
      injectRealEstateSectionActivity(instance);
    }

    /**
     * Gives the activity a dispatcher over the same class map, which lets fragments and bottom
     * sheets hosted by the activity reach their own factories.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * A new API object is built from the core Retrofit instance each time. Both this subcomponent
     * and the fragment subcomponent build their own.
     */
    private RealEstateApi realEstateApi() {
      return RealEstateSectionModule_RealEstateApiFactory.realEstateApi(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
    }

    /**
     * Combines a new API with the content store, tracking, resource fetcher and browser. Each call
     * returns a new factory.
     */
    private RealEstateSectionViewModelFactory realEstateSectionViewModelFactory() {
      return RealEstateSectionModule_RealEstateSectionViewModelFactoryFactory.realEstateSectionViewModelFactory(realEstateApi(), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    }

    /**
     * Passes the stored activity as the owner argument, together with a factory built fresh for
     * this call.
     */
    private RealEstateSectionViewModel realEstateSectionViewModel() {
      return RealEstateSectionModule_RealEstateSectionViewModelFactory.realEstateSectionViewModel(instance, realEstateSectionViewModelFactory());
    }

    /**
     * Android injector and BaseWelrotraActivity fields are set first, then the activity's own
     * fields. The view model is created last, during this call.
     */
    private RealEstateSectionActivity injectRealEstateSectionActivity(
        RealEstateSectionActivity instance) {
      // The Android injector is set first, so later fields do not depend on it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // The preference store, developer settings navigator and feed navigator are fetched only
      // when the activity first calls get on their Lazy wrappers. After that, each wrapper returns
      // the value it cached.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      // The content store, config store and tracking are fetched eagerly here, and any null from
      // the core component stops the injection with a NullPointerException.
      RealEstateSectionActivity_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      RealEstateSectionActivity_MembersInjector.injectConfigStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      RealEstateSectionActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      // Building the view model here starts a new API, factory and view model call on each
      // injection of the activity.
      RealEstateSectionActivity_MembersInjector.injectVm(instance, realEstateSectionViewModel());
      return instance;
    }
  }

  // Keeps the fragment so the host activity can be derived from it when the view model is built.
  private final class RealEstateSectionFragmentSubcomponentImpl implements RealEstateContributorModule_ContributeRealEstateSectionFragment.RealEstateSectionFragmentSubcomponent {
    private final RealEstateSectionFragment instance;

    private RealEstateSectionFragmentSubcomponentImpl(RealEstateSectionFragment instanceParam) {
      this.instance = instanceParam;
    }

    @Override
    public void inject(RealEstateSectionFragment instance) {
      injectRealEstateSectionFragment(instance);
    }

    /**
     * Child fragments of this fragment are dispatched through the same four-entry map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Derives the owner for the view model from the fragment instance kept at creation, not from
     * the inject parameter.
     */
    private FragmentActivity fragmentActivity() {
      return RealEstateSectionFragmentModule_Companion_AppCompatActivityFactory.appCompatActivity(instance);
    }

    /**
     * The fragment gets its own API object, separate from the one the activity subcomponent
     * builds.
     */
    private RealEstateApi realEstateApi() {
      return RealEstateSectionModule_RealEstateApiFactory.realEstateApi(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
    }

    /**
     * Uses the same five inputs as the activity path, so both paths configure the factory the same
     * way.
     */
    private RealEstateSectionViewModelFactory realEstateSectionViewModelFactory() {
      return RealEstateSectionModule_RealEstateSectionViewModelFactoryFactory.realEstateSectionViewModelFactory(realEstateApi(), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    }

    private RealEstateSectionViewModel realEstateSectionViewModel() {
      // The owner argument is the activity obtained from the fragment, not the fragment itself,
      // which is different from the activity subcomponent.
      return RealEstateSectionModule_RealEstateSectionViewModelFactory.realEstateSectionViewModel(fragmentActivity(), realEstateSectionViewModelFactory());
    }

    private RealEstateSectionFragment injectRealEstateSectionFragment(
        RealEstateSectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The view model is injected second here, before the content store and browser, while the
      // activity path sets its view model last.
      RealEstateSectionFragment_MembersInjector.injectVm(instance, realEstateSectionViewModel());
      RealEstateSectionFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      RealEstateSectionFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      return instance;
    }
  }

  // No field is kept, because every value this fragment needs comes from the parent components.
  private final class GenericWebviewFragmentSubcomponentImpl implements RealEstateContributorModule_ContributeGenericWebviewFragment.GenericWebviewFragmentSubcomponent {
    private GenericWebviewFragmentSubcomponentImpl(GenericWebviewFragment instanceParam) {
    }

    @Override
    public void inject(GenericWebviewFragment instance) {
      injectGenericWebviewFragment(instance);
    }

    /**
     * Has the same role as the other subcomponents' dispatchers: the webview fragment's children
     * resolve through the shared class map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Creates a new router on every injection. The thirteen arguments are positional: twelve come
     * from the core component and the browser from the webview component, so their order must
     * match the UrlRouter constructor.
     */
    private UrlRouter urlRouter() {
      return new UrlRouter(Preconditions.checkNotNullFromComponent(coreComponent.businessOnboardingNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.compositionNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.realEstateNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.recommendationsNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.verificationNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()), Preconditions.checkNotNullFromComponent(coreComponent.groupsNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.profileNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.searchNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
    }

    private GenericWebviewFragment injectGenericWebviewFragment(GenericWebviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Every value is fetched eagerly and checked for null, so a missing binding in either parent
      // makes the whole injection fail before the fragment is used.
      GenericWebviewFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore()));
      GenericWebviewFragment_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.authRepository()));
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator()));
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      GenericWebviewFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(instance, Preconditions.checkNotNullFromComponent(coreComponent.appVersionUtil()));
      // Uses the outer component's method, so each webview fragment receives its own new
      // presenter.
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      return instance;
    }
  }

  // Exists so the dispatcher finds a factory for BaseBottomSheet and its dispatch has a target.
  private final class BaseBottomSheetSubcomponentImpl implements RealEstateContributorModule_ContributeBaseBottomSheet.BaseBottomSheetSubcomponent {
    private BaseBottomSheetSubcomponentImpl(BaseBottomSheet instanceParam) {
    }

    /**
     * Has an empty body, so injecting a bottom sheet leaves all of its fields untouched.
     */
    @Override
    public void inject(BaseBottomSheet instance) {
    }
  }

  // Holds the core component and looks up the store again on every get, with no caching of its
  // own.
  private static final class com_welrotra_inject_CoreComponent_preferenceStore implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_preferenceStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
    }
  }

  // Forwards each get to the core component's developer settings navigator, and a null result
  // throws a NullPointerException.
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

  // Forwards each get to the core component's feed navigator and caches nothing; caching comes
  // only from the Lazy wrapper around it.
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
}
