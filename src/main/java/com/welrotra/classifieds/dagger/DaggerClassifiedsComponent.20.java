package com.welrotra.classifieds.dagger;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.KruxTracking;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.classifieds.activity.ClassifiedDiscountConfirmationActivity;
import com.welrotra.classifieds.activity.ClassifiedDiscountConfirmationActivity_MembersInjector;
import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedActivity;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedEpoxyController;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedFragment;
import com.welrotra.classifieds.savedListing.UserSavedClassifiedFragment_MembersInjector;
import com.welrotra.classifieds.savedListing.dagger.UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component for the classifieds screens. Each contributed activity gets its own subcomponent,
 * built through the nested factories, and shares the providers and the core and GQL repository
 * components held here.
 */
public final class DaggerClassifiedsComponent implements ClassifiedsComponent {
  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private final CoreComponent coreComponent;

  private Provider<WebViewStore> webviewStoreProvider;

  private final GQLReposComponent gQLReposComponent;

  /**
   * Throws on a null activity. Every call returns a fresh subcomponent, so no state is shared
   * between two activity instances.
   */
  private final class UserSavedClassifiedActivitySubcomponentFactory implements ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity.UserSavedClassifiedActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity.UserSavedClassifiedActivitySubcomponent create(UserSavedClassifiedActivity activityParam) {
      Preconditions.checkNotNull(activityParam);
      return new UserSavedClassifiedActivitySubcomponentImpl(activityParam);
    }
  }

  /**
   * Same contract as the factory above: a null activity throws, and each call yields a new
   * subcomponent.
   */
  private final class ClassifiedDiscountConfirmationActivitySubcomponentFactory implements ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity.ClassifiedDiscountConfirmationActivitySubcomponent.Factory {
    @Override
    public ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity.ClassifiedDiscountConfirmationActivitySubcomponent create(ClassifiedDiscountConfirmationActivity activityParam) {
      Preconditions.checkNotNull(activityParam);
      return new ClassifiedDiscountConfirmationActivitySubcomponentImpl(activityParam);
    }
  }

  /**
   * Subcomponent for one UserSavedClassifiedActivity. It also owns the factory used to inject that
   * activity's UserSavedClassifiedFragment.
   */
  private final class UserSavedClassifiedActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributeUserSavedClassifiedActivity.UserSavedClassifiedActivitySubcomponent {
    private final Provider<UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment.UserSavedClassifiedFragmentSubcomponent.Factory> userSavedClassifiedFragmentSubcomponentFactoryProvider;

    private UserSavedClassifiedActivitySubcomponentImpl(UserSavedClassifiedActivity activityParam) {
      // A constructor reference means each get() on this provider creates a new fragment factory.
      this.userSavedClassifiedFragmentSubcomponentFactoryProvider = UserSavedClassifiedFragmentSubcomponentFactory::new;
    }

    // The component-wide injector map, extended with this activity's fragment factory.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Copies the component-wide map so the put below changes only this activity's injector map.
      // Any existing entry for the fragment class is replaced.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map =
          new LinkedHashMap<>(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf());
      map.put(UserSavedClassifiedFragment.class, (Provider) userSavedClassifiedFragmentSubcomponentFactoryProvider);
      // No string-keyed injectors are used. Each call builds a new injector rather than reusing
      // one.
      return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    private UserSavedClassifiedActivity injectUserSavedClassifiedActivity(
        UserSavedClassifiedActivity instance) {
      // The activity gets the injector map that includes its fragment, so the fragment can find
      // its factory when it injects itself.
      DaggerAppCompatActivity_MembersInjector
          .injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is resolved eagerly. It throws if the core component returns null, unlike the lazy
      // bindings below, which are checked only on first get().
      BaseWelrotraActivity_MembersInjector
          .injectBus(
              instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // DoubleCheck.lazy calls the provider on the first get() and caches the result. A new Lazy
      // is made on every injection, so the cache lasts only as long as this activity instance.
      BaseWelrotraActivity_MembersInjector
          .injectPreferenceStore(
              instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector
          .injectDeveloperSettingsNavigator(
              instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // The same feed navigator provider also backs the LoggedInActivity feed navigator further
      // down. The two are separate Lazy wrappers, so the provider may be invoked twice.
      BaseWelrotraActivity_MembersInjector
          .injectFeatureNavigator(
              instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector
          .injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector
          .injectPerformanceTracker(
              instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector
          .injectAuthRepository(
              instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector
          .injectAppConfigurationStore(
              instance, DoubleCheck.lazy(appConfigStoreProvider));
      LoggedInActivity_MembersInjector
          .injectLaunchControlStore(
              instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector
          .injectCurrentUserRepository(
              instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector
          .injectGqlCurrentUserRepository(
              instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector
          .injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector
          .injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector
          .injectWebviewJavascriptInterfaceRegistry(
              instance,
              DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector
          .injectConfigurationRepository(
              instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector
          .injectBusinessOnboardingNavigator(
              instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector
          .injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector
          .injectApiConfigurationManager(
              instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector
          .injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }

    @Override
    public void inject(UserSavedClassifiedActivity activity) {
      injectUserSavedClassifiedActivity(activity);
    }

    private final class UserSavedClassifiedFragmentSubcomponentFactory implements UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment.UserSavedClassifiedFragmentSubcomponent.Factory {
      @Override
      public UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment.UserSavedClassifiedFragmentSubcomponent create(UserSavedClassifiedFragment fragmentParam) {
        Preconditions.checkNotNull(fragmentParam);
        return new UserSavedClassifiedFragmentSubcomponentImpl(fragmentParam);
      }
    }

    /**
     * Subcomponent for a single fragment instance. The fragment is kept because the epoxy
     * controller is built around it.
     */
    private final class UserSavedClassifiedFragmentSubcomponentImpl implements UserSavedClassifiedFragmentModule_ContributeUserSavedClassifiedFragment.UserSavedClassifiedFragmentSubcomponent {
      private final UserSavedClassifiedFragment fragment;

      private UserSavedClassifiedFragmentSubcomponentImpl(UserSavedClassifiedFragment fragmentParam) {
        this.fragment = fragmentParam;
      }

      /**
       * Builds a new instance on each call. No tracking object is cached across calls.
       */
      private KruxTracking kruxTracking() {
        return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      }

      /**
       * Each call creates its own KruxTracking, so every ClassifiedAnalytics has an independent
       * one.
       */
      private ClassifiedAnalytics classifiedAnalytics() {
        return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
      }

      private UserSavedClassifiedEpoxyController userSavedClassifiedEpoxyController() {
        // The controller is handed this exact fragment, so it must not outlive or be reused across
        // fragment instances.
        return new UserSavedClassifiedEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.context()), fragment, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      }

      @Override
      public void inject(UserSavedClassifiedFragment fragmentParam) {
        injectUserSavedClassifiedFragment(fragmentParam);
      }

      private UserSavedClassifiedFragment injectUserSavedClassifiedFragment(
          UserSavedClassifiedFragment instance) {
        // Reuses the enclosing activity's injector map, which includes this fragment's own
        // factory, for any injection the fragment dispatches.
        DaggerFragment_MembersInjector
            .injectAndroidInjector(instance, UserSavedClassifiedActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        WelrotraMvRxFragment_MembersInjector
            .injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
        // A fresh ClassifiedAnalytics is built per injection rather than shared with the activity.
        TrackerFragment_MembersInjector
            .injectClassifiedAnalytics(instance, classifiedAnalytics());
        UserSavedClassifiedFragment_MembersInjector
            .injectUserSavedClassifiedEpoxyController(instance, userSavedClassifiedEpoxyController());
        UserSavedClassifiedFragment_MembersInjector
            .injectClassifiedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
        UserSavedClassifiedFragment_MembersInjector
            .injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
        return instance;
      }
    }
  }

  /**
   * Subcomponent for ClassifiedDiscountConfirmationActivity. The activity argument is not stored
   * because nothing here depends on the instance.
   */
  private final class ClassifiedDiscountConfirmationActivitySubcomponentImpl implements ClassifiedsContributorModule_ContributeClassifiedDiscountConfirmationActivity.ClassifiedDiscountConfirmationActivitySubcomponent {
    private ClassifiedDiscountConfirmationActivitySubcomponentImpl(ClassifiedDiscountConfirmationActivity activityParam) {

    }

    /**
     * This activity contributes no fragment factories, so it dispatches through the component-wide
     * map unchanged.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerClassifiedsComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * New instance per call, the same as in the saved-listing fragment subcomponent.
     */
    private KruxTracking kruxTracking() {
      return new KruxTracking(Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
    }

    private ClassifiedAnalytics classifiedAnalytics() {
      return new ClassifiedAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTracking());
    }

    private ClassifiedDiscountConfirmationActivity injectClassifiedDiscountConfirmationActivity(
        ClassifiedDiscountConfirmationActivity instance) {
      DaggerAppCompatActivity_MembersInjector
          .injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector
          .injectBus(
              instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector
          .injectPreferenceStore(
              instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector
          .injectDeveloperSettingsNavigator(
              instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector
          .injectFeatureNavigator(
              instance, DoubleCheck.lazy(feedNavigatorProvider));
      // The repository comes from the GQL repository component rather than the core component. It
      // is resolved eagerly and throws if it is null.
      ClassifiedDiscountConfirmationActivity_MembersInjector
          .injectClassifiedRepository(
              instance,
              Preconditions.checkNotNullFromComponent(gQLReposComponent.classifiedsRepository()));
      // Only the BaseWelrotraActivity bindings are injected before these. None of the
      // LoggedInActivity bindings used by the saved-listing activity are set here.
      ClassifiedDiscountConfirmationActivity_MembersInjector
          .injectClassifiedAnalytics(instance, classifiedAnalytics());
      return instance;
    }

    @Override
    public void inject(ClassifiedDiscountConfirmationActivity activity) {
      injectClassifiedDiscountConfirmationActivity(activity);
    }
  }
}
