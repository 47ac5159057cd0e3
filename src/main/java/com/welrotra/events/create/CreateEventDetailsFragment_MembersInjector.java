/*
 * Sets the injected members of CreateEventDetailsFragment from six Dagger providers, calling get()
 * on each one once per injectMembers call. The android injector and the bus are declared on parent
 * fragment types and are set through those types' injector helpers. The tracking, content store,
 * commander and browser fields are set through this class's static helpers. Every value is fetched
 * eagerly, with no Lazy wrapping, so building any of them happens during injection. Whether two
 * fragments share an instance depends on how each provider is bound.
 */
package com.welrotra.events.create;

import com.welrotra.analytic.Tracking;
import com.welrotra.command.Commander;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.store.ContentStore;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CreateEventDetailsFragment_MembersInjector implements MembersInjector<CreateEventDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<Browser> browserProvider;

  /**
   * Only stores the providers. Because every Provider type differs, swapping arguments is a
   * compile error.
   */
  public CreateEventDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider, Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider, Provider<Browser> browserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.commanderProvider = commanderProvider;
    this.browserProvider = browserProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor, in the same order.
   */
  public static MembersInjector<CreateEventDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider, Provider<ContentStore> contentStoreProvider,
      Provider<Commander> commanderProvider, Provider<Browser> browserProvider) {
    return new CreateEventDetailsFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, contentStoreProvider, commanderProvider, browserProvider);
  }

  @Override
  public void injectMembers(CreateEventDetailsFragment instance) {
    // Parent-type members are set before the fragment's own fields, in the order that the class
    // hierarchy declares them.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectCommander(instance, commanderProvider.get());
    injectBrowser(instance, browserProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package. The helper is
   * static so that it can be called without an injector instance.
   */
  public static void injectTracking(CreateEventDetailsFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectContentStore(CreateEventDetailsFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectCommander(CreateEventDetailsFragment instance, Commander commander) {
    instance.commander = commander;
  }

  public static void injectBrowser(CreateEventDetailsFragment instance, Browser browser) {
    instance.browser = browser;
  }
}
