/*
 * Gives the composition and crime-and-safety screens their dependencies. It builds them from
 * objects supplied by four parent components: CoreComponent, WebviewComponent, GQLReposComponent
 * and MediaComponent. The nested Builder collects those parents plus a LaunchControlComponent,
 * requires all five, and calls the private constructor, which stores four of them and runs
 * initialize to fill the Provider fields. Each injector method returns a
 * DispatchingAndroidInjector over one map of 19 screen classes. For a screen, the mapped provider
 * yields a factory, the factory makes a subcomponent, and that subcomponent's inject sets the
 * screen's fields. Five providers keep one instance per component, and the rest ask a parent on
 * each use.
 */
package com.welrotra.composition.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloClient;
import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.LoggedInActivity_MembersInjector;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.composition.CompositionNavigatorImpl;
import com.welrotra.composition.CompositionNavigatorImpl_Factory;
import com.welrotra.composition.activity.CompositionActivity;
import com.welrotra.composition.activity.CreateCrimeAndSafetyActivity;
import com.welrotra.composition.activity.CreateCrimeAndSafetyActivity_MembersInjector;
import com.welrotra.composition.activity.CrimeAndSafetyDescriptionsActivity;
import com.welrotra.composition.activity.CrimeAndSafetyDescriptionsActivity_MembersInjector;
import com.welrotra.composition.activity.CrimeAndSafetyTipsActivity;
import com.welrotra.composition.activity.CrimeAndSafetyTipsActivity_MembersInjector;
import com.welrotra.composition.activity.EditPostCategoryActivity;
import com.welrotra.composition.activity.MiniComposerActivity;
import com.welrotra.composition.api.CrimeAndSafetyApi;
import com.welrotra.composition.dagger.CompositionContributorModule_ConstributesComposerAudienceFragment.ComposerAudienceFragmentSubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ConstributesMiniComposerFragment.MiniComposerFragmentSubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributeAudiencePickerFragment.AudiencePickerFragmentSubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributeAudienceSelectorFragment.AudienceSelectorFragmentSubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributeCategorySelectorFragment.CategorySelectorFragmentSubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributeCreateCrimeAndSafetyActivity.CreateCrimeAndSafetyActivitySubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributeCrimeAndSafetyAudienceFragment.CrimeAndSafetyAudienceFragmentSubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributeCrimeAndSafetyDescribePersonFragment.CrimeAndSafetyDescribePersonFragmentSubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributeCrimeAndSafetyDescribeVehicleFragment.CrimeAndSafetyDescribeVehicleFragmentSubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributeCrimeAndSafetyDescriptionsActivity.CrimeAndSafetyDescriptionsActivitySubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributeCrimeAndSafetyDescriptionsFragment.CrimeAndSafetyDescriptionsFragmentSubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributeCrimeAndSafetyIncidentsFragment.CrimeAndSafetyIncidentsFragmentSubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributeCrimeAndSafetyTipsActivity.CrimeAndSafetyTipsActivitySubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributeCrimeAndSafetyTipsFragment.CrimeAndSafetyTipsFragmentSubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributeMessageComposerFragment.MessageComposerFragmentSubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributesCompositionActivity.CompositionActivitySubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributesCompositionFragment.CompositionFragmentSubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributesEditPostCategoryActivity.EditPostCategoryActivitySubcomponent;
import com.welrotra.composition.dagger.CompositionContributorModule_ContributesMiniComposerActivity.MiniComposerActivitySubcomponent;
import com.welrotra.composition.epoxy.AudiencePickerController;
import com.welrotra.composition.fragment.AudiencePickerFragment;
import com.welrotra.composition.fragment.AudiencePickerFragment_MembersInjector;
import com.welrotra.composition.fragment.CategorySelectorFragment;
import com.welrotra.composition.fragment.CategorySelectorFragment_MembersInjector;
import com.welrotra.composition.fragment.ComposerAudienceFragment;
import com.welrotra.composition.fragment.ComposerAudienceFragment_MembersInjector;
import com.welrotra.composition.fragment.CompositionFragment;
import com.welrotra.composition.fragment.CompositionFragment_MembersInjector;
import com.welrotra.composition.fragment.CrimeAndSafetyAudienceFragment;
import com.welrotra.composition.fragment.CrimeAndSafetyAudienceFragment_MembersInjector;
import com.welrotra.composition.fragment.CrimeAndSafetyDescribePersonFragment;
import com.welrotra.composition.fragment.CrimeAndSafetyDescribePersonFragment_MembersInjector;
import com.welrotra.composition.fragment.CrimeAndSafetyDescribeVehicleFragment;
import com.welrotra.composition.fragment.CrimeAndSafetyDescribeVehicleFragment_MembersInjector;
import com.welrotra.composition.fragment.CrimeAndSafetyDescriptionsFragment;
import com.welrotra.composition.fragment.CrimeAndSafetyDescriptionsFragment_MembersInjector;
import com.welrotra.composition.fragment.CrimeAndSafetyIncidentsFragment;
import com.welrotra.composition.fragment.CrimeAndSafetyIncidentsFragment_MembersInjector;
import com.welrotra.composition.fragment.CrimeAndSafetyTipsFragment;
import com.welrotra.composition.fragment.CrimeAndSafetyTipsFragment_MembersInjector;
import com.welrotra.composition.fragment.MessageComposerFragment;
import com.welrotra.composition.fragment.MessageComposerFragment_MembersInjector;
import com.welrotra.composition.fragment.MiniComposerFragment;
import com.welrotra.composition.fragment.MiniComposerFragment_MembersInjector;
import com.welrotra.composition.model.CompositionRepository;
import com.welrotra.composition.viewmodel.AudiencePickerViewModel;
import com.welrotra.composition.viewmodel.CompositionMainViewModelFactory;
import com.welrotra.composition.viewmodel.MessageComposerViewModel;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.contentCreation.shared.epoxyController.SelectableMediaEpoxyController;
import com.welrotra.contentCreation.shared.fragment.AudienceSelectorFragment;
import com.welrotra.contentCreation.shared.fragment.AudienceSelectorFragment_MembersInjector;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.dagger.LaunchControlComponent;
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.media.dagger.MediaComponent;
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
import com.welrotra.newsfeed.FeedGraphQLClient;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.api.FeedGraphQLApi;
import com.welrotra.newsfeed.api.FeedGraphQLApi_Factory;
import com.welrotra.newsfeed.tracking.StandardActionTracking;
import com.welrotra.post.PostApi;
import com.welrotra.reminderpresenter.ReminderPresenter;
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
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes suppressions are needed for the class-to-factory map. There,
 * providers of 19 distinct subcomponent factory types are cast to raw Provider so they fit the
 * single value type Provider<AndroidInjector.Factory<?>>. Without the casts the put calls would
 * not compile, because Provider is invariant in its type argument.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCompositionComponent implements CompositionComponent {
  // Read at injection time by the component methods and by every subcomponent for most screen
  // members, and also handed to the bridge providers in initialize. It is the only source of the
  // bus, tracking, Retrofit, resource fetcher and geotag location cache used here.
  private final CoreComponent coreComponent;

  // Read only by compositionRepository, feedRepository and the gqlCurrentUserRepository bridge
  // provider. It supplies the current-user repository passed to each CompositionRepository and the
  // repository returned by feedRepository.
  private final GQLReposComponent gQLReposComponent;

  // Supplies the browser passed to the audience picker view-model factory, the reminder
  // presenters, the audience selector members and the incidents fragment. It also backs the two
  // webview bridge providers created in initialize.
  private final WebviewComponent webviewComponent;

  // Read only in compositionRepository, for the media manager. No other member of this class
  // touches it.
  private final MediaComponent mediaComponent;

  // This field and the 18 after it hold one provider per screen class in the injector map. They
  // are assigned in initialize and read by mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, so
  // they stay null until the constructor has run initialize. They cannot be final because they are
  // assigned in a method rather than in the constructor body.
  private Provider<CompositionActivitySubcomponent.Factory> compositionActivitySubcomponentFactoryProvider;

  private Provider<MiniComposerActivitySubcomponent.Factory> miniComposerActivitySubcomponentFactoryProvider;

  private Provider<MiniComposerFragmentSubcomponent.Factory> miniComposerFragmentSubcomponentFactoryProvider;

  private Provider<ComposerAudienceFragmentSubcomponent.Factory> composerAudienceFragmentSubcomponentFactoryProvider;

  private Provider<CompositionFragmentSubcomponent.Factory> compositionFragmentSubcomponentFactoryProvider;

  private Provider<EditPostCategoryActivitySubcomponent.Factory> editPostCategoryActivitySubcomponentFactoryProvider;

  private Provider<CategorySelectorFragmentSubcomponent.Factory> categorySelectorFragmentSubcomponentFactoryProvider;

  private Provider<MessageComposerFragmentSubcomponent.Factory> messageComposerFragmentSubcomponentFactoryProvider;

  private Provider<AudiencePickerFragmentSubcomponent.Factory> audiencePickerFragmentSubcomponentFactoryProvider;

  private Provider<CreateCrimeAndSafetyActivitySubcomponent.Factory> createCrimeAndSafetyActivitySubcomponentFactoryProvider;

  private Provider<CrimeAndSafetyDescriptionsActivitySubcomponent.Factory> crimeAndSafetyDescriptionsActivitySubcomponentFactoryProvider;

  private Provider<CrimeAndSafetyTipsActivitySubcomponent.Factory> crimeAndSafetyTipsActivitySubcomponentFactoryProvider;

  private Provider<CrimeAndSafetyAudienceFragmentSubcomponent.Factory> crimeAndSafetyAudienceFragmentSubcomponentFactoryProvider;

  private Provider<AudienceSelectorFragmentSubcomponent.Factory> audienceSelectorFragmentSubcomponentFactoryProvider;

  private Provider<CrimeAndSafetyDescribePersonFragmentSubcomponent.Factory> crimeAndSafetyDescribePersonFragmentSubcomponentFactoryProvider;

  private Provider<CrimeAndSafetyDescribeVehicleFragmentSubcomponent.Factory> crimeAndSafetyDescribeVehicleFragmentSubcomponentFactoryProvider;

  private Provider<CrimeAndSafetyDescriptionsFragmentSubcomponent.Factory> crimeAndSafetyDescriptionsFragmentSubcomponentFactoryProvider;

  private Provider<CrimeAndSafetyIncidentsFragmentSubcomponent.Factory> crimeAndSafetyIncidentsFragmentSubcomponentFactoryProvider;

  private Provider<CrimeAndSafetyTipsFragmentSubcomponent.Factory> crimeAndSafetyTipsFragmentSubcomponentFactoryProvider;

  // Wrapped in SingleCheck, so the first get creates one CompositionNavigatorImpl and later calls
  // on this component return that same object. navigator hands out this provider itself, not an
  // instance.
  private Provider<CompositionNavigatorImpl> compositionNavigatorImplProvider;

  // Bridge to coreComponent.tracking(). In the shown code its only reader is the
  // CompositionNavigatorImpl factory; screen members fetch tracking straight from the core
  // component instead.
  private Provider<Tracking> trackingProvider;

  // Bridge to coreComponent.apolloClient(). It is passed to both the FeedGraphQLApi and NuxNameApi
  // factories, and both of those are wrapped in SingleCheck.
  private Provider<ApolloClient> apolloClientProvider;

  // Cached per component, so every FeedGraphQLClient built by feedGraphQLClient shares one
  // FeedGraphQLApi, even though the clients themselves are new on each call.
  private Provider<FeedGraphQLApi> feedGraphQLApiProvider;

  // Used in two places: wrapped in a Lazy for each FeedGraphQLClient, and wrapped in a Lazy for
  // each logged-in activity. Each of those Lazies asks the core component on its own first get,
  // not when it is made.
  private Provider<PerformanceTracker> performanceTrackerProvider;

  // Like the performance tracker bridge, it is wrapped in a new Lazy for each FeedGraphQLClient
  // and each logged-in activity. Screens that take the launch control store eagerly call the core
  // component directly instead.
  private Provider<LaunchControlStore> launchControlStoreProvider;

  // NuxNameApi_Factory is created over the Apollo provider, NuxNameClient_Factory over this API
  // provider, and NuxNameRepository_Factory over the client provider. Each is wrapped in
  // SingleCheck, so this component holds at most one of each once they are first requested.
  private Provider<NuxNameApi> nuxNameApiProvider;

  private Provider<NuxNameClient> nuxNameClientProvider;

  // The cached end of the nux chain. nuxNameRepository, the view-model factories and the
  // crime-and-safety audience fragment all read this one provider, so they share a single
  // NuxNameRepository per component.
  private Provider<NuxNameRepository> nuxNameRepositoryProvider;

  // This provider and the bridge providers after it, through webviewStoreProvider, are read only
  // inside DoubleCheck.lazy calls in the activity injectors. They cache nothing themselves, so
  // every Lazy made from them reaches the parent component separately.
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  // Stores the parents that later methods read, then fills the provider fields.
  // launchControlComponentParam is passed only to initialize and is not kept in a field.
  private DaggerCompositionComponent(CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam, GQLReposComponent gQLReposComponentParam,
      LaunchControlComponent launchControlComponentParam, MediaComponent mediaComponentParam) {
    this.mediaComponent = mediaComponentParam;
    this.coreComponent = coreComponentParam;
    this.gQLReposComponent = gQLReposComponentParam;
    this.webviewComponent = webviewComponentParam;
    // initialize runs last and inside the constructor, so by the time build returns no provider
    // field is null. The parent fields are assigned first, though initialize reads only its
    // parameters.
    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam, launchControlComponentParam, mediaComponentParam);

  }

  // The constructor is private, so this Builder is the way to obtain a component. Each build call
  // yields a separate component with its own SingleCheck caches.
  public static CompositionComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new ImmutableMap on every call from the 19 screen-class providers. Nothing caches it,
  // so each injector method and each subcomponent helper gets its own copy. Guava's build rejects
  // a duplicate key with IllegalArgumentException, so a class may appear only once. Example: a
  // lookup of CompositionFragment.class returns compositionFragmentSubcomponentFactoryProvider.
  // Its get makes a CompositionFragmentSubcomponentFactory, and that factory's create makes the
  // subcomponent that injects the fragment.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The expected size of 19 matches the entry count, so the builder is sized once. Adding a
    // screen takes a provider field, its assignment in initialize, a factory class, a subcomponent
    // class and an entry here. The expected size then no longer matches the count, which affects
    // sizing only, not correctness.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(19).put(CompositionActivity.class, (Provider) compositionActivitySubcomponentFactoryProvider).put(MiniComposerActivity.class, (Provider) miniComposerActivitySubcomponentFactoryProvider).put(MiniComposerFragment.class, (Provider) miniComposerFragmentSubcomponentFactoryProvider).put(ComposerAudienceFragment.class, (Provider) composerAudienceFragmentSubcomponentFactoryProvider).put(CompositionFragment.class, (Provider) compositionFragmentSubcomponentFactoryProvider).put(EditPostCategoryActivity.class, (Provider) editPostCategoryActivitySubcomponentFactoryProvider).put(CategorySelectorFragment.class, (Provider) categorySelectorFragmentSubcomponentFactoryProvider).put(MessageComposerFragment.class, (Provider) messageComposerFragmentSubcomponentFactoryProvider).put(AudiencePickerFragment.class, (Provider) audiencePickerFragmentSubcomponentFactoryProvider).put(CreateCrimeAndSafetyActivity.class, (Provider) createCrimeAndSafetyActivitySubcomponentFactoryProvider).put(CrimeAndSafetyDescriptionsActivity.class, (Provider) crimeAndSafetyDescriptionsActivitySubcomponentFactoryProvider).put(CrimeAndSafetyTipsActivity.class, (Provider) crimeAndSafetyTipsActivitySubcomponentFactoryProvider).put(CrimeAndSafetyAudienceFragment.class, (Provider) crimeAndSafetyAudienceFragmentSubcomponentFactoryProvider).put(AudienceSelectorFragment.class, (Provider) audienceSelectorFragmentSubcomponentFactoryProvider).put(CrimeAndSafetyDescribePersonFragment.class, (Provider) crimeAndSafetyDescribePersonFragmentSubcomponentFactoryProvider).put(CrimeAndSafetyDescribeVehicleFragment.class, (Provider) crimeAndSafetyDescribeVehicleFragmentSubcomponentFactoryProvider).put(CrimeAndSafetyDescriptionsFragment.class, (Provider) crimeAndSafetyDescriptionsFragmentSubcomponentFactoryProvider).put(CrimeAndSafetyIncidentsFragment.class, (Provider) crimeAndSafetyIncidentsFragmentSubcomponentFactoryProvider).put(CrimeAndSafetyTipsFragment.class, (Provider) crimeAndSafetyTipsFragmentSubcomponentFactoryProvider).build();
  }

  // Creates a new client on each call, holding the cached FeedGraphQLApi and two new Lazies, so
  // every CompositionRepository owns its own client.
  private FeedGraphQLClient feedGraphQLClient() {
    // The performance tracker and launch control store are wrapped as Lazies, so the core
    // component is not asked for them until the client first calls get. A null from either
    // surfaces there as NullPointerException, not here.
    return new FeedGraphQLClient(feedGraphQLApiProvider.get(), DoubleCheck.lazy(performanceTrackerProvider), DoubleCheck.lazy(launchControlStoreProvider));
  }

  // Goes through the module method on each call with the core Retrofit instance, and nothing here
  // caches the result. The tips activity, the describe-person fragment and the incidents fragment
  // therefore each receive their own call's result. A null Retrofit throws NullPointerException
  // before the module method runs.
  private CrimeAndSafetyApi crimeAndSafetyApi() {
    return CompositionModule_CrimeAndSafetyApiFactory.crimeAndSafetyApi(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  // Fills every provider field, creating each provider after the providers passed into its
  // factory. No parent value is resolved here: the anonymous and bridge providers only capture
  // references. A parent that returns null therefore fails later, on first use, not during
  // construction.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam, final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam,
      final MediaComponent mediaComponentParam) {
    // Each anonymous provider returns a new factory object on every get. The factories carry no
    // state beyond the reference to this component, so two factories for the same screen class
    // behave the same.
    this.compositionActivitySubcomponentFactoryProvider = new Provider<CompositionActivitySubcomponent.Factory>() {
      @Override
      public CompositionActivitySubcomponent.Factory get() {
        return new CompositionActivitySubcomponentFactory();
      }
    };
    this.miniComposerActivitySubcomponentFactoryProvider = new Provider<MiniComposerActivitySubcomponent.Factory>() {
      @Override
      public MiniComposerActivitySubcomponent.Factory get() {
        return new MiniComposerActivitySubcomponentFactory();
      }
    };
    this.miniComposerFragmentSubcomponentFactoryProvider = new Provider<MiniComposerFragmentSubcomponent.Factory>() {
      @Override
      public MiniComposerFragmentSubcomponent.Factory get() {
        return new MiniComposerFragmentSubcomponentFactory();
      }
    };
    this.composerAudienceFragmentSubcomponentFactoryProvider = new Provider<ComposerAudienceFragmentSubcomponent.Factory>() {
      @Override
      public ComposerAudienceFragmentSubcomponent.Factory get() {
        return new ComposerAudienceFragmentSubcomponentFactory();
      }
    };
    this.compositionFragmentSubcomponentFactoryProvider = new Provider<CompositionFragmentSubcomponent.Factory>() {
      @Override
      public CompositionFragmentSubcomponent.Factory get() {
        return new CompositionFragmentSubcomponentFactory();
      }
    };
    this.editPostCategoryActivitySubcomponentFactoryProvider = new Provider<EditPostCategoryActivitySubcomponent.Factory>() {
      @Override
      public EditPostCategoryActivitySubcomponent.Factory get() {
        return new EditPostCategoryActivitySubcomponentFactory();
      }
    };
    this.categorySelectorFragmentSubcomponentFactoryProvider = new Provider<CategorySelectorFragmentSubcomponent.Factory>() {
      @Override
      public CategorySelectorFragmentSubcomponent.Factory get() {
        return new CategorySelectorFragmentSubcomponentFactory();
      }
    };
    this.messageComposerFragmentSubcomponentFactoryProvider = new Provider<MessageComposerFragmentSubcomponent.Factory>() {
      @Override
      public MessageComposerFragmentSubcomponent.Factory get() {
        return new MessageComposerFragmentSubcomponentFactory();
      }
    };
    this.audiencePickerFragmentSubcomponentFactoryProvider = new Provider<AudiencePickerFragmentSubcomponent.Factory>() {
      @Override
      public AudiencePickerFragmentSubcomponent.Factory get() {
        return new AudiencePickerFragmentSubcomponentFactory();
      }
    };
    this.createCrimeAndSafetyActivitySubcomponentFactoryProvider = new Provider<CreateCrimeAndSafetyActivitySubcomponent.Factory>() {
      @Override
      public CreateCrimeAndSafetyActivitySubcomponent.Factory get() {
        return new CreateCrimeAndSafetyActivitySubcomponentFactory();
      }
    };
    this.crimeAndSafetyDescriptionsActivitySubcomponentFactoryProvider = new Provider<CrimeAndSafetyDescriptionsActivitySubcomponent.Factory>() {
      @Override
      public CrimeAndSafetyDescriptionsActivitySubcomponent.Factory get() {
        return new CrimeAndSafetyDescriptionsActivitySubcomponentFactory();
      }
    };
    this.crimeAndSafetyTipsActivitySubcomponentFactoryProvider = new Provider<CrimeAndSafetyTipsActivitySubcomponent.Factory>() {
      @Override
      public CrimeAndSafetyTipsActivitySubcomponent.Factory get() {
        return new CrimeAndSafetyTipsActivitySubcomponentFactory();
      }
    };
    this.crimeAndSafetyAudienceFragmentSubcomponentFactoryProvider = new Provider<CrimeAndSafetyAudienceFragmentSubcomponent.Factory>() {
      @Override
      public CrimeAndSafetyAudienceFragmentSubcomponent.Factory get() {
        return new CrimeAndSafetyAudienceFragmentSubcomponentFactory();
      }
    };
    this.audienceSelectorFragmentSubcomponentFactoryProvider = new Provider<AudienceSelectorFragmentSubcomponent.Factory>() {
      @Override
      public AudienceSelectorFragmentSubcomponent.Factory get() {
        return new AudienceSelectorFragmentSubcomponentFactory();
      }
    };
    this.crimeAndSafetyDescribePersonFragmentSubcomponentFactoryProvider = new Provider<CrimeAndSafetyDescribePersonFragmentSubcomponent.Factory>() {
      @Override
      public CrimeAndSafetyDescribePersonFragmentSubcomponent.Factory get() {
        return new CrimeAndSafetyDescribePersonFragmentSubcomponentFactory();
      }
    };
    this.crimeAndSafetyDescribeVehicleFragmentSubcomponentFactoryProvider = new Provider<CrimeAndSafetyDescribeVehicleFragmentSubcomponent.Factory>() {
      @Override
      public CrimeAndSafetyDescribeVehicleFragmentSubcomponent.Factory get() {
        return new CrimeAndSafetyDescribeVehicleFragmentSubcomponentFactory();
      }
    };
    this.crimeAndSafetyDescriptionsFragmentSubcomponentFactoryProvider = new Provider<CrimeAndSafetyDescriptionsFragmentSubcomponent.Factory>() {
      @Override
      public CrimeAndSafetyDescriptionsFragmentSubcomponent.Factory get() {
        return new CrimeAndSafetyDescriptionsFragmentSubcomponentFactory();
      }
    };
    this.crimeAndSafetyIncidentsFragmentSubcomponentFactoryProvider = new Provider<CrimeAndSafetyIncidentsFragmentSubcomponent.Factory>() {
      @Override
      public CrimeAndSafetyIncidentsFragmentSubcomponent.Factory get() {
        return new CrimeAndSafetyIncidentsFragmentSubcomponentFactory();
      }
    };
    this.crimeAndSafetyTipsFragmentSubcomponentFactoryProvider = new Provider<CrimeAndSafetyTipsFragmentSubcomponent.Factory>() {
      @Override
      public CrimeAndSafetyTipsFragmentSubcomponent.Factory get() {
        return new CrimeAndSafetyTipsFragmentSubcomponentFactory();
      }
    };
    // The tracking bridge must be assigned before the next line.
    // CompositionNavigatorImpl_Factory.create receives the field's current value, so swapping
    // these two lines would hand the factory null.
    this.trackingProvider = new com_welrotra_inject_CoreComponent_tracking(coreComponentParam);
    // SingleCheck memoizes the factory's result without locking, unlike DoubleCheck, so concurrent
    // first calls from two threads are not serialized.
    this.compositionNavigatorImplProvider = SingleCheck.provider(CompositionNavigatorImpl_Factory.create(trackingProvider));
    // Assigned before both consumers of the Apollo client below, because their factories capture
    // the field's value when they are created.
    this.apolloClientProvider = new com_welrotra_inject_CoreComponent_apolloClient(coreComponentParam);
    this.feedGraphQLApiProvider = SingleCheck.provider(FeedGraphQLApi_Factory.create(apolloClientProvider));
    this.performanceTrackerProvider = new com_welrotra_inject_CoreComponent_performanceTracker(coreComponentParam);
    this.launchControlStoreProvider = new com_welrotra_inject_CoreComponent_launchControlStore(coreComponentParam);
    // The nux chain is created in dependency order, API then client then repository, since each
    // factory captures the provider assigned just above it.
    this.nuxNameApiProvider = SingleCheck.provider(NuxNameApi_Factory.create(apolloClientProvider));
    this.nuxNameClientProvider = SingleCheck.provider(NuxNameClient_Factory.create(nuxNameApiProvider));
    this.nuxNameRepositoryProvider = SingleCheck.provider(NuxNameRepository_Factory.create(nuxNameClientProvider));
    // From here on the bridges are plain wrappers around parent methods. Stored as fields, they
    // are shared by every activity injection, which wraps the same provider object in its own
    // Lazy.
    this.preferenceStoreProvider = new com_welrotra_inject_CoreComponent_preferenceStore(coreComponentParam);
    this.developerSettingsNavigatorProvider = new com_welrotra_inject_CoreComponent_developerSettingsNavigator(coreComponentParam);
    this.feedNavigatorProvider = new com_welrotra_inject_CoreComponent_feedNavigator(coreComponentParam);
    this.authStoreProvider = new com_welrotra_inject_CoreComponent_authStore(coreComponentParam);
    this.authRepositoryProvider = new com_welrotra_inject_CoreComponent_authRepository(coreComponentParam);
    this.appConfigStoreProvider = new com_welrotra_inject_CoreComponent_appConfigStore(coreComponentParam);
    this.currentUserRepositoryProvider = new com_welrotra_inject_CoreComponent_currentUserRepository(coreComponentParam);
    // The only bridge to the GQLReposComponent. The current-user repository reaches logged-in
    // activities through it, while compositionRepository asks the parent directly.
    this.gqlCurrentUserRepositoryProvider = new com_welrotra_dagger_GQLReposComponent_gqlCurrentUserRepository(gQLReposComponentParam);
    this.contentStoreProvider = new com_welrotra_inject_CoreComponent_contentStore(coreComponentParam);
    this.lobbyNavigatorProvider = new com_welrotra_inject_CoreComponent_lobbyNavigator(coreComponentParam);
    // This and webviewStoreProvider are the two bridges to the WebviewComponent. Screen members
    // that need the browser ask that component directly instead.
    this.webviewJavascriptInterfaceRegistryProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(webviewComponentParam);
    this.appConfigRepositoryProvider = new com_welrotra_inject_CoreComponent_appConfigRepository(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new com_welrotra_inject_CoreComponent_businessOnboardingNavigator(coreComponentParam);
    this.apiConfigManagerProvider = new com_welrotra_inject_CoreComponent_apiConfigManager(coreComponentParam);
    this.webviewStoreProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewStore(webviewComponentParam);
  }

  // All four injector methods pass the same class map and an empty string-keyed map. Whatever
  // component type is requested, only the 19 listed activity and fragment classes resolve, and
  // dagger.android's inject throws IllegalArgumentException for a class with no entry. Each call
  // builds a new injector and a new map.
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Returns the SingleCheck provider itself, so callers decide when the navigator is created.
  // Repeated get calls on it return one CompositionNavigatorImpl per component.
  @Override
  public Provider<CompositionNavigatorImpl> navigator() {
    return compositionNavigatorImplProvider;
  }

  // Builds a new, uncached repository on every call, so each screen or view-model factory that
  // asks gets its own. Each call also makes a PostApi through postApi and a new FeedGraphQLClient.
  // It asks the parents for the media manager, content store, app configuration store and
  // current-user repository, and a null from any of them throws NullPointerException. Example: one
  // CompositionFragment injection calls this twice, giving two repositories whose clients share
  // the single cached FeedGraphQLApi.
  @Override
  public CompositionRepository compositionRepository() {
    return new CompositionRepository(postApi(), Preconditions.checkNotNullFromComponent(mediaComponent.mediaManager()), Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()), feedGraphQLClient(), Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository()));
  }

  // Unlike compositionRepository, this returns the component's single cached NuxNameRepository. It
  // is the same object that the view-model factories and the crime-and-safety audience fragment
  // receive.
  @Override
  public NuxNameRepository nuxNameRepository() {
    return nuxNameRepositoryProvider.get();
  }

  // Calls the module method with the core Retrofit instance on each call. compositionRepository
  // calls this too, so each CompositionRepository construction adds one more call here.
  @Override
  public PostApi postApi() {
    return CompositionModule_PostApiFactory.postApi(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  // A pass-through to the core component whose only added behaviour is the null check, which turns
  // a null into NullPointerException.
  @Override
  public PreferenceStore preferenceStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
  }

  @Override
  public LaunchControlStore launchControlStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore());
  }

  // Comes from the GQLReposComponent rather than the core component; like the two methods above,
  // it only adds a null check.
  @Override
  public FeedRepository feedRepository() {
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.feedRepository());
  }

  // All 19 factory classes share one shape: reject a null screen, then return a new subcomponent.
  // They are inner classes, which is what lets them construct the inner subcomponent classes bound
  // to this component.
  private final class CompositionActivitySubcomponentFactory implements CompositionActivitySubcomponent.Factory {
    @Override
    public CompositionActivitySubcomponent create(CompositionActivity arg0) {
      // A null screen throws NullPointerException here, before any subcomponent object is
      // constructed.
      Preconditions.checkNotNull(arg0);
      return new CompositionActivitySubcomponentImpl(arg0);
    }
  }

  private final class MiniComposerActivitySubcomponentFactory implements MiniComposerActivitySubcomponent.Factory {
    @Override
    public MiniComposerActivitySubcomponent create(MiniComposerActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MiniComposerActivitySubcomponentImpl(arg0);
    }
  }

  private final class MiniComposerFragmentSubcomponentFactory implements MiniComposerFragmentSubcomponent.Factory {
    @Override
    public MiniComposerFragmentSubcomponent create(MiniComposerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MiniComposerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ComposerAudienceFragmentSubcomponentFactory implements ComposerAudienceFragmentSubcomponent.Factory {
    @Override
    public ComposerAudienceFragmentSubcomponent create(ComposerAudienceFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ComposerAudienceFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CompositionFragmentSubcomponentFactory implements CompositionFragmentSubcomponent.Factory {
    @Override
    public CompositionFragmentSubcomponent create(CompositionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CompositionFragmentSubcomponentImpl(arg0);
    }
  }

  private final class EditPostCategoryActivitySubcomponentFactory implements EditPostCategoryActivitySubcomponent.Factory {
    @Override
    public EditPostCategoryActivitySubcomponent create(EditPostCategoryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditPostCategoryActivitySubcomponentImpl(arg0);
    }
  }

  private final class CategorySelectorFragmentSubcomponentFactory implements CategorySelectorFragmentSubcomponent.Factory {
    @Override
    public CategorySelectorFragmentSubcomponent create(CategorySelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CategorySelectorFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MessageComposerFragmentSubcomponentFactory implements MessageComposerFragmentSubcomponent.Factory {
    @Override
    public MessageComposerFragmentSubcomponent create(MessageComposerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MessageComposerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AudiencePickerFragmentSubcomponentFactory implements AudiencePickerFragmentSubcomponent.Factory {
    @Override
    public AudiencePickerFragmentSubcomponent create(AudiencePickerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AudiencePickerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CreateCrimeAndSafetyActivitySubcomponentFactory implements CreateCrimeAndSafetyActivitySubcomponent.Factory {
    @Override
    public CreateCrimeAndSafetyActivitySubcomponent create(CreateCrimeAndSafetyActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CreateCrimeAndSafetyActivitySubcomponentImpl(arg0);
    }
  }

  private final class CrimeAndSafetyDescriptionsActivitySubcomponentFactory implements CrimeAndSafetyDescriptionsActivitySubcomponent.Factory {
    @Override
    public CrimeAndSafetyDescriptionsActivitySubcomponent create(
        CrimeAndSafetyDescriptionsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CrimeAndSafetyDescriptionsActivitySubcomponentImpl(arg0);
    }
  }

  private final class CrimeAndSafetyTipsActivitySubcomponentFactory implements CrimeAndSafetyTipsActivitySubcomponent.Factory {
    @Override
    public CrimeAndSafetyTipsActivitySubcomponent create(CrimeAndSafetyTipsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CrimeAndSafetyTipsActivitySubcomponentImpl(arg0);
    }
  }

  private final class CrimeAndSafetyAudienceFragmentSubcomponentFactory implements CrimeAndSafetyAudienceFragmentSubcomponent.Factory {
    @Override
    public CrimeAndSafetyAudienceFragmentSubcomponent create(
        CrimeAndSafetyAudienceFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CrimeAndSafetyAudienceFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AudienceSelectorFragmentSubcomponentFactory implements AudienceSelectorFragmentSubcomponent.Factory {
    @Override
    public AudienceSelectorFragmentSubcomponent create(AudienceSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AudienceSelectorFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CrimeAndSafetyDescribePersonFragmentSubcomponentFactory implements CrimeAndSafetyDescribePersonFragmentSubcomponent.Factory {
    @Override
    public CrimeAndSafetyDescribePersonFragmentSubcomponent create(
        CrimeAndSafetyDescribePersonFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CrimeAndSafetyDescribePersonFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CrimeAndSafetyDescribeVehicleFragmentSubcomponentFactory implements CrimeAndSafetyDescribeVehicleFragmentSubcomponent.Factory {
    @Override
    public CrimeAndSafetyDescribeVehicleFragmentSubcomponent create(
        CrimeAndSafetyDescribeVehicleFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CrimeAndSafetyDescribeVehicleFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CrimeAndSafetyDescriptionsFragmentSubcomponentFactory implements CrimeAndSafetyDescriptionsFragmentSubcomponent.Factory {
    @Override
    public CrimeAndSafetyDescriptionsFragmentSubcomponent create(
        CrimeAndSafetyDescriptionsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CrimeAndSafetyDescriptionsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CrimeAndSafetyIncidentsFragmentSubcomponentFactory implements CrimeAndSafetyIncidentsFragmentSubcomponent.Factory {
    @Override
    public CrimeAndSafetyIncidentsFragmentSubcomponent create(
        CrimeAndSafetyIncidentsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CrimeAndSafetyIncidentsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CrimeAndSafetyTipsFragmentSubcomponentFactory implements CrimeAndSafetyTipsFragmentSubcomponent.Factory {
    @Override
    public CrimeAndSafetyTipsFragmentSubcomponent create(CrimeAndSafetyTipsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CrimeAndSafetyTipsFragmentSubcomponentImpl(arg0);
    }
  }

  // Like every subcomponent here, it keeps nothing from the screen passed to its constructor, and
  // all members come from the enclosing component. One subcomponent could therefore inject any
  // CompositionActivity passed to inject, not only the one it was created for.
  private final class CompositionActivitySubcomponentImpl implements CompositionActivitySubcomponent {
    private CompositionActivitySubcomponentImpl(CompositionActivity arg0) {


    }

    /**
     * Discards the returned instance; injection works by setting fields on the activity passed in.
     */
    @Override
    public void inject(CompositionActivity arg0) {
      injectCompositionActivity(arg0);
    }

    /**
     * The activity receives its own injector over the same 19-entry map. A fragment hosted by this
     * activity and injected through dagger.android therefore resolves against the same factories.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Members are set supertype first: the dagger.android activity, then BaseWelrotraActivity,
     * then LoggedInActivity. Only the bus is resolved now, and a null bus throws
     * NullPointerException during inject. Everything else is a Lazy. Its parent component method
     * runs on the first get(), and a null result throws there instead. Each Lazy caches its value
     * for this activity only.
     */
    private CompositionActivity injectCompositionActivity(CompositionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      // featureNavigator here and feedNavigator further down are two separate Lazies over one
      // provider. Each calls coreComponent.feedNavigator() on its own first get, and whether both
      // yield the same object depends on the core component.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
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

  // Subcomponent for the mini composer activity. It sets the same members in the same order as
  // CompositionActivity: one eager bus, then 18 Lazies, 3 for BaseWelrotraActivity and 15 for
  // LoggedInActivity.
  private final class MiniComposerActivitySubcomponentImpl implements MiniComposerActivitySubcomponent {
    private MiniComposerActivitySubcomponentImpl(MiniComposerActivity arg0) {


    }

    @Override
    public void inject(MiniComposerActivity arg0) {
      injectMiniComposerActivity(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Only coreComponent.bus() is called during this injection. The other 18 parent lookups wait
     * until the activity calls get on the matching Lazy.
     */
    private MiniComposerActivity injectMiniComposerActivity(MiniComposerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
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

  // Subcomponent for the mini composer fragment. Unlike the activities, every member it sets is
  // resolved during inject, with no Lazies.
  private final class MiniComposerFragmentSubcomponentImpl implements MiniComposerFragmentSubcomponent {
    private MiniComposerFragmentSubcomponentImpl(MiniComposerFragment arg0) {


    }

    @Override
    public void inject(MiniComposerFragment arg0) {
      injectMiniComposerFragment(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * New on each call, wrapping whatever coreComponent.tracking() returns at that moment.
     */
    private StandardActionTracking standardActionTracking() {
      return new StandardActionTracking(Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
    }

    /**
     * Fragment injection sets the DaggerFragment injector and the WelrotraMvRxFragment bus first,
     * then this fragment's own fields. Each value is fetched eagerly and null-checked, and fields
     * set before a failing fetch stay set on the fragment.
     */
    private MiniComposerFragment injectMiniComposerFragment(MiniComposerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // Tracking is fetched twice in this injection, here and inside standardActionTracking, so
      // coreComponent.tracking() runs twice and the fragment holds whatever each call returned.
      MiniComposerFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      MiniComposerFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      MiniComposerFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator()));
      MiniComposerFragment_MembersInjector.injectStandardActionTracking(instance, standardActionTracking());
      MiniComposerFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      MiniComposerFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      return instance;
    }
  }

  // Subcomponent for the composer audience fragment, which gets a new CompositionRepository and
  // the core resource fetcher.
  private final class ComposerAudienceFragmentSubcomponentImpl implements ComposerAudienceFragmentSubcomponent {
    private ComposerAudienceFragmentSubcomponentImpl(ComposerAudienceFragment arg0) {


    }

    @Override
    public void inject(ComposerAudienceFragment arg0) {
      injectComposerAudienceFragment(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private ComposerAudienceFragment injectComposerAudienceFragment(ComposerAudienceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // compositionRepository builds a repository for this fragment alone, with its own PostApi
      // and FeedGraphQLClient.
      ComposerAudienceFragment_MembersInjector.injectCompositionRepository(instance, compositionRepository());
      ComposerAudienceFragment_MembersInjector.injectResourceFetcher(instance, Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
      return instance;
    }
  }

  // Subcomponent for CompositionFragment. Its helpers build a new view-model factory graph on each
  // injection, and none of those factories are cached or shared with other screens.
  private final class CompositionFragmentSubcomponentImpl implements CompositionFragmentSubcomponent {
    private CompositionFragmentSubcomponentImpl(CompositionFragment arg0) {


    }

    @Override
    public void inject(CompositionFragment arg0) {
      injectCompositionFragment(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Takes the geotag location cache and launch control store from the core component. The main
     * factory also receives both again, each through a separate core call.
     */
    private MessageComposerViewModel.Factory messageComposerViewModelFactory() {
      return new MessageComposerViewModel.Factory(Preconditions.checkNotNullFromComponent(coreComponent.geoTagLocationCache()), Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
    }

    /**
     * Builds a CompositionRepository of its own through compositionRepository and takes the shared
     * NuxNameRepository from the cached provider.
     */
    private AudiencePickerViewModel.Factory audiencePickerViewModelFactory() {
      return new AudiencePickerViewModel.Factory(Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), compositionRepository(), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), nuxNameRepositoryProvider.get());
    }

    /**
     * Combines both sub-factories with core values, a second CompositionRepository and the same
     * NuxNameRepository. Worked count for one call: compositionRepository runs 2 times, and
     * nuxNameRepositoryProvider.get() runs 2 times but returns one object.
     * coreComponent.launchControlStore(), geoTagLocationCache() and resourceFetcher() each run 2
     * times.
     */
    private CompositionMainViewModelFactory compositionMainViewModelFactory() {
      return new CompositionMainViewModelFactory(messageComposerViewModelFactory(), audiencePickerViewModelFactory(), Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()), compositionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(coreComponent.geoTagLocationCache()), nuxNameRepositoryProvider.get());
    }

    /**
     * New on each call, combining the core tracking with the webview browser; it is not shared
     * with other screens.
     */
    private ReminderPresenter reminderPresenter() {
      return new ReminderPresenter(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    }

    private CompositionFragment injectCompositionFragment(CompositionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      CompositionFragment_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
      // This navigator comes from coreComponent.compositionNavigator(), not from this component's
      // navigator provider. It is therefore not necessarily the cached CompositionNavigatorImpl.
      CompositionFragment_MembersInjector.injectCompositionNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.compositionNavigator()));
      CompositionFragment_MembersInjector.injectViewModelFactory(instance, compositionMainViewModelFactory());
      CompositionFragment_MembersInjector.injectReminderPresenter(instance, reminderPresenter());
      CompositionFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      return instance;
    }
  }

  // Subcomponent for the post category editor activity, whose injection matches
  // CompositionActivity's member for member.
  private final class EditPostCategoryActivitySubcomponentImpl implements EditPostCategoryActivitySubcomponent {
    private EditPostCategoryActivitySubcomponentImpl(EditPostCategoryActivity arg0) {


    }

    @Override
    public void inject(EditPostCategoryActivity arg0) {
      injectEditPostCategoryActivity(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The bus is fetched before any Lazy is set. A null bus stops injection with only the
     * dagger.android injector field assigned.
     */
    private EditPostCategoryActivity injectEditPostCategoryActivity(EditPostCategoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      LoggedInActivity_MembersInjector.injectAuthStore(instance, DoubleCheck.lazy(authStoreProvider));
      LoggedInActivity_MembersInjector.injectPerformanceTracker(instance, DoubleCheck.lazy(performanceTrackerProvider));
      LoggedInActivity_MembersInjector.injectAuthRepository(instance, DoubleCheck.lazy(authRepositoryProvider));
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

  // Subcomponent for the category selector. Its helpers repeat CompositionFragment's, so this
  // fragment gets its own main view-model factory with two more CompositionRepository instances
  // rather than sharing CompositionFragment's.
  private final class CategorySelectorFragmentSubcomponentImpl implements CategorySelectorFragmentSubcomponent {
    private CategorySelectorFragmentSubcomponentImpl(CategorySelectorFragment arg0) {


    }

    @Override
    public void inject(CategorySelectorFragment arg0) {
      injectCategorySelectorFragment(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private MessageComposerViewModel.Factory messageComposerViewModelFactory() {
      return new MessageComposerViewModel.Factory(Preconditions.checkNotNullFromComponent(coreComponent.geoTagLocationCache()), Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
    }

    private AudiencePickerViewModel.Factory audiencePickerViewModelFactory() {
      return new AudiencePickerViewModel.Factory(Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), compositionRepository(), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), nuxNameRepositoryProvider.get());
    }

    private CompositionMainViewModelFactory compositionMainViewModelFactory() {
      return new CompositionMainViewModelFactory(messageComposerViewModelFactory(), audiencePickerViewModelFactory(), Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()), compositionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(coreComponent.geoTagLocationCache()), nuxNameRepositoryProvider.get());
    }

    /**
     * Worked count for one injection. launchControlStore() runs 3 times: once here and twice
     * inside compositionMainViewModelFactory. appConfigStore() runs 4 times: once here, once in
     * the main factory and once in each of the two repositories.
     */
    private CategorySelectorFragment injectCategorySelectorFragment(CategorySelectorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      CategorySelectorFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      CategorySelectorFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      CategorySelectorFragment_MembersInjector.injectViewModelFactory(instance, compositionMainViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for the message composer fragment. It gets the same view-model factory graph as
  // the category selector, plus tracking, navigation and a media controller.
  private final class MessageComposerFragmentSubcomponentImpl implements MessageComposerFragmentSubcomponent {
    private MessageComposerFragmentSubcomponentImpl(MessageComposerFragment arg0) {


    }

    @Override
    public void inject(MessageComposerFragment arg0) {
      injectMessageComposerFragment(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private MessageComposerViewModel.Factory messageComposerViewModelFactory() {
      return new MessageComposerViewModel.Factory(Preconditions.checkNotNullFromComponent(coreComponent.geoTagLocationCache()), Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
    }

    private AudiencePickerViewModel.Factory audiencePickerViewModelFactory() {
      return new AudiencePickerViewModel.Factory(Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), compositionRepository(), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), nuxNameRepositoryProvider.get());
    }

    private CompositionMainViewModelFactory compositionMainViewModelFactory() {
      return new CompositionMainViewModelFactory(messageComposerViewModelFactory(), audiencePickerViewModelFactory(), Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()), compositionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(coreComponent.geoTagLocationCache()), nuxNameRepositoryProvider.get());
    }

    private StandardActionTracking standardActionTracking() {
      return new StandardActionTracking(Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
    }

    /**
     * Worked count for one injection: coreComponent.tracking() runs 3 times, once in
     * compositionMainViewModelFactory, once in standardActionTracking and once for injectTracking.
     * Each result is null-checked separately.
     */
    private MessageComposerFragment injectMessageComposerFragment(MessageComposerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      MessageComposerFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      MessageComposerFragment_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
      MessageComposerFragment_MembersInjector.injectViewModelFactory(instance, compositionMainViewModelFactory());
      // A new SelectableMediaEpoxyController on each injection, created here rather than taken
      // from a parent, so no two fragments share one.
      MessageComposerFragment_MembersInjector.injectSelectablePhotoEpoxyController(instance, new SelectableMediaEpoxyController());
      MessageComposerFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator()));
      MessageComposerFragment_MembersInjector.injectStandardActionTracking(instance, standardActionTracking());
      MessageComposerFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      MessageComposerFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      return instance;
    }
  }

  // Subcomponent for the audience picker fragment, which receives a newly built main view-model
  // factory and a newly built controller.
  private final class AudiencePickerFragmentSubcomponentImpl implements AudiencePickerFragmentSubcomponent {
    private AudiencePickerFragmentSubcomponentImpl(AudiencePickerFragment arg0) {


    }

    @Override
    public void inject(AudiencePickerFragment arg0) {
      injectAudiencePickerFragment(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private MessageComposerViewModel.Factory messageComposerViewModelFactory() {
      return new MessageComposerViewModel.Factory(Preconditions.checkNotNullFromComponent(coreComponent.geoTagLocationCache()), Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
    }

    private AudiencePickerViewModel.Factory audiencePickerViewModelFactory() {
      return new AudiencePickerViewModel.Factory(Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), compositionRepository(), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), nuxNameRepositoryProvider.get());
    }

    private CompositionMainViewModelFactory compositionMainViewModelFactory() {
      return new CompositionMainViewModelFactory(messageComposerViewModelFactory(), audiencePickerViewModelFactory(), Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()), compositionRepository(), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(coreComponent.geoTagLocationCache()), nuxNameRepositoryProvider.get());
    }

    /**
     * New on each call, holding the core resource fetcher; the fragment gets its own controller.
     */
    private AudiencePickerController audiencePickerController() {
      return new AudiencePickerController(Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
    }

    /**
     * Only two own members: the view-model factory first, then the controller. resourceFetcher()
     * therefore runs 3 times, twice inside the factory graph and once for the controller.
     */
    private AudiencePickerFragment injectAudiencePickerFragment(AudiencePickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      AudiencePickerFragment_MembersInjector.injectViewModelFactory(instance, compositionMainViewModelFactory());
      AudiencePickerFragment_MembersInjector.injectController(instance, audiencePickerController());
      return instance;
    }
  }

  // Subcomponent for the crime-and-safety creation activity; its injection method documents which
  // members are lazy.
  private final class CreateCrimeAndSafetyActivitySubcomponentImpl implements CreateCrimeAndSafetyActivitySubcomponent {
    private CreateCrimeAndSafetyActivitySubcomponentImpl(CreateCrimeAndSafetyActivity arg0) {


    }

    @Override
    public void inject(CreateCrimeAndSafetyActivity arg0) {
      injectCreateCrimeAndSafetyActivity(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Only the BaseWelrotraActivity members are lazy here. This activity's own members are
     * resolved now, and no LoggedInActivity members are set.
     */
    private CreateCrimeAndSafetyActivity injectCreateCrimeAndSafetyActivity(
        CreateCrimeAndSafetyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      CreateCrimeAndSafetyActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      CreateCrimeAndSafetyActivity_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      // The composition navigator comes from the core component, not from this component's cached
      // navigator provider.
      CreateCrimeAndSafetyActivity_MembersInjector.injectCompositionNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.compositionNavigator()));
      return instance;
    }
  }

  // Subcomponent for the crime-and-safety descriptions activity, which adds only tracking to the
  // lazy base activity members.
  private final class CrimeAndSafetyDescriptionsActivitySubcomponentImpl implements CrimeAndSafetyDescriptionsActivitySubcomponent {
    private CrimeAndSafetyDescriptionsActivitySubcomponentImpl(
        CrimeAndSafetyDescriptionsActivity arg0) {


    }

    @Override
    public void inject(CrimeAndSafetyDescriptionsActivity arg0) {
      injectCrimeAndSafetyDescriptionsActivity(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private CrimeAndSafetyDescriptionsActivity injectCrimeAndSafetyDescriptionsActivity(
        CrimeAndSafetyDescriptionsActivity instance) {
      // Base members as in the creation activity, then one eager tracking lookup. No
      // LoggedInActivity members are set here either.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      CrimeAndSafetyDescriptionsActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      return instance;
    }
  }

  // Subcomponent for the crime-and-safety tips activity, which has the most eagerly resolved
  // members of the activities here: ten of its own besides the injector and bus.
  private final class CrimeAndSafetyTipsActivitySubcomponentImpl implements CrimeAndSafetyTipsActivitySubcomponent {
    private CrimeAndSafetyTipsActivitySubcomponentImpl(CrimeAndSafetyTipsActivity arg0) {


    }

    @Override
    public void inject(CrimeAndSafetyTipsActivity arg0) {
      injectCrimeAndSafetyTipsActivity(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * New on each call from the core tracking and the webview browser, built the same way as
     * CompositionFragment's helper of the same name.
     */
    private ReminderPresenter reminderPresenter() {
      return new ReminderPresenter(Preconditions.checkNotNullFromComponent(coreComponent.tracking()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    }

    private CrimeAndSafetyTipsActivity injectCrimeAndSafetyTipsActivity(
        CrimeAndSafetyTipsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
      CrimeAndSafetyTipsActivity_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.authStore()));
      // Worked count for one injection: coreComponent.retrofit() runs 3 times. It runs for
      // crimeAndSafetyApi, for postApi, and again through the postApi call inside
      // compositionRepository, and each API comes from its own module call.
      CrimeAndSafetyTipsActivity_MembersInjector.injectCrimeAndSafetyApi(instance, crimeAndSafetyApi());
      CrimeAndSafetyTipsActivity_MembersInjector.injectPostApi(instance, postApi());
      CrimeAndSafetyTipsActivity_MembersInjector.injectChatCollectionRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.chatCollectionRepository()));
      CrimeAndSafetyTipsActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      // contentStore and appConfigStore are fetched here and again inside compositionRepository,
      // so each of those core methods runs twice per injection.
      CrimeAndSafetyTipsActivity_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      CrimeAndSafetyTipsActivity_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      CrimeAndSafetyTipsActivity_MembersInjector.injectCompositionRepository(instance, compositionRepository());
      CrimeAndSafetyTipsActivity_MembersInjector.injectReminderPresenter(instance, reminderPresenter());
      CrimeAndSafetyTipsActivity_MembersInjector.injectGeoTagPickerLocationCache(instance, Preconditions.checkNotNullFromComponent(coreComponent.geoTagLocationCache()));
      return instance;
    }
  }

  // Subcomponent for the crime-and-safety audience fragment, which receives both the shared
  // audience selector members and its own.
  private final class CrimeAndSafetyAudienceFragmentSubcomponentImpl implements CrimeAndSafetyAudienceFragmentSubcomponent {
    private CrimeAndSafetyAudienceFragmentSubcomponentImpl(CrimeAndSafetyAudienceFragment arg0) {


    }

    @Override
    public void inject(CrimeAndSafetyAudienceFragment arg0) {
      injectCrimeAndSafetyAudienceFragment(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private StandardActionTracking standardActionTracking() {
      return new StandardActionTracking(Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
    }

    private CrimeAndSafetyAudienceFragment injectCrimeAndSafetyAudienceFragment(
        CrimeAndSafetyAudienceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      // The AudienceSelectorFragment injector methods accept this fragment, which requires it to
      // be an AudienceSelectorFragment subtype. Its supertype members are set first, then its own.
      AudienceSelectorFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      AudienceSelectorFragment_MembersInjector.injectResourceFetcher(instance, Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
      AudienceSelectorFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      CrimeAndSafetyAudienceFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      CrimeAndSafetyAudienceFragment_MembersInjector.injectCompositionRepository(instance, compositionRepository());
      CrimeAndSafetyAudienceFragment_MembersInjector.injectStandardActionTracking(instance, standardActionTracking());
      CrimeAndSafetyAudienceFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator()));
      // The cached NuxNameRepository, the same object every view-model factory from this component
      // receives.
      CrimeAndSafetyAudienceFragment_MembersInjector.injectNuxNameRepository(instance, nuxNameRepositoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for the shared audience selector fragment. It sets only the base fragment members
  // plus the content store, resource fetcher and browser.
  private final class AudienceSelectorFragmentSubcomponentImpl implements AudienceSelectorFragmentSubcomponent {
    private AudienceSelectorFragmentSubcomponentImpl(AudienceSelectorFragment arg0) {


    }

    @Override
    public void inject(AudienceSelectorFragment arg0) {
      injectAudienceSelectorFragment(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private AudienceSelectorFragment injectAudienceSelectorFragment(
        AudienceSelectorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      AudienceSelectorFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
      AudienceSelectorFragment_MembersInjector.injectResourceFetcher(instance, Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
      AudienceSelectorFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      return instance;
    }
  }

  // Subcomponent for the describe-person fragment, which receives a crime-and-safety API from its
  // own module call and the core tracking.
  private final class CrimeAndSafetyDescribePersonFragmentSubcomponentImpl implements CrimeAndSafetyDescribePersonFragmentSubcomponent {
    private CrimeAndSafetyDescribePersonFragmentSubcomponentImpl(
        CrimeAndSafetyDescribePersonFragment arg0) {


    }

    @Override
    public void inject(CrimeAndSafetyDescribePersonFragment arg0) {
      injectCrimeAndSafetyDescribePersonFragment(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private CrimeAndSafetyDescribePersonFragment injectCrimeAndSafetyDescribePersonFragment(
        CrimeAndSafetyDescribePersonFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      CrimeAndSafetyDescribePersonFragment_MembersInjector.injectCrimeAndSafetyApi(instance, crimeAndSafetyApi());
      CrimeAndSafetyDescribePersonFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      return instance;
    }
  }

  // Subcomponent for the describe-vehicle fragment. Unlike the describe-person fragment it takes
  // no API, only tracking and the app configuration store.
  private final class CrimeAndSafetyDescribeVehicleFragmentSubcomponentImpl implements CrimeAndSafetyDescribeVehicleFragmentSubcomponent {
    private CrimeAndSafetyDescribeVehicleFragmentSubcomponentImpl(
        CrimeAndSafetyDescribeVehicleFragment arg0) {


    }

    @Override
    public void inject(CrimeAndSafetyDescribeVehicleFragment arg0) {
      injectCrimeAndSafetyDescribeVehicleFragment(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private CrimeAndSafetyDescribeVehicleFragment injectCrimeAndSafetyDescribeVehicleFragment(
        CrimeAndSafetyDescribeVehicleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      CrimeAndSafetyDescribeVehicleFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      CrimeAndSafetyDescribeVehicleFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      return instance;
    }
  }

  // Subcomponent for the descriptions fragment, which adds only tracking to the base fragment
  // members.
  private final class CrimeAndSafetyDescriptionsFragmentSubcomponentImpl implements CrimeAndSafetyDescriptionsFragmentSubcomponent {
    private CrimeAndSafetyDescriptionsFragmentSubcomponentImpl(
        CrimeAndSafetyDescriptionsFragment arg0) {


    }

    @Override
    public void inject(CrimeAndSafetyDescriptionsFragment arg0) {
      injectCrimeAndSafetyDescriptionsFragment(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private CrimeAndSafetyDescriptionsFragment injectCrimeAndSafetyDescriptionsFragment(
        CrimeAndSafetyDescriptionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      CrimeAndSafetyDescriptionsFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      return instance;
    }
  }

  // Subcomponent for the incidents fragment, which has the most own members of the fragments here.
  private final class CrimeAndSafetyIncidentsFragmentSubcomponentImpl implements CrimeAndSafetyIncidentsFragmentSubcomponent {
    private CrimeAndSafetyIncidentsFragmentSubcomponentImpl(
        CrimeAndSafetyIncidentsFragment arg0) {


    }

    @Override
    public void inject(CrimeAndSafetyIncidentsFragment arg0) {
      injectCrimeAndSafetyIncidentsFragment(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Seven own members, all eager: a crime-and-safety API from a fresh module call, four core
     * values, the browser and a new media controller. A null from any parent stops injection at
     * that member.
     */
    private CrimeAndSafetyIncidentsFragment injectCrimeAndSafetyIncidentsFragment(
        CrimeAndSafetyIncidentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      CrimeAndSafetyIncidentsFragment_MembersInjector.injectAppConfigStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
      CrimeAndSafetyIncidentsFragment_MembersInjector.injectCrimeAndSafetyApi(instance, crimeAndSafetyApi());
      CrimeAndSafetyIncidentsFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      CrimeAndSafetyIncidentsFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      CrimeAndSafetyIncidentsFragment_MembersInjector.injectSelectablePhotoEpoxyController(instance, new SelectableMediaEpoxyController());
      CrimeAndSafetyIncidentsFragment_MembersInjector.injectGeoTagPickerLocationCache(instance, Preconditions.checkNotNullFromComponent(coreComponent.geoTagLocationCache()));
      CrimeAndSafetyIncidentsFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      return instance;
    }
  }

  // Subcomponent for the tips fragment. It takes tracking and the API configuration manager
  // straight from the core component, not through apiConfigManagerProvider.
  private final class CrimeAndSafetyTipsFragmentSubcomponentImpl implements CrimeAndSafetyTipsFragmentSubcomponent {
    private CrimeAndSafetyTipsFragmentSubcomponentImpl(CrimeAndSafetyTipsFragment arg0) {


    }

    @Override
    public void inject(CrimeAndSafetyTipsFragment arg0) {
      injectCrimeAndSafetyTipsFragment(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private CrimeAndSafetyTipsFragment injectCrimeAndSafetyTipsFragment(
        CrimeAndSafetyTipsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      CrimeAndSafetyTipsFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
      CrimeAndSafetyTipsFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
      return instance;
    }
  }

  // Bridge providers turn a parent component method into a Provider. Each one holds only the
  // parent reference, and every get calls the parent again, caches nothing and throws
  // NullPointerException if the parent returns null. Any caching comes from the SingleCheck or
  // DoubleCheck wrapped around them.
  private static final class com_welrotra_inject_CoreComponent_tracking implements Provider<Tracking> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_tracking(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Tracking get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
    }
  }

  // The Apollo bridge; its get runs whenever the FeedGraphQLApi or NuxNameApi factory asks it for
  // the client.
  private static final class com_welrotra_inject_CoreComponent_apolloClient implements Provider<ApolloClient> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_apolloClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apolloClient());
    }
  }

  // Shared by the FeedGraphQLClient Lazies and the logged-in activity Lazies, so its get runs once
  // per Lazy that is read.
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

  // Read the same two ways as the performance tracker bridge, through FeedGraphQLClient Lazies and
  // logged-in activity Lazies.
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

  // Read only through BaseWelrotraActivity Lazies, so the core method runs only when an activity
  // calls get on that Lazy.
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

  // Serves both featureNavigator and feedNavigator in logged-in activities, so one activity can
  // trigger up to two calls here.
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

  // Same pattern as the core bridges, reading from the GQLReposComponent passed to the
  // constructor.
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

  // Same pattern, reading from the WebviewComponent; it and the webview store bridge are read only
  // through logged-in activity Lazies.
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

  private static final class com_welrotra_webview_dagger_WebviewComponent_webviewStore implements Provider<WebViewStore> {
    private final WebviewComponent webviewComponent;

    com_welrotra_webview_dagger_WebviewComponent_webviewStore(
        WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebViewStore get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewStore());
    }
  }

  // Collects the five parent components. Setters may be called in any order and more than once,
  // with the last value winning; build checks that all five were set.
  private static final class Builder implements CompositionComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    private MediaComponent mediaComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Null is rejected at once with NullPointerException, so a null parent fails here while a
      // parent that was never set fails at build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder webviewComponent(WebviewComponent webviewComponent) {
      this.webviewComponent = Preconditions.checkNotNull(webviewComponent);
      return this;
    }

    @Override
    public Builder gqlReposComponent(GQLReposComponent gqlReposComponent) {
      this.gQLReposComponent = Preconditions.checkNotNull(gqlReposComponent);
      return this;
    }

    @Override
    public Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    @Override
    public Builder mediaComponent(MediaComponent mediaComponent) {
      this.mediaComponent = Preconditions.checkNotNull(mediaComponent);
      return this;
    }

    /**
     * A missing parent makes checkBuilderRequirement throw IllegalStateException naming its class.
     * The checks run in the order listed, so if both the core and media components are unset, the
     * error names CoreComponent.
     */
    @Override
    public CompositionComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      Preconditions.checkBuilderRequirement(mediaComponent, MediaComponent.class);
      // The builder keeps its fields after build, so calling build twice gives two components over
      // the same parents. Each has its own cached navigator, FeedGraphQLApi and nux chain.
      return new DaggerCompositionComponent(coreComponent, webviewComponent, gQLReposComponent, launchControlComponent, mediaComponent);
    }
  }
}
