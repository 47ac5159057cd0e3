/*
 * Dagger members injector for CreatePageAddressFragment: it holds three providers and, when
 * injectMembers runs on a fragment that already exists, takes one value from each and writes it
 * into the fragment. The Android injector and bus fields live in the fragment's parent classes, so
 * their writes go through those classes' own injectors, while the browser field is set here by
 * injectBrowser.
 */
package com.example.businessonboarding.fragment;

import com.squareup.otto.Bus;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.web.Browser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a CreatePageAddressFragment that already exists, since the fragment is not
 * built through a constructor here.
 */
public final class CreatePageAddressFragment_MembersInjector implements MembersInjector<CreatePageAddressFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Browser> browserProvider;

  public CreatePageAddressFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider, Provider<Browser> browserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.browserProvider = browserProvider;
  }

  public static MembersInjector<CreatePageAddressFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider, Provider<Browser> browserProvider) {
    return new CreatePageAddressFragment_MembersInjector(androidInjectorProvider, busProvider, browserProvider);
  }

  @Override
  public void injectMembers(CreatePageAddressFragment instance) {
    // Fields are filled from the base class outward: Android injector, then bus, then browser.
    // Each provider is asked again on every call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectBrowser(instance, browserProvider.get());
  }

  /**
   * Static so that other injectors or a component can set the browser field without building this
   * injector.
   */
  public static void injectBrowser(CreatePageAddressFragment instance, Browser browser) {
    // Writes the field directly, so browser must stay visible to this package in
    // CreatePageAddressFragment.
    instance.browser = browser;
  }
}
