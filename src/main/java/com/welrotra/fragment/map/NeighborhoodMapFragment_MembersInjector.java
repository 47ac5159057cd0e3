/*
 * Dagger MembersInjector that fills a NeighborhoodMapFragment's injected fields from four
 * providers. injectMembers sets the fields in superclass-first order: the Android injector, then
 * the Otto bus, then the commander and repository declared on the fragment. Each provider's get is
 * called once per injection, so a scoped or unscoped provider decides whether fragments share an
 * instance.
 */
package com.welrotra.fragment.map;

import com.welrotra.command.Commander;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.map.repository.NeighborhoodMapRepository;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NeighborhoodMapFragment_MembersInjector implements MembersInjector<NeighborhoodMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<NeighborhoodMapRepository> repositoryProvider;

  /**
   * Only the providers are stored; no dependency is fetched until injectMembers runs.
   */
  public NeighborhoodMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Commander> commanderProvider,
      Provider<NeighborhoodMapRepository> repositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.commanderProvider = commanderProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<NeighborhoodMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Commander> commanderProvider,
      Provider<NeighborhoodMapRepository> repositoryProvider) {
    return new NeighborhoodMapFragment_MembersInjector(
        androidInjectorProvider, busProvider, commanderProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(NeighborhoodMapFragment instance) {
    // Superclass fields are injected before this fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectCommander(instance, commanderProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * These static setters write the fragment's protected fields directly, which works because this
   * class is in the same package.
   */
  public static void injectCommander(NeighborhoodMapFragment instance, Commander commander) {
    instance.commander = commander;
  }

  public static void injectRepository(
      NeighborhoodMapFragment instance, NeighborhoodMapRepository repository) {
    instance.repository = repository;
  }
}
