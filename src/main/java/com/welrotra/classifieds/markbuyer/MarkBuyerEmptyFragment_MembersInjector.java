/*
 * Fills the injectable fields of a MarkBuyerEmptyFragment from four Dagger providers. The
 * constructor or the static create method stores the providers. injectMembers then pulls one value
 * from each provider and hands it to a static injector: three of these set fields belonging to the
 * fragment's superclasses, and injectBuyerController sets this class's own field. get() is called
 * on every injectMembers call, so whether two fragments share one controller depends only on how
 * that binding is scoped.
 */
package com.welrotra.classifieds.markbuyer;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.classifieds.markbuyer.epoxy.MarkBuyerEpoxyController;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MarkBuyerEmptyFragment_MembersInjector implements MembersInjector<MarkBuyerEmptyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  private final Provider<MarkBuyerEpoxyController> buyerControllerProvider;

  public MarkBuyerEmptyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<MarkBuyerEpoxyController> buyerControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.buyerControllerProvider = buyerControllerProvider;
  }

  /**
   * Does the same work as the constructor, but returns the result typed as the MembersInjector
   * interface so callers need not name this class.
   */
  public static MembersInjector<MarkBuyerEmptyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<MarkBuyerEpoxyController> buyerControllerProvider) {
    return new MarkBuyerEmptyFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider, buyerControllerProvider);
  }

  @Override
  public void injectMembers(MarkBuyerEmptyFragment instance) {
    // Values go in the order shown: the DaggerFragment, WelrotraMvRxFragment and TrackerFragment
    // members first, then this class's own buyerController field last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is asked for its value only at this point, so building the injector creates
    // none of these dependencies.
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
    injectBuyerController(instance, buyerControllerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null controller is stored as given and a
   * second call overwrites the first.
   */
  public static void injectBuyerController(MarkBuyerEmptyFragment instance,
      MarkBuyerEpoxyController buyerController) {
    instance.buyerController = buyerController;
  }
}
