/*
 * Fills the dependency fields of an EventsListFragment from seven Providers kept since
 * construction. injectMembers calls get() on each Provider once per call and assigns the results
 * in a fixed order. The Android injector and the Bus go through the DaggerFragment and
 * BaseFragment injectors. The five fields the fragment declares itself go through the static
 * inject methods. Those static setters can also be called on their own to set a single field.
 */
package com.welrotra.events.section;

import com.welrotra.analytic.Tracking;
import com.welrotra.command.Commander;
import com.welrotra.event.repository.EventRepository;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EventsListFragment_MembersInjector implements MembersInjector<EventsListFragment> {
  /**
   * Its value is passed to the DaggerFragment injector rather than assigned by this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  /**
   * Only stores the Providers, so nothing is resolved until injectMembers runs; create passes them
   * in this same order.
   */
  public EventsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.commanderProvider = commanderProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
  }

  /**
   * Forwards to the constructor, so each call returns a new injector holding the given Providers.
   */
  public static MembersInjector<EventsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider) {
    return new EventsListFragment_MembersInjector(
        androidInjectorProvider,
        busProvider,
        trackingProvider,
        contentStoreProvider,
        commanderProvider,
        eventRepositoryProvider,
        verificationBottomsheetProvider);
  }

  @Override
  public void injectMembers(EventsListFragment instance) {
    // Inherited fields are set first, then the fragment's own; whether each get() returns a new or
    // a shared object depends on how its Provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectCommander(instance, commanderProvider.get());
    injectEventRepository(instance, eventRepositoryProvider.get());
    injectVerificationBottomsheet(instance, verificationBottomsheetProvider.get());
  }

  /**
   * Each setter writes the field directly, which needs the field to be non-private; a null
   * argument is stored as null.
   */
  public static void injectTracking(EventsListFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectContentStore(EventsListFragment instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectCommander(EventsListFragment instance, Commander commander) {
    instance.commander = commander;
  }

  public static void injectEventRepository(EventsListFragment instance,
      EventRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }

  public static void injectVerificationBottomsheet(EventsListFragment instance,
      VerificationBottomsheet verificationBottomsheet) {
    instance.verificationBottomsheet = verificationBottomsheet;
  }
}
