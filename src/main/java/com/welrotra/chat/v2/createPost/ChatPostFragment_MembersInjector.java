/*
 * Injects a ChatPostFragment. It sets the Android injector and event bus inherited from its
 * superclasses, then the fragment's own Browser field. Providers are stored at construction and
 * queried with get() on each injectMembers call, in superclass-first order.
 */
package com.welrotra.chat.v2.createPost;

import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChatPostFragment_MembersInjector implements MembersInjector<ChatPostFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Browser> browserProvider;

  public ChatPostFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Browser> browserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.browserProvider = browserProvider;
  }

  public static MembersInjector<ChatPostFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Browser> browserProvider) {
    return new ChatPostFragment_MembersInjector(
        androidInjectorProvider, busProvider, browserProvider);
  }

  /**
   * Each get() is called at injection time, so a provider that fails here throws before the later
   * fields are set.
   */
  @Override
  public void injectMembers(ChatPostFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectBrowser(instance, browserProvider.get());
  }

  /**
   * Writes the package-visible browser field directly; no null check is made.
   */
  public static void injectBrowser(ChatPostFragment instance, Browser browser) {
    instance.browser = browser;
  }
}
