/*
 * Sets up dependency injection for the deep-link screen. A Builder collects three parent
 * components, refuses to build until all are set, and then constructs the component, whose
 * initialize step prepares the providers it keeps. The component offers dispatching injectors for
 * activities, fragments, services and broadcast receivers, all backed by the same one-entry map,
 * which routes only DeepLinkActivity to a subcomponent factory. Injecting that activity pulls each
 * dependency from the core or GraphQL repository component and sets it on the instance. The
 * navigator is held as one cached instance per component, while the preference store and two
 * navigators reach the activity as lazy handles.
 */
package com.welrotra.deeplink;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.DeepLinkActivity;
import com.welrotra.activity.DeepLinkActivity_MembersInjector;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.dagger.LaunchControlComponent;
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerDeeplinkComponent implements DeeplinkComponent {
  /**
   * Supplies most dependencies; it is queried again on every injection rather than once at
   * construction, so its results are never stored here.
   */
  private final CoreComponent coreComponent;

  /**
   * Used only to fetch the current-user repository during activity injection.
   */
  private final GQLReposComponent gQLReposComponent;

  /**
   * Returns a fresh factory on every get; it is the single value in the injector map, keyed by
   * DeepLinkActivity.
   */
  private Provider<DeeplinkModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory> deepLinkActivitySubcomponentFactoryProvider;

  /**
   * Wrapped in DoubleCheck, so every caller that asks this provider for a value receives the same
   * instance for the life of this component.
   */
  private Provider<DeeplinkNavigatorImpl> deeplinkNavigatorImplProvider;

  /**
   * This provider and the next two forward to CoreComponent on each get and serve as sources for
   * the lazy handles given to the activity.
   */
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private DaggerDeeplinkComponent(CoreComponent coreComponentParam,
      GQLReposComponent gQLReposComponentParam, LaunchControlComponent launchControlComponent) {
    this.coreComponent = coreComponentParam;
    this.gQLReposComponent = gQLReposComponentParam;
    // Must run in the constructor, because the injector methods and navigator() read fields that
    // are set only here.
    initialize(coreComponentParam, gQLReposComponentParam, launchControlComponent);
  }

  /**
   * Entry point; the component can only be obtained through the Builder's build step.
   */
  public static DeeplinkComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new immutable one-entry map on each call, so any class other than DeepLinkActivity
   * finds no factory when dispatched. The raw Provider cast is needed because the field's concrete
   * factory type does not match the wildcard value type.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(DeepLinkActivity.class, (Provider) deepLinkActivitySubcomponentFactoryProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponent) {
    // Anonymous provider with no caching: each get creates a separate factory.
    this.deepLinkActivitySubcomponentFactoryProvider = new Provider<DeeplinkModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory>() {
      @Override
      public DeeplinkModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory get() {
        return new DeepLinkActivitySubcomponentFactory();
      }
    };
    this.deeplinkNavigatorImplProvider = DoubleCheck.provider(DeeplinkNavigatorImpl_Factory.create());
    this.preferenceStoreProvider = new com_welrotra_inject_CoreComponent_preferenceStore(coreComponentParam);
    this.developerSettingsNavigatorProvider = new com_welrotra_inject_CoreComponent_developerSettingsNavigator(coreComponentParam);
    this.feedNavigatorProvider = new com_welrotra_inject_CoreComponent_feedNavigator(coreComponentParam);
  }

  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    // Each call creates a new injector over a fresh map, and its string-keyed map is empty, so
    // lookups succeed only by class.
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    // Same single-entry map as the activity injector, keyed by an activity class, so a fragment
    // lookup would find no match here.
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.<Service>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public Provider<DeeplinkNavigatorImpl> navigator() {
    // Returns the provider itself; callers must call get, which always yields the one cached
    // navigator.
    return deeplinkNavigatorImplProvider;
  }

  @Override
  public Bus bus() {
    // checkNotNullFromComponent throws NullPointerException when the core component returns null,
    // rather than passing a null on.
    return Preconditions.checkNotNullFromComponent(coreComponent.bus());
  }

  @Override
  public PreferenceStore preferenceStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
  }

  /**
   * Each setter rejects null at once and returns this for chaining; build rejects any part that
   * was never set.
   */
  private static final class Builder implements DeeplinkComponent.Builder {
    private CoreComponent coreComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    @Override
    public DaggerDeeplinkComponent.Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public DaggerDeeplinkComponent.Builder gqlReposComponent(GQLReposComponent gqlReposComponent) {
      this.gQLReposComponent = Preconditions.checkNotNull(gqlReposComponent);
      return this;
    }

    @Override
    public DaggerDeeplinkComponent.Builder launchControlComponent(
        LaunchControlComponent launchControlComponent) {
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    @Override
    public DeeplinkComponent build() {
      // Checks run in order, so calling build after setting only coreComponent fails on the
      // GQLReposComponent check with IllegalStateException.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      return new DaggerDeeplinkComponent(coreComponent, gQLReposComponent, launchControlComponent);
    }
  }

  /**
   * Rejects a null activity and creates a new subcomponent per activity passed in.
   */
  private final class DeepLinkActivitySubcomponentFactory implements DeeplinkModule_DeepLinkActivity.DeepLinkActivitySubcomponent.Factory {
    @Override
    public DeeplinkModule_DeepLinkActivity.DeepLinkActivitySubcomponent create(DeepLinkActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeepLinkActivitySubcomponentImpl(arg0);
    }
  }

  private final class DeepLinkActivitySubcomponentImpl implements DeeplinkModule_DeepLinkActivity.DeepLinkActivitySubcomponent {
    /**
     * Keeps nothing from the activity; the same instance arrives again through inject.
     */
    private DeepLinkActivitySubcomponentImpl(DeepLinkActivity arg0) {

    }

    @Override
    public void inject(DeepLinkActivity arg0) {
      injectDeepLinkActivity(arg0);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Reuses the outer component's map, so the activity's own injector can dispatch only
      // DeepLinkActivity.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Browser browser() {
      // A new Browser is built on each injection from the core component's context.
      return new Browser(Preconditions.checkNotNullFromComponent(DaggerDeeplinkComponent.this.coreComponent.context()));
    }

    /**
     * Sets the base activity's members first, then those declared on DeepLinkActivity. Each eager
     * dependency is fetched and null-checked here, so a null from a parent component stops
     * injection partway with earlier fields already assigned.
     */
    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerDeeplinkComponent.this.coreComponent.bus()));
      // DoubleCheck.lazy defers the call into CoreComponent until the first get on the handle,
      // then returns that cached value on later gets.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerDeeplinkComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerDeeplinkComponent.this.developerSettingsNavigatorProvider));
      // The feature navigator field receives a lazy handle over the feed navigator provider.
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerDeeplinkComponent.this.feedNavigatorProvider));
      DeepLinkActivity_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(DaggerDeeplinkComponent.this.coreComponent.authStore()));
      DeepLinkActivity_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(DaggerDeeplinkComponent.this.coreComponent.contentStore()));
      // The only dependency drawn from the GraphQL repository component rather than the core
      // component.
      DeepLinkActivity_MembersInjector.injectGqlCurrentUserRepository(instance, Preconditions.checkNotNullFromComponent(DaggerDeeplinkComponent.this.gQLReposComponent.gqlCurrentUserRepository()));
      DeepLinkActivity_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(DaggerDeeplinkComponent.this.coreComponent.launchControlStore()));
      DeepLinkActivity_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerDeeplinkComponent.this.coreComponent.lobbyNavigator()));
      DeepLinkActivity_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(DaggerDeeplinkComponent.this.coreComponent.authRepository()));
      // Fetched eagerly here, separate from the lazy handle set on the base field earlier, so each
      // triggers its own call into CoreComponent.
      DeepLinkActivity_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerDeeplinkComponent.this.coreComponent.feedNavigator()));
      // Comes from the core component, not from this component's deeplinkNavigatorImplProvider.
      DeepLinkActivity_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerDeeplinkComponent.this.coreComponent.deeplinkNavigator()));
      DeepLinkActivity_MembersInjector.injectBrowser(instance, browser());
      DeepLinkActivity_MembersInjector.injectHosts(instance, Preconditions.checkNotNullFromComponent(DaggerDeeplinkComponent.this.coreComponent.tracedHosts()));
      return instance;
    }
  }

  /**
   * Adapts a CoreComponent accessor into a Provider; the component reference is kept, so each get
   * calls the accessor again.
   */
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

  /**
   * Same forwarding pattern for the feed navigator, backing the lazy handle on the base activity.
   */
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

  /**
   * Same forwarding pattern for the preference store; bus() and preferenceStore() on the component
   * call CoreComponent directly instead.
   */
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
}
