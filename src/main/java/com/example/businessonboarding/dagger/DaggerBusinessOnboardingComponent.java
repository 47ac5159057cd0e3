/*
 * Builds the dependency graph for the business onboarding screens and hands it out. A Builder
 * collects a CoreComponent and a GQLReposComponent. The constructor keeps both and runs initialize
 * once to create every provider. The public methods then return repositories, the navigator
 * provider and Android injectors. Providers that adapt CoreComponent accessors feed the
 * Retrofit-backed and Apollo-backed API providers, which are cached for the life of one component.
 * Repositories, by contrast, are built anew on each call around those shared APIs. Each of the
 * eleven activity or fragment classes in one map has its own subcomponent factory, and its
 * subcomponent fills that instance's fields from CoreComponent when Android injection reaches it.
 */
package com.example.businessonboarding.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloClient;
import com.example.businessonboarding.BusinessOnboardingNavigatorImpl;
import com.example.businessonboarding.BusinessOnboardingNavigatorImpl_Factory;
import com.example.businessonboarding.activity.BusinessOnboardingActivity;
import com.example.businessonboarding.fragment.AutocompleteFragment;
import com.example.businessonboarding.fragment.BusinessOnboardingFragment;
import com.example.businessonboarding.fragment.CreatePageAddressFragment;
import com.example.businessonboarding.fragment.CreatePageAddressFragment_MembersInjector;
import com.example.businessonboarding.fragment.CreatePageCategorySelectionFragment;
import com.example.businessonboarding.fragment.CreatePageChooseVerificationOptionFragment;
import com.example.businessonboarding.fragment.CreatePageNameFragment;
import com.example.businessonboarding.fragment.CreatePageNameFragment_MembersInjector;
import com.example.businessonboarding.fragment.CreatePagePhoneVerificationFragment;
import com.example.businessonboarding.fragment.CreatePageReviewInfoFragment;
import com.example.businessonboarding.fragment.CreatePageReviewInfoFragment_MembersInjector;
import com.example.businessonboarding.fragment.CreatePageTextVerificationFragment;
import com.example.businessonboarding.fragment.FlowTestFragment;
import com.example.businessonboarding.repository.BusinessCategoriesApi;
import com.example.businessonboarding.repository.BusinessCategoriesRepository;
import com.example.businessonboarding.repository.BusinessVerificationApi;
import com.example.businessonboarding.repository.BusinessVerificationRepository;
import com.example.businessonboarding.repository.ClaimBusinessRepository;
import com.example.businessonboarding.repository.SearchBusinessRepository;
import com.example.businessonboarding.repository.ValidateBusinessProfileRepository;
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingFlowApi;
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingFlowApi_Factory;
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingFlowRepository;
import com.welrotra.analytic.Tracking;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.inject.CoreComponent;
import com.welrotra.web.Browser;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBusinessOnboardingComponent implements BusinessOnboardingComponent {
  /**
   * Each of the eleven subcomponent factory providers is keyed by its screen class in
   * getMapOfClassOfAndProviderOfFactoryOf. They are assigned only in initialize, so they are null
   * until the constructor has run it. Each get() returns a new factory that holds no state of its
   * own.
   */
  private Provider<
          BusinessOnboardingContributorModule_ContributeBusinessOnboardingActivity
              .BusinessOnboardingActivitySubcomponent.Factory>
      businessOnboardingActivitySubcomponentFactoryProvider;

  private Provider<
          BusinessOnboardingContributorModule_ContributeBusinessOnboardingFragment
              .BusinessOnboardingFragmentSubcomponent.Factory>
      businessOnboardingFragmentSubcomponentFactoryProvider;

  private Provider<
          BusinessOnboardingContributorModule_ContributeCreatePageChooseVerificationOptionFragment
              .CreatePageChooseVerificationOptionFragmentSubcomponent.Factory>
      createPageChooseVerificationOptionFragmentSubcomponentFactoryProvider;

  private Provider<
          BusinessOnboardingContributorModule_ContributeCreatePagePhoneVerificationFragment
              .CreatePagePhoneVerificationFragmentSubcomponent.Factory>
      createPagePhoneVerificationFragmentSubcomponentFactoryProvider;

  private Provider<
          BusinessOnboardingContributorModule_ContributeCreatePageTextVerificationFragment
              .CreatePageTextVerificationFragmentSubcomponent.Factory>
      createPageTextVerificationFragmentSubcomponentFactoryProvider;

  private Provider<
          BusinessOnboardingContributorModule_ContributeCreatePageNameFragment
              .CreatePageNameFragmentSubcomponent.Factory>
      createPageNameFragmentSubcomponentFactoryProvider;

  private Provider<
          BusinessOnboardingContributorModule_ContributeCreatePageAddressFragment
              .CreatePageAddressFragmentSubcomponent.Factory>
      createPageAddressFragmentSubcomponentFactoryProvider;

  private Provider<
          BusinessOnboardingContributorModule_ContributeCreatePageCategorySelectionFragment
              .CreatePageCategorySelectionFragmentSubcomponent.Factory>
      createPageCategorySelectionFragmentSubcomponentFactoryProvider;

  private Provider<
          BusinessOnboardingContributorModule_ContributeCreatePageReviewInfoFragment
              .CreatePageReviewInfoFragmentSubcomponent.Factory>
      createPageReviewInfoFragmentSubcomponentFactoryProvider;

  private Provider<BusinessOnboardingContributorModule_ContributeFlowTestFragment.FlowTestFragmentSubcomponent.Factory>
      flowTestFragmentSubcomponentFactoryProvider;

  private Provider<
          BusinessOnboardingContributorModule_ContributeAutocompleteFragment
              .AutocompleteFragmentSubcomponent.Factory>
      autocompleteFragmentSubcomponentFactoryProvider;

  /**
   * Kept so that repository methods and the fragment subcomponents can query it at call time
   * rather than through a provider. It is never null, because the Builder rejects a null value
   * before construction.
   */
  private final CoreComponent coreComponent;

  /**
   * Used only by gqlCurrentUserRepository, which forwards the parent's result unchanged.
   */
  private final GQLReposComponent gQLReposComponent;

  /**
   * Wrapped in SingleCheck, so the first get() creates the navigator and every later get() on this
   * component returns that same object.
   */
  private Provider<BusinessOnboardingNavigatorImpl> businessOnboardingNavigatorImplProvider;

  /**
   * An uncached adapter over coreComponent.retrofit(). It is read only through the two DoubleCheck
   * API providers, so each of them fetches Retrofit at most once.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * DoubleCheck gives one BusinessCategoriesApi per component, created on first use under a lock
   * and shared by every repository this component builds.
   */
  private Provider<BusinessCategoriesApi> businessCategoriesApiProvider;

  /**
   * Same caching as the categories API: one instance per component, created lazily and
   * thread-safely, built from the same Retrofit adapter.
   */
  private Provider<BusinessVerificationApi> businessVerificationApiProvider;

  /**
   * Uncached adapter used only to build the flow API; the three Apollo repositories below bypass
   * it and call coreComponent.apolloClient() directly.
   */
  private Provider<ApolloClient> apolloClientProvider;

  /**
   * Uncached adapter, consumed only by the flow API provider together with the Apollo client.
   */
  private Provider<Tracking> trackingProvider;

  /**
   * SingleCheck-wrapped, so the flow API is cached after its first successful get() but is created
   * without locking.
   */
  private Provider<BusinessOnboardingFlowApi> businessOnboardingFlowApiProvider;

  /**
   * Only Builder.build reaches this constructor, and only after both parents have passed their
   * null and presence checks. The fields are stored before initialize, because the inner
   * subcomponent classes read coreComponent later, at inject time. Nothing is fetched from either
   * parent here, since initialize only builds provider objects whose work happens in get().
   */
  private DaggerBusinessOnboardingComponent(
      CoreComponent coreComponentParam, GQLReposComponent gQLReposComponentParam) {
    this.coreComponent = coreComponentParam;
    this.gQLReposComponent = gQLReposComponentParam;
    initialize(coreComponentParam, gQLReposComponentParam);
  }

  /**
   * Callers chain coreComponent(...) and gqlReposComponent(...) and then call build(), which
   * throws if either was skipped.
   */
  public static BusinessOnboardingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new eleven-entry map on every call, from an activity or fragment class to the
   * provider of its subcomponent factory. The raw (Provider) casts bridge each specifically typed
   * field to the map's wildcard value type. Every injector this component returns is backed by a
   * copy of this map, so a class missing here cannot be injected through any of them.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The capacity of 11 matches the eleven put calls. Adding a screen means adding a field, its
    // provider in initialize, an entry here, and a factory and subcomponent class.
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11)
        .put(
            (Class<?>) BusinessOnboardingActivity.class,
            (Provider) businessOnboardingActivitySubcomponentFactoryProvider)
        .put(
            (Class<?>) BusinessOnboardingFragment.class,
            (Provider) businessOnboardingFragmentSubcomponentFactoryProvider)
        .put(
            (Class<?>) CreatePageChooseVerificationOptionFragment.class,
            (Provider)
                createPageChooseVerificationOptionFragmentSubcomponentFactoryProvider)
        .put(
            (Class<?>) CreatePagePhoneVerificationFragment.class,
            (Provider) createPagePhoneVerificationFragmentSubcomponentFactoryProvider)
        .put(
            (Class<?>) CreatePageTextVerificationFragment.class,
            (Provider) createPageTextVerificationFragmentSubcomponentFactoryProvider)
        .put(
            (Class<?>) CreatePageNameFragment.class,
            (Provider) createPageNameFragmentSubcomponentFactoryProvider)
        .put(
            (Class<?>) CreatePageAddressFragment.class,
            (Provider) createPageAddressFragmentSubcomponentFactoryProvider)
        .put(
            (Class<?>) CreatePageCategorySelectionFragment.class,
            (Provider) createPageCategorySelectionFragmentSubcomponentFactoryProvider)
        .put(
            (Class<?>) CreatePageReviewInfoFragment.class,
            (Provider) createPageReviewInfoFragmentSubcomponentFactoryProvider)
        .put(
            (Class<?>) FlowTestFragment.class,
            (Provider) flowTestFragmentSubcomponentFactoryProvider)
        .put(
            (Class<?>) AutocompleteFragment.class,
            (Provider) autocompleteFragmentSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Creates every provider exactly once, from the constructor. The first eleven are plain
   * anonymous providers. Because the factories they return are inner classes of this component,
   * any subcomponent created later still reaches coreComponent and the injector map through the
   * enclosing instance.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final CoreComponent coreComponentParam, final GQLReposComponent gQLReposComponentParam) {
    // There is no caching here: every lookup by a DispatchingAndroidInjector builds a new factory
    // object. That is cheap because the factory keeps no state beyond its link to this component.
    this.businessOnboardingActivitySubcomponentFactoryProvider =
        new Provider<
            BusinessOnboardingContributorModule_ContributeBusinessOnboardingActivity
                .BusinessOnboardingActivitySubcomponent.Factory>() {
          @Override
          public BusinessOnboardingContributorModule_ContributeBusinessOnboardingActivity
                  .BusinessOnboardingActivitySubcomponent.Factory
              get() {
            return new BusinessOnboardingActivitySubcomponentFactory();
          }
        };
    // The fragment entries below follow the same pattern: one anonymous provider each, returning a
    // fresh factory for exactly one fragment class.
    this.businessOnboardingFragmentSubcomponentFactoryProvider =
        new Provider<
            BusinessOnboardingContributorModule_ContributeBusinessOnboardingFragment
                .BusinessOnboardingFragmentSubcomponent.Factory>() {
          @Override
          public BusinessOnboardingContributorModule_ContributeBusinessOnboardingFragment
                  .BusinessOnboardingFragmentSubcomponent.Factory
              get() {
            return new BusinessOnboardingFragmentSubcomponentFactory();
          }
        };
    this.createPageChooseVerificationOptionFragmentSubcomponentFactoryProvider =
        new Provider<
            BusinessOnboardingContributorModule_ContributeCreatePageChooseVerificationOptionFragment
                .CreatePageChooseVerificationOptionFragmentSubcomponent.Factory>() {
          @Override
          public BusinessOnboardingContributorModule_ContributeCreatePageChooseVerificationOptionFragment
                  .CreatePageChooseVerificationOptionFragmentSubcomponent.Factory
              get() {
            return new CreatePageChooseVerificationOptionFragmentSubcomponentFactory();
          }
        };
    this.createPagePhoneVerificationFragmentSubcomponentFactoryProvider =
        new Provider<
            BusinessOnboardingContributorModule_ContributeCreatePagePhoneVerificationFragment
                .CreatePagePhoneVerificationFragmentSubcomponent.Factory>() {
          @Override
          public BusinessOnboardingContributorModule_ContributeCreatePagePhoneVerificationFragment
                  .CreatePagePhoneVerificationFragmentSubcomponent.Factory
              get() {
            return new CreatePagePhoneVerificationFragmentSubcomponentFactory();
          }
        };
    this.createPageTextVerificationFragmentSubcomponentFactoryProvider =
        new Provider<
            BusinessOnboardingContributorModule_ContributeCreatePageTextVerificationFragment
                .CreatePageTextVerificationFragmentSubcomponent.Factory>() {
          @Override
          public BusinessOnboardingContributorModule_ContributeCreatePageTextVerificationFragment
                  .CreatePageTextVerificationFragmentSubcomponent.Factory
              get() {
            return new CreatePageTextVerificationFragmentSubcomponentFactory();
          }
        };
    this.createPageNameFragmentSubcomponentFactoryProvider =
        new Provider<
            BusinessOnboardingContributorModule_ContributeCreatePageNameFragment
                .CreatePageNameFragmentSubcomponent.Factory>() {
          @Override
          public BusinessOnboardingContributorModule_ContributeCreatePageNameFragment
                  .CreatePageNameFragmentSubcomponent.Factory
              get() {
            return new CreatePageNameFragmentSubcomponentFactory();
          }
        };
    this.createPageAddressFragmentSubcomponentFactoryProvider =
        new Provider<
            BusinessOnboardingContributorModule_ContributeCreatePageAddressFragment
                .CreatePageAddressFragmentSubcomponent.Factory>() {
          @Override
          public BusinessOnboardingContributorModule_ContributeCreatePageAddressFragment
                  .CreatePageAddressFragmentSubcomponent.Factory
              get() {
            return new CreatePageAddressFragmentSubcomponentFactory();
          }
        };
    this.createPageCategorySelectionFragmentSubcomponentFactoryProvider =
        new Provider<
            BusinessOnboardingContributorModule_ContributeCreatePageCategorySelectionFragment
                .CreatePageCategorySelectionFragmentSubcomponent.Factory>() {
          @Override
          public BusinessOnboardingContributorModule_ContributeCreatePageCategorySelectionFragment
                  .CreatePageCategorySelectionFragmentSubcomponent.Factory
              get() {
            return new CreatePageCategorySelectionFragmentSubcomponentFactory();
          }
        };
    this.createPageReviewInfoFragmentSubcomponentFactoryProvider =
        new Provider<
            BusinessOnboardingContributorModule_ContributeCreatePageReviewInfoFragment
                .CreatePageReviewInfoFragmentSubcomponent.Factory>() {
          @Override
          public BusinessOnboardingContributorModule_ContributeCreatePageReviewInfoFragment
                  .CreatePageReviewInfoFragmentSubcomponent.Factory
              get() {
            return new CreatePageReviewInfoFragmentSubcomponentFactory();
          }
        };
    // The same shape holds for FlowTestFragment and AutocompleteFragment, which still appear in
    // the map and so are injectable like the other fragments.
    this.flowTestFragmentSubcomponentFactoryProvider =
        new Provider<
            BusinessOnboardingContributorModule_ContributeFlowTestFragment.FlowTestFragmentSubcomponent.Factory>() {
          @Override
          public BusinessOnboardingContributorModule_ContributeFlowTestFragment.FlowTestFragmentSubcomponent.Factory
              get() {
            return new FlowTestFragmentSubcomponentFactory();
          }
        };
    this.autocompleteFragmentSubcomponentFactoryProvider =
        new Provider<
            BusinessOnboardingContributorModule_ContributeAutocompleteFragment
                .AutocompleteFragmentSubcomponent.Factory>() {
          @Override
          public BusinessOnboardingContributorModule_ContributeAutocompleteFragment
                  .AutocompleteFragmentSubcomponent.Factory
              get() {
            return new AutocompleteFragmentSubcomponentFactory();
          }
        };
    // SingleCheck caches the first navigator it creates. Because navigator() returns this provider
    // itself, every caller that later calls get() shares that one object.
    this.businessOnboardingNavigatorImplProvider =
        SingleCheck.provider(BusinessOnboardingNavigatorImpl_Factory.create());
    // Order matters in this block. retrofitProvider must be assigned before the two API factories
    // capture it, or they would be handed null and fail on first get().
    this.retrofitProvider = new CoreComponentRetrofitProvider(coreComponentParam);
    // DoubleCheck both caches and locks. Two threads calling businessCategoriesRepository() for
    // the first time at once still share one BusinessCategoriesApi, built from one Retrofit
    // lookup.
    this.businessCategoriesApiProvider =
        DoubleCheck.provider(BusinessOnboardingModule_BusinessCategoriesApiFactory.create(retrofitProvider));
    // This provider is built from the same Retrofit adapter, so both APIs use whatever Retrofit
    // the core component returns at their first access.
    this.businessVerificationApiProvider =
        DoubleCheck.provider(BusinessOnboardingModule_BusinessVerificationApiFactory.create(retrofitProvider));
    // The Apollo and tracking adapters must exist before the flow API provider below captures
    // them. Reordering these assignments would pass null into that factory.
    this.apolloClientProvider = new CoreComponentApolloClientProvider(coreComponentParam);
    this.trackingProvider = new CoreComponentTrackingProvider(coreComponentParam);
    // Unlike DoubleCheck, SingleCheck takes no lock. Two threads racing on the first get() may
    // each build a BusinessOnboardingFlowApi, after which one stored value is returned.
    this.businessOnboardingFlowApiProvider =
        SingleCheck.provider(
            BusinessOnboardingFlowApi_Factory.create(apolloClientProvider, trackingProvider));
  }

  /**
   * Returns a new DispatchingAndroidInjector on each call, over a fresh copy of the class map and
   * an empty string-keyed map. The instance's exact class must be one of the eleven keys,
   * otherwise inject throws IllegalArgumentException.
   */
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * This is backed by the same eleven-entry map as the activity injector. The generic type only
   * narrows what callers may pass; it does not filter the entries.
   */
  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * This uses the same map as the other injectors, so a service is injected only if its exact
   * class is one of those eleven keys. Any other class makes inject throw
   * IllegalArgumentException.
   */
  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Same lookup rule as serviceInjector: a receiver whose exact class is not among the eleven map
   * keys cannot be injected.
   */
  @Override
  public DispatchingAndroidInjector<BroadcastReceiver>
      broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Hands out the provider rather than the navigator itself. The navigator is therefore created
   * only when a caller first calls get(), and it is shared afterwards.
   */
  @Override
  public Provider<BusinessOnboardingNavigatorImpl> navigator() {
    return businessOnboardingNavigatorImplProvider;
  }

  /**
   * Each call builds a new repository, but every such repository wraps the one cached
   * BusinessCategoriesApi. Two calls give two repository objects over a single API.
   */
  @Override
  public BusinessCategoriesRepository businessCategoriesRepository() {
    return new BusinessCategoriesRepository(businessCategoriesApiProvider.get());
  }

  /**
   * The verification API follows the same rule: a new repository per call, over one
   * DoubleCheck-cached API shared by all of them.
   */
  @Override
  public BusinessVerificationRepository businessVerificationRepository() {
    return new BusinessVerificationRepository(businessVerificationApiProvider.get());
  }

  /**
   * Wraps the SingleCheck-cached flow API. Repositories from separate calls therefore share the
   * API object once it has been created.
   */
  @Override
  public BusinessOnboardingFlowRepository businessOnboardingFlowRepository() {
    return new BusinessOnboardingFlowRepository(businessOnboardingFlowApiProvider.get());
  }

  /**
   * Asks CoreComponent for the Apollo client on every call instead of going through
   * apolloClientProvider. checkNotNullFromComponent throws NullPointerException if the component
   * returns null, so the repository never receives a null client.
   */
  @Override
  public ValidateBusinessProfileRepository validateBusinessProfileRepository() {
    return new ValidateBusinessProfileRepository(
        Preconditions.checkNotNullFromComponent(coreComponent.apolloClient()));
  }

  /**
   * Same direct lookup as validateBusinessProfileRepository: a new repository per call around
   * whatever client coreComponent.apolloClient() returns at that moment.
   */
  @Override
  public ClaimBusinessRepository claimBusinessRepository() {
    return new ClaimBusinessRepository(
        Preconditions.checkNotNullFromComponent(coreComponent.apolloClient()));
  }

  /**
   * Built the same way as the claim repository. Whether the three Apollo repositories share one
   * client depends entirely on what CoreComponent returns.
   */
  @Override
  public SearchBusinessRepository searchBusinessRepository() {
    return new SearchBusinessRepository(
        Preconditions.checkNotNullFromComponent(coreComponent.apolloClient()));
  }

  /**
   * The parent's instance is passed through unwrapped. Sharing and lifetime are therefore decided
   * by GQLReposComponent, and a null result throws here.
   */
  @Override
  public GQLCurrentUserRepository gqlCurrentUserRepository() {
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
  }

  /**
   * Turns a CoreComponent accessor into a Provider so it can be given to the API factories. Each
   * get() calls retrofit() again and caches nothing, leaving caching to the DoubleCheck wrappers.
   */
  private static final class CoreComponentRetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    CoreComponentRetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      // If the core component returns null, this fails with NullPointerException at first use of
      // an API, not when this component is built.
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
    }
  }

  /**
   * Uncached in the same way: each get() queries coreComponent.apolloClient() again, with the same
   * null check.
   */
  private static final class CoreComponentApolloClientProvider implements Provider<ApolloClient> {
    private final CoreComponent coreComponent;

    CoreComponentApolloClientProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apolloClient());
    }
  }

  /**
   * Tracking is fetched fresh per get(). Because the flow API is SingleCheck-cached, that normally
   * happens once per component.
   */
  private static final class CoreComponentTrackingProvider implements Provider<Tracking> {
    private final CoreComponent coreComponent;

    CoreComponentTrackingProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Tracking get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
    }
  }

  /**
   * The setters reject null at once with NullPointerException, and build() rejects a missing part,
   * so a component never starts with a null parent. Setting a part twice keeps the last value.
   * Each build() call returns a separate component with its own cached APIs and navigator.
   */
  private static final class Builder implements BusinessOnboardingComponent.Builder {
    private CoreComponent coreComponent;

    private GQLReposComponent gQLReposComponent;

    @Override
    public DaggerBusinessOnboardingComponent.Builder coreComponent(CoreComponent coreComponent) {
      // Returns this for chaining. The declared return type is the private Builder class, which
      // callers only see through the BusinessOnboardingComponent.Builder interface.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public DaggerBusinessOnboardingComponent.Builder gqlReposComponent(
        GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = Preconditions.checkNotNull(gQLReposComponent);
      return this;
    }

    @Override
    public BusinessOnboardingComponent build() {
      // CoreComponent is checked first, so when both parts are missing the resulting
      // IllegalStateException names CoreComponent.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      // A new component, and so new caches, is created per build() call. Calling build() twice on
      // the same Builder yields two independent graphs that share only the parent components.
      return new DaggerBusinessOnboardingComponent(coreComponent, gQLReposComponent);
    }
  }

  /**
   * This is a non-static inner class, so the subcomponent it creates can reach this component's
   * coreComponent and injector map.
   */
  private final class BusinessOnboardingActivitySubcomponentFactory
      implements BusinessOnboardingContributorModule_ContributeBusinessOnboardingActivity
          .BusinessOnboardingActivitySubcomponent.Factory {
    @Override
    public BusinessOnboardingContributorModule_ContributeBusinessOnboardingActivity
            .BusinessOnboardingActivitySubcomponent
        create(BusinessOnboardingActivity businessOnboardingActivity) {
      // The activity is checked for null but not stored; the subcomponent receives it again later
      // through inject.
      Preconditions.checkNotNull(businessOnboardingActivity);
      return new BusinessOnboardingActivitySubcomponentImpl(businessOnboardingActivity);
    }
  }

  private final class BusinessOnboardingFragmentSubcomponentFactory
      implements BusinessOnboardingContributorModule_ContributeBusinessOnboardingFragment
          .BusinessOnboardingFragmentSubcomponent.Factory {
    @Override
    public BusinessOnboardingContributorModule_ContributeBusinessOnboardingFragment
            .BusinessOnboardingFragmentSubcomponent
        create(BusinessOnboardingFragment businessOnboardingFragment) {
      // A null fragment fails here with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(businessOnboardingFragment);
      return new BusinessOnboardingFragmentSubcomponentImpl(businessOnboardingFragment);
    }
  }

  private final class CreatePageChooseVerificationOptionFragmentSubcomponentFactory
      implements BusinessOnboardingContributorModule_ContributeCreatePageChooseVerificationOptionFragment
          .CreatePageChooseVerificationOptionFragmentSubcomponent.Factory {
    @Override
    public BusinessOnboardingContributorModule_ContributeCreatePageChooseVerificationOptionFragment
            .CreatePageChooseVerificationOptionFragmentSubcomponent
        create(
            CreatePageChooseVerificationOptionFragment
                createPageChooseVerificationOptionFragment) {
      // The fragment is only null-checked. The subcomponent is stateless and reads everything from
      // the enclosing component at inject time.
      Preconditions.checkNotNull(createPageChooseVerificationOptionFragment);
      return new CreatePageChooseVerificationOptionFragmentSubcomponentImpl(
          createPageChooseVerificationOptionFragment);
    }
  }

  private final class CreatePagePhoneVerificationFragmentSubcomponentFactory
      implements BusinessOnboardingContributorModule_ContributeCreatePagePhoneVerificationFragment
          .CreatePagePhoneVerificationFragmentSubcomponent.Factory {
    @Override
    public BusinessOnboardingContributorModule_ContributeCreatePagePhoneVerificationFragment
            .CreatePagePhoneVerificationFragmentSubcomponent
        create(CreatePagePhoneVerificationFragment createPagePhoneVerificationFragment) {
      // The same null check, then a new stateless subcomponent for this single inject call.
      Preconditions.checkNotNull(createPagePhoneVerificationFragment);
      return new CreatePagePhoneVerificationFragmentSubcomponentImpl(
          createPagePhoneVerificationFragment);
    }
  }

  private final class CreatePageTextVerificationFragmentSubcomponentFactory
      implements BusinessOnboardingContributorModule_ContributeCreatePageTextVerificationFragment
          .CreatePageTextVerificationFragmentSubcomponent.Factory {
    @Override
    public BusinessOnboardingContributorModule_ContributeCreatePageTextVerificationFragment
            .CreatePageTextVerificationFragmentSubcomponent
        create(CreatePageTextVerificationFragment createPageTextVerificationFragment) {
      // The fragment is null-checked here and passed again to inject later; this factory keeps
      // nothing.
      Preconditions.checkNotNull(createPageTextVerificationFragment);
      return new CreatePageTextVerificationFragmentSubcomponentImpl(
          createPageTextVerificationFragment);
    }
  }

  private final class CreatePageNameFragmentSubcomponentFactory
      implements BusinessOnboardingContributorModule_ContributeCreatePageNameFragment
          .CreatePageNameFragmentSubcomponent.Factory {
    @Override
    public BusinessOnboardingContributorModule_ContributeCreatePageNameFragment.CreatePageNameFragmentSubcomponent
        create(CreatePageNameFragment createPageNameFragment) {
      // The name fragment's subcomponent is created per call and builds a new Browser whenever it
      // injects.
      Preconditions.checkNotNull(createPageNameFragment);
      return new CreatePageNameFragmentSubcomponentImpl(createPageNameFragment);
    }
  }

  private final class CreatePageAddressFragmentSubcomponentFactory
      implements BusinessOnboardingContributorModule_ContributeCreatePageAddressFragment
          .CreatePageAddressFragmentSubcomponent.Factory {
    @Override
    public BusinessOnboardingContributorModule_ContributeCreatePageAddressFragment
            .CreatePageAddressFragmentSubcomponent
        create(CreatePageAddressFragment createPageAddressFragment) {
      // The address fragment is null-checked, then it gets a new subcomponent that also injects a
      // Browser.
      Preconditions.checkNotNull(createPageAddressFragment);
      return new CreatePageAddressFragmentSubcomponentImpl(createPageAddressFragment);
    }
  }

  private final class CreatePageCategorySelectionFragmentSubcomponentFactory
      implements BusinessOnboardingContributorModule_ContributeCreatePageCategorySelectionFragment
          .CreatePageCategorySelectionFragmentSubcomponent.Factory {
    @Override
    public BusinessOnboardingContributorModule_ContributeCreatePageCategorySelectionFragment
            .CreatePageCategorySelectionFragmentSubcomponent
        create(CreatePageCategorySelectionFragment createPageCategorySelectionFragment) {
      // Only the null check and construction; the category fragment receives just the two common
      // fields.
      Preconditions.checkNotNull(createPageCategorySelectionFragment);
      return new CreatePageCategorySelectionFragmentSubcomponentImpl(
          createPageCategorySelectionFragment);
    }
  }

  private final class CreatePageReviewInfoFragmentSubcomponentFactory
      implements BusinessOnboardingContributorModule_ContributeCreatePageReviewInfoFragment
          .CreatePageReviewInfoFragmentSubcomponent.Factory {
    @Override
    public BusinessOnboardingContributorModule_ContributeCreatePageReviewInfoFragment
            .CreatePageReviewInfoFragmentSubcomponent
        create(CreatePageReviewInfoFragment createPageReviewInfoFragment) {
      // The review fragment's subcomponent later pulls two extra values from coreComponent, on top
      // of the common fields.
      Preconditions.checkNotNull(createPageReviewInfoFragment);
      return new CreatePageReviewInfoFragmentSubcomponentImpl(createPageReviewInfoFragment);
    }
  }

  private final class FlowTestFragmentSubcomponentFactory
      implements BusinessOnboardingContributorModule_ContributeFlowTestFragment.FlowTestFragmentSubcomponent
          .Factory {
    @Override
    public BusinessOnboardingContributorModule_ContributeFlowTestFragment.FlowTestFragmentSubcomponent create(
        FlowTestFragment flowTestFragment) {
      // FlowTestFragment is handled exactly like the other fragments: a null check, then a
      // stateless subcomponent.
      Preconditions.checkNotNull(flowTestFragment);
      return new FlowTestFragmentSubcomponentImpl(flowTestFragment);
    }
  }

  private final class AutocompleteFragmentSubcomponentFactory
      implements BusinessOnboardingContributorModule_ContributeAutocompleteFragment
          .AutocompleteFragmentSubcomponent.Factory {
    @Override
    public BusinessOnboardingContributorModule_ContributeAutocompleteFragment.AutocompleteFragmentSubcomponent
        create(AutocompleteFragment autocompleteFragment) {
      // Same pattern as the other factories; AutocompleteFragment receives only the two common
      // fields.
      Preconditions.checkNotNull(autocompleteFragment);
      return new AutocompleteFragmentSubcomponentImpl(autocompleteFragment);
    }
  }

  /**
   * The constructor discards its argument, and inject sets no fields, so
   * BusinessOnboardingActivity receives nothing from this graph even though it is listed in the
   * map.
   */
  private final class BusinessOnboardingActivitySubcomponentImpl
      implements BusinessOnboardingContributorModule_ContributeBusinessOnboardingActivity
              .BusinessOnboardingActivitySubcomponent {
    private BusinessOnboardingActivitySubcomponentImpl(
        BusinessOnboardingActivity businessOnboardingActivity) {}

    @Override
    public void inject(BusinessOnboardingActivity businessOnboardingActivity) {}
  }

  /**
   * Holds no state. Each inject call rebuilds the fragment's dependencies from the enclosing
   * component, so injecting the same fragment twice replaces its fields with newly built values.
   */
  private final class BusinessOnboardingFragmentSubcomponentImpl
      implements BusinessOnboardingContributorModule_ContributeBusinessOnboardingFragment
              .BusinessOnboardingFragmentSubcomponent {
    private BusinessOnboardingFragmentSubcomponentImpl(
        BusinessOnboardingFragment businessOnboardingFragment) {}

    /**
     * Builds a new dispatching injector over the same eleven-entry map for this fragment to
     * expose. Child fragments whose exact class is in that map can be injected through it; any
     * other child class cannot.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(BusinessOnboardingFragment businessOnboardingFragment) {
      injectBusinessOnboardingFragment(businessOnboardingFragment);
    }

    /**
     * The Android injector is set first, then the event bus from coreComponent. If bus() returns
     * null, the NullPointerException leaves the Android injector already set. The instance is
     * returned for chaining, but inject ignores the return value.
     */
    private BusinessOnboardingFragment injectBusinessOnboardingFragment(
        BusinessOnboardingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      return instance;
    }
  }

  /**
   * Same shape as the onboarding fragment's subcomponent: no state, and the two common fields set
   * per inject.
   */
  private final class CreatePageChooseVerificationOptionFragmentSubcomponentImpl
      implements BusinessOnboardingContributorModule_ContributeCreatePageChooseVerificationOptionFragment
              .CreatePageChooseVerificationOptionFragmentSubcomponent {
    private CreatePageChooseVerificationOptionFragmentSubcomponentImpl(
        CreatePageChooseVerificationOptionFragment createPageChooseVerificationOptionFragment) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(
        CreatePageChooseVerificationOptionFragment createPageChooseVerificationOptionFragment) {
      injectCreatePageChooseVerificationOptionFragment(createPageChooseVerificationOptionFragment);
    }

    /**
     * Sets only the Android injector and the bus, in that order; a null bus fails after the first
     * field is already in place.
     */
    private CreatePageChooseVerificationOptionFragment
        injectCreatePageChooseVerificationOptionFragment(
            CreatePageChooseVerificationOptionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      return instance;
    }
  }

  /**
   * Stateless subcomponent for the phone verification fragment, with the same two-field injection.
   */
  private final class CreatePagePhoneVerificationFragmentSubcomponentImpl
      implements BusinessOnboardingContributorModule_ContributeCreatePagePhoneVerificationFragment
              .CreatePagePhoneVerificationFragmentSubcomponent {
    private CreatePagePhoneVerificationFragmentSubcomponentImpl(
        CreatePagePhoneVerificationFragment createPagePhoneVerificationFragment) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(CreatePagePhoneVerificationFragment createPagePhoneVerificationFragment) {
      injectCreatePagePhoneVerificationFragment(createPagePhoneVerificationFragment);
    }

    /**
     * The same two fields in the same order. The bus comes straight from coreComponent on every
     * inject, with no caching here.
     */
    private CreatePagePhoneVerificationFragment injectCreatePagePhoneVerificationFragment(
        CreatePagePhoneVerificationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      return instance;
    }
  }

  /**
   * Stateless subcomponent for the text verification fragment; it reads everything from the
   * enclosing component.
   */
  private final class CreatePageTextVerificationFragmentSubcomponentImpl
      implements BusinessOnboardingContributorModule_ContributeCreatePageTextVerificationFragment
              .CreatePageTextVerificationFragmentSubcomponent {
    private CreatePageTextVerificationFragmentSubcomponentImpl(
        CreatePageTextVerificationFragment createPageTextVerificationFragment) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(CreatePageTextVerificationFragment createPageTextVerificationFragment) {
      injectCreatePageTextVerificationFragment(createPageTextVerificationFragment);
    }

    /**
     * Only the two common fields. There is no per-screen dependency, so this matches the phone
     * verification path.
     */
    private CreatePageTextVerificationFragment injectCreatePageTextVerificationFragment(
        CreatePageTextVerificationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      return instance;
    }
  }

  /**
   * Adds a Browser to the common fields. Neither the subcomponent nor its factory caches anything
   * between injections.
   */
  private final class CreatePageNameFragmentSubcomponentImpl
      implements BusinessOnboardingContributorModule_ContributeCreatePageNameFragment
              .CreatePageNameFragmentSubcomponent {
    private CreatePageNameFragmentSubcomponentImpl(CreatePageNameFragment createPageNameFragment) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Builds a new Browser from the core context on every call, so each injected fragment gets its
     * own Browser rather than a shared one. A null context throws NullPointerException.
     */
    private Browser getBrowser() {
      return new Browser(
          Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    @Override
    public void inject(CreatePageNameFragment createPageNameFragment) {
      injectCreatePageNameFragment(createPageNameFragment);
    }

    /**
     * The Browser comes after the Android injector and the bus. If context() returns null, the
     * failure happens after those two fields have already been set on the fragment.
     */
    private CreatePageNameFragment injectCreatePageNameFragment(
        CreatePageNameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      CreatePageNameFragment_MembersInjector.injectBrowser(
          instance, getBrowser());
      return instance;
    }
  }

  /**
   * Same layout as the name fragment's subcomponent, including a private Browser builder of its
   * own.
   */
  private final class CreatePageAddressFragmentSubcomponentImpl
      implements BusinessOnboardingContributorModule_ContributeCreatePageAddressFragment
              .CreatePageAddressFragmentSubcomponent {
    private CreatePageAddressFragmentSubcomponentImpl(
        CreatePageAddressFragment createPageAddressFragment) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Again a new Browser per call over coreComponent.context(). Two address fragments never share
     * one through this code.
     */
    private Browser getBrowser() {
      return new Browser(
          Preconditions.checkNotNullFromComponent(coreComponent.context()));
    }

    @Override
    public void inject(CreatePageAddressFragment createPageAddressFragment) {
      injectCreatePageAddressFragment(createPageAddressFragment);
    }

    /**
     * The order is Android injector, bus, then Browser. Any null from coreComponent stops the
     * chain partway and leaves the earlier fields set.
     */
    private CreatePageAddressFragment injectCreatePageAddressFragment(
        CreatePageAddressFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      CreatePageAddressFragment_MembersInjector.injectBrowser(
          instance, getBrowser());
      return instance;
    }
  }

  /**
   * Stateless subcomponent for the category fragment; it sets only the common fields.
   */
  private final class CreatePageCategorySelectionFragmentSubcomponentImpl
      implements BusinessOnboardingContributorModule_ContributeCreatePageCategorySelectionFragment
              .CreatePageCategorySelectionFragmentSubcomponent {
    private CreatePageCategorySelectionFragmentSubcomponentImpl(
        CreatePageCategorySelectionFragment createPageCategorySelectionFragment) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(CreatePageCategorySelectionFragment createPageCategorySelectionFragment) {
      injectCreatePageCategorySelectionFragment(createPageCategorySelectionFragment);
    }

    /**
     * Only the Android injector and bus are set here; categories reach this screen by other means
     * than field injection.
     */
    private CreatePageCategorySelectionFragment injectCreatePageCategorySelectionFragment(
        CreatePageCategorySelectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      return instance;
    }
  }

  /**
   * This subcomponent also pulls the API configuration manager and feed navigator from
   * coreComponent when it injects.
   */
  private final class CreatePageReviewInfoFragmentSubcomponentImpl
      implements BusinessOnboardingContributorModule_ContributeCreatePageReviewInfoFragment
              .CreatePageReviewInfoFragmentSubcomponent {
    private CreatePageReviewInfoFragmentSubcomponentImpl(
        CreatePageReviewInfoFragment createPageReviewInfoFragment) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(CreatePageReviewInfoFragment createPageReviewInfoFragment) {
      injectCreatePageReviewInfoFragment(createPageReviewInfoFragment);
    }

    /**
     * Sets the common two fields, then the configuration manager and feed navigator, each fetched
     * and null-checked at inject time. A null from any accessor throws and leaves the fields
     * before it already assigned.
     */
    private CreatePageReviewInfoFragment injectCreatePageReviewInfoFragment(
        CreatePageReviewInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      CreatePageReviewInfoFragment_MembersInjector.injectApiConfigurationManager(
          instance,
          Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
      CreatePageReviewInfoFragment_MembersInjector.injectFeedNavigator(
          instance,
          Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
      return instance;
    }
  }

  /**
   * Stateless subcomponent for FlowTestFragment, injected like the other listed fragments.
   */
  private final class FlowTestFragmentSubcomponentImpl
      implements BusinessOnboardingContributorModule_ContributeFlowTestFragment.FlowTestFragmentSubcomponent {
    private FlowTestFragmentSubcomponentImpl(FlowTestFragment flowTestFragment) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FlowTestFragment flowTestFragment) {
      injectFlowTestFragment(flowTestFragment);
    }

    /**
     * Sets the two common fields in the usual order and returns the same instance.
     */
    private FlowTestFragment injectFlowTestFragment(FlowTestFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      return instance;
    }
  }

  /**
   * Stateless subcomponent for AutocompleteFragment, which also gets a dispatching injector over
   * the full class map.
   */
  private final class AutocompleteFragmentSubcomponentImpl
      implements BusinessOnboardingContributorModule_ContributeAutocompleteFragment
              .AutocompleteFragmentSubcomponent {
    private AutocompleteFragmentSubcomponentImpl(AutocompleteFragment autocompleteFragment) {}

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(AutocompleteFragment autocompleteFragment) {
      injectAutocompleteFragment(autocompleteFragment);
    }

    /**
     * Only the Android injector and bus are set. A null bus from coreComponent fails after the
     * injector field has been assigned.
     */
    private AutocompleteFragment injectAutocompleteFragment(AutocompleteFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
      return instance;
    }
  }
}
