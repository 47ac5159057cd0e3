/*
 * Fills seven injected fields of an existing FinalizeDonationFragment. The constructor and
 * create() only store providers, and nothing is fetched until injectMembers runs. That method
 * takes one value from each provider and assigns them in a fixed order. The Android injector, Bus
 * and ClassifiedAnalytics go first, through helpers of three base injectors. The controller,
 * selected-buyer listener, browser and JavaScript interface registry follow, through this class's
 * own static setters.
 */
package com.welrotra.classifieds.charity.finalizeDonation;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.classifieds.markbuyer.epoxy.SelectedBuyerListener;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.web.Browser;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FinalizeDonationFragment_MembersInjector implements MembersInjector<FinalizeDonationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<Bus> busProvider;
  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;
  /**
   * If this provider is backed by FinalizeDonationEpoxyController_Factory, each call builds a new
   * controller with its listener already assigned.
   */
  private final Provider<FinalizeDonationEpoxyController> finalizeDonationEpoxyControllerProvider;
  private final Provider<SelectedBuyerListener> selectedBuyerListenerProvider;
  private final Provider<Browser> browserProvider;
  private final Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  public FinalizeDonationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<FinalizeDonationEpoxyController> finalizeDonationEpoxyControllerProvider,
      Provider<SelectedBuyerListener> selectedBuyerListenerProvider,
      Provider<Browser> browserProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.finalizeDonationEpoxyControllerProvider = finalizeDonationEpoxyControllerProvider;
    this.selectedBuyerListenerProvider = selectedBuyerListenerProvider;
    this.browserProvider = browserProvider;
    this.webviewJavascriptInterfaceRegistryProvider = webviewJavascriptInterfaceRegistryProvider;
  }

  public static MembersInjector<FinalizeDonationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<FinalizeDonationEpoxyController> finalizeDonationEpoxyControllerProvider,
      Provider<SelectedBuyerListener> selectedBuyerListenerProvider,
      Provider<Browser> browserProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider) {
    return new FinalizeDonationFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider, finalizeDonationEpoxyControllerProvider, selectedBuyerListenerProvider, browserProvider, webviewJavascriptInterfaceRegistryProvider);
  }

  @Override
  public void injectMembers(FinalizeDonationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // ClassifiedAnalytics is set through the TrackerFragment injector's helper rather than a
    // setter in this class. The SellForGoodCharityDetailsFragment injector, by contrast, assigns
    // that field itself.
    TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
    // The fragment's own four fields are assigned after every base-type field. Each provider is
    // read exactly once per injectMembers call, so injecting twice fetches fresh values from any
    // provider that does not cache.
    injectFinalizeDonationEpoxyController(instance, finalizeDonationEpoxyControllerProvider.get());
    injectSelectedBuyerListener(instance, selectedBuyerListenerProvider.get());
    injectBrowser(instance, browserProvider.get());
    // Nothing here links the registry to the browser. Each is only stored in its own field.
    injectWebviewJavascriptInterfaceRegistry(instance, webviewJavascriptInterfaceRegistryProvider.get());
  }

  /**
   * Static setters like this one let a single field be assigned outside injectMembers, for example
   * with hand-built values. Each overwrites whatever the field held before.
   */
  public static void injectFinalizeDonationEpoxyController(FinalizeDonationFragment instance,
      FinalizeDonationEpoxyController finalizeDonationEpoxyController) {
    instance.finalizeDonationEpoxyController = finalizeDonationEpoxyController;
  }

  public static void injectSelectedBuyerListener(FinalizeDonationFragment instance,
      SelectedBuyerListener selectedBuyerListener) {
    instance.selectedBuyerListener = selectedBuyerListener;
  }

  /**
   * Stores the Browser exactly as given, with no null check, so a null from the provider is
   * assigned as is.
   */
  public static void injectBrowser(FinalizeDonationFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectWebviewJavascriptInterfaceRegistry(FinalizeDonationFragment instance,
      WebviewJavascriptInterfaceRegistry webviewJavascriptInterfaceRegistry) {
    instance.webviewJavascriptInterfaceRegistry = webviewJavascriptInterfaceRegistry;
  }
}
