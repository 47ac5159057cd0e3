package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.EmailInviteActivity;
import com.welrotra.activity.InvitationChainingActivity;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.activity.MoreMenuActivity;
import com.welrotra.activity.MoreMenuActivity_MembersInjector;
import com.welrotra.activity.PostcardActivity;
import com.welrotra.activity.PostcardActivity_MembersInjector;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.GQLAppConfigRepository;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.config.LaunchControlStore_Factory;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.exception.activity.OutdatedClientActivity;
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
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the providers shared by every activity subcomponent below. Each inner subcomponent reads
 * these fields when it is built or injects, so they must be assigned before any subcomponent
 * factory runs.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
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
  private Provider<GQLAppConfigRepository> gqlAppConfigRepositoryProvider;
  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;
  private Provider<LaunchControlStore> launchControlStoreProvider;
  private Provider<LobbyNavigator> lobbyNavigatorProvider;
  private Provider<PerformanceTracker> performanceTrackerProvider;
  private Provider<PreferenceStore> preferenceStoreProvider;
  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;
  private Provider<WebViewStore> webviewStoreProvider;
  /**
   * Supplies the objects that come from outside this component. Every value taken from it goes
   * through checkNotNullFromComponent, so a null from any of its methods fails injection with a
   * NullPointerException instead of leaving a null field.
   */
  private final FeedComponent feedComponent;

  /**
   * Builds one subcomponent per activity instance. A null activity is rejected here, before any
   * wiring happens.
   */
  private final class OutdatedClientActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeOutdatedClientActivity.OutdatedClientActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeOutdatedClientActivity.OutdatedClientActivitySubcomponent create(OutdatedClientActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OutdatedClientActivitySubcomponentImpl(arg0);
    }
  }

  private final class PostcardActivitySubcomponentFactory implements FeedActivityContributorModule_ContributePostcardActivity.PostcardActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributePostcardActivity.PostcardActivitySubcomponent create(PostcardActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PostcardActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Injects a PostcardActivity. Members are set in class-hierarchy order: the dagger activity
   * base, then BaseWelrotraActivity, then PostcardActivity's own fields. A subclass setter
   * therefore runs after its superclass ones.
   */
  private final class PostcardActivitySubcomponentImpl implements FeedActivityContributorModule_ContributePostcardActivity.PostcardActivitySubcomponent {
    /**
     * Shadows the outer field of the same name. Inside this class the name always means this
     * per-subcomponent provider, not the outer one.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private PostcardActivitySubcomponentImpl(PostcardActivity arg0) {
      initialize(arg0);
    }

    /**
     * Returns a new injector on each call. The class-keyed factory map comes from the outer
     * component, and the string-keyed map is always empty.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final PostcardActivity arg0) {
      // SingleCheck caches the first LaunchControlStore for this subcomponent only. Two activities
      // get two stores, while repeated get() calls on one subcomponent return the same store.
      // gqlAppConfigRepositoryProvider is read now, so the outer field must already be set.
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(PostcardActivity arg0) {
      injectPostcardActivity(arg0);
    }

    private PostcardActivity injectPostcardActivity(PostcardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // Each DoubleCheck.lazy wraps the shared provider in a new Lazy. Nothing is built until the
      // activity calls get(), and that Lazy then keeps its first result.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      PostcardActivity_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      PostcardActivity_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(feedComponent.commander()));
      PostcardActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      // Unlike the lazy members above, this one and the launch-control store are resolved right
      // away, during injection.
      PostcardActivity_MembersInjector.injectSharedPreference(instance, preferenceStore());
      // Calling get() here creates this subcomponent's LaunchControlStore immediately, on the
      // first injection.
      PostcardActivity_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      PostcardActivity_MembersInjector.injectInvitationRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.invitationRepository()));
      return instance;
    }
  }

  private final class MoreMenuActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeMoreMenuActivity.MoreMenuActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeMoreMenuActivity.MoreMenuActivitySubcomponent create(MoreMenuActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MoreMenuActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Injects a MoreMenuActivity. The order is the same as for the other activities: base classes
   * first, then MoreMenuActivity's own members.
   */
  private final class MoreMenuActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeMoreMenuActivity.MoreMenuActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private MoreMenuActivitySubcomponentImpl(MoreMenuActivity arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final MoreMenuActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(MoreMenuActivity arg0) {
      injectMoreMenuActivity(arg0);
    }

    private MoreMenuActivity injectMoreMenuActivity(MoreMenuActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      MoreMenuActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      MoreMenuActivity_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      // The store is resolved right away here, not handed over as a Lazy.
      MoreMenuActivity_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      MoreMenuActivity_MembersInjector.injectNavigationPresenterFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.bottomNavigationPresenterFactory()));
      MoreMenuActivity_MembersInjector.injectNavigationControllerFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.navigationControllerFactory()));
      return instance;
    }
  }

  /**
   * Rejects a null activity before creating its subcomponent.
   */
  private final class EmailInviteActivitySubcomponentFactory implements FeedActivityContributorModule_ContributeEmailInviteActivity.EmailInviteActivitySubcomponent.Factory {
    @Override
    public FeedActivityContributorModule_ContributeEmailInviteActivity.EmailInviteActivitySubcomponent create(EmailInviteActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EmailInviteActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Injects an EmailInviteActivity through BaseWelrotraActivity and then LoggedInActivity. Every
   * LoggedInActivity member is a Lazy, so none of those objects is built until the activity first
   * uses it.
   */
  private final class EmailInviteActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeEmailInviteActivity.EmailInviteActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private EmailInviteActivitySubcomponentImpl(EmailInviteActivity arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final EmailInviteActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(EmailInviteActivity arg0) {
      injectEmailInviteActivity(arg0);
    }

    private EmailInviteActivity injectEmailInviteActivity(EmailInviteActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      // This Lazy wraps this subcomponent's SingleCheck provider, not the outer
      // launchControlStoreProvider. Its store is the one this subcomponent caches.
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      // feedNavigatorProvider was also wrapped above for the feature navigator. The two Lazy
      // instances cache on their own, so whether they return the same object depends on how the
      // provider is scoped.
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }

  /**
   * Injects an InvitationChainingActivity. Its wiring matches EmailInviteActivity member for
   * member, so a change to one list needs the same change in the other.
   */
  private final class InvitationChainingActivitySubcomponentImpl implements FeedActivityContributorModule_ContributeInvitationChainingActivity.InvitationChainingActivitySubcomponent {
    private Provider<LaunchControlStore> launchControlStoreProvider;

    private InvitationChainingActivitySubcomponentImpl(InvitationChainingActivity arg0) {
      initialize(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final InvitationChainingActivity arg0) {
      this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    }

    @Override
    public void inject(InvitationChainingActivity arg0) {
      injectInvitationChainingActivity(arg0);
    }

    private InvitationChainingActivity injectInvitationChainingActivity(InvitationChainingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
      // Resolves through this subcomponent's cached provider. Each activity instance therefore
      // sees its own LaunchControlStore.
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(currentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(webviewStoreProvider));
      return instance;
    }
  }
}
