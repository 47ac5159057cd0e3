/*
 * Fills a ChooseCauseFragment's injected members from five Dagger providers. The constructor, or
 * the static create factory that simply calls it, stores the providers, and injectMembers later
 * calls get() on each one and passes the value to a setter. The Android injector and the event bus
 * go through setters owned by the fragment's parent classes. The remaining three values are
 * written straight into the fragment's fields by the static inject methods below, which can also
 * be called on their own to set a single field.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.charity.onboarding.intro.SellForGoodDescriptionListener;
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.epoxy.ChooseCauseEpoxyController;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChooseCauseFragment_MembersInjector implements MembersInjector<ChooseCauseFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks each provider again;
   * whether that returns a new or a shared object depends on how the binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ChooseCauseEpoxyController> chooseCauseEpoxyControllerProvider;

  private final Provider<SellForGoodDescriptionListener> sellForGoodDescriptionListenerProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  public ChooseCauseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ChooseCauseEpoxyController> chooseCauseEpoxyControllerProvider,
      Provider<SellForGoodDescriptionListener> sellForGoodDescriptionListenerProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.chooseCauseEpoxyControllerProvider = chooseCauseEpoxyControllerProvider;
    this.sellForGoodDescriptionListenerProvider = sellForGoodDescriptionListenerProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
  }

  public static MembersInjector<ChooseCauseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ChooseCauseEpoxyController> chooseCauseEpoxyControllerProvider,
      Provider<SellForGoodDescriptionListener> sellForGoodDescriptionListenerProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    return new ChooseCauseFragment_MembersInjector(androidInjectorProvider, busProvider, chooseCauseEpoxyControllerProvider, sellForGoodDescriptionListenerProvider, classifiedAnalyticsProvider);  }

  @Override
  public void injectMembers(ChooseCauseFragment instance) {
    // Parent-class members are filled first (the DaggerFragment injector, then the MvRx fragment's
    // bus), and this class's own fields come after; each provider is asked exactly once per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectChooseCauseEpoxyController(instance, chooseCauseEpoxyControllerProvider.get());
    injectSellForGoodDescriptionListener(instance, sellForGoodDescriptionListenerProvider.get());
    injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment field must stay visible to this package; a null
   * argument is stored without any check.
   */
  public static void injectChooseCauseEpoxyController(ChooseCauseFragment instance,
      ChooseCauseEpoxyController chooseCauseEpoxyController) {
    instance.chooseCauseEpoxyController = chooseCauseEpoxyController;
  }

  /**
   * Same direct assignment as above, for the listener the fragment hands to its description UI.
   */
  public static void injectSellForGoodDescriptionListener(ChooseCauseFragment instance,
      SellForGoodDescriptionListener sellForGoodDescriptionListener) {
    instance.sellForGoodDescriptionListener = sellForGoodDescriptionListener;
  }

  /**
   * Same direct assignment, for the analytics object the fragment reports through.
   */
  public static void injectClassifiedAnalytics(ChooseCauseFragment instance,
      ClassifiedAnalytics classifiedAnalytics) {
    instance.classifiedAnalytics = classifiedAnalytics;
  }
}
