/*
 * Sets the android injector, bus and ResourceFetcher on a WelcomeMessageFormFragment. The three
 * Providers are stored at construction and only read when injectMembers runs. The first two values
 * go through the base-type injectors, and the ResourceFetcher goes through the static setter
 * below, which assigns the fragment's field directly.
 */
package com.welrotra.leads.fragment;

import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.core.util.ResourceFetcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WelcomeMessageFormFragment_MembersInjector implements MembersInjector<WelcomeMessageFormFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  public WelcomeMessageFormFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<ResourceFetcher> resourceFetcherProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
  }

  /**
   * Static factory that does the same as the constructor, passing the three providers through by
   * position.
   */
  public static MembersInjector<WelcomeMessageFormFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<ResourceFetcher> resourceFetcherProvider) {
    return new WelcomeMessageFormFragment_MembersInjector(androidInjectorProvider, busProvider, resourceFetcherProvider);
  }

  @Override
  public void injectMembers(WelcomeMessageFormFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // This get call happens on every injection, so a second injectMembers on the same fragment
    // replaces the ResourceFetcher it held before.
    injectResourceFetcher(instance, resourceFetcherProvider.get());
  }

  /**
   * Kept static so the field can be set without an injector; a null instance throws a
   * NullPointerException at the assignment.
   */
  public static void injectResourceFetcher(WelcomeMessageFormFragment instance,
      ResourceFetcher resourceFetcher) {
    instance.resourceFetcher = resourceFetcher;
  }
}
