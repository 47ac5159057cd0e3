/*
 * Sets up dependency injection for the camera screens: the gallery, photo, record and recorder
 * fragments and the camera activity. A Builder collects four parent components, and the component
 * then hands out dispatching injectors that map each of those five classes to a factory for a
 * small per-class subcomponent. When an instance needs injecting, the dispatcher finds its
 * factory, creates the subcomponent and calls inject. Fragments get their values from the core
 * component at once. The activity gets most of its values as lazy wrappers around adapter
 * providers, which initialize creates once from the parent components. Callers must go builder
 * setters, then build, then the injector methods.
 */
package com.welrotra.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.welrotra.CameraNavigatorImpl;
import com.welrotra.CameraNavigatorImpl_Factory;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.CameraActivity;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.fragments.GalleryFragment;
import com.welrotra.fragments.GalleryFragment_MembersInjector;
import com.welrotra.fragments.PhotoCameraFragment;
import com.welrotra.fragments.PhotoCameraFragment_MembersInjector;
import com.welrotra.fragments.RecordFragment;
import com.welrotra.fragments.RecordFragment_MembersInjector;
import com.welrotra.fragments.RecorderFragment;
import com.welrotra.fragments.RecorderFragment_MembersInjector;
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.CompositionNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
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

import java.util.Map;

import javax.inject.Provider;

/**
 * The injector map stores providers typed to specific subcomponent factories under a wider
 * Provider type, which needs raw casts; these annotations silence the resulting unchecked and
 * raw-type warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCameraComponent implements CameraComponent {
  // Kept as a field because fragment injection and compositionNavigator() read from the core
  // component directly each time they run; the other parents are reached only through the adapter
  // providers created in initialize.
  private final CoreComponent coreComponent;

  // The five subcomponent-factory provider fields are the values of the injector map; initialize
  // fills them, and each get() returns a fresh factory.
  private Provider<CameraContributorModule_ContributesGalleryFragment.GalleryFragmentSubcomponent.Factory> galleryFragmentSubcomponentFactoryProvider;

  private Provider<CameraContributorModule_ContributesPhotoCameraFragment.PhotoCameraFragmentSubcomponent.Factory> photoCameraFragmentSubcomponentFactoryProvider;

  private Provider<CameraContributorModule_ContributesRecordFragment.RecordFragmentSubcomponent.Factory> recordFragmentSubcomponentFactoryProvider;

  private Provider<CameraContributorModule_ContributesRecorderFragment.RecorderFragmentSubcomponent.Factory> recorderFragmentSubcomponentFactoryProvider;

  private Provider<CameraContributorModule_ContributesCameraActivity.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

  // The fields from here to webviewStoreProvider are adapter providers over the parent components;
  // only CameraActivity injection reads them, wrapping each in a lazy holder.
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  // Called only from Builder.build, after all four parents have been checked non-null.
  private DaggerCameraComponent(CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam, GQLReposComponent gQLReposComponentParam,
      LaunchControlComponent launchControlComponentParam) {
    this.coreComponent = coreComponentParam;
    // This must run inside the constructor, before any injector method can be called. The injector
    // map reads the factory provider fields, and ImmutableMap rejects null values, so an unset
    // field would make map building throw.
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam, launchControlComponentParam);
  }

  // Entry point for callers: set all four parents on the returned builder, then call build.
  public static CameraComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new five-entry map on every call, keyed by the exact class each factory handles.
  // Trace for a CameraActivity: key CameraActivity.class gives
  // cameraActivitySubcomponentFactoryProvider, whose get() makes a
  // CameraActivitySubcomponentFactory, whose create(activity) makes a
  // CameraActivitySubcomponentImpl, whose inject fills the activity's fields.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The expected size of 5 matches the five puts. ImmutableMap.build throws
    // IllegalArgumentException on a duplicate key, so adding a type twice would fail at every
    // lookup.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(5).put(GalleryFragment.class, (Provider) galleryFragmentSubcomponentFactoryProvider).put(PhotoCameraFragment.class, (Provider) photoCameraFragmentSubcomponentFactoryProvider).put(RecordFragment.class, (Provider) recordFragmentSubcomponentFactoryProvider).put(RecorderFragment.class, (Provider) recorderFragmentSubcomponentFactoryProvider).put(CameraActivity.class, (Provider) cameraActivitySubcomponentFactoryProvider).build();
  }

  // The parameters are only read here to create adapters; no parent method is called until some
  // adapter's get() runs.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam,
      final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam) {
    // The anonymous providers are inner classes, so they capture this component; the factories
    // they create are inner classes too and need it to reach coreComponent and the provider
    // fields. Nothing is cached, so each lookup makes a new, stateless factory.
    this.galleryFragmentSubcomponentFactoryProvider = new Provider<CameraContributorModule_ContributesGalleryFragment.GalleryFragmentSubcomponent.Factory>() {
      @Override
      public CameraContributorModule_ContributesGalleryFragment.GalleryFragmentSubcomponent.Factory get(
          ) {
        return new GalleryFragmentSubcomponentFactory();
      }
    };
    this.photoCameraFragmentSubcomponentFactoryProvider = new Provider<CameraContributorModule_ContributesPhotoCameraFragment.PhotoCameraFragmentSubcomponent.Factory>() {
      @Override
      public CameraContributorModule_ContributesPhotoCameraFragment.PhotoCameraFragmentSubcomponent.Factory get(
          ) {
        return new PhotoCameraFragmentSubcomponentFactory();
      }
    };
    this.recordFragmentSubcomponentFactoryProvider = new Provider<CameraContributorModule_ContributesRecordFragment.RecordFragmentSubcomponent.Factory>() {
      @Override
      public CameraContributorModule_ContributesRecordFragment.RecordFragmentSubcomponent.Factory get(
          ) {
        return new RecordFragmentSubcomponentFactory();
      }
    };
    this.recorderFragmentSubcomponentFactoryProvider = new Provider<CameraContributorModule_ContributesRecorderFragment.RecorderFragmentSubcomponent.Factory>() {
      @Override
      public CameraContributorModule_ContributesRecorderFragment.RecorderFragmentSubcomponent.Factory get(
          ) {
        return new RecorderFragmentSubcomponentFactory();
      }
    };
    this.cameraActivitySubcomponentFactoryProvider = new Provider<CameraContributorModule_ContributesCameraActivity.CameraActivitySubcomponent.Factory>() {
      @Override
      public CameraContributorModule_ContributesCameraActivity.CameraActivitySubcomponent.Factory get(
          ) {
        return new CameraActivitySubcomponentFactory();
      }
    };
    // Each adapter only stores its parent reference here. The parent method is called later, when
    // a lazy wrapper inside CameraActivity injection first asks for the value.
    this.preferenceStoreProvider = new com_welrotra_inject_CoreComponent_preferenceStore(coreComponentParam);
    this.developerSettingsNavigatorProvider = new com_welrotra_inject_CoreComponent_developerSettingsNavigator(coreComponentParam);
    this.feedNavigatorProvider = new com_welrotra_inject_CoreComponent_feedNavigator(coreComponentParam);
    this.authStoreProvider = new com_welrotra_inject_CoreComponent_authStore(coreComponentParam);
    this.performanceTrackerProvider = new com_welrotra_inject_CoreComponent_performanceTracker(coreComponentParam);
    this.authRepositoryProvider = new com_welrotra_inject_CoreComponent_authRepository(coreComponentParam);
    this.appConfigStoreProvider = new com_welrotra_inject_CoreComponent_appConfigStore(coreComponentParam);
    this.launchControlStoreProvider = new com_welrotra_inject_CoreComponent_launchControlStore(coreComponentParam);
    this.currentUserRepositoryProvider = new com_welrotra_inject_CoreComponent_currentUserRepository(coreComponentParam);
    // Unlike the core adapters, this one forwards to GQLReposComponent.
    this.gqlCurrentUserRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(gQLReposComponentParam);
    this.contentStoreProvider = new com_welrotra_inject_CoreComponent_contentStore(coreComponentParam);
    this.lobbyNavigatorProvider = new com_welrotra_inject_CoreComponent_lobbyNavigator(coreComponentParam);
    // This adapter and webviewStoreProvider forward to WebviewComponent.
    this.webviewJavascriptInterfaceRegistryProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(webviewComponentParam);
    this.appConfigRepositoryProvider = new com_welrotra_inject_CoreComponent_appConfigRepository(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new com_welrotra_inject_CoreComponent_businessOnboardingNavigator(coreComponentParam);
    this.apiConfigManagerProvider = new com_welrotra_inject_CoreComponent_apiConfigManager(coreComponentParam);
    this.webviewStoreProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewStore(webviewComponentParam);
  }

  // Each call returns a new dispatcher over a freshly built map; the second argument is an empty
  // map, so only the five class keys can be matched.
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  // Of the five keys, only the four fragment classes can match an androidx Fragment instance.
  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  // This uses the same five-class map, so a Service instance matches none of the keys and this
  // dispatcher finds no factory for it.
  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  // This also uses the five-class map, so a BroadcastReceiver instance likewise matches no key.
  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  // Returns a provider rather than an instance, so callers decide when to obtain one; this
  // component adds no caching or scoping around it.
  @Override
  public Provider<CameraNavigatorImpl> navigator() {
    return CameraNavigatorImpl_Factory.create();
  }

  // Asks the core component again on every call instead of storing the result; a null from the
  // core makes checkNotNullFromComponent throw NullPointerException.
  @Override
  public CompositionNavigator compositionNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.compositionNavigator());
  }

  // The null check here makes a null fragment fail at create time, before a subcomponent exists,
  // instead of later inside inject.
  private final class GalleryFragmentSubcomponentFactory implements CameraContributorModule_ContributesGalleryFragment.GalleryFragmentSubcomponent.Factory {
    @Override
    public CameraContributorModule_ContributesGalleryFragment.GalleryFragmentSubcomponent create(
        GalleryFragment galleryFragment) {
      Preconditions.checkNotNull(galleryFragment);
      return new GalleryFragmentSubcomponentImpl(galleryFragment);
    }
  }

  // This has the same shape as the gallery factory: null-check the instance, then wrap it in its
  // subcomponent.
  private final class PhotoCameraFragmentSubcomponentFactory implements CameraContributorModule_ContributesPhotoCameraFragment.PhotoCameraFragmentSubcomponent.Factory {
    @Override
    public CameraContributorModule_ContributesPhotoCameraFragment.PhotoCameraFragmentSubcomponent create(
        PhotoCameraFragment photoCameraFragment) {
      Preconditions.checkNotNull(photoCameraFragment);
      return new PhotoCameraFragmentSubcomponentImpl(photoCameraFragment);
    }
  }

  private final class RecordFragmentSubcomponentFactory implements CameraContributorModule_ContributesRecordFragment.RecordFragmentSubcomponent.Factory {
    @Override
    public CameraContributorModule_ContributesRecordFragment.RecordFragmentSubcomponent create(
        RecordFragment recordFragment) {
      Preconditions.checkNotNull(recordFragment);
      return new RecordFragmentSubcomponentImpl(recordFragment);
    }
  }

  private final class RecorderFragmentSubcomponentFactory implements CameraContributorModule_ContributesRecorderFragment.RecorderFragmentSubcomponent.Factory {
    @Override
    public CameraContributorModule_ContributesRecorderFragment.RecorderFragmentSubcomponent create(
        RecorderFragment recorderFragment) {
      Preconditions.checkNotNull(recorderFragment);
      return new RecorderFragmentSubcomponentImpl(recorderFragment);
    }
  }

  // This activity factory mirrors the fragment factories and is reached through the
  // CameraActivity.class map key.
  private final class CameraActivitySubcomponentFactory implements CameraContributorModule_ContributesCameraActivity.CameraActivitySubcomponent.Factory {
    @Override
    public CameraContributorModule_ContributesCameraActivity.CameraActivitySubcomponent create(
        CameraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CameraActivitySubcomponentImpl(activity);
    }
  }

  // The constructor does not keep the fragment; inject receives the same instance again and does
  // all the work.
  private final class GalleryFragmentSubcomponentImpl implements CameraContributorModule_ContributesGalleryFragment.GalleryFragmentSubcomponent {
    private GalleryFragmentSubcomponentImpl(GalleryFragment galleryFragment) {
    }

    /**
     * Each call builds a new dispatcher over the outer component's five-class map, so any
     * injection this fragment dispatches later resolves against the same five types.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(GalleryFragment galleryFragment) {
      injectGalleryFragment(galleryFragment);
    }

    /**
     * The order is base-class members first (the Android injector, then the bus), then this
     * fragment's own fields. Each value is fetched from the core component now and null-checked,
     * so a null stops injection partway, leaving the earlier fields already set. The return value
     * is not used by inject.
     */
    private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      GalleryFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      GalleryFragment_MembersInjector.injectCompositionNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.compositionNavigator()));
      return instance;
    }
  }

  // The constructor argument is not stored; inject is given the instance directly.
  private final class PhotoCameraFragmentSubcomponentImpl implements CameraContributorModule_ContributesPhotoCameraFragment.PhotoCameraFragmentSubcomponent {
    private PhotoCameraFragmentSubcomponentImpl(PhotoCameraFragment photoCameraFragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(PhotoCameraFragment photoCameraFragment) {
      injectPhotoCameraFragment(photoCameraFragment);
    }

    /**
     * This is like the gallery path, with one more field. The launch control store is fetched
     * eagerly from the core component here, while the activity receives the same store lazily.
     */
    private PhotoCameraFragment injectPhotoCameraFragment(PhotoCameraFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      PhotoCameraFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      PhotoCameraFragment_MembersInjector.injectCompositionNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.compositionNavigator()));
      PhotoCameraFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      return instance;
    }
  }

  // This has the same structure as the photo camera subcomponent; the constructor argument is not
  // stored.
  private final class RecordFragmentSubcomponentImpl implements CameraContributorModule_ContributesRecordFragment.RecordFragmentSubcomponent {
    private RecordFragmentSubcomponentImpl(RecordFragment recordFragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RecordFragment recordFragment) {
      injectRecordFragment(recordFragment);
    }

    /**
     * The same order and members as the photo camera fragment; each core value is fetched and
     * null-checked at this moment.
     */
    private RecordFragment injectRecordFragment(RecordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      RecordFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      RecordFragment_MembersInjector.injectCompositionNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.compositionNavigator()));
      RecordFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      return instance;
    }
  }

  // This mirrors the record subcomponent for RecorderFragment; the constructor argument is not
  // stored.
  private final class RecorderFragmentSubcomponentImpl implements CameraContributorModule_ContributesRecorderFragment.RecorderFragmentSubcomponent {
    private RecorderFragmentSubcomponentImpl(RecorderFragment recorderFragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RecorderFragment recorderFragment) {
      injectRecorderFragment(recorderFragment);
    }

    /**
     * The Android injector and bus are injected first, then tracking, navigator and launch control
     * store, each taken from the core component when inject runs.
     */
    private RecorderFragment injectRecorderFragment(RecorderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      RecorderFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      RecorderFragment_MembersInjector.injectCompositionNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.compositionNavigator()));
      RecorderFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      return instance;
    }
  }

  // Handles CameraActivity; the activity passed to the constructor is not stored.
  private final class CameraActivitySubcomponentImpl implements CameraContributorModule_ContributesCameraActivity.CameraActivitySubcomponent {
    private CameraActivitySubcomponentImpl(CameraActivity activity) {
    }

    /**
     * Gives the activity a dispatcher over the same five-class map, so fragments it hosts that ask
     * for injection can be matched by class.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CameraActivity activity) {
      injectCameraActivity(activity);
    }

    /**
     * The AppCompat base injector comes first, and the bus is fetched eagerly. Every later field
     * gets a DoubleCheck.lazy wrapper, so no parent method runs until the activity first calls
     * get(). Each wrapper then keeps that first result for this activity instance only, and a
     * second activity receives new wrappers.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // feedNavigatorProvider is wrapped here and again below as two separate lazy holders, so the
      // feature navigator and feed navigator fields each call the core component once on their own
      // first get().
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      // The only lazy value here that comes from GQLReposComponent rather than the core component;
      // it resolves on first get like the others.
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      // This lazy value and the WebViewStore one at the end resolve through the WebviewComponent
      // adapters.
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      // This is a second lazy holder over the same provider as the feature navigator field above;
      // the two holders do not share a cached result.
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  // The builder is a static class because it needs no component instance; it only collects the
  // parents that build hands to the constructor.
  private static final class Builder implements CameraComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null right away with NullPointerException. Calling a setter twice keeps the last
      // value.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder webviewComponent(WebviewComponent webviewComponent) {
      // The same null rule applies to WebviewComponent; it later backs the JavaScript interface
      // registry and webview store adapters.
      this.webviewComponent = Preconditions.checkNotNull(webviewComponent);
      return this;
    }

    @Override
    public Builder gqlReposComponent(GQLReposComponent gqlReposComponent) {
      // The parameter name differs in case from the field, but both hold the same
      // GQLReposComponent.
      this.gQLReposComponent = Preconditions.checkNotNull(gqlReposComponent);
      return this;
    }

    @Override
    public Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      // This is required by build like the others, and is passed on to the constructor.
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    /**
     * Checks the parents in the order listed; the first one missing makes checkBuilderRequirement
     * throw IllegalStateException naming that class. Calling build again makes another component
     * that shares the same parent instances.
     */
    @Override
    public CameraComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      return new DaggerCameraComponent(coreComponent, webviewComponent, gQLReposComponent, launchControlComponent);
    }
  }

  // The adapters from here on are static nested classes, so they hold only their parent reference
  // and not this component. Each get() calls the parent anew, with no caching at this level; a
  // null result throws NullPointerException.
  private static final class com_welrotra_inject_CoreComponent_preferenceStore implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_preferenceStore(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * This is reached through a DoubleCheck.lazy wrapper, so for a given activity it runs at most
     * once per wrapper.
     */
    @Override
    public PreferenceStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
    }
  }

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

  private static final class com_welrotra_inject_CoreComponent_feedNavigator implements Provider<FeedNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_feedNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * The feed navigator adapter backs two separate lazy fields in activity injection, so this may
     * run twice for one activity.
     */
    @Override
    public FeedNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator());
    }
  }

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

  // This adapter serves only the activity path; the fragments call
  // coreComponent.launchControlStore() directly instead.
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

  // The only adapter that forwards to GQLReposComponent; it is built from the third builder
  // argument.
  private static final class com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository implements Provider<GQLCurrentUserRepository> {
    private final GQLReposComponent gQLReposComponent;

    com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(
        GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
    }
  }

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

  // Forwards to WebviewComponent; a null registry fails on the activity's first get(), not during
  // inject.
  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(
        WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry());
    }
  }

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

  // This is the last WebviewComponent adapter and backs the activity's final lazy field; as with
  // the others, a null result throws on first access.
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
}
