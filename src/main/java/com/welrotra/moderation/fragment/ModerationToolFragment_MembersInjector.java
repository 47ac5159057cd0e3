/*
 * Fills the injectable fields of an already created ModerationToolFragment from three providers
 * kept since construction. injectMembers asks each provider once per call and hands the values to
 * the superclass setters and then to this class's own setter. Whether values are shared between
 * fragments is decided by the providers' bindings.
 */
package com.welrotra.moderation.fragment;

import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.DeeplinkNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ModerationToolFragment_MembersInjector implements MembersInjector<ModerationToolFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  public ModerationToolFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
  }

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers.
   */
  public static MembersInjector<ModerationToolFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    return new ModerationToolFragment_MembersInjector(androidInjectorProvider, busProvider, deeplinkNavigatorProvider);
  }

  @Override
  public void injectMembers(ModerationToolFragment instance) {
    // Fields are filled from superclass to subclass: the DaggerFragment injector first, then the
    // WelrotraMvRxFragment bus, and last this fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
  }

  public static void injectDeeplinkNavigator(ModerationToolFragment instance,
      DeeplinkNavigator deeplinkNavigator) {
    // Writes the field directly, so it must be visible from this package. A null navigator is
    // stored as is. Being static, this setter works without an injector object.
    instance.deeplinkNavigator = deeplinkNavigator;
  }
}
