/*
 * Fills the injectable fields of a NuxForgotPasswordFragment for Dagger. injectMembers takes one
 * value from each of its four providers and assigns them in a fixed order. The Android injector
 * and the Otto Bus, which belong to the superclasses, are set first through their own injectors;
 * the fragment's tracking and viewModelFactory fields follow. The static inject methods assign the
 * protected fields directly, which works because this injector is in the fragment's package, and
 * each can be called alone to set a single field.
 */
package com.welrotra.nuxReskin.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.fragment.BaseFragment_MembersInjector;
import com.welrotra.nuxReskin.viewmodel.NuxForgotPasswordViewModelFactory;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NuxForgotPasswordFragment_MembersInjector implements MembersInjector<NuxForgotPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<NuxForgotPasswordViewModelFactory> viewModelFactoryProvider;

  public NuxForgotPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<NuxForgotPasswordViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NuxForgotPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<NuxForgotPasswordViewModelFactory> viewModelFactoryProvider) {
    return new NuxForgotPasswordFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NuxForgotPasswordFragment instance) {
    // Superclass members are injected before the fragment's own fields, so every inherited
    // dependency is already present when the subclass fields are set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Each call takes a value from the provider; whether it is a shared instance depends on how
    // that provider is scoped.
    injectTracking(instance, trackingProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTracking(NuxForgotPasswordFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectViewModelFactory(NuxForgotPasswordFragment instance,
      NuxForgotPasswordViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
