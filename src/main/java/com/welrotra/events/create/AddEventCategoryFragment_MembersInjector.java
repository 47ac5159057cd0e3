/*
 * Sets the injected members of AddEventCategoryFragment from four Dagger providers, asking each
 * provider once per injectMembers call. The android injector and the bus are declared on parent
 * fragment types, so the static helpers of those types' injectors set them. The commander and the
 * event API are this class's own fields and are set through the static helpers here. Whether
 * instances are shared is up to the providers.
 */
package com.welrotra.events.create;

import com.welrotra.command.Commander;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.event.repository.EventApi;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddEventCategoryFragment_MembersInjector implements MembersInjector<AddEventCategoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<EventApi> eventApiProvider;

  /**
   * Only stores the providers, and nothing is resolved until injectMembers runs.
   */
  public AddEventCategoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<Commander> commanderProvider, Provider<EventApi> eventApiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.commanderProvider = commanderProvider;
    this.eventApiProvider = eventApiProvider;
  }

  public static MembersInjector<AddEventCategoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<Commander> commanderProvider, Provider<EventApi> eventApiProvider) {
    return new AddEventCategoryFragment_MembersInjector(androidInjectorProvider, busProvider, commanderProvider, eventApiProvider);
  }

  @Override
  public void injectMembers(AddEventCategoryFragment instance) {
    // Parent-type members are set first, then the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectCommander(instance, commanderProvider.get());
    injectEventApi(instance, eventApiProvider.get());
  }

  /**
   * Writes the protected field directly, which is allowed because this injector is in the
   * fragment's package.
   */
  public static void injectCommander(AddEventCategoryFragment instance, Commander commander) {
    instance.commander = commander;
  }

  public static void injectEventApi(AddEventCategoryFragment instance, EventApi eventApi) {
    instance.eventApi = eventApi;
  }
}
