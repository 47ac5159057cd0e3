/*
 * Sets the three injectable fields of an existing ModerationAddNoteFragment, one declared at each
 * level of its class chain. The providers are stored at construction and are called only inside
 * injectMembers, so each injection pulls new results from them. Whether two fragments share the
 * same Bus or navigator therefore depends on how each provider is bound, not on this class.
 */
package com.welrotra.moderation.fragment;

import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.DeeplinkNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ModerationAddNoteFragment_MembersInjector implements MembersInjector<ModerationAddNoteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  public ModerationAddNoteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
  }

  /**
   * Same as the constructor: it stores the providers without calling them, so no dependency is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<ModerationAddNoteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    return new ModerationAddNoteFragment_MembersInjector(androidInjectorProvider, busProvider, deeplinkNavigatorProvider);
  }

  @Override
  public void injectMembers(ModerationAddNoteFragment instance) {
    // Fields are filled from superclass to subclass: the DaggerFragment injector first, then the
    // WelrotraMvRxFragment bus, and last this fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
  }

  public static void injectDeeplinkNavigator(ModerationAddNoteFragment instance,
      DeeplinkNavigator deeplinkNavigator) {
    // Assigns the field directly, so deeplinkNavigator cannot be private. A null argument is
    // stored without a check. Because the method is static, it can set this one field without an
    // injector instance.
    instance.deeplinkNavigator = deeplinkNavigator;
  }
}
