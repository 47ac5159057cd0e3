/*
 * Supplies an ActivityFeedForProfileFragment with its dependencies: each injectMembers call takes
 * one value from each of the three providers and writes the Android injector, the bus and the
 * commander into the instance, in that order. The two base-class fields are set through their own
 * injectors, while injectCommander assigns the protected commander field directly, which works
 * because this class sits in the fragment's package.
 */
package com.welrotra.profile.neighbor.fragment;

import com.welrotra.command.Commander;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ActivityFeedForProfileFragment_MembersInjector implements MembersInjector<ActivityFeedForProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Commander> commanderProvider;

  public ActivityFeedForProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Commander> commanderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.commanderProvider = commanderProvider;
  }

  /**
   * Static factory that does the same as the constructor, keeping the providers for later
   * injectMembers calls.
   */
  public static MembersInjector<ActivityFeedForProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Commander> commanderProvider) {
    return new ActivityFeedForProfileFragment_MembersInjector(androidInjectorProvider, busProvider, commanderProvider);
  }

  @Override
  public void injectMembers(ActivityFeedForProfileFragment instance) {
    // Each provider is asked for a value on every call, so injecting several fragments can yield
    // separate instances if the providers return new ones.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectCommander(instance, commanderProvider.get());
  }

  public static void injectCommander(ActivityFeedForProfileFragment instance, Commander commander) {
    instance.commander = commander;
  }
}
