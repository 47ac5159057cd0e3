/*
 * Wires the verification screens of an Android app to their dependencies, using Dagger and
 * dagger.android. The builder collects four parent components, and the constructor copies provider
 * fields from them; the two copies of initialize must finish before any accessor or injector is
 * used. Each of the nine screen classes, one activity and eight fragments, maps to a factory that
 * creates a small subcomponent; its inject method sets the screen's fields from the parent
 * components or from shared, cached providers. A few objects are built once per component: the
 * navigator, the verification API, client and repository, and the location client. Most others are
 * fetched again on each request.
 */
package com.welrotra.verification.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.branch.BranchEventWrapper;
import com.welrotra.branch.BranchEventWrapper_Factory;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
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
import com.welrotra.store.ContentStore;
import com.welrotra.verification.VerificationActivity;
import com.welrotra.verification.VerificationFragment;
import com.welrotra.verification.VerificationFragment_MembersInjector;
import com.welrotra.verification.VerificationNavigatorImpl;
import com.welrotra.verification.VerificationNavigatorImpl_Factory;
import com.welrotra.verification.challenge.geo.VeritaeGeoFragment;
import com.welrotra.verification.challenge.geo.VeritaeGeoFragment_MembersInjector;
import com.welrotra.verification.challenge.phoneAsk.VeritaePhoneAskFragment;
import com.welrotra.verification.challenge.phoneAsk.VeritaePhoneAskFragment_MembersInjector;
import com.welrotra.verification.challenge.phoneAsk.VeritaePhoneCountryCodeEpoxyController;
import com.welrotra.verification.challenge.phoneVerify.VeritaePhoneVerifyFragment;
import com.welrotra.verification.challenge.phoneVerify.VeritaePhoneVerifyFragment_MembersInjector;
import com.welrotra.verification.challenge.postcard.VeritaePostcardFragment;
import com.welrotra.verification.challenge.postcard.VeritaePostcardFragment_MembersInjector;
import com.welrotra.verification.challenge.terminal.VeritaeTerminalFragment;
import com.welrotra.verification.challenge.terminal.VeritaeTerminalFragment_MembersInjector;
import com.welrotra.verification.repository.VerificationApi;
import com.welrotra.verification.repository.VerificationClient;
import com.welrotra.verification.repository.VerificationClient_Factory;
import com.welrotra.verification.repository.VerificationRepository;
import com.welrotra.verification.repository.VerificationRepository_Factory;
import com.welrotra.verification.view.complete.VerificationCompleteFragment;
import com.welrotra.verification.view.complete.VerificationCompleteFragment_MembersInjector;
import com.welrotra.verification.view.introduction.VerificationIntroductionFragment;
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
 * Component that the rest of the app reaches through VerificationComponent. The suppressed
 * warnings cover the raw Provider casts used when the injector map is built.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVerificationComponent implements VerificationComponent {
  // Kept beyond construction because the accessor methods and the subcomponent injectors call the
  // core component directly at injection time, not only through the provider fields.
  private final CoreComponent coreComponent;

  // Kept so the terminal fragment's injector can read the JavaScript interface registry straight
  // from the webview component.
  private final WebviewComponent webviewComponent;

  // This and every provider field below are set once, inside initialize, and stay null until then.
  // Subcomponents and accessors read them without null checks, which is safe only because the
  // constructor always runs initialize first.
  private Provider<AuthStore> authStoreProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<Retrofit> retrofitProvider;

  // Wrapped in DoubleCheck by initialize, so one API object is built from Retrofit on the first
  // request and reused for the life of this component.
  private Provider<VerificationApi> verificationApiProvider;

  private Provider<VerificationClient> verificationClientProvider;

  // Also cached with DoubleCheck, so verificationRepository() and any other user of this provider
  // share one repository per component.
  private Provider<VerificationRepository> verificationRepositoryProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  private Provider<Context> contextProvider;

  private Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private Provider<Tracking> trackingProvider;

  // Scoped with DoubleCheck, so the provider handed out by navigator() yields the same navigator
  // on every get call.
  private Provider<VerificationNavigatorImpl> verificationNavigatorImplProvider;

  // The nine factory-provider fields each return a new, stateless factory per get. Only the outer
  // instance is shared through the inner-class reference, so no factory needs caching.
  private Provider<VerificationContributorModule_ContributeVerificationActivity.VerificationActivitySubcomponent.Factory> verificationActivitySubcomponentFactoryProvider;

  private Provider<VerificationContributorModule_ContributeVeritaeGeoFragment.VeritaeGeoFragmentSubcomponent.Factory> veritaeGeoFragmentSubcomponentFactoryProvider;

  private Provider<VerificationContributorModule_ContributeVeritaePhoneAskFragment.VeritaePhoneAskFragmentSubcomponent.Factory> veritaePhoneAskFragmentSubcomponentFactoryProvider;

  private Provider<VerificationContributorModule_ContributeVeritaePhoneVerifyFragment.VeritaePhoneVerifyFragmentSubcomponent.Factory> veritaePhoneVerifyFragmentSubcomponentFactoryProvider;

  private Provider<VerificationContributorModule_ContributeVeritaePostcardFragment.VeritaePostcardFragmentSubcomponent.Factory> veritaePostcardFragmentSubcomponentFactoryProvider;

  private Provider<VerificationContributorModule_ContributeVeritaeTerminalFragment.VeritaeTerminalFragmentSubcomponent.Factory> veritaeTerminalFragmentSubcomponentFactoryProvider;

  private Provider<VerificationContributorModule_ContributeVerificationFragment.VerificationFragmentSubcomponent.Factory> verificationFragmentSubcomponentFactoryProvider;

  private Provider<VerificationContributorModule_ContributeVerificationCompleteFragment.VerificationCompleteFragmentSubcomponent.Factory> verificationCompleteFragmentSubcomponentFactoryProvider;

  private Provider<VerificationContributorModule_ContributeVerificationIntroductionFragment.VerificationIntroductionFragmentSubcomponent.Factory> verificationIntroductionFragmentSubcomponentFactoryProvider;

  // Private, so a component can only be made through Builder.build, which has already checked that
  // all four parents are present.
  private DaggerVerificationComponent(CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam, GQLReposComponent gQLReposComponentParam,
      LaunchControlComponent launchControlComponent) {
    // Stored before initialize runs, though initialize takes the parameters directly rather than
    // reading these fields.
    this.coreComponent = coreComponentParam;
    this.webviewComponent = webviewComponentParam;
    // Must run before any accessor or injector is used, since those read provider fields that
    // start out null.
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam, launchControlComponent);
  }

  // Entry point: callers chain the four setter methods on the returned builder, then call build.
  public static VerificationComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new map on every call, keyed by screen class, with one entry for each of the nine
  // injectable types. The capacity of 9 passed to MapBuilder matches that entry count.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw (Provider) casts widen each specific factory provider to the map's
    // Provider<AndroidInjector.Factory<?>> value type. Java generics are invariant, so without the
    // raw cast this would not compile. The compiler no longer checks the values, so each value
    // must really produce an AndroidInjector.Factory when DispatchingAndroidInjector calls it.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9).put(VerificationActivity.class, (Provider) verificationActivitySubcomponentFactoryProvider).put(VeritaeGeoFragment.class, (Provider) veritaeGeoFragmentSubcomponentFactoryProvider).put(VeritaePhoneAskFragment.class, (Provider) veritaePhoneAskFragmentSubcomponentFactoryProvider).put(VeritaePhoneVerifyFragment.class, (Provider) veritaePhoneVerifyFragmentSubcomponentFactoryProvider).put(VeritaePostcardFragment.class, (Provider) veritaePostcardFragmentSubcomponentFactoryProvider).put(VeritaeTerminalFragment.class, (Provider) veritaeTerminalFragmentSubcomponentFactoryProvider).put(VerificationFragment.class, (Provider) verificationFragmentSubcomponentFactoryProvider).put(VerificationCompleteFragment.class, (Provider) verificationCompleteFragmentSubcomponentFactoryProvider).put(VerificationIntroductionFragment.class, (Provider) verificationIntroductionFragmentSubcomponentFactoryProvider).build();
  }

  // Sets all provider fields in dependency order. A factory's create call keeps the provider
  // reference it is given at that moment, so any provider passed to create must already be
  // assigned above that call.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam, final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponent) {
    // Each get returns a new VerificationActivitySubcomponentFactory. Because it is an inner
    // class, it can reach this component's providers when it later builds a subcomponent.
    this.verificationActivitySubcomponentFactoryProvider = new Provider<VerificationContributorModule_ContributeVerificationActivity.VerificationActivitySubcomponent.Factory>() {
      @Override
      public VerificationContributorModule_ContributeVerificationActivity.VerificationActivitySubcomponent.Factory get(
          ) {
        return new VerificationActivitySubcomponentFactory();
      }
    };
    // Same pattern for the geo challenge fragment; the factory it returns builds the subcomponent
    // that supplies the shared location client.
    this.veritaeGeoFragmentSubcomponentFactoryProvider = new Provider<VerificationContributorModule_ContributeVeritaeGeoFragment.VeritaeGeoFragmentSubcomponent.Factory>() {
      @Override
      public VerificationContributorModule_ContributeVeritaeGeoFragment.VeritaeGeoFragmentSubcomponent.Factory get(
          ) {
        return new VeritaeGeoFragmentSubcomponentFactory();
      }
    };
    // Same pattern for the phone-ask fragment, whose subcomponent builds a country-code controller
    // for each injection.
    this.veritaePhoneAskFragmentSubcomponentFactoryProvider = new Provider<VerificationContributorModule_ContributeVeritaePhoneAskFragment.VeritaePhoneAskFragmentSubcomponent.Factory>() {
      @Override
      public VerificationContributorModule_ContributeVeritaePhoneAskFragment.VeritaePhoneAskFragmentSubcomponent.Factory get(
          ) {
        return new VeritaePhoneAskFragmentSubcomponentFactory();
      }
    };
    // Same pattern for the phone-verify fragment.
    this.veritaePhoneVerifyFragmentSubcomponentFactoryProvider = new Provider<VerificationContributorModule_ContributeVeritaePhoneVerifyFragment.VeritaePhoneVerifyFragmentSubcomponent.Factory>() {
      @Override
      public VerificationContributorModule_ContributeVeritaePhoneVerifyFragment.VeritaePhoneVerifyFragmentSubcomponent.Factory get(
          ) {
        return new VeritaePhoneVerifyFragmentSubcomponentFactory();
      }
    };
    // Same pattern for the postcard fragment.
    this.veritaePostcardFragmentSubcomponentFactoryProvider = new Provider<VerificationContributorModule_ContributeVeritaePostcardFragment.VeritaePostcardFragmentSubcomponent.Factory>() {
      @Override
      public VerificationContributorModule_ContributeVeritaePostcardFragment.VeritaePostcardFragmentSubcomponent.Factory get(
          ) {
        return new VeritaePostcardFragmentSubcomponentFactory();
      }
    };
    // Same pattern for the terminal fragment, whose injector reads several objects from the core
    // and webview components.
    this.veritaeTerminalFragmentSubcomponentFactoryProvider = new Provider<VerificationContributorModule_ContributeVeritaeTerminalFragment.VeritaeTerminalFragmentSubcomponent.Factory>() {
      @Override
      public VerificationContributorModule_ContributeVeritaeTerminalFragment.VeritaeTerminalFragmentSubcomponent.Factory get(
          ) {
        return new VeritaeTerminalFragmentSubcomponentFactory();
      }
    };
    // Same pattern for VerificationFragment. That subcomponent is the only one with its own cached
    // provider.
    this.verificationFragmentSubcomponentFactoryProvider = new Provider<VerificationContributorModule_ContributeVerificationFragment.VerificationFragmentSubcomponent.Factory>() {
      @Override
      public VerificationContributorModule_ContributeVerificationFragment.VerificationFragmentSubcomponent.Factory get(
          ) {
        return new VerificationFragmentSubcomponentFactory();
      }
    };
    // Same pattern for the completion fragment.
    this.verificationCompleteFragmentSubcomponentFactoryProvider = new Provider<VerificationContributorModule_ContributeVerificationCompleteFragment.VerificationCompleteFragmentSubcomponent.Factory>() {
      @Override
      public VerificationContributorModule_ContributeVerificationCompleteFragment.VerificationCompleteFragmentSubcomponent.Factory get(
          ) {
        return new VerificationCompleteFragmentSubcomponentFactory();
      }
    };
    // Same pattern for the introduction fragment, whose injector sets only the Android injector
    // and the bus.
    this.verificationIntroductionFragmentSubcomponentFactoryProvider = new Provider<VerificationContributorModule_ContributeVerificationIntroductionFragment.VerificationIntroductionFragmentSubcomponent.Factory>() {
      @Override
      public VerificationContributorModule_ContributeVerificationIntroductionFragment.VerificationIntroductionFragmentSubcomponent.Factory get(
          ) {
        return new VerificationIntroductionFragmentSubcomponentFactory();
      }
    };
    // Has no dependencies, so it can come first. DoubleCheck makes every get on this provider
    // return one shared instance.
    this.verificationNavigatorImplProvider = DoubleCheck.provider(VerificationNavigatorImpl_Factory.create());
    // Plain forwarding providers: each get asks the core component again, and nothing is cached at
    // this level.
    this.authStoreProvider = new AuthStoreProvider(coreComponentParam);
    this.contentStoreProvider = new ContentStoreProvider(coreComponentParam);
    // Must come before the API provider below, which captures this reference when it is created.
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    this.verificationApiProvider = DoubleCheck.provider(VerificationModule_VerificationApiFactory.create(retrofitProvider));
    this.verificationClientProvider = DoubleCheck.provider(VerificationClient_Factory.create(verificationApiProvider));
    // The repository reads the auth store and content store from the core component once, when
    // DoubleCheck first builds it. Later changes to what core returns do not reach the cached
    // repository.
    this.verificationRepositoryProvider = DoubleCheck.provider(VerificationRepository_Factory.create(authStoreProvider, contentStoreProvider, verificationClientProvider));
    // This and the providers up to apiConfigManagerProvider are used only as lazy values in the
    // activity's injector.
    this.preferenceStoreProvider = new PreferenceStoreProvider(coreComponentParam);
    this.developerSettingsNavigatorProvider = new DeveloperSettingsNavigatorProvider(coreComponentParam);
    this.feedNavigatorProvider = new FeedNavigatorProvider(coreComponentParam);
    this.performanceTrackerProvider = new PerformanceTrackerProvider(coreComponentParam);
    this.authRepositoryProvider = new AuthRepositoryProvider(coreComponentParam);
    this.appConfigStoreProvider = new AppConfigurationStoreProvider(coreComponentParam);
    this.launchControlStoreProvider = new LaunchControlStoreProvider(coreComponentParam);
    this.currentUserRepositoryProvider = new CurrentUserRepositoryProvider(coreComponentParam);
    // The only dependency taken from the GQL repositories component.
    this.gqlCurrentUserRepositoryProvider = new GqlCurrentUserRepositoryProvider(gQLReposComponentParam);
    this.lobbyNavigatorProvider = new LobbyNavigatorProvider(coreComponentParam);
    // Reads from the webview component, not the core component, like webviewStoreProvider below.
    this.webviewJavascriptInterfaceRegistryProvider = new WebviewJavascriptInterfaceRegistryProvider(webviewComponentParam);
    this.appConfigRepositoryProvider = new AppConfigRepositoryProvider(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new BusinessOnboardingNavigatorProvider(coreComponentParam);
    this.apiConfigManagerProvider = new ApiConfigurationManagerProvider(coreComponentParam);
    this.webviewStoreProvider = new WebViewStoreProvider(webviewComponentParam);
    // Assigned just before the location client provider, which needs it.
    this.contextProvider = new ContextProvider(coreComponentParam);
    // One location client per component, built from the core component's context on the first geo
    // fragment injection and reused for later ones.
    this.fusedLocationProviderClientProvider = DoubleCheck.provider(VerificationModule_FusedLocationProviderClientFactory.create(contextProvider));
    // Used only by the branch event wrapper provider in VerificationFragment's subcomponent, which
    // is created after this method has finished.
    this.trackingProvider = new TrackingProvider(coreComponentParam);
  }

  // Builds a new dispatcher on each call over the same nine-entry map. The empty second map means
  // there are no entries keyed by class name string.
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    // The map holds one activity class. Lookups for other activity types find no factory.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Shares the activity map; the eight fragment entries there are what this dispatcher uses.
  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // The shared map has no Service class, so this dispatcher has nothing registered for a service.
  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // As with services, the map holds no BroadcastReceiver class.
  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Returns the provider itself, so callers can get the navigator late. Because the provider is
  // DoubleCheck-scoped, every get returns the same object.
  @Override
  public Provider<VerificationNavigatorImpl> navigator() {
    return verificationNavigatorImplProvider;
  }

  // Calling this many times gives the same repository, since the provider is cached for the life
  // of the component.
  @Override
  public VerificationRepository verificationRepository() {
    return verificationRepositoryProvider.get();
  }

  // Skips preferenceStoreProvider and asks the core component on each call.
  @Override
  public PreferenceStore preferenceStore() {
    // checkNotNullFromComponent throws a NullPointerException if the core component returns null,
    // instead of passing null on.
    return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
  }

  // Turns an activity instance into its subcomponent. It keeps nothing between calls, so each
  // create makes a new subcomponent.
  private final class VerificationActivitySubcomponentFactory implements VerificationContributorModule_ContributeVerificationActivity.VerificationActivitySubcomponent.Factory {
    @Override
    public VerificationContributorModule_ContributeVerificationActivity.VerificationActivitySubcomponent create(
        VerificationActivity arg0) {
      // Rejects a null activity here with a NullPointerException, before any subcomponent is
      // built.
      Preconditions.checkNotNull(arg0);
      return new VerificationActivitySubcomponentImpl(arg0);
    }
  }

  // Factory for the geo fragment's subcomponent; a null fragment is rejected with a
  // NullPointerException.
  private final class VeritaeGeoFragmentSubcomponentFactory implements VerificationContributorModule_ContributeVeritaeGeoFragment.VeritaeGeoFragmentSubcomponent.Factory {
    @Override
    public VerificationContributorModule_ContributeVeritaeGeoFragment.VeritaeGeoFragmentSubcomponent create(
        VeritaeGeoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VeritaeGeoFragmentSubcomponentImpl(arg0);
    }
  }

  // Factory for the phone-ask fragment; each call yields a new subcomponent.
  private final class VeritaePhoneAskFragmentSubcomponentFactory implements VerificationContributorModule_ContributeVeritaePhoneAskFragment.VeritaePhoneAskFragmentSubcomponent.Factory {
    @Override
    public VerificationContributorModule_ContributeVeritaePhoneAskFragment.VeritaePhoneAskFragmentSubcomponent create(
        VeritaePhoneAskFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VeritaePhoneAskFragmentSubcomponentImpl(arg0);
    }
  }

  // Factory for the phone-verify fragment; a null fragment is rejected before construction.
  private final class VeritaePhoneVerifyFragmentSubcomponentFactory implements VerificationContributorModule_ContributeVeritaePhoneVerifyFragment.VeritaePhoneVerifyFragmentSubcomponent.Factory {
    @Override
    public VerificationContributorModule_ContributeVeritaePhoneVerifyFragment.VeritaePhoneVerifyFragmentSubcomponent create(
        VeritaePhoneVerifyFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VeritaePhoneVerifyFragmentSubcomponentImpl(arg0);
    }
  }

  // Factory for the postcard fragment; a new subcomponent on every create.
  private final class VeritaePostcardFragmentSubcomponentFactory implements VerificationContributorModule_ContributeVeritaePostcardFragment.VeritaePostcardFragmentSubcomponent.Factory {
    @Override
    public VerificationContributorModule_ContributeVeritaePostcardFragment.VeritaePostcardFragmentSubcomponent create(
        VeritaePostcardFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VeritaePostcardFragmentSubcomponentImpl(arg0);
    }
  }

  // Factory for the terminal fragment; a null fragment is rejected.
  private final class VeritaeTerminalFragmentSubcomponentFactory implements VerificationContributorModule_ContributeVeritaeTerminalFragment.VeritaeTerminalFragmentSubcomponent.Factory {
    @Override
    public VerificationContributorModule_ContributeVeritaeTerminalFragment.VeritaeTerminalFragmentSubcomponent create(
        VeritaeTerminalFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VeritaeTerminalFragmentSubcomponentImpl(arg0);
    }
  }

  // Factory for VerificationFragment. Because each call builds a new subcomponent, each fragment
  // also gets its own branch event wrapper provider.
  private final class VerificationFragmentSubcomponentFactory implements VerificationContributorModule_ContributeVerificationFragment.VerificationFragmentSubcomponent.Factory {
    @Override
    public VerificationContributorModule_ContributeVerificationFragment.VerificationFragmentSubcomponent create(
        VerificationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VerificationFragmentSubcomponentImpl(arg0);
    }
  }

  // Factory for the completion fragment; a null fragment is rejected.
  private final class VerificationCompleteFragmentSubcomponentFactory implements VerificationContributorModule_ContributeVerificationCompleteFragment.VerificationCompleteFragmentSubcomponent.Factory {
    @Override
    public VerificationContributorModule_ContributeVerificationCompleteFragment.VerificationCompleteFragmentSubcomponent create(
        VerificationCompleteFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VerificationCompleteFragmentSubcomponentImpl(arg0);
    }
  }

  // Factory for the introduction fragment; a new subcomponent on every create.
  private final class VerificationIntroductionFragmentSubcomponentFactory implements VerificationContributorModule_ContributeVerificationIntroductionFragment.VerificationIntroductionFragmentSubcomponent.Factory {
    @Override
    public VerificationContributorModule_ContributeVerificationIntroductionFragment.VerificationIntroductionFragmentSubcomponent create(
        VerificationIntroductionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VerificationIntroductionFragmentSubcomponentImpl(arg0);
    }
  }

  // Subcomponent for one activity instance. It has no state of its own and reads every provider
  // from the outer component.
  private final class VerificationActivitySubcomponentImpl implements VerificationContributorModule_ContributeVerificationActivity.VerificationActivitySubcomponent {
    /**
     * The activity passed here is not stored; inject receives it again.
     */
    private VerificationActivitySubcomponentImpl(VerificationActivity arg0) {

    }

    /**
     * Sets the activity's fields in place and throws away the returned instance.
     */
    @Override
    public void inject(VerificationActivity arg0) {
      injectVerificationActivity(arg0);
    }

    /**
     * A new dispatcher over the outer map on each injection. The activity holds it so that the
     * fragments it hosts can look up their own factories.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The Android injector is set first, then the bus directly, then every other dependency as a
     * lazy value.
     */
    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The bus is fetched now, so a null bus from the core component fails this injection at once
      // with a NullPointerException.
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // DoubleCheck.lazy delays the core lookup until the activity first calls get, then caches
      // the result in this Lazy. A null from core therefore surfaces at that first get, not during
      // injection.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.feedNavigatorProvider));
      // The auth store lazy uses the same plain forwarding provider that the repository uses, but
      // caches its own value separately.
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.authRepositoryProvider));
      LoggedInActivity_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.appConfigStoreProvider));
      LoggedInActivity_MembersInjector.injectLaunchControlStore(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.launchControlStoreProvider));
      LoggedInActivity_MembersInjector.injectCurrentUserRepository(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.currentUserRepositoryProvider));
      // The only dependency sourced from the GQL component, also delivered lazily.
      LoggedInActivity_MembersInjector.injectGqlCurrentUserRepository(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.gqlCurrentUserRepositoryProvider));
      LoggedInActivity_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.contentStoreProvider));
      LoggedInActivity_MembersInjector.injectLobbyNavigator(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.lobbyNavigatorProvider));
      LoggedInActivity_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.webviewJavascriptInterfaceRegistryProvider));
      LoggedInActivity_MembersInjector.injectConfigurationRepository(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.appConfigRepositoryProvider));
      LoggedInActivity_MembersInjector.injectBusinessOnboardingNavigator(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.businessOnboardingNavigatorProvider));
      LoggedInActivity_MembersInjector.injectFeedNavigator(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectApiConfigurationManager(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.apiConfigManagerProvider));
      LoggedInActivity_MembersInjector.injectWebViewStore(instance, DoubleCheck.lazy(DaggerVerificationComponent.this.webviewStoreProvider));
      // Returned only to satisfy the method signature; inject ignores it.
      return instance;
    }
  }

  // Subcomponent for the geo challenge fragment. It keeps no state and reads the shared location
  // client from the outer component.
  private final class VeritaeGeoFragmentSubcomponentImpl implements VerificationContributorModule_ContributeVeritaeGeoFragment.VeritaeGeoFragmentSubcomponent {
    private VeritaeGeoFragmentSubcomponentImpl(VeritaeGeoFragment arg0) {

    }

    @Override
    public void inject(VeritaeGeoFragment arg0) {
      // Injects the given fragment in place.
      injectVeritaeGeoFragment(arg0);
    }

    /**
     * A new dispatcher per injection, built over the same nine entries as the activity's.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Sets the Android injector, then the bus, then the location client.
     */
    private VeritaeGeoFragment injectVeritaeGeoFragment(VeritaeGeoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // Every geo fragment injected through this component receives the same
      // FusedLocationProviderClient, built once by DoubleCheck from the context.
      VeritaeGeoFragment_MembersInjector.injectFusedLocationClient(instance, DaggerVerificationComponent.this.fusedLocationProviderClientProvider.get());
      return instance;
    }
  }

  // Subcomponent for the phone-ask fragment; it builds a new controller on every injection.
  private final class VeritaePhoneAskFragmentSubcomponentImpl implements VerificationContributorModule_ContributeVeritaePhoneAskFragment.VeritaePhoneAskFragmentSubcomponent {
    private VeritaePhoneAskFragmentSubcomponentImpl(VeritaePhoneAskFragment arg0) {

    }

    @Override
    public void inject(VeritaePhoneAskFragment arg0) {
      // Injects the given fragment in place.
      injectVeritaePhoneAskFragment(arg0);
    }

    /**
     * A new dispatcher per injection over the outer nine-entry map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Not cached: each call makes a new controller from the core component's resource fetcher. A
     * null fetcher is rejected with a NullPointerException.
     */
    private VeritaePhoneCountryCodeEpoxyController veritaePhoneCountryCodeEpoxyController() {
      return new VeritaePhoneCountryCodeEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
    }

    /**
     * Sets the Android injector, bus, country-code controller and launch control store, in that
     * order.
     */
    private VeritaePhoneAskFragment injectVeritaePhoneAskFragment(VeritaePhoneAskFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // Each fragment instance gets its own controller, so controllers are never shared between
      // fragments.
      VeritaePhoneAskFragment_MembersInjector.injectVeritaePhoneCountryCodeController(instance, veritaePhoneCountryCodeEpoxyController());
      // Taken directly from the core component, not through launchControlStoreProvider, so it is
      // fetched at injection time.
      VeritaePhoneAskFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      return instance;
    }
  }

  // Subcomponent for the phone-verify fragment; it keeps no state.
  private final class VeritaePhoneVerifyFragmentSubcomponentImpl implements VerificationContributorModule_ContributeVeritaePhoneVerifyFragment.VeritaePhoneVerifyFragmentSubcomponent {
    private VeritaePhoneVerifyFragmentSubcomponentImpl(VeritaePhoneVerifyFragment arg0) {

    }

    @Override
    public void inject(VeritaePhoneVerifyFragment arg0) {
      // Injects the given fragment in place.
      injectVeritaePhoneVerifyFragment(arg0);
    }

    /**
     * A new dispatcher per injection over the outer map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Sets the Android injector, the bus and the launch control store.
     */
    private VeritaePhoneVerifyFragment injectVeritaePhoneVerifyFragment(
        VeritaePhoneVerifyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // Fetched directly from the core component and null-checked at injection time.
      VeritaePhoneVerifyFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      return instance;
    }
  }

  // Subcomponent for the postcard fragment; same shape as the phone-verify one.
  private final class VeritaePostcardFragmentSubcomponentImpl implements VerificationContributorModule_ContributeVeritaePostcardFragment.VeritaePostcardFragmentSubcomponent {
    private VeritaePostcardFragmentSubcomponentImpl(VeritaePostcardFragment arg0) {

    }

    @Override
    public void inject(VeritaePostcardFragment arg0) {
      // Injects the given fragment in place.
      injectVeritaePostcardFragment(arg0);
    }

    /**
     * A new dispatcher per injection over the outer map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Sets the Android injector, the bus and the launch control store, all fetched now.
     */
    private VeritaePostcardFragment injectVeritaePostcardFragment(VeritaePostcardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      VeritaePostcardFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      return instance;
    }
  }

  // Subcomponent for the terminal fragment. It pulls four extra dependencies straight from the
  // parent components.
  private final class VeritaeTerminalFragmentSubcomponentImpl implements VerificationContributorModule_ContributeVeritaeTerminalFragment.VeritaeTerminalFragmentSubcomponent {
    private VeritaeTerminalFragmentSubcomponentImpl(VeritaeTerminalFragment arg0) {

    }

    @Override
    public void inject(VeritaeTerminalFragment arg0) {
      // Injects the given fragment in place.
      injectVeritaeTerminalFragment(arg0);
    }

    /**
     * A new dispatcher per injection over the outer map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Every dependency is fetched eagerly. A null from the core or webview component fails
     * injection here with a NullPointerException.
     */
    private VeritaeTerminalFragment injectVeritaeTerminalFragment(VeritaeTerminalFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // The configuration store comes from the core component's appConfigStore accessor.
      VeritaeTerminalFragment_MembersInjector.injectConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      VeritaeTerminalFragment_MembersInjector.injectViralityNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.viralityNavigator()));
      // Reads the registry through the outer webviewComponent field rather than
      // webviewJavascriptInterfaceRegistryProvider. The result is the same lookup, done once at
      // injection.
      VeritaeTerminalFragment_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(DaggerVerificationComponent.this.webviewComponent.webviewJavascriptInterfaceRegistry()));
      VeritaeTerminalFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      return instance;
    }
  }

  // Subcomponent for VerificationFragment. It is the only subcomponent with a cached provider of
  // its own.
  private final class VerificationFragmentSubcomponentImpl implements VerificationContributorModule_ContributeVerificationFragment.VerificationFragmentSubcomponent {
    /**
     * Scoped to this subcomponent instance, and so to the single fragment its factory was created
     * for.
     */
    private Provider<BranchEventWrapper> branchEventWrapperProvider;

    /**
     * Builds the provider during construction, so it exists before inject can run.
     */
    private VerificationFragmentSubcomponentImpl(VerificationFragment arg0) {
      initialize(arg0);
    }

    /**
     * Runs only after the outer component's initialize has finished, because this subcomponent can
     * only be reached through a factory handed out afterward. That is why trackingProvider and
     * authStoreProvider are already set here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VerificationFragment arg0) {
      // SingleCheck stores the first wrapper it builds and returns it on later gets within this
      // subcomponent. Unlike DoubleCheck, it takes no lock.
      this.branchEventWrapperProvider = SingleCheck.provider(BranchEventWrapper_Factory.create(trackingProvider, authStoreProvider));
    }

    @Override
    public void inject(VerificationFragment arg0) {
      // Injects the given fragment in place.
      injectVerificationFragment(arg0);
    }

    /**
     * A new dispatcher per injection over the outer map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Sets the Android injector and bus first, then the wrapper, then five dependencies fetched
     * directly from the core component.
     */
    private VerificationFragment injectVerificationFragment(VerificationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // The first get builds the wrapper from the tracking and auth-store providers. Each of those
      // asks the core component once at that moment.
      VerificationFragment_MembersInjector.injectBranchEventWrapper(instance, branchEventWrapperProvider.get());
      // The auth store is read straight from the core component here, not through
      // authStoreProvider.
      VerificationFragment_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.authStore()));
      // The repository member receives the core component's app config repository.
      VerificationFragment_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigRepository()));
      VerificationFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      VerificationFragment_MembersInjector.injectViralityNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.viralityNavigator()));
      VerificationFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      return instance;
    }
  }

  // Subcomponent for the completion fragment; it keeps no state.
  private final class VerificationCompleteFragmentSubcomponentImpl implements VerificationContributorModule_ContributeVerificationCompleteFragment.VerificationCompleteFragmentSubcomponent {
    private VerificationCompleteFragmentSubcomponentImpl(VerificationCompleteFragment arg0) {

    }

    @Override
    public void inject(VerificationCompleteFragment arg0) {
      // Injects the given fragment in place.
      injectVerificationCompleteFragment(arg0);
    }

    /**
     * A new dispatcher per injection over the outer map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Sets the Android injector, the bus, the virality navigator and tracking, all fetched and
     * null-checked now.
     */
    private VerificationCompleteFragment injectVerificationCompleteFragment(
        VerificationCompleteFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      VerificationCompleteFragment_MembersInjector.injectViralityNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.viralityNavigator()));
      VerificationCompleteFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      return instance;
    }
  }

  // Subcomponent for the introduction fragment, which needs only the shared base-class fields.
  private final class VerificationIntroductionFragmentSubcomponentImpl implements VerificationContributorModule_ContributeVerificationIntroductionFragment.VerificationIntroductionFragmentSubcomponent {
    private VerificationIntroductionFragmentSubcomponentImpl(VerificationIntroductionFragment arg0) {

    }

    @Override
    public void inject(VerificationIntroductionFragment arg0) {
      // Injects the given fragment in place.
      injectVerificationIntroductionFragment(arg0);
    }

    /**
     * A new dispatcher per injection over the outer map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Sets only the Android injector and the bus.
     */
    private VerificationIntroductionFragment injectVerificationIntroductionFragment(
        VerificationIntroductionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      return instance;
    }
  }

  // Static nested forwarding provider: it holds only the core component and calls it on every get,
  // with no caching. Any caching comes from a DoubleCheck wrapper, as with the location client.
  private static final class ContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    ContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      // Throws a NullPointerException if the core component returns a null context.
      return Preconditions.checkNotNullFromComponent(coreComponent.context());
    }
  }

  // Forwards to the webview component on each get; used only lazily by the activity.
  private static final class WebViewStoreProvider implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    WebViewStoreProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }

  // Forwards to the core component's API configuration manager on each get.
  private static final class ApiConfigurationManagerProvider implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    ApiConfigurationManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  // Forwards each get to the core component; consumed as a lazy value by the activity.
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

  // Forwards each get; the VerificationFragment injector calls the same core accessor directly
  // instead of using this provider.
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

  // Forwards to the webview component. The terminal fragment reads the same registry without going
  // through this class.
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

  // Forwards to the core component's lobby navigator on each get.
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

  // The only nested provider holding the GQL repositories component; it forwards each get to it.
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

  // Forwards each get to the core component's current user repository.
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

  // Forwards each get; the fragment injectors bypass it and call the core accessor directly.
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

  // Forwards each get to the core component's app configuration store.
  private static final class AppConfigurationStoreProvider implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    AppConfigurationStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  // Forwards each get to the core component's auth repository.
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

  // Forwards each get to the core component's performance tracker.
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

  // Forwards each get; the activity wraps this provider in two separate lazy values.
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

  // Forwards each get to the core component's developer settings navigator.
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

  // Forwards each get. preferenceStore() above calls the same core accessor without this class.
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

  // Forwards each get; read only by the branch event wrapper's factory.
  private static final class TrackingProvider implements Provider<Tracking> {
    private final CoreComponent coreComponent;

    TrackingProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Tracking get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
    }
  }

  // Forwards each get, but its only consumer is the DoubleCheck-wrapped API provider. Retrofit is
  // therefore asked for at most once per component through this path.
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

  // Forwards each get; the repository reads it once when it is first built.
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

  // Forwards each get. The repository, the activity's lazy value and the branch wrapper each call
  // it separately, so each can receive whatever the core component returns at that time.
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

  // Collects the four parent components. Setters can be called in any order, and a repeated call
  // replaces the earlier value.
  private static final class Builder implements VerificationComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null right away with a NullPointerException, so a missing component is reported at
      // set time rather than at build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder webviewComponent(WebviewComponent webviewComponent) {
      // Same null check for the webview component.
      this.webviewComponent = Preconditions.checkNotNull(webviewComponent);
      return this;
    }

    @Override
    public Builder gqlReposComponent(GQLReposComponent gqlReposComponent) {
      // Same null check for the GQL repositories component.
      this.gQLReposComponent = Preconditions.checkNotNull(gqlReposComponent);
      return this;
    }

    @Override
    public Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      // Same null check; build also requires this component to be set.
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    /**
     * Each call makes a new component with its own scoped instances, so two builds never share a
     * repository or navigator.
     */
    @Override
    public VerificationComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      // By this point all four fields are non-null, which the constructor and initialize rely on.
      return new DaggerVerificationComponent(coreComponent, webviewComponent, gQLReposComponent, launchControlComponent);
    }
  }
}
