/*
 * Fills the dependency fields of a PostClassifiedFragment from six providers. The constructor or
 * create stores the providers, and injectMembers later calls get on each one and hands the results
 * to the fragment. The Android injector and the bus go through the injectors of the DaggerFragment
 * and WelrotraMvRxFragment superclasses. The other four values are written straight into the
 * fragment's own fields. Each static inject method sets one of those four fields from a value the
 * caller already holds.
 */
package com.welrotra.classifieds.postClassified;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.web.Browser;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PostClassifiedFragment_MembersInjector
    implements MembersInjector<PostClassifiedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<WebviewJavascriptInterfaceRegistry>
      webviewJavascriptInterfaceRegistryProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  public PostClassifiedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Browser> browserProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.browserProvider = browserProvider;
    this.webviewJavascriptInterfaceRegistryProvider = webviewJavascriptInterfaceRegistryProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
  }

  /**
   * Static factory with the same result as the constructor. The providers are only stored, not
   * resolved, so no dependency is obtained until injectMembers runs.
   */
  public static MembersInjector<PostClassifiedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Browser> browserProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider) {
    return new PostClassifiedFragment_MembersInjector(
        androidInjectorProvider,
        busProvider,
        browserProvider,
        webviewJavascriptInterfaceRegistryProvider,
        classifiedAnalyticsProvider,
        classifiedsNavigatorProvider);
  }

  /**
   * Superclass fields are set before this fragment's own fields. Each provider's get is called
   * once per injection, so the provider's scope decides whether the fragment shares an instance or
   * gets a new one.
   */
  @Override
  public void injectMembers(PostClassifiedFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    instance.browser = browserProvider.get();
    instance.webviewJavascriptInterfaceRegistry = webviewJavascriptInterfaceRegistryProvider.get();
    instance.classifiedAnalytics = classifiedAnalyticsProvider.get();
    instance.classifiedsNavigator = classifiedsNavigatorProvider.get();
  }

  /**
   * Sets only the browser field and calls no provider, so it can be used for one field without
   * running the full injection.
   */
  public static void injectBrowser(PostClassifiedFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectWebviewJavascriptInterfaceRegistry(
      PostClassifiedFragment instance,
      WebviewJavascriptInterfaceRegistry webviewJavascriptInterfaceRegistry) {
    instance.webviewJavascriptInterfaceRegistry = webviewJavascriptInterfaceRegistry;
  }

  public static void injectClassifiedAnalytics(
      PostClassifiedFragment instance, ClassifiedAnalytics classifiedAnalytics) {
    instance.classifiedAnalytics = classifiedAnalytics;
  }

  /**
   * Like the other static inject methods, it writes the value as given, including null.
   */
  public static void injectClassifiedsNavigator(
      PostClassifiedFragment instance, ClassifiedsNavigator classifiedsNavigator) {
    instance.classifiedsNavigator = classifiedsNavigator;
  }
}
