/*
 * Sets the injected members of CreateEventPhotoFragment from five Dagger providers in one
 * injectMembers call. The android injector and the bus belong to parent fragment types and are set
 * through those types' injector helpers. Tracking, the event repository and the media manager are
 * set through this class's static helpers. Each value is taken from its provider at injection
 * time, so the providers' bindings decide whether instances are shared.
 */
package com.welrotra.events.create;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.event.repository.EventRepository;
import com.welrotra.media.MediaManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CreateEventPhotoFragment_MembersInjector implements MembersInjector<CreateEventPhotoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * Only keeps the providers. Nothing is built until injectMembers is called.
   */
  public CreateEventPhotoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider, Provider<EventRepository> eventRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor, in the same order.
   */
  public static MembersInjector<CreateEventPhotoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider, Provider<EventRepository> eventRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new CreateEventPhotoFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, eventRepositoryProvider, mediaManagerProvider);
  }

  @Override
  public void injectMembers(CreateEventPhotoFragment instance) {
    // Parent members are set first, then the three fragment fields, each with one get() per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectEventRepository(instance, eventRepositoryProvider.get());
    injectMediaManager(instance, mediaManagerProvider.get());
  }

  public static void injectTracking(CreateEventPhotoFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectEventRepository(CreateEventPhotoFragment instance,
      EventRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  public static void injectMediaManager(CreateEventPhotoFragment instance, MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }
}
