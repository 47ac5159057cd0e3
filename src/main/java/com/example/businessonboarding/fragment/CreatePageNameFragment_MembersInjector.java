/*
 * Dagger members injector for CreatePageNameFragment that stores three providers and, on each
 * injectMembers call, pulls a fresh value from every one and stores it into the given fragment.
 * The Android injector and the bus are written through the injectors of the DaggerFragment and
 * WelrotraMvRxFragment parents that own those fields, and the browser through this class's own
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
 * Fills the injected fields of a CreatePageNameFragment that already exists, since the fragment is not
 * built through a constructor here.
 */
public final class CreatePageNameFragment_MembersInjector implements MembersInjector<CreatePageNameFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Browser> browserProvider;

  public CreatePageNameFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider, Provider<Browser> browserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.browserProvider = browserProvider;
  }

  public static MembersInjector<CreatePageNameFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider, Provider<Browser> browserProvider) {
    return new CreatePageNameFragment_MembersInjector(androidInjectorProvider, busProvider, browserProvider);
  }

  @Override
  public void injectMembers(CreatePageNameFragment instance) {
    // Base-class fields come first, then the browser; a provider that throws leaves the later
    // fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectBrowser(instance, browserProvider.get());
  }

  /**
   * Assigns the field directly, so browser must not be private in CreatePageNameFragment.
   */
  public static void injectBrowser(CreatePageNameFragment instance, Browser browser) {
    instance.browser = browser;
  }
}
