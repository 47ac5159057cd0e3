/*
 * Builds the object graph for the thirteen activity and fragment classes listed in its injector
 * map, drawing nearly every shared service from four parent components handed to its builder. The
 * constructor stores those components and wires a set of providers once. Network clients and API
 * services are cached per component instance, while repositories and view-model factories are
 * built anew on each call to the accessors or per-screen injectors. Each screen is injected by a
 * small subcomponent reached through a dispatching injector that looks up the screen's runtime
 * class in one shared map. Each subcomponent fills base-class fields before the screen's own
 * fields.
 */
package com.welrotra.lobby.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.apiconfiguration.BuildLabelUtil;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.dagger.LaunchControlComponent;
import com.welrotra.exception.NetworkExceptionManager;
import com.welrotra.exception.NetworkExceptionManager_Factory;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.logger.scrubber.Scrubber;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.nuxReskin.CredentialHandler;
import com.welrotra.nuxReskin.CredentialHandlerModule;
import com.welrotra.nuxReskin.CredentialHandlerModule_ProvideCredentialHandlerFactory;
import com.welrotra.nuxReskin.activity.NuxForgotPasswordActivity;
import com.welrotra.nuxReskin.activity.NuxLandingScreenActivity;
import com.welrotra.nuxReskin.activity.NuxSignInActivity;
import com.welrotra.nuxReskin.activity.NuxThirdPartyAutoSignInActivity;
import com.welrotra.nuxReskin.credential.CredentialRepository;
import com.welrotra.nuxReskin.fragment.NuxForgotPasswordFragment;
import com.welrotra.nuxReskin.fragment.NuxForgotPasswordFragment_MembersInjector;
import com.welrotra.nuxReskin.landingscreen.NuxLandingScreenFragment;
import com.welrotra.nuxReskin.landingscreen.NuxLandingScreenFragment_MembersInjector;
import com.welrotra.nuxReskin.landingscreen.NuxLandingScreenPresenter;
import com.welrotra.nuxReskin.resetpassword.ResetPasswordActivity;
import com.welrotra.nuxReskin.resetpassword.ResetPasswordActivity_MembersInjector;
import com.welrotra.nuxReskin.resetpassword.ResetPasswordApi;
import com.welrotra.nuxReskin.resetpassword.ResetPasswordRepository;
import com.welrotra.nuxReskin.resetpassword.ResetPasswordViewModelFactory;
import com.welrotra.nuxReskin.selfservesuspension.SelfServeSuspensionActivity;
import com.welrotra.nuxReskin.selfservesuspension.SelfServeSuspensionApi;
import com.welrotra.nuxReskin.selfservesuspension.SelfServeSuspensionFragment;
import com.welrotra.nuxReskin.selfservesuspension.SelfServeSuspensionFragment_MembersInjector;
import com.welrotra.nuxReskin.selfservesuspension.SelfServeSuspensionRepository;
import com.welrotra.nuxReskin.selfservesuspension.SelfServeSuspensionViewModelFactory;
import com.welrotra.nuxReskin.signin.NuxSignInFragment;
import com.welrotra.nuxReskin.signin.NuxSignInFragment_MembersInjector;
import com.welrotra.nuxReskin.signin.NuxSignInViewModelFactory;
import com.welrotra.nuxReskin.signin.NuxThirdPartyAutoSignInFragment;
import com.welrotra.nuxReskin.signin.NuxThirdPartyAutoSignInFragment_MembersInjector;
import com.welrotra.nuxReskin.signout.SignOutApi;
import com.welrotra.nuxReskin.signout.SignOutRepository;
import com.welrotra.nuxReskin.signout.SignOutViewModelFactory;
import com.welrotra.nuxReskin.twofactorauth.AuthCodeActivity;
import com.welrotra.nuxReskin.twofactorauth.AuthCodeFragment;
import com.welrotra.nuxReskin.twofactorauth.AuthCodeFragment_MembersInjector;
import com.welrotra.nuxReskin.twofactorauth.AuthCodeRepository;
import com.welrotra.nuxReskin.twofactorauth.AuthCodeViewModelFactory;
import com.welrotra.nuxReskin.viewmodel.NuxForgotPasswordViewModelFactory;
import com.welrotra.pushNotification.PushTokenRepository;
import com.welrotra.tools.repository.ToolsApi;
import com.welrotra.tools.repository.ToolsRepository;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.welrotra.webview.dagger.WebviewComponent;
import com.squareup.moshi.Moshi;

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

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements LobbyComponent with a private constructor, so instances come only from builder(); by
 * the time one exists, all four parent components have been checked non-null by the builder.
 */
public final class DaggerLobbyComponent implements LobbyComponent {
  /**
   * A new module made by Builder.build(); it is read only by credentialHandler(), which passes it
   * to the module's provide method on every call.
   */
  private final CredentialHandlerModule credentialHandlerModule;

  /**
   * Main source of shared services. Every read through it is wrapped in checkNotNullFromComponent,
   * which throws NullPointerException if the core component returns null, so a missing core
   * binding fails at the point of use, not at construction.
   */
  private final CoreComponent coreComponent;

  /**
   * Supplies the feed, notification-center and current-user repositories; they are read from it on
   * each use rather than held here.
   */
  private final GQLReposComponent gQLReposComponent;

  /**
   * Source of the JavaScript interface registry and the browser given to several fragments; each
   * injection asks this component again instead of reusing an earlier result.
   */
  private final WebviewComponent webviewComponent;

  /**
   * Adapter over the core component's base OkHttp client; its only reader here is the cached tools
   * client built in initialize.
   */
  private Provider<OkHttpClient> baseOkHttpClientProvider;

  /**
   * This and the adapter fields down to scrubberProvider expose core services as Provider objects
   * so module factories can take them; each get() queries the core component again, so any reuse
   * depends on the consumer's own caching.
   */
  private Provider<Context> contextProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<RequestHeaderManager> requestHeaderManagerProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<Scrubber> scrubberProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<VerificationNavigator> verificationNavigatorProvider;

  /**
   * Left unscoped, so each get() yields a new manager, but its only reader here is
   * okhttpToolsProvider, which is cached for the component's life.
   */
  private Provider<NetworkExceptionManager> networkExceptionManagerProvider;

  /**
   * Head of the tools chain: this client feeds retrofitToolsProvider, which feeds
   * toolsApiProvider, which every ToolsRepository from toolsRepository() uses.
   */
  private Provider<OkHttpClient> okhttpToolsProvider;

  /**
   * Core Moshi instance, consumed only when the tools Retrofit is first built.
   */
  private Provider<Moshi> moshiProvider;

  /**
   * A Retrofit distinct from retrofitProvider: it is assembled here from the tools client and
   * Moshi, and only the tools API is built on it.
   */
  private Provider<Retrofit> retrofitToolsProvider;

  private Provider<ToolsApi> toolsApiProvider;

  /**
   * Core-supplied Retrofit shared by the sign-out, reset-password and suspension API services;
   * unlike the tools Retrofit it is not assembled by this component.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<SignOutApi> signOutApiProvider;

  private Provider<ResetPasswordApi> resetPasswordApiProvider;

  /**
   * First of thirteen subcomponent-factory providers, one per class key in the injector map; each
   * get() returns a new factory object that holds no state of its own.
   */
  private Provider<LobbyContributorModule_ContributeNuxLandingScreenActivity.NuxLandingScreenActivitySubcomponent.Factory> nuxLandingScreenActivitySubcomponentFactoryProvider;

  private Provider<LobbyContributorModule_ContributeNuxReskinSplashFragment.NuxLandingScreenFragmentSubcomponent.Factory> nuxLandingScreenFragmentSubcomponentFactoryProvider;

  private Provider<LobbyContributorModule_ContributeNuxSignInActivity.NuxSignInActivitySubcomponent.Factory> nuxSignInActivitySubcomponentFactoryProvider;

  private Provider<LobbyContributorModule_ContributeNuxReskinSignInFragment.NuxSignInFragmentSubcomponent.Factory> nuxSignInFragmentSubcomponentFactoryProvider;

  private Provider<LobbyContributorModule_ContributeAuthCodeActivity.AuthCodeActivitySubcomponent.Factory> authCodeActivitySubcomponentFactoryProvider;

  private Provider<LobbyContributorModule_ContributeAuthCodeFragment.AuthCodeFragmentSubcomponent.Factory> authCodeFragmentSubcomponentFactoryProvider;

  private Provider<LobbyContributorModule_ContributeNuxForgotPasswordActivity.NuxForgotPasswordActivitySubcomponent.Factory> nuxForgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<LobbyContributorModule_ContributeNuxReskinForgotPasswordFragment.NuxForgotPasswordFragmentSubcomponent.Factory> nuxForgotPasswordFragmentSubcomponentFactoryProvider;

  /**
   * Cached suspension API; every repository from selfServeSuspensionRepository() wraps this one
   * instance.
   */
  private Provider<SelfServeSuspensionApi> selfServeSuspensionApiProvider;

  private Provider<LobbyContributorModule_ContributeSelfServeSuspensionActivity.SelfServeSuspensionActivitySubcomponent.Factory> selfServeSuspensionActivitySubcomponentFactoryProvider;

  private Provider<LobbyContributorModule_ContributeSelfServeSuspensionFragment.SelfServeSuspensionFragmentSubcomponent.Factory> selfServeSuspensionFragmentSubcomponentFactoryProvider;

  private Provider<LobbyContributorModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<LobbyContributorModule_ContributeNuxThirdPartyAutoSignInActivity.NuxThirdPartyAutoSignInActivitySubcomponent.Factory> nuxThirdPartyAutoSignInActivitySubcomponentFactoryProvider;

  private Provider<LobbyContributorModule_ContributeNuxThirdPartyAutoSignInFragment.NuxThirdPartyAutoSignInFragmentSubcomponent.Factory> nuxThirdPartyAutoSignInFragmentSubcomponentFactoryProvider;

  /**
   * Handed out whole by navigator(); its SingleCheck wrapper caches the first instance but, unlike
   * DoubleCheck, takes no lock, so concurrent first calls may each build one.
   */
  private Provider<LobbyNavigatorImpl> lobbyNavigatorImplProvider;

  /**
   * Reaches activities only through DoubleCheck.lazy, so the core component is asked for the store
   * when an activity first reads it, not during injection.
   */
  private Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * Like preferenceStoreProvider, used only behind lazy activity fields.
   */
  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  /**
   * The parent components needed by the helper methods and subcomponents are stored first;
   * initialize then wires the providers from the raw parameters, so nothing in initialize depends
   * on the fields.
   */
  private DaggerLobbyComponent(CredentialHandlerModule credentialHandlerModuleParam,
      CoreComponent coreComponentParam, WebviewComponent webviewComponentParam,
      GQLReposComponent gQLReposComponentParam, LaunchControlComponent launchControlComponentParam) {
    this.webviewComponent = webviewComponentParam;
    this.coreComponent = coreComponentParam;
    this.credentialHandlerModule = credentialHandlerModuleParam;
    this.gQLReposComponent = gQLReposComponentParam;
    initialize(credentialHandlerModuleParam, coreComponentParam, webviewComponentParam, gQLReposComponentParam, launchControlComponentParam);

  }

  /**
   * Entry point for callers; all four parent components must be set on the returned builder or
   * build() throws IllegalStateException.
   */
  public static LobbyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new immutable map on every call, keyed by the exact screen class, each value the
   * provider of that screen's subcomponent factory. The raw (Provider) casts are needed because
   * each field's type names a specific Factory subtype, and Java generics will not convert
   * Provider of that subtype to Provider<AndroidInjector.Factory<?>>. Adding a screen needs a
   * field, its provider in initialize and a put here; a repeated key makes build() throw
   * IllegalArgumentException.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The expected size of 13 only presizes the builder to match the thirteen put calls; it
    // neither limits nor checks the count.
    return ImmutableMap
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(13).put(NuxLandingScreenActivity.class, (Provider) nuxLandingScreenActivitySubcomponentFactoryProvider).put(NuxLandingScreenFragment.class, (Provider) nuxLandingScreenFragmentSubcomponentFactoryProvider).put(NuxSignInActivity.class, (Provider) nuxSignInActivitySubcomponentFactoryProvider).put(NuxSignInFragment.class, (Provider) nuxSignInFragmentSubcomponentFactoryProvider).put(AuthCodeActivity.class, (Provider) authCodeActivitySubcomponentFactoryProvider).put(AuthCodeFragment.class, (Provider) authCodeFragmentSubcomponentFactoryProvider).put(NuxForgotPasswordActivity.class, (Provider) nuxForgotPasswordActivitySubcomponentFactoryProvider).put(NuxForgotPasswordFragment.class, (Provider) nuxForgotPasswordFragmentSubcomponentFactoryProvider).put(SelfServeSuspensionActivity.class, (Provider) selfServeSuspensionActivitySubcomponentFactoryProvider).put(SelfServeSuspensionFragment.class, (Provider) selfServeSuspensionFragmentSubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(NuxThirdPartyAutoSignInActivity.class, (Provider) nuxThirdPartyAutoSignInActivitySubcomponentFactoryProvider).put(NuxThirdPartyAutoSignInFragment.class, (Provider) nuxThirdPartyAutoSignInFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * A new repository on each call, sharing the cached ToolsApi but reading the auth store from the
   * core component again; reached only through nuxSignInViewModelFactory().
   */
  private ToolsRepository toolsRepository() {
    return new ToolsRepository(toolsApiProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.authStore()));
  }

  /**
   * Calls the module's provide method directly, so this component caches no handler and each
   * credentialRepository() call gets the handler returned by that call.
   */
  private CredentialHandler credentialHandler() {
    return CredentialHandlerModule_ProvideCredentialHandlerFactory.provideCredentialHandler(credentialHandlerModule, Preconditions.checkNotNullFromComponent(coreComponent.context()));
  }

  /**
   * New per call and wrapping its own credentialHandler() result; built once for each sign-in
   * view-model factory.
   */
  private CredentialRepository credentialRepository() {
    return new CredentialRepository(credentialHandler());
  }

  /**
   * Assembled fresh from six core services each time; its only use is as an argument to
   * signOutRepository().
   */
  private PushTokenRepository pushTokenRepository() {
    return new PushTokenRepository(Preconditions.checkNotNullFromComponent(coreComponent.pushTokenStore()), Preconditions.checkNotNullFromComponent(coreComponent.currentUserApi()), Preconditions.checkNotNullFromComponent(coreComponent.authStore()), Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(coreComponent.firebase()));
  }

  /**
   * Largest constructor here: the cached SignOutApi, thirteen core services, two GQL repositories
   * and a new PushTokenRepository. It is built anew for signOutViewModelFactory() and, through
   * nuxSignInViewModelFactory(), during the landing, sign-in, auth-code and third-party sign-in
   * fragment injections, so each of those screens holds its own sign-out repository.
   */
  private SignOutRepository signOutRepository() {
    return new SignOutRepository(signOutApiProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.branch()), Preconditions.checkNotNullFromComponent(coreComponent.pushTokenStore()), Preconditions.checkNotNullFromComponent(coreComponent.authStore()), Preconditions.checkNotNullFromComponent(coreComponent.nuxStore()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), Preconditions.checkNotNullFromComponent(coreComponent.appConfigRepository()), Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore()), pushTokenRepository(), Preconditions.checkNotNullFromComponent(coreComponent.profileStore()), Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore()), Preconditions.checkNotNullFromComponent(coreComponent.requestHeaderManager()), Preconditions.checkNotNullFromComponent(coreComponent.advertisingIdManager()), Preconditions.checkNotNullFromComponent(coreComponent.welrotraCookieManager()), Preconditions.checkNotNullFromComponent(gQLReposComponent.feedRepository()), Preconditions.checkNotNullFromComponent(coreComponent.notificationManager()), Preconditions.checkNotNullFromComponent(gQLReposComponent.notificationCenterRepository()));
  }

  /**
   * New per call and sharing the cached ResetPasswordApi; the forgot-password view-model factory
   * and the reset-password activity's view-model factory each build one, so the two screens never
   * share a repository.
   */
  private ResetPasswordRepository resetPasswordRepository() {
    return new ResetPasswordRepository(resetPasswordApiProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.authApi()), Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore()));
  }

  /**
   * Order matters here: any provider passed to a factory's create or to DoubleCheck.provider must
   * already be assigned, because the reference is captured at that moment. For example,
   * networkExceptionManagerProvider comes after the feed, lobby, verification and scrubber
   * providers, and retrofitToolsProvider after okhttpToolsProvider and moshiProvider; moving one
   * above its inputs would capture null. The thirteen anonymous factory providers take no inputs,
   * so their position is free.
   */
  private void initialize(final CredentialHandlerModule credentialHandlerModuleParam,
      final CoreComponent coreComponentParam, final WebviewComponent webviewComponentParam,
      final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam) {
    // An uncached provider is enough: building a new factory is cheap because the factory keeps
    // nothing and reaches the outer component's fields through its implicit outer reference.
    this.nuxLandingScreenActivitySubcomponentFactoryProvider = new Provider<LobbyContributorModule_ContributeNuxLandingScreenActivity.NuxLandingScreenActivitySubcomponent.Factory>() {
      @Override
      public LobbyContributorModule_ContributeNuxLandingScreenActivity.NuxLandingScreenActivitySubcomponent.Factory get(
          ) {
        return new NuxLandingScreenActivitySubcomponentFactory();
      }
    };
    // Same pattern as the provider above, for the landing fragment's factory; the map keys it by
    // NuxLandingScreenFragment.
    this.nuxLandingScreenFragmentSubcomponentFactoryProvider = new Provider<LobbyContributorModule_ContributeNuxReskinSplashFragment.NuxLandingScreenFragmentSubcomponent.Factory>() {
      @Override
      public LobbyContributorModule_ContributeNuxReskinSplashFragment.NuxLandingScreenFragmentSubcomponent.Factory get(
          ) {
        return new NuxLandingScreenFragmentSubcomponentFactory();
      }
    };
    this.nuxSignInActivitySubcomponentFactoryProvider = new Provider<LobbyContributorModule_ContributeNuxSignInActivity.NuxSignInActivitySubcomponent.Factory>() {
      @Override
      public LobbyContributorModule_ContributeNuxSignInActivity.NuxSignInActivitySubcomponent.Factory get(
          ) {
        return new NuxSignInActivitySubcomponentFactory();
      }
    };
    this.nuxSignInFragmentSubcomponentFactoryProvider = new Provider<LobbyContributorModule_ContributeNuxReskinSignInFragment.NuxSignInFragmentSubcomponent.Factory>() {
      @Override
      public LobbyContributorModule_ContributeNuxReskinSignInFragment.NuxSignInFragmentSubcomponent.Factory get(
          ) {
        return new NuxSignInFragmentSubcomponentFactory();
      }
    };
    // The auth-code activity and fragment get separate factories and separate map keys, as do the
    // other activity and fragment pairs.
    this.authCodeActivitySubcomponentFactoryProvider = new Provider<LobbyContributorModule_ContributeAuthCodeActivity.AuthCodeActivitySubcomponent.Factory>() {
      @Override
      public LobbyContributorModule_ContributeAuthCodeActivity.AuthCodeActivitySubcomponent.Factory get(
          ) {
        return new AuthCodeActivitySubcomponentFactory();
      }
    };
    this.authCodeFragmentSubcomponentFactoryProvider = new Provider<LobbyContributorModule_ContributeAuthCodeFragment.AuthCodeFragmentSubcomponent.Factory>() {
      @Override
      public LobbyContributorModule_ContributeAuthCodeFragment.AuthCodeFragmentSubcomponent.Factory get(
          ) {
        return new AuthCodeFragmentSubcomponentFactory();
      }
    };
    this.nuxForgotPasswordActivitySubcomponentFactoryProvider = new Provider<LobbyContributorModule_ContributeNuxForgotPasswordActivity.NuxForgotPasswordActivitySubcomponent.Factory>() {
      @Override
      public LobbyContributorModule_ContributeNuxForgotPasswordActivity.NuxForgotPasswordActivitySubcomponent.Factory get(
          ) {
        return new NuxForgotPasswordActivitySubcomponentFactory();
      }
    };
    this.nuxForgotPasswordFragmentSubcomponentFactoryProvider = new Provider<LobbyContributorModule_ContributeNuxReskinForgotPasswordFragment.NuxForgotPasswordFragmentSubcomponent.Factory>() {
      @Override
      public LobbyContributorModule_ContributeNuxReskinForgotPasswordFragment.NuxForgotPasswordFragmentSubcomponent.Factory get(
          ) {
        return new NuxForgotPasswordFragmentSubcomponentFactory();
      }
    };
    this.selfServeSuspensionActivitySubcomponentFactoryProvider = new Provider<LobbyContributorModule_ContributeSelfServeSuspensionActivity.SelfServeSuspensionActivitySubcomponent.Factory>() {
      @Override
      public LobbyContributorModule_ContributeSelfServeSuspensionActivity.SelfServeSuspensionActivitySubcomponent.Factory get(
          ) {
        return new SelfServeSuspensionActivitySubcomponentFactory();
      }
    };
    this.selfServeSuspensionFragmentSubcomponentFactoryProvider = new Provider<LobbyContributorModule_ContributeSelfServeSuspensionFragment.SelfServeSuspensionFragmentSubcomponent.Factory>() {
      @Override
      public LobbyContributorModule_ContributeSelfServeSuspensionFragment.SelfServeSuspensionFragmentSubcomponent.Factory get(
          ) {
        return new SelfServeSuspensionFragmentSubcomponentFactory();
      }
    };
    this.resetPasswordActivitySubcomponentFactoryProvider = new Provider<LobbyContributorModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public LobbyContributorModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory get(
          ) {
        return new ResetPasswordActivitySubcomponentFactory();
      }
    };
    this.nuxThirdPartyAutoSignInActivitySubcomponentFactoryProvider = new Provider<LobbyContributorModule_ContributeNuxThirdPartyAutoSignInActivity.NuxThirdPartyAutoSignInActivitySubcomponent.Factory>() {
      @Override
      public LobbyContributorModule_ContributeNuxThirdPartyAutoSignInActivity.NuxThirdPartyAutoSignInActivitySubcomponent.Factory get(
          ) {
        return new NuxThirdPartyAutoSignInActivitySubcomponentFactory();
      }
    };
    this.nuxThirdPartyAutoSignInFragmentSubcomponentFactoryProvider = new Provider<LobbyContributorModule_ContributeNuxThirdPartyAutoSignInFragment.NuxThirdPartyAutoSignInFragmentSubcomponent.Factory>() {
      @Override
      public LobbyContributorModule_ContributeNuxThirdPartyAutoSignInFragment.NuxThirdPartyAutoSignInFragmentSubcomponent.Factory get(
          ) {
        return new NuxThirdPartyAutoSignInFragmentSubcomponentFactory();
      }
    };
    // The factory takes no providers, so LobbyNavigatorImpl needs nothing from the parent
    // components; callers of navigator() share the first instance built.
    this.lobbyNavigatorImplProvider = SingleCheck.provider(LobbyNavigatorImpl_Factory.create());
    // Creating these adapters reads nothing yet: each constructor only stores the core component,
    // and the core accessor runs inside get().
    this.baseOkHttpClientProvider = new CoreBaseOkHttpClientProvider(coreComponentParam);
    this.contextProvider = new CoreContextProvider(coreComponentParam);
    this.apiConfigManagerProvider = new CoreApiConfigManagerProvider(coreComponentParam);
    this.appConfigStoreProvider = new CoreAppConfigStoreProvider(coreComponentParam);
    this.authStoreProvider = new CoreAuthStoreProvider(coreComponentParam);
    this.requestHeaderManagerProvider = new CoreRequestHeaderManagerProvider(coreComponentParam);
    this.feedNavigatorProvider = new CoreFeedNavigatorProvider(coreComponentParam);
    this.lobbyNavigatorProvider = new CoreLobbyNavigatorProvider(coreComponentParam);
    this.verificationNavigatorProvider = new CoreVerificationNavigatorProvider(coreComponentParam);
    this.scrubberProvider = new CoreScrubberProvider(coreComponentParam);
    // Not wrapped in DoubleCheck, so every get() on this provider builds a new manager from the
    // four providers above it.
    this.networkExceptionManagerProvider = NetworkExceptionManager_Factory.create(feedNavigatorProvider, lobbyNavigatorProvider, verificationNavigatorProvider, scrubberProvider);
    // Cached per component: the first get() builds the tools client from the base client plus six
    // collaborators, and later calls return that same client; DoubleCheck locks, so concurrent
    // first calls still build it once.
    this.okhttpToolsProvider = DoubleCheck.provider(LobbyModule_OkhttpToolsFactory.create(baseOkHttpClientProvider, contextProvider, apiConfigManagerProvider, appConfigStoreProvider, authStoreProvider, requestHeaderManagerProvider, networkExceptionManagerProvider));
    this.moshiProvider = new CoreMoshiProvider(coreComponentParam);
    // Also cached; it pairs the cached tools client with the core Moshi and is built on the first
    // ToolsApi request.
    this.retrofitToolsProvider = DoubleCheck.provider(LobbyModule_RetrofitToolsFactory.create(okhttpToolsProvider, moshiProvider));
    // The cached ToolsApi means every ToolsRepository made by toolsRepository() talks through one
    // service instance per component.
    this.toolsApiProvider = DoubleCheck.provider(LobbyModule_ToolsApiFactory.create(retrofitToolsProvider));
    // Read through the core component on each get(); the three API services below cache what they
    // build from it, so in practice it is read once per service.
    this.retrofitProvider = new CoreRetrofitProvider(coreComponentParam);
    // Each API service is cached on first use, so the repositories created per call share one
    // service per component.
    this.signOutApiProvider = DoubleCheck.provider(LobbyModule_SignOutApiFactory.create(retrofitProvider));
    this.resetPasswordApiProvider = DoubleCheck.provider(LobbyModule_ResetPasswordApiFactory.create(retrofitProvider));
    this.selfServeSuspensionApiProvider = DoubleCheck.provider(LobbyModule_SelfServeSuspensionApiFactory.create(retrofitProvider));
    // These two adapters back lazy activity fields rather than eager ones.
    this.preferenceStoreProvider = new CorePreferenceStoreProvider(coreComponentParam);
    this.developerSettingsNavigatorProvider = new CoreDeveloperSettingsNavigatorProvider(coreComponentParam);
  }

  /**
   * A new dispatcher over a freshly built map on every call; the second map, keyed by class-name
   * strings, is always empty, so lookups rely only on the class keys.
   */
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Uses the same thirteen-entry map as activityInjector; the dispatcher picks an entry by the
   * exact runtime class of the object passed to inject, and a class with no entry makes inject
   * throw IllegalArgumentException.
   */
  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Built from the same map as the activity and fragment dispatchers, so it can only inject
   * objects whose class is one of the thirteen keys.
   */
  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.<Service>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Same construction as serviceInjector and the same limit to the thirteen mapped classes.
   */
  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Returns the provider itself, so callers decide when to build; repeated get() calls return the
   * SingleCheck-cached LobbyNavigatorImpl. This navigator comes from this component's own
   * provider, not from coreComponent.lobbyNavigator(), which the screen injections below receive.
   */
  @Override
  public Provider<LobbyNavigatorImpl> navigator() {
    return lobbyNavigatorImplProvider;
  }

  /**
   * Read from the webview component on every call; a null from it throws NullPointerException here
   * rather than reaching the caller.
   */
  @Override
  public WebviewJavascriptInterfaceRegistry webviewJavascriptInterfaceRegistry() {
    return Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry());
  }

  /**
   * New factory per call; the AuthCodeRepository is created here with no arguments, so each
   * factory holds its own.
   */
  @Override
  public AuthCodeViewModelFactory authCodeViewModelFactory() {
    return new AuthCodeViewModelFactory(Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(coreComponent.authRepository()), new AuthCodeRepository(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
  }

  /**
   * New factory per call, and each call also builds a fresh ToolsRepository, CredentialRepository
   * with its own handler, and SignOutRepository with its own PushTokenRepository; only the cached
   * API services behind them are shared. A fragment given both this and authCodeViewModelFactory()
   * gets unrelated repository instances in each.
   */
  @Override
  public NuxSignInViewModelFactory nuxSignInViewModelFactory() {
    return new NuxSignInViewModelFactory(Preconditions.checkNotNullFromComponent(coreComponent.authRepository()), toolsRepository(), credentialRepository(), Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()), Preconditions.checkNotNullFromComponent(coreComponent.authStore()), Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore()), Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(coreComponent.exceptionManager()), signOutRepository(), Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository()), Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
  }

  /**
   * Wraps a new ResetPasswordRepository on every call.
   */
  @Override
  public NuxForgotPasswordViewModelFactory nuxForgotPasswordViewModelFactory() {
    return new NuxForgotPasswordViewModelFactory(resetPasswordRepository());
  }

  /**
   * Calls the public selfServeSuspensionRepository() inside, so the repository in this factory is
   * separate from any other obtained from that method.
   */
  @Override
  public SelfServeSuspensionViewModelFactory selfServeSuspensionViewModelFactory() {
    return new SelfServeSuspensionViewModelFactory(Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), selfServeSuspensionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
  }

  /**
   * Gives the landing fragment the same sign-out graph that the sign-in view-model factory builds
   * for itself, but as separate instances.
   */
  @Override
  public SignOutViewModelFactory signOutViewModelFactory() {
    return new SignOutViewModelFactory(signOutRepository());
  }

  /**
   * Public and uncached: each call wraps the cached SelfServeSuspensionApi in a new repository.
   */
  @Override
  public SelfServeSuspensionRepository selfServeSuspensionRepository() {
    return new SelfServeSuspensionRepository(selfServeSuspensionApiProvider.get());
  }

  /**
   * This and the following Core adapter classes each turn one core accessor into a Provider. They
   * are static, so they hold only the core component and not the outer instance, and each get()
   * queries it again.
   */
  private static final class CoreBaseOkHttpClientProvider implements Provider<OkHttpClient> {
    private final CoreComponent coreComponent;

    CoreBaseOkHttpClientProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public OkHttpClient get() {
      // Null from the core component surfaces here as NullPointerException at the moment the tools
      // client is first built.
      return Preconditions.checkNotNullFromComponent(coreComponent.baseOkHttpClient());
    }
  }

  /**
   * Consumed only by the tools client factory, together with the config, auth and header adapters
   * that follow.
   */
  private static final class CoreContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    CoreContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.context());
    }
  }

  private static final class CoreApiConfigManagerProvider implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    CoreApiConfigManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  private static final class CoreAppConfigStoreProvider implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    CoreAppConfigStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  private static final class CoreAuthStoreProvider implements Provider<AuthStore> {
    private final CoreComponent coreComponent;

    CoreAuthStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authStore());
    }
  }

  private static final class CoreRequestHeaderManagerProvider implements Provider<RequestHeaderManager> {
    private final CoreComponent coreComponent;

    CoreRequestHeaderManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RequestHeaderManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.requestHeaderManager());
    }
  }

  /**
   * Read in two places: as an input to the network exception manager and, wrapped lazily, as the
   * feature-navigator field of every activity injected here.
   */
  private static final class CoreFeedNavigatorProvider implements Provider<FeedNavigator> {
    private final CoreComponent coreComponent;

    CoreFeedNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator());
    }
  }

  private static final class CoreLobbyNavigatorProvider implements Provider<LobbyNavigator> {
    private final CoreComponent coreComponent;

    CoreLobbyNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LobbyNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator());
    }
  }

  private static final class CoreVerificationNavigatorProvider implements Provider<VerificationNavigator> {
    private final CoreComponent coreComponent;

    CoreVerificationNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public VerificationNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.verificationNavigator());
    }
  }

  /**
   * Together with the three navigator adapters above, the only inputs to
   * networkExceptionManagerProvider.
   */
  private static final class CoreScrubberProvider implements Provider<Scrubber> {
    private final CoreComponent coreComponent;

    CoreScrubberProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Scrubber get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.scrubber());
    }
  }

  private static final class CoreMoshiProvider implements Provider<Moshi> {
    private final CoreComponent coreComponent;

    CoreMoshiProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Moshi get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.moshi());
    }
  }

  /**
   * Read by the three API service providers; each caches its service, so this adapter's get() runs
   * at most once per service per component.
   */
  private static final class CoreRetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    CoreRetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
    }
  }

  /**
   * Read only through DoubleCheck.lazy in the activity injections.
   */
  private static final class CorePreferenceStoreProvider implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    CorePreferenceStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
    }
  }

  private static final class CoreDeveloperSettingsNavigatorProvider implements Provider<DeveloperSettingsNavigator> {
    private final CoreComponent coreComponent;

    CoreDeveloperSettingsNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.developerSettingsNavigator());
    }
  }

  /**
   * An inner class rather than static, so the subcomponent it creates can read the outer
   * component's fields; create rejects a null activity with NullPointerException before building
   * anything.
   */
  private final class NuxLandingScreenActivitySubcomponentFactory implements LobbyContributorModule_ContributeNuxLandingScreenActivity.NuxLandingScreenActivitySubcomponent.Factory {
    @Override
    public LobbyContributorModule_ContributeNuxLandingScreenActivity.NuxLandingScreenActivitySubcomponent create(
        NuxLandingScreenActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NuxLandingScreenActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Built per activity instance through the factory; the fields are written when the dispatcher
   * calls inject.
   */
  private final class NuxLandingScreenActivitySubcomponentImpl implements LobbyContributorModule_ContributeNuxLandingScreenActivity.NuxLandingScreenActivitySubcomponent {
    private NuxLandingScreenActivitySubcomponentImpl(NuxLandingScreenActivity instance) {

    }

    /**
     * Injector given to the activity for injecting its children; rebuilt from the outer
     * component's map on each call, so children resolve through the same thirteen entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NuxLandingScreenActivity activity) {
      injectNuxLandingScreenActivity(activity);
    }

    private NuxLandingScreenActivity injectNuxLandingScreenActivity(
        NuxLandingScreenActivity instance) {
      // Supertype members go in first: the AndroidInjector field from the Dagger base activity,
      // then the BaseWelrotraActivity fields. This matches the usual supertype-before-subtype
      // member injection order.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is fetched eagerly, while the next three fields get DoubleCheck.lazy wrappers, so
      // those services are requested only when the activity first calls get() and are then kept
      // for that activity.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // The feature-navigator field is filled from the feed navigator provider.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      return instance;
    }
  }

  /**
   * Same shape as the activity factory: a non-null check, then a new subcomponent bound to the
   * outer component.
   */
  private final class NuxLandingScreenFragmentSubcomponentFactory implements LobbyContributorModule_ContributeNuxReskinSplashFragment.NuxLandingScreenFragmentSubcomponent.Factory {
    @Override
    public LobbyContributorModule_ContributeNuxReskinSplashFragment.NuxLandingScreenFragmentSubcomponent create(
        NuxLandingScreenFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NuxLandingScreenFragmentSubcomponentImpl(instance);
    }
  }

  private final class NuxLandingScreenFragmentSubcomponentImpl implements LobbyContributorModule_ContributeNuxReskinSplashFragment.NuxLandingScreenFragmentSubcomponent {
    private NuxLandingScreenFragmentSubcomponentImpl(NuxLandingScreenFragment instance) {

    }

    /**
     * Child injector for fragments nested in this fragment, built over the same shared map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * A new presenter for each injection, built on the core lobby navigator.
     */
    private NuxLandingScreenPresenter nuxLandingScreenPresenter() {
      return new NuxLandingScreenPresenter(Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator()));
    }

    @Override
    public void inject(NuxLandingScreenFragment fragment) {
      injectNuxLandingScreenFragment(fragment);
    }

    private NuxLandingScreenFragment injectNuxLandingScreenFragment(
        NuxLandingScreenFragment instance) {
      // Fragment form of the supertype-first order: DaggerFragment's injector, then BaseFragment's
      // bus, then the landing fragment's own fields.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      NuxLandingScreenFragment_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.authStore()));
      NuxLandingScreenFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      NuxLandingScreenFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator()));
      NuxLandingScreenFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      // Building this factory runs signOutRepository() and so a new PushTokenRepository during
      // this injection.
      NuxLandingScreenFragment_MembersInjector.injectSignOutViewModelFactory(instance, signOutViewModelFactory());
      NuxLandingScreenFragment_MembersInjector.injectConfigurationRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigRepository()));
      NuxLandingScreenFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
      // The presenter here and the lobbyNavigator field above both come from
      // coreComponent.lobbyNavigator(), each read separately.
      NuxLandingScreenFragment_MembersInjector.injectPresenter(instance, nuxLandingScreenPresenter());
      return instance;
    }
  }

  private final class NuxSignInActivitySubcomponentFactory implements LobbyContributorModule_ContributeNuxSignInActivity.NuxSignInActivitySubcomponent.Factory {
    @Override
    public LobbyContributorModule_ContributeNuxSignInActivity.NuxSignInActivitySubcomponent create(
        NuxSignInActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NuxSignInActivitySubcomponentImpl(instance);
    }
  }

  private final class NuxSignInActivitySubcomponentImpl implements LobbyContributorModule_ContributeNuxSignInActivity.NuxSignInActivitySubcomponent {
    private NuxSignInActivitySubcomponentImpl(NuxSignInActivity instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NuxSignInActivity activity) {
      injectNuxSignInActivity(activity);
    }

    private NuxSignInActivity injectNuxSignInActivity(NuxSignInActivity instance) {
      // Gets the same five base-class fields as the landing activity and nothing specific to this
      // screen.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      return instance;
    }
  }

  private final class NuxSignInFragmentSubcomponentFactory implements LobbyContributorModule_ContributeNuxReskinSignInFragment.NuxSignInFragmentSubcomponent.Factory {
    @Override
    public LobbyContributorModule_ContributeNuxReskinSignInFragment.NuxSignInFragmentSubcomponent create(
        NuxSignInFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NuxSignInFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for the sign-in fragment; its inject fills more fields than any other injection
   * here.
   */
  private final class NuxSignInFragmentSubcomponentImpl implements LobbyContributorModule_ContributeNuxReskinSignInFragment.NuxSignInFragmentSubcomponent {
    private NuxSignInFragmentSubcomponentImpl(NuxSignInFragment instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Rebuilt for each injection from the API configuration manager, resource fetcher and
     * app-version helper.
     */
    private BuildLabelUtil buildLabelUtil() {
      return new BuildLabelUtil(Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()), Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(coreComponent.appVersionUtil()));
    }

    @Override
    public void inject(NuxSignInFragment fragment) {
      injectNuxSignInFragment(fragment);
    }

    /**
     * Twenty fields in supertype-first order; two of them are view-model factories that each build
     * fresh repositories during this call.
     */
    private NuxSignInFragment injectNuxSignInFragment(NuxSignInFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      NuxSignInFragment_MembersInjector.injectBuildLabelUtil(instance, buildLabelUtil());
      NuxSignInFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      NuxSignInFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      NuxSignInFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      NuxSignInFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
      NuxSignInFragment_MembersInjector.injectBusinessOnboardingNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.businessOnboardingNavigator()));
      NuxSignInFragment_MembersInjector.injectVerificationNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationNavigator()));
      NuxSignInFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator()));
      NuxSignInFragment_MembersInjector.injectRegistrationNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.registrationNavigator()));
      NuxSignInFragment_MembersInjector.injectDeveloperSettingsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.developerSettingsNavigator()));
      NuxSignInFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      // Builds a new sign-in view-model factory, with its ToolsRepository, CredentialRepository
      // and SignOutRepository, while the fragment is injected.
      NuxSignInFragment_MembersInjector.injectSignInViewModelFactory(instance, nuxSignInViewModelFactory());
      NuxSignInFragment_MembersInjector.injectAuthCodeViewModelFactory(instance, authCodeViewModelFactory());
      // The registry and browser come from the webview component and the current-user repository
      // from the GQL component; the remaining fields are core services.
      NuxSignInFragment_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      NuxSignInFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      NuxSignInFragment_MembersInjector.injectGoogleSignInOptions(instance, Preconditions.checkNotNullFromComponent(coreComponent.googleSignInOptions()));
      NuxSignInFragment_MembersInjector.injectCurrentUserRepository(instance, Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository()));
      NuxSignInFragment_MembersInjector.injectConnectivityManagerUtil(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityManagerUtil()));
      return instance;
    }
  }

  private final class AuthCodeActivitySubcomponentFactory implements LobbyContributorModule_ContributeAuthCodeActivity.AuthCodeActivitySubcomponent.Factory {
    @Override
    public LobbyContributorModule_ContributeAuthCodeActivity.AuthCodeActivitySubcomponent create(
        AuthCodeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AuthCodeActivitySubcomponentImpl(instance);
    }
  }

  private final class AuthCodeActivitySubcomponentImpl implements LobbyContributorModule_ContributeAuthCodeActivity.AuthCodeActivitySubcomponent {
    private AuthCodeActivitySubcomponentImpl(AuthCodeActivity instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(AuthCodeActivity activity) {
      injectAuthCodeActivity(activity);
    }

    private AuthCodeActivity injectAuthCodeActivity(AuthCodeActivity instance) {
      // Same five base-class fields as the other activities, in the same order.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      return instance;
    }
  }

  private final class AuthCodeFragmentSubcomponentFactory implements LobbyContributorModule_ContributeAuthCodeFragment.AuthCodeFragmentSubcomponent.Factory {
    @Override
    public LobbyContributorModule_ContributeAuthCodeFragment.AuthCodeFragmentSubcomponent create(
        AuthCodeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AuthCodeFragmentSubcomponentImpl(instance);
    }
  }

  private final class AuthCodeFragmentSubcomponentImpl implements LobbyContributorModule_ContributeAuthCodeFragment.AuthCodeFragmentSubcomponent {
    private AuthCodeFragmentSubcomponentImpl(AuthCodeFragment instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(AuthCodeFragment fragment) {
      injectAuthCodeFragment(fragment);
    }

    /**
     * Receives both the auth-code and sign-in view-model factories, each with its own freshly
     * built repositories.
     */
    private AuthCodeFragment injectAuthCodeFragment(AuthCodeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      AuthCodeFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      AuthCodeFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      AuthCodeFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      AuthCodeFragment_MembersInjector.injectBusinessOnboardingNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.businessOnboardingNavigator()));
      AuthCodeFragment_MembersInjector.injectVerificationNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationNavigator()));
      AuthCodeFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator()));
      AuthCodeFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      AuthCodeFragment_MembersInjector.injectAuthCodeViewModelFactory(instance, authCodeViewModelFactory());
      AuthCodeFragment_MembersInjector.injectSignInViewModelFactory(instance, nuxSignInViewModelFactory());
      // The auth store is read again from the core component, separately from the copy the sign-in
      // factory above already holds.
      AuthCodeFragment_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.authStore()));
      AuthCodeFragment_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      AuthCodeFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      AuthCodeFragment_MembersInjector.injectCurrentUserRepository(instance, Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository()));
      return instance;
    }
  }

  private final class NuxForgotPasswordActivitySubcomponentFactory implements LobbyContributorModule_ContributeNuxForgotPasswordActivity.NuxForgotPasswordActivitySubcomponent.Factory {
    @Override
    public LobbyContributorModule_ContributeNuxForgotPasswordActivity.NuxForgotPasswordActivitySubcomponent create(
        NuxForgotPasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NuxForgotPasswordActivitySubcomponentImpl(instance);
    }
  }

  private final class NuxForgotPasswordActivitySubcomponentImpl implements LobbyContributorModule_ContributeNuxForgotPasswordActivity.NuxForgotPasswordActivitySubcomponent {
    private NuxForgotPasswordActivitySubcomponentImpl(NuxForgotPasswordActivity instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NuxForgotPasswordActivity activity) {
      injectNuxForgotPasswordActivity(activity);
    }

    private NuxForgotPasswordActivity injectNuxForgotPasswordActivity(
        NuxForgotPasswordActivity instance) {
      // Base-class fields only, identical to the other activity injections.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      return instance;
    }
  }

  private final class NuxForgotPasswordFragmentSubcomponentFactory implements LobbyContributorModule_ContributeNuxReskinForgotPasswordFragment.NuxForgotPasswordFragmentSubcomponent.Factory {
    @Override
    public LobbyContributorModule_ContributeNuxReskinForgotPasswordFragment.NuxForgotPasswordFragmentSubcomponent create(
        NuxForgotPasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NuxForgotPasswordFragmentSubcomponentImpl(instance);
    }
  }

  private final class NuxForgotPasswordFragmentSubcomponentImpl implements LobbyContributorModule_ContributeNuxReskinForgotPasswordFragment.NuxForgotPasswordFragmentSubcomponent {
    private NuxForgotPasswordFragmentSubcomponentImpl(NuxForgotPasswordFragment instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NuxForgotPasswordFragment fragment) {
      injectNuxForgotPasswordFragment(fragment);
    }

    private NuxForgotPasswordFragment injectNuxForgotPasswordFragment(
        NuxForgotPasswordFragment instance) {
      // After the base fields come only two screen fields: tracking, and a view-model factory
      // holding a new ResetPasswordRepository.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      NuxForgotPasswordFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      NuxForgotPasswordFragment_MembersInjector.injectViewModelFactory(instance, nuxForgotPasswordViewModelFactory());
      return instance;
    }
  }

  private final class SelfServeSuspensionActivitySubcomponentFactory implements LobbyContributorModule_ContributeSelfServeSuspensionActivity.SelfServeSuspensionActivitySubcomponent.Factory {
    @Override
    public LobbyContributorModule_ContributeSelfServeSuspensionActivity.SelfServeSuspensionActivitySubcomponent create(
        SelfServeSuspensionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SelfServeSuspensionActivitySubcomponentImpl(instance);
    }
  }

  private final class SelfServeSuspensionActivitySubcomponentImpl implements LobbyContributorModule_ContributeSelfServeSuspensionActivity.SelfServeSuspensionActivitySubcomponent {
    private SelfServeSuspensionActivitySubcomponentImpl(SelfServeSuspensionActivity instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(SelfServeSuspensionActivity activity) {
      injectSelfServeSuspensionActivity(activity);
    }

    private SelfServeSuspensionActivity injectSelfServeSuspensionActivity(
        SelfServeSuspensionActivity instance) {
      // Base-class fields only.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      return instance;
    }
  }

  private final class SelfServeSuspensionFragmentSubcomponentFactory implements LobbyContributorModule_ContributeSelfServeSuspensionFragment.SelfServeSuspensionFragmentSubcomponent.Factory {
    @Override
    public LobbyContributorModule_ContributeSelfServeSuspensionFragment.SelfServeSuspensionFragmentSubcomponent create(
        SelfServeSuspensionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelfServeSuspensionFragmentSubcomponentImpl(instance);
    }
  }

  private final class SelfServeSuspensionFragmentSubcomponentImpl implements LobbyContributorModule_ContributeSelfServeSuspensionFragment.SelfServeSuspensionFragmentSubcomponent {
    private SelfServeSuspensionFragmentSubcomponentImpl(SelfServeSuspensionFragment instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(SelfServeSuspensionFragment fragment) {
      injectSelfServeSuspensionFragment(fragment);
    }

    private SelfServeSuspensionFragment injectSelfServeSuspensionFragment(
        SelfServeSuspensionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // The view-model factory here and the repository injected on the next line are two separate
      // SelfServeSuspensionRepository instances that share one cached SelfServeSuspensionApi.
      SelfServeSuspensionFragment_MembersInjector.injectSelfServeSuspensionViewModelFactory(instance, selfServeSuspensionViewModelFactory());
      SelfServeSuspensionFragment_MembersInjector.injectSelfServeSuspensionRepository(instance, selfServeSuspensionRepository());
      SelfServeSuspensionFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      // The browser comes from the webview component, read at injection time.
      SelfServeSuspensionFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      return instance;
    }
  }

  private final class ResetPasswordActivitySubcomponentFactory implements LobbyContributorModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory {
    @Override
    public LobbyContributorModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent create(
        ResetPasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ResetPasswordActivitySubcomponentImpl(instance);
    }
  }

  private final class ResetPasswordActivitySubcomponentImpl implements LobbyContributorModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent {
    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivity instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Built per injection; its ResetPasswordRepository is separate from the one in the
     * forgot-password flow, though both use the same cached ResetPasswordApi.
     */
    private ResetPasswordViewModelFactory resetPasswordViewModelFactory() {
      return new ResetPasswordViewModelFactory(Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), resetPasswordRepository());
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      // The only activity here with fields beyond the five base-class ones; they are written after
      // those, keeping supertype-first order.
      ResetPasswordActivity_MembersInjector.injectViewModelFactory(instance, resetPasswordViewModelFactory());
      ResetPasswordActivity_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator()));
      return instance;
    }
  }

  private final class NuxThirdPartyAutoSignInActivitySubcomponentFactory implements LobbyContributorModule_ContributeNuxThirdPartyAutoSignInActivity.NuxThirdPartyAutoSignInActivitySubcomponent.Factory {
    @Override
    public LobbyContributorModule_ContributeNuxThirdPartyAutoSignInActivity.NuxThirdPartyAutoSignInActivitySubcomponent create(
        NuxThirdPartyAutoSignInActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NuxThirdPartyAutoSignInActivitySubcomponentImpl(instance);
    }
  }

  private final class NuxThirdPartyAutoSignInActivitySubcomponentImpl implements LobbyContributorModule_ContributeNuxThirdPartyAutoSignInActivity.NuxThirdPartyAutoSignInActivitySubcomponent {
    private NuxThirdPartyAutoSignInActivitySubcomponentImpl(NuxThirdPartyAutoSignInActivity instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NuxThirdPartyAutoSignInActivity activity) {
      injectNuxThirdPartyAutoSignInActivity(activity);
    }

    private NuxThirdPartyAutoSignInActivity injectNuxThirdPartyAutoSignInActivity(
        NuxThirdPartyAutoSignInActivity instance) {
      // Base-class fields only, like the sign-in activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      return instance;
    }
  }

  private final class NuxThirdPartyAutoSignInFragmentSubcomponentFactory implements LobbyContributorModule_ContributeNuxThirdPartyAutoSignInFragment.NuxThirdPartyAutoSignInFragmentSubcomponent.Factory {
    @Override
    public LobbyContributorModule_ContributeNuxThirdPartyAutoSignInFragment.NuxThirdPartyAutoSignInFragmentSubcomponent create(
        NuxThirdPartyAutoSignInFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NuxThirdPartyAutoSignInFragmentSubcomponentImpl(instance);
    }
  }

  private final class NuxThirdPartyAutoSignInFragmentSubcomponentImpl implements LobbyContributorModule_ContributeNuxThirdPartyAutoSignInFragment.NuxThirdPartyAutoSignInFragmentSubcomponent {
    private NuxThirdPartyAutoSignInFragmentSubcomponentImpl(NuxThirdPartyAutoSignInFragment instance) {

    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(NuxThirdPartyAutoSignInFragment fragment) {
      injectNuxThirdPartyAutoSignInFragment(fragment);
    }

    private NuxThirdPartyAutoSignInFragment injectNuxThirdPartyAutoSignInFragment(
        NuxThirdPartyAutoSignInFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      NuxThirdPartyAutoSignInFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      NuxThirdPartyAutoSignInFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      NuxThirdPartyAutoSignInFragment_MembersInjector.injectBusinessOnboardingNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.businessOnboardingNavigator()));
      NuxThirdPartyAutoSignInFragment_MembersInjector.injectVerificationNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationNavigator()));
      NuxThirdPartyAutoSignInFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator()));
      NuxThirdPartyAutoSignInFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      // Gets the sign-in view-model factory but, unlike the sign-in and auth-code fragments, no
      // auth-code view-model factory.
      NuxThirdPartyAutoSignInFragment_MembersInjector.injectSignInViewModelFactory(instance, nuxSignInViewModelFactory());
      NuxThirdPartyAutoSignInFragment_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      NuxThirdPartyAutoSignInFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      NuxThirdPartyAutoSignInFragment_MembersInjector.injectCurrentUserRepository(instance, Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository()));
      return instance;
    }
  }

  /**
   * Collects the four parent components. Each setter rejects null at once with
   * NullPointerException, and build() throws IllegalStateException for any component that was
   * never set.
   */
  private static final class Builder implements LobbyComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    /**
     * A second call replaces the stored component; only the last value reaches build().
     */
    @Override
    public Builder coreComponent(CoreComponent coreComponentParam) {
      this.coreComponent = Preconditions.checkNotNull(coreComponentParam);
      return this;
    }

    @Override
    public Builder webviewComponent(WebviewComponent webviewComponentParam) {
      this.webviewComponent = Preconditions.checkNotNull(webviewComponentParam);
      return this;
    }

    @Override
    public Builder gqlReposComponent(GQLReposComponent gQLReposComponentParam) {
      this.gQLReposComponent = Preconditions.checkNotNull(gQLReposComponentParam);
      return this;
    }

    @Override
    public Builder launchControlComponent(
        LaunchControlComponent launchControlComponentParam) {
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponentParam);
      return this;
    }

    @Override
    public LobbyComponent build() {
      // The checks run in a fixed order, so with several components missing the exception names
      // the first: core, then webview, GQL, launch control.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      // The CredentialHandlerModule cannot be set on the builder; a new one is made for every
      // component built.
      return new DaggerLobbyComponent(new CredentialHandlerModule(), coreComponent, webviewComponent, gQLReposComponent, launchControlComponent);
    }
  }
}
