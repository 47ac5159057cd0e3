/*
 * Fills the injected fields of PostcardMapFragment from Dagger Providers. The constructor, or
 * create, stores one provider per dependency. injectMembers then calls get on each provider and
 * hands the value to a setter. The base-class members (the Android injector and the bus) go first,
 * through their own injectors, then this class's five fields. The static inject methods assign the
 * protected fields directly, which works because they share the package, and each can be called
 * alone to set one field.
 */
package com.welrotra.fragment.map;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.command.Commander;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.map.repository.NeighborhoodMapRepository;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PostcardMapFragment_MembersInjector implements MembersInjector<PostcardMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<NeighborhoodMapRepository> repositoryProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Only stores the providers; nothing is obtained from them until injectMembers runs.
   */
  public PostcardMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider,
      Provider<NeighborhoodMapRepository> repositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.commanderProvider = commanderProvider;
    this.repositoryProvider = repositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<PostcardMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider,
      Provider<NeighborhoodMapRepository> repositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    return new PostcardMapFragment_MembersInjector(
        androidInjectorProvider,
        busProvider,
        contentStoreProvider,
        commanderProvider,
        repositoryProvider,
        currentUserRepositoryProvider,
        trackingProvider);
  }

  @Override
  public void injectMembers(PostcardMapFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectCommander(instance, commanderProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectCurrentUserRepository(instance, currentUserRepositoryProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Assigns without a null check, so a null value is stored as given.
   */
  public static void injectContentStore(
      PostcardMapFragment instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectCommander(
      PostcardMapFragment instance, Commander commander) {
    instance.commander = commander;
  }

  public static void injectRepository(
      PostcardMapFragment instance, NeighborhoodMapRepository repository) {
    instance.repository = repository;
  }

  public static void injectCurrentUserRepository(
      PostcardMapFragment instance,
      CurrentUserRepository currentUserRepository) {
    instance.currentUserRepository = currentUserRepository;
  }

  public static void injectTracking(
      PostcardMapFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
