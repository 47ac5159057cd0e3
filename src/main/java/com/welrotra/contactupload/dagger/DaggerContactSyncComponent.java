/*
 * Builds the object graph for the contact-sync screens. A Builder collects four parent components,
 * the constructor keeps the core one and wires every provider field, and the component then serves
 * a contact-sync navigator provider, a shared repository, and Android injectors for one activity
 * and two fragments. Many dependencies come from the parent components on demand through small
 * adapter providers that null-check each result, while a few objects are built here and memoized
 * with SingleCheck. Injection runs through per-class subcomponent factories looked up in a
 * class-keyed map, and each factory sets the target's fields from these providers or straight from
 * the core component.
 */
package com.welrotra.contactupload.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloClient;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.contacts.ContactSyncRepository;
import com.welrotra.contacts.ContactSyncRepository_Factory;
import com.welrotra.contacts.api.EmailInvitationApi;
import com.welrotra.contacts.dagger.EmailInvitationModule_ProvidesEmailInvitationApiFactory;
import com.welrotra.contacts.datasource.ContactsDataSource;
import com.welrotra.contacts.datasource.ContactsDataSource_Factory;
import com.welrotra.contactupload.epoxy.ContactSyncEpoxyController;
import com.welrotra.contactupload.navigator.ContactSyncNavigatorImpl;
import com.welrotra.contactupload.navigator.ContactSyncNavigatorImpl_Factory;
import com.welrotra.contactupload.ui.ContactInviteFragment;
import com.welrotra.contactupload.ui.ContactInviteFragment_MembersInjector;
import com.welrotra.contactupload.ui.ContactSyncActivity;
import com.welrotra.contactupload.ui.ContactSyncFragment;
import com.welrotra.contactupload.ui.ContactSyncFragment_MembersInjector;
import com.welrotra.core.app.ForegroundActivityUtil;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.dagger.LaunchControlComponent;
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.networking.nux.NuxNameApi;
import com.welrotra.networking.nux.NuxNameApi_Factory;
import com.welrotra.networking.nux.NuxNameClient;
import com.welrotra.networking.nux.NuxNameClient_Factory;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.networking.nux.NuxNameRepository_Factory;
import com.welrotra.newsfeed.tracking.StandardActionTracking;
import com.welrotra.nux.NuxNavigatorImpl;
import com.welrotra.nux.NuxNavigatorImpl_Factory;
import com.welrotra.recommendations.api.BusinessApi;
import com.welrotra.settings.privacy.PrivacySettingsApi;
import com.welrotra.settings.privacy.PrivacySettingsApi_Factory;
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
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Instances come only from the Builder. initialize sets every provider field once, and nothing
 * here reassigns them later. Memoized objects live as long as the component instance, so two
 * separately built components each hold their own repository and navigators.
 */
public final class DaggerContactSyncComponent implements ContactSyncComponent {
  /**
   * Each of these three fields holds a provider that makes a fresh subcomponent factory on every
   * get(). They are the values of the class-keyed map that every dispatching injector below reads.
   */
  private Provider<ContactSyncModule_ContributeContactUploadActivity.ContactSyncActivitySubcomponent.Factory> contactSyncActivitySubcomponentFactoryProvider;

  private Provider<ContactSyncModule_ContributeContactUploadFragment.ContactSyncFragmentSubcomponent.Factory> contactSyncFragmentSubcomponentFactoryProvider;

  private Provider<ContactSyncModule_ContributeContactProfileFragment.ContactInviteFragmentSubcomponent.Factory> contactInviteFragmentSubcomponentFactoryProvider;

  /**
   * Shared by the NuxNavigatorImpl factory, the repository factory and the activity's lazy content
   * store. Each get() asks the core component again, because the adapter does not cache.
   */
  private Provider<ContentStore> contentStoreProvider;

  private Provider<ForegroundActivityUtil> foregroundActivityUtilProvider;

  /**
   * Memoized, so every ContactSyncNavigatorImpl built from the provider below wraps the same
   * NuxNavigatorImpl.
   */
  private Provider<NuxNavigatorImpl> nuxNavigatorImplProvider;

  /**
   * Not memoized, so each get() on this provider builds a new ContactSyncNavigatorImpl.
   */
  private Provider<ContactSyncNavigatorImpl> contactSyncNavigatorImplProvider;

  private Provider<RequestHeaderManager> requestHeaderManagerProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<Context> contextProvider;

  private Provider<ContactsDataSource> contactsDataSourceProvider;

  private Provider<ApolloClient> apolloClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<EmailInvitationApi> providesEmailInvitationApiProvider;

  private Provider<NuxNameApi> nuxNameApiProvider;

  private Provider<NuxNameClient> nuxNameClientProvider;

  private Provider<NuxNameRepository> nuxNameRepositoryProvider;

  private Provider<BusinessApi> businessApiProvider;

  private Provider<PrivacySettingsApi> privacySettingsApiProvider;

  /**
   * Memoized holder for the repository that repository() returns; it is built from ten other
   * providers on its first get().
   */
  private Provider<ContactSyncRepository> contactSyncRepositoryProvider;

  /**
   * This field and the ones below it up to webviewStoreProvider are read only by activity
   * injection, where each is wrapped in a Lazy.
   */
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  /**
   * Kept as a field because the subcomponent implementations call its accessors directly. The
   * other three parents are reached only through the adapter providers that capture them in
   * initialize.
   */
  private final CoreComponent coreComponent;

  /**
   * Reached only from Builder.build, which has already rejected a null for each of the four
   * parameters.
   */
  private DaggerContactSyncComponent(
      CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam,
      GQLReposComponent gQLReposComponentParam,
      LaunchControlComponent launchControlComponentParam) {

    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam, launchControlComponentParam);
  }

  /**
   * Returns a new, empty Builder on each call; all four parents must be set on it before build().
   */
  public static ContactSyncComponent.Builder builder() {
    return new DaggerContactSyncComponent.Builder();
  }

  /**
   * Builds a new three-entry map on every call, keyed by the concrete class being injected. Only
   * ContactSyncActivity, ContactSyncFragment and ContactInviteFragment have factories, so
   * injecting any other class through these injectors finds no entry.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesMap() {
    // The raw Provider casts let the typed subcomponent-factory providers sit under the map's
    // wider value type. The unchecked warning is suppressed on the method.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3).put(ContactSyncActivity.class, ((Provider) contactSyncActivitySubcomponentFactoryProvider)).put(ContactSyncFragment.class, ((Provider) contactSyncFragmentSubcomponentFactoryProvider)).put(ContactInviteFragment.class, ((Provider) contactInviteFragmentSubcomponentFactoryProvider)).build();
  }

  /**
   * The order of assignments matters. Each factory create call receives the provider objects as
   * they stand at that moment, so a provider must be assigned before any line that passes it on.
   * For example, moving the repository line above the nuxNameRepository line would pass a null
   * provider to the repository factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam, final WebviewComponent webviewComponentParam, final GQLReposComponent gQLReposComponentParam, final LaunchControlComponent launchControlComponentParam) {
    // Each get() returns a new stateless factory. Being an inner class, the factory reaches this
    // component's fields when it injects.
    this.contactSyncActivitySubcomponentFactoryProvider = new Provider<ContactSyncModule_ContributeContactUploadActivity.ContactSyncActivitySubcomponent.Factory>() {
      @Override
      public ContactSyncModule_ContributeContactUploadActivity.ContactSyncActivitySubcomponent.Factory get() {
        return new ContactSyncActivitySubcomponentFactory();
      }
    };
    this.contactSyncFragmentSubcomponentFactoryProvider = new Provider<ContactSyncModule_ContributeContactUploadFragment.ContactSyncFragmentSubcomponent.Factory>() {
      @Override
      public ContactSyncModule_ContributeContactUploadFragment.ContactSyncFragmentSubcomponent.Factory get() {
        return new ContactSyncFragmentSubcomponentFactory();
      }
    };
    this.contactInviteFragmentSubcomponentFactoryProvider = new Provider<ContactSyncModule_ContributeContactProfileFragment.ContactInviteFragmentSubcomponent.Factory>() {
      @Override
      public ContactSyncModule_ContributeContactProfileFragment.ContactInviteFragmentSubcomponent.Factory get() {
        return new ContactInviteFragmentSubcomponentFactory();
      }
    };
    // Adapter providers like this one hold the parent component and call its accessor on every
    // get(), with no caching.
    this.contentStoreProvider = new ContentStoreProvider(coreComponentParam);
    this.foregroundActivityUtilProvider = new CoreForegroundActivityUtilProvider(coreComponentParam);
    // SingleCheck memoizes the first result. The first get() builds NuxNavigatorImpl from the
    // content store and the foreground-activity utility, and every later get() returns that same
    // object. Unlike DoubleCheck it takes no lock.
    this.nuxNavigatorImplProvider = SingleCheck.provider(NuxNavigatorImpl_Factory.create(contentStoreProvider, foregroundActivityUtilProvider));
    // The raw cast passes the memoized NuxNavigatorImpl provider where the factory's parameter
    // type differs. The unchecked warning is covered by the method's suppression.
    this.contactSyncNavigatorImplProvider = ContactSyncNavigatorImpl_Factory.create((Provider) nuxNavigatorImplProvider);
    this.requestHeaderManagerProvider = new RequestHeaderManagerProvider(coreComponentParam);
    this.appConfigStoreProvider = new AppConfigStoreProvider(coreComponentParam);
    this.launchControlStoreProvider = new LaunchControlStoreProvider(coreComponentParam);
    this.contextProvider = new ContextProvider(coreComponentParam);
    // Not memoized, so every get() builds a new ContactsDataSource from the core component's
    // context.
    this.contactsDataSourceProvider = ContactsDataSource_Factory.create(contextProvider);
    this.apolloClientProvider = new ApolloClientProvider(coreComponentParam);
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    // Also not memoized; each get() asks the factory for an EmailInvitationApi built from the core
    // component's Retrofit.
    this.providesEmailInvitationApiProvider = EmailInvitationModule_ProvidesEmailInvitationApiFactory.create(retrofitProvider);
    // This line and the next two form a chain of memoized providers. The first repository get()
    // builds the client, which builds the api from the core component's Apollo client, and later
    // gets reuse all three objects.
    this.nuxNameApiProvider = SingleCheck.provider(NuxNameApi_Factory.create(apolloClientProvider));
    this.nuxNameClientProvider = SingleCheck.provider(NuxNameClient_Factory.create(nuxNameApiProvider));
    this.nuxNameRepositoryProvider = SingleCheck.provider(NuxNameRepository_Factory.create(nuxNameClientProvider));
    this.businessApiProvider = new BusinessApiProvider(coreComponentParam);
    // Memoized, so the business api is looked up from the core component only when the first
    // PrivacySettingsApi is built.
    this.privacySettingsApiProvider = SingleCheck.provider(PrivacySettingsApi_Factory.create(businessApiProvider));
    // Memoized. The first get() resolves all ten dependencies, and any core accessor that returns
    // null makes that first get() throw NullPointerException.
    this.contactSyncRepositoryProvider = SingleCheck.provider(ContactSyncRepository_Factory.create(requestHeaderManagerProvider, contentStoreProvider, appConfigStoreProvider, launchControlStoreProvider, contactsDataSourceProvider, contextProvider, apolloClientProvider, providesEmailInvitationApiProvider, nuxNameRepositoryProvider, privacySettingsApiProvider));
    this.preferenceStoreProvider = new PreferenceStoreProvider(coreComponentParam);
    this.developerSettingsNavigatorProvider = new DeveloperSettingsNavigatorProvider(coreComponentParam);
    this.feedNavigatorProvider = new FeedNavigatorProvider(coreComponentParam);
    this.authStoreProvider = new AuthStoreProvider(coreComponentParam);
    this.performanceTrackerProvider = new PerformanceTrackerProvider(coreComponentParam);
    this.authRepositoryProvider = new AuthRepositoryProvider(coreComponentParam);
    this.currentUserRepositoryProvider = new CurrentUserRepositoryProvider(coreComponentParam);
    // Comes from the GQL repos parent instead of the core component.
    this.gqlCurrentUserRepositoryProvider = new GqlCurrentUserRepositoryProvider(gQLReposComponentParam);
    this.lobbyNavigatorProvider = new LobbyNavigatorProvider(coreComponentParam);
    // This one and webviewStoreProvider below come from the webview parent.
    this.webviewJavascriptInterfaceRegistryProvider = new WebviewJavascriptInterfaceRegistryProvider(webviewComponentParam);
    this.appConfigRepositoryProvider = new AppConfigRepositoryProvider(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new BusinessOnboardingNavigatorProvider(coreComponentParam);
    this.apiConfigManagerProvider = new ApiConfigManagerProvider(coreComponentParam);
    this.webviewStoreProvider = new WebviewStoreProvider(webviewComponentParam);
  }

  /**
   * All four injectors share the same class map, so a Service or BroadcastReceiver has no matching
   * factory, and DispatchingAndroidInjector.inject throws IllegalArgumentException for it. Each
   * call returns a new injector object.
   */
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Returns the provider itself, so the caller decides when to call get(). Each get() makes a new
   * navigator over the one shared NuxNavigatorImpl.
   */
  @Override
  public Provider<ContactSyncNavigatorImpl> navigator() {
    return contactSyncNavigatorImplProvider;
  }

  @Override
  public ContactSyncRepository repository() {
    return contactSyncRepositoryProvider.get();
  }

  /**
   * Each create call checks the activity for null, which throws NullPointerException, and returns
   * a new implementation. The implementation ignores the activity passed to it.
   */
  private final class ContactSyncActivitySubcomponentFactory implements ContactSyncModule_ContributeContactUploadActivity.ContactSyncActivitySubcomponent.Factory {
    @Override
    public ContactSyncModule_ContributeContactUploadActivity.ContactSyncActivitySubcomponent create(ContactSyncActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ContactSyncActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Holds no state of its own and reads everything through the enclosing component.
   */
  private final class ContactSyncActivitySubcomponentImpl implements ContactSyncModule_ContributeContactUploadActivity.ContactSyncActivitySubcomponent {
    private ContactSyncActivitySubcomponentImpl(ContactSyncActivity arg0) {
    }

    /**
     * Gives the activity its own dispatching injector over the same three-entry map. That lets
     * fragments hosted by the activity, such as ContactSyncFragment and ContactInviteFragment, be
     * injected through it.
     */
    private DispatchingAndroidInjector<Object> objectInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(ContactSyncActivity arg0) {
      injectContactSyncActivity(arg0);
    }

    /**
     * Only the android injector and the bus are set eagerly. Every other field gets a DoubleCheck
     * Lazy, which defers the core or parent accessor call until the activity first calls get(),
     * then caches that result for that Lazy alone.
     */
    private ContactSyncActivity injectContactSyncActivity(ContactSyncActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, objectInjector());
      // Fetched at injection time, so a null bus from the core component fails here with
      // NullPointerException, before the activity uses any other field.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // The feed navigator provider is wrapped twice, here and as the feed navigator further down.
      // The two fields are separate Lazy objects, and each calls the core accessor on its own
      // first get().
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
      // The same appConfigStoreProvider and launchControlStoreProvider instances are also passed
      // to the repository factory. Both adapters return whatever the core component hands out on
      // each call.
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigStoreProvider));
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

  private final class ContactSyncFragmentSubcomponentFactory implements ContactSyncModule_ContributeContactUploadFragment.ContactSyncFragmentSubcomponent.Factory {
    @Override
    public ContactSyncModule_ContributeContactUploadFragment.ContactSyncFragmentSubcomponent create(ContactSyncFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ContactSyncFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ContactSyncFragmentSubcomponentImpl implements ContactSyncModule_ContributeContactUploadFragment.ContactSyncFragmentSubcomponent {
    private ContactSyncFragmentSubcomponentImpl(ContactSyncFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> objectInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(ContactSyncFragment arg0) {
      injectContactSyncFragment(arg0);
    }

    /**
     * Every field is set eagerly from the core component, with a null check on each accessor. The
     * navigator comes from coreComponent.contactUploadNavigator(), not from this component's
     * contactSyncNavigatorImplProvider.
     */
    private ContactSyncFragment injectContactSyncFragment(ContactSyncFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, objectInjector());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ContactSyncFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      ContactSyncFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator()));
      ContactSyncFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.contactUploadNavigator()));
      return instance;
    }
  }

  private final class ContactInviteFragmentSubcomponentFactory implements ContactSyncModule_ContributeContactProfileFragment.ContactInviteFragmentSubcomponent.Factory {
    @Override
    public ContactSyncModule_ContributeContactProfileFragment.ContactInviteFragmentSubcomponent create(ContactInviteFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ContactInviteFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ContactInviteFragmentSubcomponentImpl implements ContactSyncModule_ContributeContactProfileFragment.ContactInviteFragmentSubcomponent {
    private ContactInviteFragmentSubcomponentImpl(ContactInviteFragment arg0) {
    }

    private DispatchingAndroidInjector<Object> objectInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(ContactInviteFragment arg0) {
      injectContactInviteFragment(arg0);
    }

    /**
     * Each injection builds a new epoxy controller and a new StandardActionTracking. Nothing is
     * cached between fragment instances.
     */
    private ContactInviteFragment injectContactInviteFragment(ContactInviteFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, objectInjector());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      ContactInviteFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      // Building the controller calls standardActionTracking() a second time. The fragment's
      // tracking object from the line below and the controller's are therefore two distinct
      // instances over the same core tracking.
      ContactInviteFragment_MembersInjector.injectController(instance, contactSyncEpoxyController());
      ContactInviteFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator()));
      ContactInviteFragment_MembersInjector.injectStandardActionTracking(instance, standardActionTracking());
      return instance;
    }

    /**
     * Makes a new StandardActionTracking on every call, wrapping the core component's tracking
     * after a null check.
     */
    private StandardActionTracking standardActionTracking() {
      return new StandardActionTracking(Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
    }

    private ContactSyncEpoxyController contactSyncEpoxyController() {
      // The controller gets the core context, a fresh StandardActionTracking and the core
      // tracking. Each accessor is null-checked and throws NullPointerException if it returns
      // null.
      return new ContactSyncEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.context()), standardActionTracking(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
    }
  }

  /**
   * Mutable and used once per component. Each setter rejects null at once with
   * NullPointerException and returns this, so calls can be chained in any order.
   */
  private static final class Builder implements ContactSyncComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    @Override
    public DaggerContactSyncComponent.Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public DaggerContactSyncComponent.Builder webviewComponent(WebviewComponent webviewComponent) {
      this.webviewComponent = Preconditions.checkNotNull(webviewComponent);
      return this;
    }

    @Override
    public DaggerContactSyncComponent.Builder gqlReposComponent(GQLReposComponent gqlReposComponent) {
      this.gQLReposComponent = Preconditions.checkNotNull(gqlReposComponent);
      return this;
    }

    @Override
    public DaggerContactSyncComponent.Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    /**
     * Checks the four parents in a fixed order and reports only the first missing one. For
     * example, with only coreComponent set, the IllegalStateException names WebviewComponent, even
     * though the GQL and launch-control parents are missing too.
     */
    @Override
    public ContactSyncComponent build() {
      if (coreComponent == null) {
        throw new IllegalStateException(CoreComponent.class.getCanonicalName() + " must be set");
      }
      if (webviewComponent == null) {
        throw new IllegalStateException(WebviewComponent.class.getCanonicalName() + " must be set");
      }
      if (gQLReposComponent == null) {
        throw new IllegalStateException(GQLReposComponent.class.getCanonicalName() + " must be set");
      }
      if (launchControlComponent == null) {
        throw new IllegalStateException(LaunchControlComponent.class.getCanonicalName() + " must be set");
      }
      // All four references are non-null here. They are handed to the private constructor, which
      // wires the providers.
      return new DaggerContactSyncComponent(coreComponent, webviewComponent, gQLReposComponent, launchControlComponent);
    }
  }

  /**
   * Like every adapter below, it re-queries the parent on each get() and throws
   * NullPointerException through checkNotNullFromComponent if the accessor returns null.
   */
  private static final class ContentStoreProvider implements Provider<ContentStore> {
    private final CoreComponent coreComponent;

    ContentStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContentStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.contentStore());
    }
  }

  private static final class CoreForegroundActivityUtilProvider implements Provider<ForegroundActivityUtil> {
    private final CoreComponent coreComponent;

    CoreForegroundActivityUtilProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ForegroundActivityUtil get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.foregroundActivityUtil());
    }
  }

  private static final class RequestHeaderManagerProvider implements Provider<RequestHeaderManager> {
    private final CoreComponent coreComponent;

    RequestHeaderManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RequestHeaderManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.requestHeaderManager());
    }
  }

  private static final class AppConfigStoreProvider implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    AppConfigStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  private static final class LaunchControlStoreProvider implements Provider<LaunchControlStore> {
    private final CoreComponent coreComponent;

    LaunchControlStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LaunchControlStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore());
    }
  }

  private static final class ContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    ContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.context());
    }
  }

  private static final class ApolloClientProvider implements Provider<ApolloClient> {
    private final CoreComponent coreComponent;

    ApolloClientProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apolloClient());
    }
  }

  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    RetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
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

  private static final class DeveloperSettingsNavigatorProvider implements Provider<DeveloperSettingsNavigator> {
    private final CoreComponent coreComponent;

    DeveloperSettingsNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.developerSettingsNavigator());
    }
  }

  private static final class FeedNavigatorProvider implements Provider<FeedNavigator> {
    private final CoreComponent coreComponent;

    FeedNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator());
    }
  }

  private static final class AuthStoreProvider implements Provider<AuthStore> {
    private final CoreComponent coreComponent;

    AuthStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authStore());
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

  private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
    private final CoreComponent coreComponent;

    AuthRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authRepository());
    }
  }

  private static final class CurrentUserRepositoryProvider implements Provider<CurrentUserRepository> {
    private final CoreComponent coreComponent;

    CurrentUserRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.currentUserRepository());
    }
  }

  /**
   * The only adapter that reads the GQL repos parent, which is the sole use of that parent here.
   */
  private static final class GqlCurrentUserRepositoryProvider implements Provider<GQLCurrentUserRepository> {
    private final GQLReposComponent gQLReposComponent;

    GqlCurrentUserRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
    }
  }

  private static final class LobbyNavigatorProvider implements Provider<LobbyNavigator> {
    private final CoreComponent coreComponent;

    LobbyNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LobbyNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator());
    }
  }

  /**
   * Reads the webview parent. WebviewStoreProvider at the end is the other adapter over it, and
   * the activity's lazy fields are the only place either one is used.
   */
  private static final class WebviewJavascriptInterfaceRegistryProvider implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    WebviewJavascriptInterfaceRegistryProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry());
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

  private static final class BusinessOnboardingNavigatorProvider implements Provider<BusinessOnboardingNavigator> {
    private final CoreComponent coreComponent;

    BusinessOnboardingNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BusinessOnboardingNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.businessOnboardingNavigator());
    }
  }

  private static final class ApiConfigManagerProvider implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    ApiConfigManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  /**
   * Re-queries the webview parent on each get(). The activity's Lazy wrapper means a given
   * activity calls this at most once.
   */
  private static final class WebviewStoreProvider implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    WebviewStoreProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }
}
