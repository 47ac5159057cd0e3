/*
 * Dagger members injection for a PostcardInviteFragment that already exists. The constructor only
 * keeps three providers, and injectMembers calls get() on each at the moment of injection, not
 * when the injector is built. The Android injector and the bus are written through the static
 * helpers of the base fragment classes' injectors, then the launch control store through this
 * class's own helper, in that order.
 */
package com.welrotra.virality.postcard;

import com.squareup.otto.Bus;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a PostcardInviteFragment that already exists, since the fragment is not
 * built through a constructor here.
 */
public final class PostcardInviteFragment_MembersInjector implements MembersInjector<PostcardInviteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  public PostcardInviteFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider, Provider<LaunchControlStore> launchControlStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  /**
   * Static factory equivalent to the constructor; it keeps no cache, so each call returns a new
   * injector.
   */
  public static MembersInjector<PostcardInviteFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider, Provider<LaunchControlStore> launchControlStoreProvider) {
    return new PostcardInviteFragment_MembersInjector(androidInjectorProvider, busProvider, launchControlStoreProvider);
  }

  @Override
  public void injectMembers(PostcardInviteFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
  }

  /**
   * Assigns the field directly, so launchControlStore must be visible within this package; being
   * static, it can be called without an injector instance.
   */
  public static void injectLaunchControlStore(PostcardInviteFragment instance, LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }
}
