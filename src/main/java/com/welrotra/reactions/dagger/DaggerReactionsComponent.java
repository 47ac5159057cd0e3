/*
 * Implements ReactionsComponent. It draws most objects from a CoreComponent and the feed
 * repository from a GQLReposComponent. Its Builder insists that all three parent components are
 * supplied, and initialize() wires the providers once per component. The component fills
 * RichReactionsActionBarPresenter fields directly. For ReactionsActivity it hands out Android
 * injectors whose class map routes to a per-activity subcomponent, which sets the activity's
 * fields from superclass down to subclass. Values are fetched from the parents at injection time,
 * and three base-activity fields are wrapped lazily.
 */
package com.welrotra.reactions.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.activity.ReactionsActivity;
import com.welrotra.activity.ReactionsActivity_MembersInjector;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.dagger.LaunchControlComponent;
import com.welrotra.inject.CoreComponent;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.newsfeed.reactions.RichReactionsActionBarPresenter;
import com.welrotra.newsfeed.reactions.RichReactionsActionBarPresenter_MembersInjector;
import com.welrotra.newsfeed.tracking.StandardActionTracking;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReactionsComponent implements ReactionsComponent {
  private final CoreComponent coreComponent;

  private final GQLReposComponent gQLReposComponent;

  // Assigned in initialize(). Each get() yields a fresh factory that holds no state of its own;
  // being an inner class, it reaches this component's fields.
  private Provider<ReactionsContributorModule_ContributeReactionsActivity.ReactionsActivitySubcomponent.Factory> reactionsActivitySubcomponentFactoryProvider;

  // These three providers back the lazy base-activity fields. Each get() calls the core component
  // again, so caching happens only in the Lazy built for each activity.
  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  // Private: instances come only from Builder.build(), which has already rejected missing parents.
  // The parents are stored before initialize() runs.
  private DaggerReactionsComponent(CoreComponent coreComponentParam, GQLReposComponent gQLReposComponentParam, LaunchControlComponent launchControlComponentParam) {
    this.coreComponent = coreComponentParam;
    this.gQLReposComponent = gQLReposComponentParam;
    initialize(coreComponentParam, gQLReposComponentParam, launchControlComponentParam);
  }

  public static ReactionsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw Provider cast is needed because Java generics are invariant: a provider of the
    // concrete subcomponent factory is not a Provider<AndroidInjector.Factory<?>>. With one entry,
    // a dispatching injector built from this map only finds a factory for ReactionsActivity.
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(ReactionsActivity.class, (Provider) reactionsActivitySubcomponentFactoryProvider);
  }

  @SuppressWarnings("unchecked")
  private StandardActionTracking standardActionTracking() {
    // Builds a new StandardActionTracking on each call around the core component's Tracking, which
    // must not be null.
    return new StandardActionTracking(Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam,
      final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponentParam) {
    // An anonymous provider rather than a stored instance, so every lookup through the injector
    // map creates a new factory.
    this.reactionsActivitySubcomponentFactoryProvider = new Provider<ReactionsContributorModule_ContributeReactionsActivity.ReactionsActivitySubcomponent.Factory>() {
      @Override
      public ReactionsContributorModule_ContributeReactionsActivity.ReactionsActivitySubcomponent.Factory get() {
        return new ReactionsActivitySubcomponentFactory();
      }
    };
    this.preferenceStoreProvider = new com_welrotra_inject_CoreComponent_preferenceStore(coreComponentParam);
    this.developerSettingsNavigatorProvider = new com_welrotra_inject_CoreComponent_developerSettingsNavigator(coreComponentParam);
    this.feedNavigatorProvider = new com_welrotra_inject_CoreComponent_feedNavigator(coreComponentParam);
  }

  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    // All four injectors share the same single-entry class map and an empty string-keyed map. A
    // new injector is built on each call.
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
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
  public void inject(RichReactionsActionBarPresenter presenter) {
    injectRichReactionsActionBarPresenter(presenter);
  }

  @Override
  public PreferenceStore preferenceStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
  }

  @Override
  public LaunchControlStore launchControlStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore());
  }

  @SuppressWarnings("unchecked")
  private RichReactionsActionBarPresenter injectRichReactionsActionBarPresenter(
      RichReactionsActionBarPresenter instance) {
    // Each value is fetched from the core component at injection time and null-checked before
    // assignment. A null binding throws NullPointerException partway through, leaving the earlier
    // fields already set.
    RichReactionsActionBarPresenter_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.authStore()));
    RichReactionsActionBarPresenter_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
    RichReactionsActionBarPresenter_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
    RichReactionsActionBarPresenter_MembersInjector.injectResourceFetcher(instance, Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
    RichReactionsActionBarPresenter_MembersInjector.injectNumberFormat(instance, Preconditions.checkNotNullFromComponent(coreComponent.numberFormat()));
    // The one value built locally rather than fetched: a fresh StandardActionTracking for each
    // presenter.
    RichReactionsActionBarPresenter_MembersInjector.injectStandardActionTracking(instance, standardActionTracking());
    RichReactionsActionBarPresenter_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
    RichReactionsActionBarPresenter_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
    return instance;
  }

  private final class ReactionsActivitySubcomponentFactory implements ReactionsContributorModule_ContributeReactionsActivity.ReactionsActivitySubcomponent.Factory {
    @Override
    public ReactionsContributorModule_ContributeReactionsActivity.ReactionsActivitySubcomponent create(ReactionsActivity arg0) {
      // Rejects a null activity with NullPointerException before the subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new ReactionsActivitySubcomponentImpl(arg0);
    }
  }

  private final class ReactionsActivitySubcomponentImpl implements ReactionsContributorModule_ContributeReactionsActivity.ReactionsActivitySubcomponent {
    private ReactionsActivitySubcomponentImpl(ReactionsActivity arg0) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Built fresh for each activity from the outer component's map, so the activity's own
      // injector dispatches back to the same ReactionsActivity factory.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(DaggerReactionsComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(ReactionsActivity arg0) {
      injectReactionsActivity(arg0);
    }

    @SuppressWarnings("unchecked")
    private ReactionsActivity injectReactionsActivity(ReactionsActivity instance) {
      // Fields are set in class-hierarchy order: first the DaggerAppCompatActivity injector, then
      // the base activity's members, then ReactionsActivity's own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseWelrotraActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(DaggerReactionsComponent.this.coreComponent.bus()));
      // DoubleCheck.lazy defers the core component call until the activity first reads the value,
      // then caches it. A new Lazy is made for every activity, so that caching is per instance.
      BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(DaggerReactionsComponent.this.preferenceStoreProvider));
      BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(DaggerReactionsComponent.this.developerSettingsNavigatorProvider));
      BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(DaggerReactionsComponent.this.feedNavigatorProvider));
      // The feed repository is the only value taken from the GQL repos component; like the core
      // values it is fetched eagerly and null-checked.
      ReactionsActivity_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(DaggerReactionsComponent.this.gQLReposComponent.feedRepository()));
      ReactionsActivity_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(DaggerReactionsComponent.this.coreComponent.profileNavigator()));
      ReactionsActivity_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(DaggerReactionsComponent.this.coreComponent.tracking()));
      return instance;
    }
  }

  // Adapts one CoreComponent accessor into a Provider so it can be wrapped by DoubleCheck.lazy;
  // the three adapter classes differ only in the accessor they call.
  private static final class com_welrotra_inject_CoreComponent_developerSettingsNavigator implements Provider<DeveloperSettingsNavigator> {
    private final CoreComponent coreComponent;

    com_welrotra_inject_CoreComponent_developerSettingsNavigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public DeveloperSettingsNavigator get() {
      // Calls the core component on every get() and keeps nothing; a null result throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(coreComponent.developerSettingsNavigator());
    }
  }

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

  // Collects the three parent components. Setters return the same builder for chaining, and
  // calling one again replaces the earlier value.
  private static final class Builder implements ReactionsComponent.Builder {
    private CoreComponent coreComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // A null argument throws NullPointerException immediately, so an unset field in build() can
      // only mean the setter was never called.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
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
    public ReactionsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class, so all
      // three parents must be set before build(). Each build() returns a new component.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      return new DaggerReactionsComponent(coreComponent, gQLReposComponent, launchControlComponent);
    }
  }
}
