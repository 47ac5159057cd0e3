/*
 * Builds the object graph for the registration screens and hands out Android injectors that fill
 * the fields of three activities and five fragments. Builder collects a core component and a
 * GraphQL repositories component. The constructor keeps the core component and calls initialize,
 * which assigns every provider field in dependency order. When one of the mapped classes is
 * injected, a dispatching injector looks up its runtime class in a shared eight-entry map, gets
 * that type's factory, creates a subcomponent for the instance and calls inject, which sets
 * base-class fields first. DoubleCheck-scoped providers keep one instance per component, so
 * screens injected from the same component share the NuxRepository, the API services, the
 * navigator and CreateAccountViewModelFactory, while the wrapper providers ask the parent
 * components again on each get().
 */
package com.welrotra.registration.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.branch.BranchEventWrapper;
import com.welrotra.branch.BranchEventWrapper_Factory;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.nux.NuxStore;
import com.welrotra.nux.viewmodel.CountryLanguagePickerViewModel;
import com.welrotra.nux.viewmodel.CountryLanguagePickerViewModelFactory;
import com.welrotra.nuxReskin.nuxCountrySelector.NuxCountrySelectorEpoxyController;
import com.welrotra.registration.activity.NuxAutocompleteActivity;
import com.welrotra.registration.activity.NuxCreateAccountActivity;
import com.welrotra.registration.activity.NuxCreateAccountActivity_MembersInjector;
import com.welrotra.registration.activity.NuxInviteCodeActivity;
import com.welrotra.registration.fragment.NuxAddressAutocompleteFragment;
import com.welrotra.registration.fragment.NuxAddressAutocompleteFragment_MembersInjector;
import com.welrotra.registration.fragment.NuxEmailPasswordFragment;
import com.welrotra.registration.fragment.NuxEmailPasswordFragment_MembersInjector;
import com.welrotra.registration.fragment.NuxFindYourNeighborhoodFragment;
import com.welrotra.registration.fragment.NuxFindYourNeighborhoodFragment_MembersInjector;
import com.welrotra.registration.fragment.NuxInviteCodeFragment;
import com.welrotra.registration.fragment.NuxInviteCodeFragment_MembersInjector;
import com.welrotra.registration.fragment.NuxNameGenderFragment;
import com.welrotra.registration.fragment.NuxNameGenderFragment_MembersInjector;
import com.welrotra.registration.navigation.RegistrationNavigatorImpl;
import com.welrotra.registration.navigation.RegistrationNavigatorImpl_Factory;
import com.welrotra.registration.repository.CreateAccountApi;
import com.welrotra.registration.repository.CreateAccountRepository;
import com.welrotra.registration.repository.CreateAccountRepository_Factory;
import com.welrotra.registration.repository.NuxApi;
import com.welrotra.registration.repository.NuxRepository;
import com.welrotra.registration.repository.NuxRepository_Factory;
import com.welrotra.registration.repository.UpdateLanguageApi;
import com.welrotra.registration.repository.UpdateLanguageClient;
import com.welrotra.registration.repository.UpdateLanguageClient_Factory;
import com.welrotra.registration.viewmodel.CreateAccountViewModelFactory;
import com.welrotra.store.ContentStore;
import com.welrotra.web.Browser;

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
 * Both suppressions cover the raw (Provider) casts in the injector map, which widen each typed
 * subcomponent-factory provider to the map's Provider<AndroidInjector.Factory<?>> value type.
 */
@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class DaggerRegistrationComponent implements RegistrationComponent {
	// This provider and the seven after it return a new subcomponent factory on every get(). Those
	// factory classes hold no fields, so the new objects cost nothing in state. They become the
	// map values keyed by the matching activity or fragment class.
	private Provider<RegistrationContributorModule_ContributeNuxAutocompleteActivity.NuxAutocompleteActivitySubcomponent.Factory> nuxAutocompleteActivitySubcomponentFactoryProvider;

	private Provider<RegistrationContributorModule_ContributeNuxCreateAccountActivity.NuxCreateAccountActivitySubcomponent.Factory> nuxCreateAccountActivitySubcomponentFactoryProvider;

	private Provider<RegistrationContributorModule_ContributeNuxInviteCodeActivity.NuxInviteCodeActivitySubcomponent.Factory> nuxInviteCodeActivitySubcomponentFactoryProvider;

	private Provider<RegistrationContributorModule_ContributeNuxEmailPasswordFragment.NuxEmailPasswordFragmentSubcomponent.Factory> nuxEmailPasswordFragmentSubcomponentFactoryProvider;

	private Provider<RegistrationContributorModule_ContributeNuxFindYourNeighborhoodFragment.NuxFindYourNeighborhoodFragmentSubcomponent.Factory> nuxFindYourNeighborhoodFragmentSubcomponentFactoryProvider;

	private Provider<RegistrationContributorModule_ContributeNuxReskinInviteCodeFragment.NuxInviteCodeFragmentSubcomponent.Factory> nuxInviteCodeFragmentSubcomponentFactoryProvider;

	private Provider<RegistrationContributorModule_ContributeNuxNameGenderFragment.NuxNameGenderFragmentSubcomponent.Factory> nuxNameGenderFragmentSubcomponentFactoryProvider;

	private Provider<RegistrationContributorModule_ContributeNuxAddressAutocompleteFragment.NuxAddressAutocompleteFragmentSubcomponent.Factory> nuxAddressAutocompleteFragmentSubcomponentFactoryProvider;

	// Wrapped in DoubleCheck in initialize, so every get() on this provider returns the same
	// RegistrationNavigatorImpl for the life of this component.
	private Provider<RegistrationNavigatorImpl> registrationNavigatorImplProvider;

	// Here and for the other core-backed fields, the value is an unscoped wrapper that calls the
	// core component again on every get(). It throws NullPointerException if the core component
	// returns null. Any caching comes only from a DoubleCheck, SingleCheck or lazy wrapper placed
	// around it.
	private Provider<PreferenceStore> preferenceStoreProvider;

	private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

	private Provider<FeedNavigator> feedNavigatorProvider;

	private Provider<ResourceFetcher> resourceFetcherProvider;

	// Read only by the three API providers. Each of those is DoubleCheck-scoped, so the core
	// component is asked for Retrofit at most once per API type per component.
	private Provider<Retrofit> retrofitProvider;

	private Provider<CreateAccountApi> createAccountApiProvider;

	private Provider<AppConfigurationStore> appConfigStoreProvider;

	// Unscoped, so each get() builds a new CreateAccountRepository. Its only reader in this class
	// is the scoped view model factory provider.
	private Provider<CreateAccountRepository> createAccountRepositoryProvider;

	private Provider<NuxApi> nuxApiProvider;

	// DoubleCheck-scoped. The neighborhood, invite code and address fragments and the view model
	// factory all receive the same NuxRepository from one component.
	private Provider<NuxRepository> nuxRepositoryProvider;

	private Provider<NuxStore> nuxStoreProvider;

	private Provider<ContentStore> contentStoreProvider;

	private Provider<Tracking> trackingProvider;

	private Provider<AuthStore> authStoreProvider;

	// SingleCheck caches the first instance but takes no lock. Concurrent first calls on different
	// threads may each build one, and only one of them is kept.
	private Provider<BranchEventWrapper> branchEventWrapperProvider;

	private Provider<UpdateLanguageApi> updateLanguageApiProvider;

	private Provider<UpdateLanguageClient> updateLanguageClientProvider;

	private Provider<GQLCurrentUserRepository> gQLCurrentUserRepositoryProvider;

	// DoubleCheck-scoped. The create-account activity and the email/password, neighborhood and
	// name/gender fragments all get this one factory instance from the same component.
	private Provider<CreateAccountViewModelFactory> createAccountViewModelFactoryProvider;

	// The subcomponent classes read this field directly for their eager, null-checked lookups,
	// while the wrapper providers hold their own reference to the same object.
	private final CoreComponent coreComponent;

	// Private, so it is reached only through Builder.build, which has already checked that both
	// parent components were supplied.
	private DaggerRegistrationComponent(CoreComponent coreComponentParam,
			GQLReposComponent gQLReposComponentParam) {

		this.coreComponent = coreComponentParam;
		initialize(coreComponentParam, gQLReposComponentParam);

	}

	// Each call returns a new Builder. Components built from separate builders, or from separate
	// build() calls, keep separate DoubleCheck and SingleCheck caches.
	public static RegistrationComponent.Builder builder() {
		return new Builder();
	}

	// Builds a new map on every call, so every dispatching injector below gets its own copy. The
	// capacity of 8 matches the eight put calls. Activity and fragment classes share this one map,
	// and lookup is by the runtime class of the instance passed to the injector. A class absent
	// from the map has no factory here.
	private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
		// The casts are raw because Java generics are invariant. A Provider of a concrete
		// subcomponent factory type is not a Provider<AndroidInjector.Factory<?>>, even though the
		// factory implements that interface.
		return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).put(
				NuxAutocompleteActivity.class,
				(Provider) nuxAutocompleteActivitySubcomponentFactoryProvider).put(
				NuxCreateAccountActivity.class,
				(Provider) nuxCreateAccountActivitySubcomponentFactoryProvider).put(
				NuxInviteCodeActivity.class,
				(Provider) nuxInviteCodeActivitySubcomponentFactoryProvider).put(
				NuxEmailPasswordFragment.class,
				(Provider) nuxEmailPasswordFragmentSubcomponentFactoryProvider).put(
				NuxFindYourNeighborhoodFragment.class,
				(Provider) nuxFindYourNeighborhoodFragmentSubcomponentFactoryProvider).put(
				NuxInviteCodeFragment.class,
				(Provider) nuxInviteCodeFragmentSubcomponentFactoryProvider).put(
				NuxNameGenderFragment.class,
				(Provider) nuxNameGenderFragmentSubcomponentFactoryProvider).put(
				NuxAddressAutocompleteFragment.class,
				(Provider) nuxAddressAutocompleteFragmentSubcomponentFactoryProvider).build();
	}

	// Order matters: each Factory.create call, DoubleCheck/SingleCheck wrapper and anonymous
	// provider keeps the provider reference it is given at that moment. A field must therefore be
	// assigned before any line that passes it on. For example, moving the Retrofit assignment
	// below the create-account API line would capture null and fail on first use.
	@SuppressWarnings("unchecked")
	private void initialize(final CoreComponent coreComponentParam,
			final GQLReposComponent gQLReposComponentParam) {
		// These anonymous classes are inner classes of this component, so each factory they return
		// can reach this component's providers and coreComponent when it later builds a
		// subcomponent.
		this.nuxAutocompleteActivitySubcomponentFactoryProvider = new Provider<RegistrationContributorModule_ContributeNuxAutocompleteActivity.NuxAutocompleteActivitySubcomponent.Factory>() {
			@Override
			public RegistrationContributorModule_ContributeNuxAutocompleteActivity.NuxAutocompleteActivitySubcomponent.Factory get() {
				return new NuxAutocompleteActivitySubcomponentFactory();
			}
		};
		this.nuxCreateAccountActivitySubcomponentFactoryProvider = new Provider<RegistrationContributorModule_ContributeNuxCreateAccountActivity.NuxCreateAccountActivitySubcomponent.Factory>() {
			@Override
			public RegistrationContributorModule_ContributeNuxCreateAccountActivity.NuxCreateAccountActivitySubcomponent.Factory get() {
				return new NuxCreateAccountActivitySubcomponentFactory();
			}
		};
		this.nuxInviteCodeActivitySubcomponentFactoryProvider = new Provider<RegistrationContributorModule_ContributeNuxInviteCodeActivity.NuxInviteCodeActivitySubcomponent.Factory>() {
			@Override
			public RegistrationContributorModule_ContributeNuxInviteCodeActivity.NuxInviteCodeActivitySubcomponent.Factory get() {
				return new NuxInviteCodeActivitySubcomponentFactory();
			}
		};
		this.nuxEmailPasswordFragmentSubcomponentFactoryProvider = new Provider<RegistrationContributorModule_ContributeNuxEmailPasswordFragment.NuxEmailPasswordFragmentSubcomponent.Factory>() {
			@Override
			public RegistrationContributorModule_ContributeNuxEmailPasswordFragment.NuxEmailPasswordFragmentSubcomponent.Factory get() {
				return new NuxEmailPasswordFragmentSubcomponentFactory();
			}
		};
		this.nuxFindYourNeighborhoodFragmentSubcomponentFactoryProvider = new Provider<RegistrationContributorModule_ContributeNuxFindYourNeighborhoodFragment.NuxFindYourNeighborhoodFragmentSubcomponent.Factory>() {
			@Override
			public RegistrationContributorModule_ContributeNuxFindYourNeighborhoodFragment.NuxFindYourNeighborhoodFragmentSubcomponent.Factory get() {
				return new NuxFindYourNeighborhoodFragmentSubcomponentFactory();
			}
		};
		this.nuxInviteCodeFragmentSubcomponentFactoryProvider = new Provider<RegistrationContributorModule_ContributeNuxReskinInviteCodeFragment.NuxInviteCodeFragmentSubcomponent.Factory>() {
			@Override
			public RegistrationContributorModule_ContributeNuxReskinInviteCodeFragment.NuxInviteCodeFragmentSubcomponent.Factory get() {
				return new NuxInviteCodeFragmentSubcomponentFactory();
			}
		};
		this.nuxNameGenderFragmentSubcomponentFactoryProvider = new Provider<RegistrationContributorModule_ContributeNuxNameGenderFragment.NuxNameGenderFragmentSubcomponent.Factory>() {
			@Override
			public RegistrationContributorModule_ContributeNuxNameGenderFragment.NuxNameGenderFragmentSubcomponent.Factory get() {
				return new NuxNameGenderFragmentSubcomponentFactory();
			}
		};
		this.nuxAddressAutocompleteFragmentSubcomponentFactoryProvider = new Provider<RegistrationContributorModule_ContributeNuxAddressAutocompleteFragment.NuxAddressAutocompleteFragmentSubcomponent.Factory>() {
			@Override
			public RegistrationContributorModule_ContributeNuxAddressAutocompleteFragment.NuxAddressAutocompleteFragmentSubcomponent.Factory get() {
				return new NuxAddressAutocompleteFragmentSubcomponentFactory();
			}
		};
		// The navigator takes no dependencies, so it can be created first. DoubleCheck makes it a
		// per-component singleton.
		this.registrationNavigatorImplProvider = DoubleCheck.provider(RegistrationNavigatorImpl_Factory.create());
		// These five wrappers only hold coreComponentParam. They are assigned early because the
		// scoped providers created next capture them.
		this.preferenceStoreProvider = new PreferenceStoreProvider(coreComponentParam);
		this.developerSettingsNavigatorProvider = new DeveloperSettingsNavigatorProvider(coreComponentParam);
		this.feedNavigatorProvider = new FeedNavigatorProvider(coreComponentParam);
		this.resourceFetcherProvider = new ResourceFetcherProvider(coreComponentParam);
		this.retrofitProvider = new RetrofitProvider(coreComponentParam);
		// The API object is created from Retrofit once per component, on the first get(), and
		// reused afterwards.
		this.createAccountApiProvider = DoubleCheck.provider(RegistrationModule_CreateAccountApiFactory.create(retrofitProvider));
		this.appConfigStoreProvider = new AppConfigurationStoreProvider(coreComponentParam);
		// The repository is left unscoped, but it receives the scoped API provider, so every
		// repository built here talks to the same CreateAccountApi instance.
		this.createAccountRepositoryProvider = CreateAccountRepository_Factory.create(createAccountApiProvider, appConfigStoreProvider);
		this.nuxApiProvider = DoubleCheck.provider(RegistrationModule_NuxApiFactory.create(retrofitProvider));
		// Both arguments must already be assigned: nuxApiProvider on the line above and
		// appConfigStoreProvider two lines up.
		this.nuxRepositoryProvider = DoubleCheck.provider(NuxRepository_Factory.create(nuxApiProvider, appConfigStoreProvider));
		this.nuxStoreProvider = new NuxStoreProvider(coreComponentParam);
		this.contentStoreProvider = new ContentStoreProvider(coreComponentParam);
		this.trackingProvider = new TrackingProvider(coreComponentParam);
		this.authStoreProvider = new AuthStoreProvider(coreComponentParam);
		// Tracking and AuthStore are assigned on the two lines above because
		// BranchEventWrapper_Factory keeps both provider references.
		this.branchEventWrapperProvider = SingleCheck.provider(BranchEventWrapper_Factory.create(trackingProvider, authStoreProvider));
		this.updateLanguageApiProvider = DoubleCheck.provider(RegistrationModule_UpdateLanguageApiFactory.create(retrofitProvider));
		this.updateLanguageClientProvider = SingleCheck.provider(UpdateLanguageClient_Factory.create(updateLanguageApiProvider));
		// This is the only dependency taken from the GraphQL repositories component. Every other
		// external value comes from the core component.
		this.gQLCurrentUserRepositoryProvider = new GQLCurrentUserRepositoryProvider(gQLReposComponentParam);
		// Assigned last because it consumes ten providers set above. No instance is built here.
		// The first get(), made by whichever screen is injected first, creates the factory, and
		// DoubleCheck keeps it for all later screens.
		this.createAccountViewModelFactoryProvider = DoubleCheck.provider(RegistrationModule_CreateAccountViewModelFactoryFactory.create(resourceFetcherProvider, createAccountRepositoryProvider, nuxRepositoryProvider, nuxStoreProvider, contentStoreProvider, trackingProvider, branchEventWrapperProvider, appConfigStoreProvider, updateLanguageClientProvider, gQLCurrentUserRepositoryProvider));
	}

	@Override
	public DispatchingAndroidInjector<Activity> activityInjector() {
		// Each call returns a new dispatching injector over a fresh copy of the class map and an
		// empty string-keyed map, so lookups use class keys only.
		return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
	}

	@Override
	public DispatchingAndroidInjector<Fragment> fragmentInjector() {
		// Same construction as the activity injector. Fragments of the five mapped fragment
		// classes resolve to this component's subcomponent factories.
		return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
	}

	@Override
	public DispatchingAndroidInjector<Service> serviceInjector() {
		// The map holds only activity and fragment classes, so a service passed to this injector
		// finds no factory for its class.
		return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
	}

	@Override
	public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
		// Built from the same activity-and-fragment map as the other three injectors. No broadcast
		// receiver class is among the eight keys.
		return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
	}

	@Override
	public Provider<RegistrationNavigatorImpl> navigator() {
		// Returns the scoped provider itself rather than an instance, so callers can defer
		// creation. Every get() yields the one navigator held by this component.
		return registrationNavigatorImplProvider;
	}

	@Override
	public PreferenceStore preferenceStore() {
		// Nothing is cached here. Each call asks the core component again and throws
		// NullPointerException if it returns null.
		return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
	}

	private final class NuxAutocompleteActivitySubcomponentFactory implements RegistrationContributorModule_ContributeNuxAutocompleteActivity.NuxAutocompleteActivitySubcomponent.Factory {
		@Override
		public RegistrationContributorModule_ContributeNuxAutocompleteActivity.NuxAutocompleteActivitySubcomponent create(
				NuxAutocompleteActivity arg0) {
			// Null is rejected with NullPointerException before any subcomponent exists. Every
			// create call builds a new subcomponent, and none is reused across instances.
			Preconditions.checkNotNull(arg0);
			return new NuxAutocompleteActivitySubcomponentImpl(arg0);
		}
	}

	private final class NuxCreateAccountActivitySubcomponentFactory implements RegistrationContributorModule_ContributeNuxCreateAccountActivity.NuxCreateAccountActivitySubcomponent.Factory {
		@Override
		public RegistrationContributorModule_ContributeNuxCreateAccountActivity.NuxCreateAccountActivitySubcomponent create(
				NuxCreateAccountActivity arg0) {
			Preconditions.checkNotNull(arg0);
			// The activity passed in is checked for null and then handed to the subcomponent,
			// whose constructor discards it. inject later receives the activity again as its own
			// argument.
			return new NuxCreateAccountActivitySubcomponentImpl(arg0);
		}
	}

	private final class NuxInviteCodeActivitySubcomponentFactory implements RegistrationContributorModule_ContributeNuxInviteCodeActivity.NuxInviteCodeActivitySubcomponent.Factory {
		@Override
		public RegistrationContributorModule_ContributeNuxInviteCodeActivity.NuxInviteCodeActivitySubcomponent create(
				NuxInviteCodeActivity arg0) {
			Preconditions.checkNotNull(arg0);
			return new NuxInviteCodeActivitySubcomponentImpl(arg0);
		}
	}

	private final class NuxEmailPasswordFragmentSubcomponentFactory implements RegistrationContributorModule_ContributeNuxEmailPasswordFragment.NuxEmailPasswordFragmentSubcomponent.Factory {
		@Override
		public RegistrationContributorModule_ContributeNuxEmailPasswordFragment.NuxEmailPasswordFragmentSubcomponent create(
				NuxEmailPasswordFragment arg0) {
			Preconditions.checkNotNull(arg0);
			// One short-lived subcomponent is built per fragment instance. All of them share the
			// outer component's scoped providers.
			return new NuxEmailPasswordFragmentSubcomponentImpl(arg0);
		}
	}

	private final class NuxFindYourNeighborhoodFragmentSubcomponentFactory implements RegistrationContributorModule_ContributeNuxFindYourNeighborhoodFragment.NuxFindYourNeighborhoodFragmentSubcomponent.Factory {
		@Override
		public RegistrationContributorModule_ContributeNuxFindYourNeighborhoodFragment.NuxFindYourNeighborhoodFragmentSubcomponent create(
				NuxFindYourNeighborhoodFragment arg0) {
			Preconditions.checkNotNull(arg0);
			// This is the only factory here whose subcomponent keeps the instance it is given,
			// because its view model method needs that fragment.
			return new NuxFindYourNeighborhoodFragmentSubcomponentImpl(arg0);
		}
	}

	private final class NuxInviteCodeFragmentSubcomponentFactory implements RegistrationContributorModule_ContributeNuxReskinInviteCodeFragment.NuxInviteCodeFragmentSubcomponent.Factory {
		@Override
		public RegistrationContributorModule_ContributeNuxReskinInviteCodeFragment.NuxInviteCodeFragmentSubcomponent create(
				NuxInviteCodeFragment arg0) {
			Preconditions.checkNotNull(arg0);
			return new NuxInviteCodeFragmentSubcomponentImpl(arg0);
		}
	}

	private final class NuxNameGenderFragmentSubcomponentFactory implements RegistrationContributorModule_ContributeNuxNameGenderFragment.NuxNameGenderFragmentSubcomponent.Factory {
		@Override
		public RegistrationContributorModule_ContributeNuxNameGenderFragment.NuxNameGenderFragmentSubcomponent create(
				NuxNameGenderFragment arg0) {
			Preconditions.checkNotNull(arg0);
			// Follows the same pattern as the other fragment factories: a null check, then a new
			// subcomponent for this one fragment.
			return new NuxNameGenderFragmentSubcomponentImpl(arg0);
		}
	}

	private final class NuxAddressAutocompleteFragmentSubcomponentFactory implements RegistrationContributorModule_ContributeNuxAddressAutocompleteFragment.NuxAddressAutocompleteFragmentSubcomponent.Factory {
		@Override
		public RegistrationContributorModule_ContributeNuxAddressAutocompleteFragment.NuxAddressAutocompleteFragmentSubcomponent create(
				NuxAddressAutocompleteFragment arg0) {
			Preconditions.checkNotNull(arg0);
			return new NuxAddressAutocompleteFragmentSubcomponentImpl(arg0);
		}
	}

	private final class NuxAutocompleteActivitySubcomponentImpl implements RegistrationContributorModule_ContributeNuxAutocompleteActivity.NuxAutocompleteActivitySubcomponent {
		/**
		 * The activity argument is not kept. Everything this subcomponent needs comes from the
		 * outer component.
		 */
		private NuxAutocompleteActivitySubcomponentImpl(NuxAutocompleteActivity arg0) {
		}

		private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
				) {
			// A new injector is built for every injected activity and stored in it as its
			// AndroidInjector. Fragments that later ask this activity for injection resolve
			// through the same eight-entry class map.
			return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
		}

		@Override
		public void inject(NuxAutocompleteActivity arg0) {
			// The injected instance that the helper returns is discarded. Only the side effect of
			// setting its fields matters.
			injectNuxAutocompleteActivity(arg0);
		}

		/**
		 * Fields are set from the base-most class down: the Android injector first, then
		 * BaseWelrotraActivity's fields. The bus is fetched eagerly and throws
		 * NullPointerException if the core component returns null. Preference store and both
		 * navigators are wrapped in DoubleCheck.lazy, so the core component is not asked until the
		 * activity first calls get(). That value is then kept for this activity only.
		 */
		private NuxAutocompleteActivity injectNuxAutocompleteActivity(NuxAutocompleteActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
			BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
			BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
			BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
			BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
			return instance;
		}
	}

	private final class NuxCreateAccountActivitySubcomponentImpl implements RegistrationContributorModule_ContributeNuxCreateAccountActivity.NuxCreateAccountActivitySubcomponent {
		private NuxCreateAccountActivitySubcomponentImpl(NuxCreateAccountActivity arg0) {
		}

		private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
				) {
			// Builds a new dispatching injector over a fresh map copy for this activity only. The
			// activity's child fragments resolve through it.
			return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
		}

		@Override
		public void inject(NuxCreateAccountActivity arg0) {
			injectNuxCreateAccountActivity(arg0);
		}

		/**
		 * Sets the same five base-class fields as the autocomplete activity, in the same order,
		 * then this activity's own fields. All of its own fields are fetched eagerly, so a null
		 * from the core component fails the whole injection at that field.
		 */
		private NuxCreateAccountActivity injectNuxCreateAccountActivity(NuxCreateAccountActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
			BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
			BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
			BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
			BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
			// This goes straight to coreComponent.appConfigStore(), not through
			// appConfigStoreProvider. Both paths perform the same uncached core lookup.
			NuxCreateAccountActivity_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
			// The first screen injected in this component triggers creation of the shared factory.
			// This activity then holds the same instance as the registration fragments.
			NuxCreateAccountActivity_MembersInjector.injectCreateAccountViewModelFactory(instance, createAccountViewModelFactoryProvider.get());
			NuxCreateAccountActivity_MembersInjector.injectViralityNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.viralityNavigator()));
			NuxCreateAccountActivity_MembersInjector.injectVerificationNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationNavigator()));
			NuxCreateAccountActivity_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator()));
			// Fetched eagerly from the same core method that backs the lazy feature navigator set
			// a few lines above. These are two separate lookups, and neither is cached by this
			// component.
			NuxCreateAccountActivity_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
			return instance;
		}
	}

	private final class NuxInviteCodeActivitySubcomponentImpl implements RegistrationContributorModule_ContributeNuxInviteCodeActivity.NuxInviteCodeActivitySubcomponent {
		private NuxInviteCodeActivitySubcomponentImpl(NuxInviteCodeActivity arg0) {
		}

		private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
				) {
			return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
		}

		@Override
		public void inject(NuxInviteCodeActivity arg0) {
			injectNuxInviteCodeActivity(arg0);
		}

		/**
		 * Only the base-class fields are set. This activity has no members of its own to inject.
		 */
		private NuxInviteCodeActivity injectNuxInviteCodeActivity(NuxInviteCodeActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
			BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
			BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
			BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
			BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(feedNavigatorProvider));
			return instance;
		}
	}

	private final class NuxEmailPasswordFragmentSubcomponentImpl implements RegistrationContributorModule_ContributeNuxEmailPasswordFragment.NuxEmailPasswordFragmentSubcomponent {
		private NuxEmailPasswordFragmentSubcomponentImpl(NuxEmailPasswordFragment arg0) {
		}

		private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
				) {
			return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
		}

		@Override
		public void inject(NuxEmailPasswordFragment arg0) {
			injectNuxEmailPasswordFragment(arg0);
		}

		private NuxEmailPasswordFragment injectNuxEmailPasswordFragment(NuxEmailPasswordFragment instance) {
			// The fragment receives its own dispatching injector, so its child fragments resolve
			// through the same class map as the activities.
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
			// The bus is set through WelrotraMvRxFragment's members injector, and it is the only
			// base-class field besides the Android injector.
			WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
			NuxEmailPasswordFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
			// This receives the same per-component CreateAccountViewModelFactory as the
			// create-account activity and the other registration fragments.
			NuxEmailPasswordFragment_MembersInjector.injectCreateAccountViewModelFactory(instance, createAccountViewModelFactoryProvider.get());
			// Unlike the other screens, this fragment also gets the core component's Google
			// sign-in options, fetched eagerly and null-checked.
			NuxEmailPasswordFragment_MembersInjector.injectGoogleSignInOptions(instance, Preconditions.checkNotNullFromComponent(coreComponent.googleSignInOptions()));
			NuxEmailPasswordFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
			NuxEmailPasswordFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
			return instance;
		}
	}

	private final class NuxFindYourNeighborhoodFragmentSubcomponentImpl implements RegistrationContributorModule_ContributeNuxFindYourNeighborhoodFragment.NuxFindYourNeighborhoodFragmentSubcomponent {
		/**
		 * Kept because countryLanguagePickerViewModel passes this exact fragment to the view model
		 * factory method. dagger-android creates the subcomponent with the same instance it then
		 * injects.
		 */
		private final NuxFindYourNeighborhoodFragment arg0;

		private NuxFindYourNeighborhoodFragmentSubcomponentImpl(NuxFindYourNeighborhoodFragment arg0Param) {
			this.arg0 = arg0Param;

		}

		private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
				) {
			return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
		}

		private CountryLanguagePickerViewModelFactory countryLanguagePickerViewModelFactory(
				) {
			// Builds a new view model factory on every call from the core component's
			// country-language repository. Nothing here caches it.
			return CountryLanguageViewModule_Companion_CountryLanguagePickerViewModelFactoryFactory.countryLanguagePickerViewModelFactory(Preconditions.checkNotNullFromComponent(coreComponent.countryLanguageRepository()));
		}

		private CountryLanguagePickerViewModel countryLanguagePickerViewModel(
				) {
			// Returns a new view model for each injection, built from the stored fragment and a
			// freshly built factory.
			return CountryLanguageViewModule_Companion_CountryLanguageViewModelFactory.countryLanguageViewModel(arg0, countryLanguagePickerViewModelFactory());
		}

		private NuxCountrySelectorEpoxyController nuxCountrySelectorEpoxyController(
				) {
			// A new controller is built per injection, on the core Context. Each fragment instance
			// owns its own controller.
			return new NuxCountrySelectorEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.context()));
		}

		private Browser browser() {
			// Creates a new Browser per injection, on the core Context. The name/gender fragment
			// builds its own separate Browser.
			return new Browser(Preconditions.checkNotNullFromComponent(coreComponent.context()));
		}

		@Override
		public void inject(NuxFindYourNeighborhoodFragment arg0) {
			injectNuxFindYourNeighborhoodFragment(arg0);
		}

		/**
		 * After the two base-class fields, this mixes shared scoped values (the repository and
		 * view model factory) with objects built only for this fragment (the view model,
		 * controller and Browser).
		 */
		private NuxFindYourNeighborhoodFragment injectNuxFindYourNeighborhoodFragment(NuxFindYourNeighborhoodFragment instance) {
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
			WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
			// This is the same NuxRepository that the invite code and address fragments receive
			// from this component.
			NuxFindYourNeighborhoodFragment_MembersInjector.injectNuxRepository(instance, nuxRepositoryProvider.get());
			NuxFindYourNeighborhoodFragment_MembersInjector.injectLanguageViewModel(instance, countryLanguagePickerViewModel());
			NuxFindYourNeighborhoodFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
			NuxFindYourNeighborhoodFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
			NuxFindYourNeighborhoodFragment_MembersInjector.injectConfigurationRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigRepository()));
			NuxFindYourNeighborhoodFragment_MembersInjector.injectCountrySelectorController(instance, nuxCountrySelectorEpoxyController());
			NuxFindYourNeighborhoodFragment_MembersInjector.injectBrowser(instance, browser());
			NuxFindYourNeighborhoodFragment_MembersInjector.injectConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
			NuxFindYourNeighborhoodFragment_MembersInjector.injectCreateAccountViewModelFactory(instance, createAccountViewModelFactoryProvider.get());
			return instance;
		}
	}

	private final class NuxInviteCodeFragmentSubcomponentImpl implements RegistrationContributorModule_ContributeNuxReskinInviteCodeFragment.NuxInviteCodeFragmentSubcomponent {
		private NuxInviteCodeFragmentSubcomponentImpl(NuxInviteCodeFragment arg0) {
		}

		private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
				) {
			return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
		}

		private CountryLanguagePickerViewModel countryLanguagePickerViewModel(
				) {
			// Unlike the neighborhood fragment, this view model is constructed directly from the
			// repository, without a factory or the fragment. It is new for each injection.
			return new CountryLanguagePickerViewModel(Preconditions.checkNotNullFromComponent(coreComponent.countryLanguageRepository()));
		}

		private NuxCountrySelectorEpoxyController nuxCountrySelectorEpoxyController(
				) {
			return new NuxCountrySelectorEpoxyController(Preconditions.checkNotNullFromComponent(coreComponent.context()));
		}

		@Override
		public void inject(NuxInviteCodeFragment arg0) {
			injectNuxInviteCodeFragment(arg0);
		}

		private NuxInviteCodeFragment injectNuxInviteCodeFragment(NuxInviteCodeFragment instance) {
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
			// The bus goes through BaseFragment's members injector, not WelrotraMvRxFragment's,
			// because the field is set on that base class here.
			BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
			// This shares the scoped NuxRepository with the neighborhood and address fragments.
			NuxInviteCodeFragment_MembersInjector.injectNuxRepository(instance, nuxRepositoryProvider.get());
			NuxInviteCodeFragment_MembersInjector.injectLanguageViewModel(instance, countryLanguagePickerViewModel());
			NuxInviteCodeFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
			NuxInviteCodeFragment_MembersInjector.injectConfigurationRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigRepository()));
			NuxInviteCodeFragment_MembersInjector.injectCountrySelectorController(instance, nuxCountrySelectorEpoxyController());
			NuxInviteCodeFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
			// The lobby navigator is fetched eagerly and null-checked, with no lazy wrapper.
			NuxInviteCodeFragment_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator()));
			return instance;
		}
	}

	private final class NuxNameGenderFragmentSubcomponentImpl implements RegistrationContributorModule_ContributeNuxNameGenderFragment.NuxNameGenderFragmentSubcomponent {
		private NuxNameGenderFragmentSubcomponentImpl(NuxNameGenderFragment arg0) {
		}

		private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
				) {
			return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
		}

		private Browser browser() {
			// Each fragment injection gets its own Browser, built on the core Context.
			return new Browser(Preconditions.checkNotNullFromComponent(coreComponent.context()));
		}

		@Override
		public void inject(NuxNameGenderFragment arg0) {
			injectNuxNameGenderFragment(arg0);
		}

		/**
		 * Every value except the Browser and the shared view model factory is fetched straight
		 * from the core component and null-checked at the time of injection.
		 */
		private NuxNameGenderFragment injectNuxNameGenderFragment(NuxNameGenderFragment instance) {
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
			WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
			NuxNameGenderFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
			NuxNameGenderFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
			NuxNameGenderFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()));
			NuxNameGenderFragment_MembersInjector.injectBrowser(instance, browser());
			// The same per-component factory instance is used here as in the create-account
			// activity and the other fragments.
			NuxNameGenderFragment_MembersInjector.injectCreateAccountViewModelFactory(instance, createAccountViewModelFactoryProvider.get());
			return instance;
		}
	}

	private final class NuxAddressAutocompleteFragmentSubcomponentImpl implements RegistrationContributorModule_ContributeNuxAddressAutocompleteFragment.NuxAddressAutocompleteFragmentSubcomponent {
		private NuxAddressAutocompleteFragmentSubcomponentImpl(NuxAddressAutocompleteFragment arg0) {
		}

		private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
				) {
			// Builds a new dispatching injector for this fragment's children over a fresh copy of
			// the class map.
			return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
		}

		@Override
		public void inject(NuxAddressAutocompleteFragment arg0) {
			injectNuxAddressAutocompleteFragment(arg0);
		}

		/**
		 * This is the smallest injection here: two base-class fields, then the shared repository
		 * and tracking.
		 */
		private NuxAddressAutocompleteFragment injectNuxAddressAutocompleteFragment(NuxAddressAutocompleteFragment instance) {
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
			BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
			// The scoped repository comes from the outer component, so results it holds are shared
			// with the other fragments that use it.
			NuxAddressAutocompleteFragment_MembersInjector.injectNuxRepository(instance, nuxRepositoryProvider.get());
			NuxAddressAutocompleteFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
			return instance;
		}
	}

	// This and the wrappers below are static nested classes. They hold only their parent component
	// reference, not this outer component.
	private static final class GQLCurrentUserRepositoryProvider implements Provider<GQLCurrentUserRepository> {
		private final GQLReposComponent gQLReposComponent;

		GQLCurrentUserRepositoryProvider(GQLReposComponent gQLReposComponentParam) {
			this.gQLReposComponent = gQLReposComponentParam;
		}

		@Override
		public GQLCurrentUserRepository get() {
			// Every get() calls the GraphQL repositories component again. Nothing is cached unless
			// a scoping wrapper is placed around this provider.
			return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
		}
	}

	private static final class AuthStoreProvider implements Provider<AuthStore> {
		private final CoreComponent coreComponent;

		AuthStoreProvider(CoreComponent coreComponentParam) {
			this.coreComponent = coreComponentParam;
		}

		@Override
		public AuthStore get() {
			// This is read only through the SingleCheck BranchEventWrapper provider, so it is
			// asked at most once per created wrapper.
			return Preconditions.checkNotNullFromComponent(coreComponent.authStore());
		}
	}

	private static final class TrackingProvider implements Provider<Tracking> {
		private final CoreComponent coreComponent;

		TrackingProvider(CoreComponent coreComponentParam) {
			this.coreComponent = coreComponentParam;
		}

		@Override
		public Tracking get() {
			// BranchEventWrapper and the view model factory use this provider, while the screens
			// call coreComponent.tracking() directly.
			return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
		}
	}

	private static final class ContentStoreProvider implements Provider<ContentStore> {
		private final CoreComponent coreComponent;

		ContentStoreProvider(CoreComponent coreComponentParam) {
			this.coreComponent = coreComponentParam;
		}

		@Override
		public ContentStore get() {
			return Preconditions.checkNotNullFromComponent(coreComponent.contentStore());
		}
	}

	private static final class NuxStoreProvider implements Provider<NuxStore> {
		private final CoreComponent coreComponent;

		NuxStoreProvider(CoreComponent coreComponentParam) {
			this.coreComponent = coreComponentParam;
		}

		@Override
		public NuxStore get() {
			return Preconditions.checkNotNullFromComponent(coreComponent.nuxStore());
		}
	}

	private static final class AppConfigurationStoreProvider implements Provider<AppConfigurationStore> {
		private final CoreComponent coreComponent;

		AppConfigurationStoreProvider(CoreComponent coreComponentParam) {
			this.coreComponent = coreComponentParam;
		}

		@Override
		public AppConfigurationStore get() {
			return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
		}
	}

	private static final class RetrofitProvider implements Provider<Retrofit> {
		private final CoreComponent coreComponent;

		RetrofitProvider(CoreComponent coreComponentParam) {
			this.coreComponent = coreComponentParam;
		}

		@Override
		public Retrofit get() {
			// The three DoubleCheck API providers are the only callers, so each one asks for
			// Retrofit at most once.
			return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
		}
	}

	private static final class ResourceFetcherProvider implements Provider<ResourceFetcher> {
		private final CoreComponent coreComponent;

		ResourceFetcherProvider(CoreComponent coreComponentParam) {
			this.coreComponent = coreComponentParam;
		}

		@Override
		public ResourceFetcher get() {
			return Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher());
		}
	}

	private static final class FeedNavigatorProvider implements Provider<FeedNavigator> {
		private final CoreComponent coreComponent;

		FeedNavigatorProvider(CoreComponent coreComponentParam) {
			this.coreComponent = coreComponentParam;
		}

		@Override
		public FeedNavigator get() {
			// Used only through DoubleCheck.lazy in the activity injections, so each activity
			// triggers at most one call.
			return Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator());
		}
	}

	private static final class DeveloperSettingsNavigatorProvider implements Provider<DeveloperSettingsNavigator> {
		private final CoreComponent coreComponent;

		DeveloperSettingsNavigatorProvider(CoreComponent coreComponentParam) {
			this.coreComponent = coreComponentParam;
		}

		@Override
		public DeveloperSettingsNavigator get() {
			return Preconditions.checkNotNullFromComponent(coreComponent.developerSettingsNavigator());
		}
	}

	private static final class PreferenceStoreProvider implements Provider<PreferenceStore> {
		private final CoreComponent coreComponent;

		PreferenceStoreProvider(CoreComponent coreComponentParam) {
			this.coreComponent = coreComponentParam;
		}

		@Override
		public PreferenceStore get() {
			// Backs both the lazy preference store in activities and none of the direct
			// preferenceStore() calls, which query the core component themselves.
			return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
		}
	}

	private static final class Builder implements RegistrationComponent.Builder {
		/**
		 * These fields stay null until their setters are called. build() checks for that.
		 */
		private CoreComponent coreComponent;

		private GQLReposComponent gQLReposComponent;

		@Override
		public Builder coreComponent(CoreComponent coreComponentParam) {
			// Null is rejected here with NullPointerException, at the setter, rather than at build
			// time. Calling the setter again replaces the earlier value.
			this.coreComponent = Preconditions.checkNotNull(coreComponentParam);
			return this;
		}

		@Override
		public Builder gqlReposComponent(GQLReposComponent gQLReposComponentParam) {
			// Works the same way as the core setter: it throws immediately on null, and a later
			// call overwrites the stored value.
			this.gQLReposComponent = Preconditions.checkNotNull(gQLReposComponentParam);
			return this;
		}

		@Override
		public RegistrationComponent build() {
			// Throws IllegalStateException naming the component class if its setter was never
			// called. The core component is checked first.
			Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
			Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
			// The builder is not reset. Calling build() again makes a second component over the
			// same parents, with its own scoped instances.
			return new DaggerRegistrationComponent(coreComponent, gQLReposComponent);
		}
	}
}
