/*
 * Fills the eleven dependency fields of a ServiceFactory with Lazy wrappers built from the
 * Provider objects given to the constructor or to create. injectMembers wraps each provider with
 * DoubleCheck.lazy and passes the wrapper to a matching static setter, which writes it straight
 * into the field of the same name on the instance, so those fields must be reachable from this
 * package. No provider's get() is called during injection. Each object is first built when
 * ServiceFactory calls get() on its field, and that wrapper keeps returning the same object
 * afterwards.
 */
package com.welrotra.application;

import android.content.Context;

import com.welrotra.analytic.Tracking;
import com.welrotra.command.Commander;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.exception.ExceptionManager;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.nux.NuxStore;
import com.welrotra.store.ContentStore;
import com.welrotra.store.map.CurrentUserNeighborhoodMapStore;
import com.welrotra.store.profile.ProfileStore;
import com.squareup.otto.Bus;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ServiceFactory_MembersInjector
    implements MembersInjector<ServiceFactory> {
  /**
   * One provider per injected field. This class never invokes it directly; it is only handed to
   * DoubleCheck.lazy on each injectMembers call.
   */
  private final Provider<Commander> commanderProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<CurrentUserNeighborhoodMapStore> currentUserNeighborhoodMapStoreProvider;

  private final Provider<ProfileStore> profileStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<NuxStore> nuxStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Stores the providers as given, without null checks, so a null provider is not caught at
   * construction.
   */
  public ServiceFactory_MembersInjector(
      Provider<Commander> commanderProvider,
      Provider<Bus> busProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<CurrentUserNeighborhoodMapStore> currentUserNeighborhoodMapStoreProvider,
      Provider<ProfileStore> profileStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<NuxStore> nuxStoreProvider,
      Provider<Context> contextProvider,
      Provider<Tracking> trackingProvider) {
    this.commanderProvider = commanderProvider;
    this.busProvider = busProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.currentUserNeighborhoodMapStoreProvider = currentUserNeighborhoodMapStoreProvider;
    this.profileStoreProvider = profileStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.nuxStoreProvider = nuxStoreProvider;
    this.contextProvider = contextProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<ServiceFactory>, so callers depend on the
   * interface rather than this class; the arguments go to the constructor unchanged.
   */
  public static MembersInjector<ServiceFactory> create(
      Provider<Commander> commanderProvider,
      Provider<Bus> busProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<CurrentUserNeighborhoodMapStore> currentUserNeighborhoodMapStoreProvider,
      Provider<ProfileStore> profileStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<NuxStore> nuxStoreProvider,
      Provider<Context> contextProvider,
      Provider<Tracking> trackingProvider) {
    return new ServiceFactory_MembersInjector(
        commanderProvider,
        busProvider,
        exceptionManagerProvider,
        currentUserNeighborhoodMapStoreProvider,
        profileStoreProvider,
        contentStoreProvider,
        appConfigurationStoreProvider,
        preferenceStoreProvider,
        nuxStoreProvider,
        contextProvider,
        trackingProvider);
  }

  /**
   * Sets all eleven fields in one pass. Since nothing is resolved here, the order of the setter
   * calls has no effect, and no dependency is constructed before ServiceFactory first reads a
   * field.
   */
  @Override
  public void injectMembers(ServiceFactory instance) {
    // A new DoubleCheck wrapper is made on every call, so each ServiceFactory caches its own
    // objects. For example, if the commander provider builds a new Commander on each get(),
    // factories A and B get two different Commanders, while repeated get() calls on A's field keep
    // returning A's one. Injecting the same instance again replaces its wrappers and drops
    // anything they had cached.
    injectCommander(instance, DoubleCheck.lazy(commanderProvider));
    injectBus(instance, DoubleCheck.lazy(busProvider));
    injectExceptionManager(instance, DoubleCheck.lazy(exceptionManagerProvider));
    injectCurrentUserNeighborhoodMapStore(instance, DoubleCheck.lazy(currentUserNeighborhoodMapStoreProvider));
    injectProfileStore(instance, DoubleCheck.lazy(profileStoreProvider));
    injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
    injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigurationStoreProvider));
    injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    injectNuxStore(instance, DoubleCheck.lazy(nuxStoreProvider));
    injectContext(instance, DoubleCheck.lazy(contextProvider));
    injectTracking(instance, DoubleCheck.lazy(trackingProvider));
  }

  /**
   * Each static setter assigns the Lazy as given and replaces any earlier value, with no null
   * check, so passing null leaves the field itself null.
   */
  public static void injectCommander(ServiceFactory instance, Lazy<Commander> commander) {
    instance.commander = commander;
  }

  public static void injectBus(ServiceFactory instance, Lazy<Bus> bus) {
    instance.bus = bus;
  }

  public static void injectExceptionManager(ServiceFactory instance,
      Lazy<ExceptionManager> exceptionManager) {
    instance.exceptionManager = exceptionManager;
  }

  public static void injectCurrentUserNeighborhoodMapStore(ServiceFactory instance,
      Lazy<CurrentUserNeighborhoodMapStore> currentUserNeighborhoodMapStore) {
    instance.currentUserNeighborhoodMapStore = currentUserNeighborhoodMapStore;
  }

  public static void injectProfileStore(ServiceFactory instance,
      Lazy<ProfileStore> profileStore) {
    instance.profileStore = profileStore;
  }

  public static void injectContentStore(ServiceFactory instance, Lazy<ContentStore> contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectAppConfigurationStore(ServiceFactory instance,
      Lazy<AppConfigurationStore> appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectPreferenceStore(ServiceFactory instance,
      Lazy<PreferenceStore> preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }

  public static void injectNuxStore(ServiceFactory instance, Lazy<NuxStore> nuxStore) {
    instance.nuxStore = nuxStore;
  }

  /**
   * The Context also arrives as a Lazy, so ServiceFactory reaches it through context.get() rather
   * than holding one from the start.
   */
  public static void injectContext(ServiceFactory instance, Lazy<Context> context) {
    instance.context = context;
  }

  public static void injectTracking(ServiceFactory instance, Lazy<Tracking> tracking) {
    instance.tracking = tracking;
  }
}
